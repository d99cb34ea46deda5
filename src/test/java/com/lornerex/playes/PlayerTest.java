/*
 * Starts VideoPlayActivity with videourl and videoname extras and checks that its GiraffePlayer
 * plays that address under that title. It then cycles the aspect-ratio button through all six
 * modes.
 */
package com.lornerex.playes;

import android.content.Intent;
import android.widget.Button;

import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.activity.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tcking.github.com.giraffeplayer2.GiraffePlayer;
import tcking.github.com.giraffeplayer2.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlayerTest extends AppTest {

    @Test
    public void playsThePassedStreamAndTheAspectButtonCycles() {
        start(MainActivity.class, null);
        VideoPlayActivity player = start(VideoPlayActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("videourl", "http://media.invalid/play/ch/1").putExtra("videoname", "City News 24"));
        GiraffePlayer giraffe = ((VideoView) player.findViewById(R.id.video_view)).getPlayer();
        assertTrue(giraffe.isPlaying());
        assertEquals("http://media.invalid/play/ch/1", giraffe.getVideoInfo().getUri());
        assertEquals("City News 24", giraffe.getVideoInfo().getTitle());

        Button aspect = player.findViewById(R.id.media_control_aspect_ratio);
        // The button starts on "Mac Parent", which goes with mode 3.
        assertEquals("Mac Parent", aspect.getText().toString());
        assertEquals(3, giraffe.getVideoInfo().getAspectRatio());
        // labels[i] and modes[i] are the button text and mode after click i + 1: mode 3 goes to 4
        // ("16:9"), then 5, 0, 1, 2, and the sixth click returns to 3.
        String[] labels = {"16:9", "4:3", "FitParent", "FillParent", "Wrap Content", "Mac Parent"};
        int[] modes = {4, 5, 0, 1, 2, 3};
        for (int i = 0; i < labels.length; i++) {
            aspect.performClick();
            assertEquals(labels[i], aspect.getText().toString());
            assertEquals(modes[i], giraffe.getVideoInfo().getAspectRatio());
        }
    }
}
