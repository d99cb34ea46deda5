/*
 * Exercises the live-TV tab of MainActivity: the genre and channel lists, how a tapped channel
 * reaches VideoPlayActivity, and the long press that opens ActivityEpg. It also covers the genre
 * filter combined with the name search, the list/grid toggle, and channel data posted over
 * EventBus before its genres. Row 1 is expected to play straight from its own address. Row 0 plays
 * only after a later create-link reply, which is why its tap starts nothing at once.
 */
package com.lornerex.playes;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.lornerex.playes.activity.ActivityEpg;
import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.activity.VideoPlayActivity;

import com.lornerex.playes.model.channel.ChannelDatum;
import com.lornerex.playes.model.channel.ChannelJs;
import com.lornerex.playes.model.genres.Genres;
import com.lornerex.playes.model.genres.GenresJ;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LiveTest extends AppTest {

    /**
     * Channel name from the list-mode view of the row at this position.
     */
    private static String name(View list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.mactom3urectv)).getText().toString();
    }

    @Test
    public void channelsPlayDirectlyOrThroughCreateLinkAndLongPressOpensTheGuide() {
        MainActivity main = startWithAccount();
        View channels = main.findViewById(R.id.rec_tvchannel);
        // Six genre rows and eight channel rows are expected once the account is active.
        assertEquals(6, rows(main.findViewById(R.id.rec_tv_genre)));
        assertEquals(8, rows(channels));

        // Row 1 already has a playable address, so the click starts the player at once with
        // videourl and videoname extras.
        row(channels, 1).performClick();
        Intent direct = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals("http://media.invalid/live/2.ts", direct.getStringExtra("videourl"));
        assertEquals("World Report", direct.getStringExtra("videoname"));

        // Row 0 needs a link first: nothing starts during the click, so peek is used inside the
        // wait and get afterwards, which takes the Intent exactly once.
        row(channels, 0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        waitFor("link", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent linked = shadowOf(main).getNextStartedActivity();
        assertEquals("http://media.invalid/play/ch/1", linked.getStringExtra("videourl"));
        assertEquals("City News 24", linked.getStringExtra("videoname"));

        // A finger held past the long-press time opens the guide, and lifting it plays nothing.
        View held = row(channels, 3);
        // The touch is built by hand so the later ACTION_UP goes through the same view's click
        // handling; idling past getLongPressTimeout plus 200 ms lets the posted long-press check
        // run.
        long down = SystemClock.uptimeMillis();
        held.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        held.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs whatever the ACTION_UP posted, so a click, had one fired, would already have
        // started an activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityEpg.class.getName(), guide.getComponent().getClassName());
        // The guide gets row 3's channel id as a string extra, and the null after it shows the
        // lift started no player.
        assertEquals("4", guide.getStringExtra("channel_id"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void genreFilterThenNameSearchWithinIt() {
        MainActivity main = startWithAccount();
        View genres = main.findViewById(R.id.rec_tv_genre);
        View channels = main.findViewById(R.id.rec_tvchannel);

        // Genre row 2 narrows the eight channels to two.
        row(genres, 2).performClick();
        assertEquals(2, rows(channels));
        assertEquals("Sports Arena", name(channels, 0));
        assertEquals("Goal TV", name(channels, 1));

        SearchView search = main.findViewById(R.id.searchViewLive);
        // The search works inside the chosen genre and ignores case: "GOAL" keeps Goal TV and
        // drops Sports Arena.
        search.setQuery("GOAL", false);
        assertEquals(1, rows(channels));
        assertEquals("Goal TV", name(channels, 0));
        // The query is cleared before changing genre, so genre 0's eight channels are counted
        // without a name filter.
        search.setQuery("", false);

        row(genres, 0).performClick();
        assertEquals(8, rows(channels));
    }

    @Test
    public void firstToggleTapShowsTheGridOnEveryTab() {
        MainActivity main = startWithAccount();
        // Before any toggle the row holds the list-mode name view; if it were missing, getId would
        // throw a NullPointerException.
        assertEquals("list first", R.id.mactom3urectv, row(main.findViewById(R.id.rec_tvchannel), 0).findViewById(R.id.mactom3urectv).getId());

        // One tap switches the live tab to grid rows, and the VOD tab is checked as well once its
        // list has loaded.
        main.findViewById(R.id.livefragmentgridvslist).performClick();
        assertEquals("Sports Arena", ((TextView) row(main.findViewById(R.id.rec_tvchannel), 2).findViewById(R.id.grid_tv)).getText().toString());
        waitFor("VOD grid", () -> rows(main.findViewById(R.id.rec_voditem)) > 0);
        // getId throws a NullPointerException if the VOD row has no grid_tv view.
        row(main.findViewById(R.id.rec_voditem), 0).findViewById(R.id.grid_tv).getId();

        // A second tap goes back to list rows, where grid_tv is absent.
        main.findViewById(R.id.livefragmentgridvslist).performClick();
        assertNull(row(main.findViewById(R.id.rec_tvchannel), 0).findViewById(R.id.grid_tv));
    }

    @Test
    public void channelsArrivingBeforeTheGenresStillShowAndAreSearched() {
        // No account is set up, so the test posts both events itself.
        MainActivity main = start(MainActivity.class, null);
        ChannelDatum news = new ChannelDatum(), sport = new ChannelDatum();
        news.name = "News One";
        sport.name = "Sport One";
        GenresJ all = new GenresJ();
        all.id = "*";
        // Channels are posted before any genre exists; the genre with id "*" that follows must
        // still leave both channels shown.
        EventBus.getDefault().post(new ChannelJs(2, Arrays.asList(news, sport), 1, null));
        EventBus.getDefault().post(new Genres(Arrays.asList(all), 1));

        View channels = main.findViewById(R.id.rec_tvchannel);
        assertEquals(2, rows(channels));
        ((SearchView) main.findViewById(R.id.searchViewLive)).setQuery("sport", false);
        // The lower-case query "sport" keeps only "Sport One", so channels that arrived first are
        // searchable too.
        assertEquals(1, rows(channels));
        assertEquals("Sport One", name(channels, 0));
    }
}
