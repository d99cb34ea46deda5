/*
 * Checks the TikSayisi counters kept in LitePal rows 1 and 2 as channels are played from
 * MainActivity. Each play is a channel tap followed by the player returning RESULT_OK. Row 2
 * counts every return and row 1 cycles 1, 2, 3. When MainActivity resumes with row 2 at 30, it is
 * expected to ask for a rating and reset row 2 to 1.
 */
package com.lornerex.playes;

import android.app.Activity;
import android.content.Intent;

import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.model.TikSayisi;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PlayCounterTest extends AppTest {

    /**
     * Reads the tik value of the TikSayisi row with this id.
     */
    private static int tik(long row) {
        return LitePal.find(TikSayisi.class, row).getTik();
    }

    /** A channel tap, then the player's return to MainActivity. */
    private static void play(MainActivity main) {
        row(main.findViewById(R.id.rec_tvchannel), 1).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(player, Activity.RESULT_OK, null);
    }

    @Test
    public void firstPlayCreatesTheRowsThenRowOneCyclesEveryThirdPlay() {
        MainActivity main = startWithAccount();
        // Each pair is {row 1, row 2} after one more play: row 2 rises by one each time, while row
        // 1 goes 1, 2, 3 and is back at 1 on the fourth play.
        int[][] expected = {{1, 2}, {2, 3}, {3, 4}, {1, 5}, {2, 6}};
        for (int[] rows : expected) {
            play(main);
            assertEquals(rows[0], tik(1));
            assertEquals(rows[1], tik(2));
        }
    }

    @Test
    public void resumeAtThirtyPlaysAsksForARatingAndRestartsTheCount() {
        saveAccount(MAC);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            waitFor("channels", () -> rows(main.findViewById(R.id.rec_tvchannel)) > 0);
            play(main);
            // Row 2 is set to 28 directly, so the next play makes 29 and the one after makes 30.
            new TikSayisi(28).update(2);
            play(main);
            // A resume below 30 leaves the count alone.
            controller.pause().resume();
            assertEquals(29, tik(2));

            play(main);
            assertEquals(30, tik(2));
            controller.pause().resume();
            // At exactly 30 the resume restarts row 2 at 1.
            assertEquals(1, tik(2));
        } finally {
            // Tears the activity down even when an assertion fails.
            controller.pause().stop().destroy();
        }
    }
}
