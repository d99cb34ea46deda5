/*
 * Plays one stream full screen in a GiraffePlayer2 VideoView, taking the URL and title from the
 * "videourl" and "videoname" intent extras. A button steps the player through aspect-ratio modes
 * and shows the name of the mode it chose as its label.
 */
package com.lornerex.playes.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lornerex.playes.R;

import tcking.github.com.giraffeplayer2.VideoInfo;
import tcking.github.com.giraffeplayer2.VideoView;

public class VideoPlayActivity extends AppCompatActivity {
    VideoView videoView;
    VideoInfo videoInfo;
    Button btnAspectRatio;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features are requested before setContentView, since Android refuses them once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        videoView=findViewById(R.id.video_view);
        btnAspectRatio=findViewById(R.id.media_control_aspect_ratio);
        // Playback is configured to start in aspect ratio 3, with the top bar hidden and full
        // screen as the only mode.
        videoInfo=new VideoInfo(getIntent().getStringExtra("videourl")).setTitle(getIntent().getStringExtra("videoname"))
                .setAspectRatio(3).setShowTopBar(false).setFullScreenOnly(true);
                btnAspectRatio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The next mode is picked from the ratio stored in videoInfo, one step
                        // along the cycle 0 to 5 and back to 0. With the starting value 3, a press
                        // applies 4 and shows "16:9". A value outside 0 to 5 matches no case, and
                        // the press does nothing.
                        switch (videoInfo.getAspectRatio()){
                            case 1:
                                videoView.getPlayer().aspectRatio(2);
                                btnAspectRatio.setText("Wrap Content");
                                break;
                            case 2:
                                videoView.getPlayer().aspectRatio(3);
                                btnAspectRatio.setText("Mac Parent");
                                break;
                            case 3:
                                videoView.getPlayer().aspectRatio(4);
                                btnAspectRatio.setText("16:9");
                                break;
                            case 4:
                                videoView.getPlayer().aspectRatio(5);
                                btnAspectRatio.setText("4:3");
                                break;
                            case 5:
                                videoView.getPlayer().aspectRatio(0);
                                btnAspectRatio.setText("FitParent");
                                break;
                            case 0:
                                videoView.getPlayer().aspectRatio(1);
                                btnAspectRatio.setText("FillParent");
                                break;

                        }
                    }
                });
        // videoInfo must be attached to the view before getPlayer().start(), so the player has the
        // URL and settings it carries.
        videoView.videoInfo(videoInfo).getPlayer().start();
    }
}
