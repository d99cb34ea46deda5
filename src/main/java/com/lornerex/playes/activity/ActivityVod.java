/*
 * Shows the details of one video-on-demand item, passed in the intent as a serializable VodDatum
 * under "data", and starts its playback. onCreate fills the views through iniViews. The floating
 * button then hands the item's cmd to STBApi.getInstance().getLinkCreateVod. CreateLink events
 * that arrive on the default EventBus while the activity is started are filtered by getKarar() and
 * open VideoPlayActivity with request code 33. When the player returns, onActivityResult advances
 * two TikSayisi counter rows stored through LitePal.
 */
package com.lornerex.playes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.lornerex.playes.R;
import com.lornerex.playes.model.CreateLink;
import com.lornerex.playes.model.TikSayisi;
import com.lornerex.playes.model.vod.VodDatum;
import com.lornerex.playes.util.STBApi;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

import remove.fucking.ads.RemoveFuckingAds;

public class ActivityVod extends AppCompatActivity {
    /**
     * The item being shown. It is read once from the intent in onCreate and then used by iniViews,
     * the button and onEventlink, so it must be set before any of them run.
     */
    VodDatum data;

    private ImageView detailmovieimg,movieCoverImg;
    private TextView vod_detail_actor,vod_detail_date,vod_detail_name,vod_detail_str,vod_detail_time,vod_detail_director,vod_detail_desc;
    FloatingActionButton floatingActionButton;
    private InterstitialAd mInterstitialAd;
    AppCompatRatingBar ratingBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature and the fullscreen flags must be applied before setContentView,
        // because window features can't be requested once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        data=(VodDatum)getIntent().getSerializableExtra("data");
        // iniViews also binds floatingActionButton, so it has to run before the click listener is
        // attached below.
        iniViews();



            AdLoader.Builder builder = new AdLoader.Builder(ActivityVod.this, "=-0000000000000000/0000000000");

            TemplateView templateView = findViewById(R.id.nativeExpressAdView);
            templateView.setVisibility(View.GONE);
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                            templateView.setVisibility(View.VISIBLE);
                            templateView.setNativeAd(ad);
                        }
                    });

            AdLoader adLoader = builder.build();

            AdRequest request = new AdRequest.Builder().addTestDevice("20DE3BEC7AC2C076C048114D834E3632").addTestDevice("E621BABCADE0F0D0AE72AEB022165DEB").addTestDevice("6CFE7A045AB51CF602747D54AFE66657").build();

        RemoveFuckingAds.a();


        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the item's cmd is sent here. Playback starts later, in onEventlink, when a
                // CreateLink event whose getKarar() is "vod" is received.
                STBApi.getInstance().getLinkCreateVod(data.getCmd());
            }
        });
    }
    void iniViews(){
        detailmovieimg=findViewById(R.id.detail_movie_img);
        movieCoverImg=findViewById(R.id.detail_movie_cover);
        vod_detail_actor=findViewById(R.id.vod_detail_actor);
        vod_detail_date=findViewById(R.id.vod_detail_date);
        vod_detail_name=findViewById(R.id.vod_detail_name);
        vod_detail_str=findViewById(R.id.vod_detail_str);
        vod_detail_time=findViewById(R.id.vod_detail_time);
        vod_detail_director=findViewById(R.id.vod_detail_director);
        vod_detail_desc=findViewById(R.id.vod_detail_desprescion);
        ratingBar=findViewById(R.id.ratingBar);
        floatingActionButton=findViewById(R.id.eposide_fab_bt);

        vod_detail_desc.setText(data.getDescription());
        vod_detail_actor.setText(data.getActors());
        // A year of "N/A" in any case leaves the date view untouched. Any other value shows its
        // first four characters, so "2019-05-01" gives "2019"; such a value needs at least four
        // characters.
        if(!data.getYear().equalsIgnoreCase("N/A")) {
            vod_detail_date.setText(data.getYear().substring(0, 4));
        }
        vod_detail_time.setText(data.getTime()+ " dk");
        vod_detail_director.setText(data.getDirector());
        vod_detail_name.setText(data.getName());
        vod_detail_str.setText(data.getGenresStr());

        // The rating is halved to fit the bar, after a comma decimal separator is turned into a
        // dot, so "7,4" becomes 7.4 and then 3.7. "N/A" hides the bar, and other non-numeric text
        // makes parseFloat throw.
        if(data.getRatingImdb().equalsIgnoreCase("N/A")){
            ratingBar.setVisibility(View.GONE);
        }else {
            ratingBar.setRating(Float.parseFloat(data.getRatingImdb().replaceAll(",", "."))/2);
        }
        Glide.with(this).load(data.getScreenshotUri()).into(detailmovieimg);
        Glide.with(this).load(data.getScreenshotUri()).into(movieCoverImg);
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.scale_animation);
        // setAnimation only attaches the scale animation to the cover; it runs when the view is
        // next drawn.
        movieCoverImg.setAnimation(animation);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 33 is the one onEventlink uses to launch the player, so this branch runs each time
        // playback returns here.
        if (requestCode == 33) {

            // If either counter row is missing, rows are saved instead of counted, so that return
            // advances neither count.
            if(LitePal.find(TikSayisi.class,1)==null || LitePal.find(TikSayisi.class,2)==null){
                new TikSayisi(1).save();
                new TikSayisi(1).save();

            }else {
                int x=LitePal.find(TikSayisi.class,1).getTik();
                int y=LitePal.find(TikSayisi.class,2).getTik();

                // Rows 1 and 2 are rewritten by id with values one higher than those read. Row 2
                // is the count that MainActivity.onResume checks for the review prompt.
                new TikSayisi(x+1).update(1);
                new TikSayisi(y+1).update(2);
                // Row 1 is read back after the update. If it was 3, it is now 4, and 4 % 4 is 0,
                // so it is reset to 1 and an interstitial is set up.
                if (LitePal.find(TikSayisi.class,1).getTik() % 4 == 0) {
                    new TikSayisi(1).update(1);
                    mInterstitialAd = new InterstitialAd(ActivityVod.this);
                    mInterstitialAd.setAdUnitId("=-0000000000000000/1111111111");
                    AdRequest adRequest2 = new AdRequest.Builder().addTestDevice("C5F39006822E55EE9E0C54A4C94ACCA9").addTestDevice("E621BABCADE0F0D0AE72AEB022165DEB").addTestDevice("20DE3BEC7AC2C076C048114D834E3632").addTestDevice("6CFE7A045AB51CF602747D54AFE66657").build();
                    RemoveFuckingAds.a();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            RemoveFuckingAds.a();
                        }
                    });

                }
            }
        }
    }

    @Subscribe
    public void onEventlink(CreateLink list) {
        if(list.getKarar().equalsIgnoreCase("vod")) {
            Intent intent = new Intent(ActivityVod.this, VideoPlayActivity.class);
            intent.putExtra("videourl", list.getLink());
            intent.putExtra("videoname", data.getName());
            // The link and the item's name travel as the "videourl" and "videoname" extras that
            // VideoPlayActivity reads. Code 33 routes the player's return to onActivityResult.
            startActivityForResult(intent, 33);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with onStop, so CreateLink events reach this activity only while
        // it is started. An event posted while it is stopped never opens the player.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
