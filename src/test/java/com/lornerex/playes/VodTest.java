/*
 * Covers the VOD tab of MainActivity and the ActivityVod detail screen: category paging and
 * search, and load-more paging to the end of the list. It also checks the detail fields, the play
 * button and the play counters. MorePages is registered on EventBus only in the paging test, where
 * it counts VodJs events with karar 3. stopCounting unregisters it after each test.
 */
package com.lornerex.playes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.activity.ActivityVod;
import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.activity.VideoPlayActivity;
import com.lornerex.playes.model.TikSayisi;
import com.lornerex.playes.model.vod.VodDatum;
import com.lornerex.playes.model.vod.VodJs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VodTest extends AppTest {

    /** Counts the later pages the list asks for (they come back as VodJs with karar 3). */
    public static class MorePages {
        /**
         * Number of karar-3 pages seen since registration.
         */
        int count;

        @Subscribe
        public void onPage(VodJs page) {
            // Other karar values are not counted.
            if (page.getKarar() == 3) count++;
        }
    }

    /**
     * A new instance for each test, because JUnit creates a new test object for every test method.
     */
    private final MorePages morePages = new MorePages();

    @After
    public void stopCounting() {
        // Only the paging test registers, so the check stops the other tests from unregistering a
        // subscriber that was never added.
        if (EventBus.getDefault().isRegistered(morePages)) EventBus.getDefault().unregister(morePages);
    }

    private static String name(View list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.mactom3urectv)).getText().toString();
    }

    @Test
    public void categoriesFirstPageCategoryTapSearchAndTapOpensTheDetail() {
        MainActivity main = startWithAccount();
        View list = main.findViewById(R.id.rec_voditem);
        waitFor("VOD list", () -> rows(list) > 0);
        // Five category rows and a first page of ten items are expected.
        assertEquals(5, rows(main.findViewById(R.id.rec_vod_category)));
        assertEquals(10, rows(list));

        // Category row 2 is Comedy, with four items, fewer than a full page.
        row(main.findViewById(R.id.rec_vod_category), 2).performClick();
        // Scrolled before the tapped category's first page arrives: no emptied row is bound.
        ((RecyclerView) list).scrollBy(0, 5000);
        waitFor("Comedy", () -> rows(list) == 4);
        assertEquals("Wedding Crashers Club", name(list, 0));

        ((SearchView) main.findViewById(R.id.vodfragmentsearchView)).setQuery("night", true);
        // Submitting "night" matches a single title, Night Patrol, whose id is checked below as
        // 101.
        waitFor("search", () -> rows(list) == 1);
        assertEquals("Night Patrol", name(list, 0));

        row(list, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityVod.class.getName(), detail.getComponent().getClassName());
        VodDatum datum = (VodDatum) detail.getSerializableExtra("data");
        assertEquals("101", datum.id);
        assertEquals("Night Patrol", datum.getName());
    }

    @Test
    public void scrollingToTheEndPagesInMoreUntilTotalItemsThenAsksNoMore() {
        MainActivity main = startWithAccount();
        View list = main.findViewById(R.id.rec_voditem);
        // Registering only after the first page is in keeps that page's event out of the count.
        waitFor("VOD list", () -> rows(list) == 10);
        EventBus.getDefault().register(morePages);

        // Binding row 9, the last of page 1, asks for page 2; binding row 19 asks for page 3,
        // which adds only three, for 23 in total.
        row(list, 9);
        waitFor("page 2", () -> rows(list) == 20);
        row(list, 19);
        waitFor("page 3", () -> rows(list) == 23);

        // An ask past the end gets an empty page, so only the count of asks shows it.
        row(list, 22);
        // After settling, the list is still 23 long and only two karar-3 pages were counted, so
        // binding row 22 asked for nothing.
        settle();
        assertEquals(23, rows(list));
        assertEquals("pages asked after the first", 2, morePages.count);
    }

    @Test
    public void detailShowsTheItemAndPlayStartsThePlayerWithItsLinkAndCountsTheReturn() {
        MainActivity main = startWithAccount();
        View list = main.findViewById(R.id.rec_voditem);
        waitFor("VOD list", () -> rows(list) == 10);
        // Rows 4 and 3 are tapped only to capture their Intents: row 4 is Desert Run and row 3 has
        // no rating.
        row(list, 4).performClick();
        Intent desertRun = shadowOf(main).getNextStartedActivity();
        row(list, 3).performClick();
        Intent noRating = shadowOf(main).getNextStartedActivity();

        ActivityVod vod = start(ActivityVod.class, desertRun);
        assertEquals("Desert Run", ((TextView) vod.findViewById(R.id.vod_detail_name)).getText().toString());
        assertEquals("2015", ((TextView) vod.findViewById(R.id.vod_detail_date)).getText().toString());
        // The running time is shown with a "dk" suffix.
        assertEquals("120 dk", ((TextView) vod.findViewById(R.id.vod_detail_time)).getText().toString());
        // The rating is a float, so it is compared within 0.001.
        assertEquals(3.25f, ((RatingBar) vod.findViewById(R.id.ratingBar)).getRating(), 0.001f);

        // The player starts only after a reply, hence the wait before taking the Intent.
        vod.findViewById(R.id.eposide_fab_bt).performClick();
        waitFor("player", () -> shadowOf(vod).peekNextStartedActivity() != null);
        Intent player = shadowOf(vod).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://media.invalid/play/vod/105.mkv", player.getStringExtra("videourl"));
        assertEquals("Desert Run", player.getStringExtra("videoname"));

        shadowOf(vod).receiveResult(player, Activity.RESULT_OK, null);
        // Row 2 is read first rather than fixed, and each RESULT_OK return must raise it by one
        // while row 1 goes to 1 and then 2.
        int plays = LitePal.find(TikSayisi.class, 2).getTik();
        assertEquals(1, LitePal.find(TikSayisi.class, 1).getTik());
        shadowOf(vod).receiveResult(player, Activity.RESULT_OK, null);
        assertEquals(2, LitePal.find(TikSayisi.class, 1).getTik());
        assertEquals(plays + 1, LitePal.find(TikSayisi.class, 2).getTik());

        ActivityVod unrated = start(ActivityVod.class, noRating);
        RatingBar bar = unrated.findViewById(R.id.ratingBar);
        // An item without a rating hides the bar entirely with GONE.
        assertEquals(View.GONE, bar.getVisibility());
    }
}
