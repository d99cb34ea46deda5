/*
 * Covers the series tab of MainActivity and the ActivitySeries detail screen. The list is expected
 * to page ten rows at a time per category, while a search replaces it with results that are not
 * paged. A tapped row passes its SeriesDatum as the data extra. In the detail screen, a season row
 * opens an AlertDialog of episodes, and choosing one starts VideoPlayActivity with that episode's
 * link.
 */
package com.lornerex.playes;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.activity.ActivitySeries;
import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.activity.VideoPlayActivity;
import com.lornerex.playes.model.series.SeriesDatum;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SeriesTest extends AppTest {

    /**
     * Text of the TextView with this id inside the row at this position.
     */
    private static String text(View list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesFirstPageCategoryTapSearchTapOpensTheDetailAndGridKeepsTheResults() {
        MainActivity main = startWithAccount();
        View list = main.findViewById(R.id.rec_seriesitem);
        waitFor("series list", () -> rows(list) > 0);
        assertEquals(4, rows(main.findViewById(R.id.rec_series_category)));
        // The default category holds 17 series, of which only the first ten are bound at first.
        assertEquals("first page of 17", 10, rows(list));

        // Category row 1, Drama, holds eleven series, so again only ten rows should show.
        row(main.findViewById(R.id.rec_series_category), 1).performClick();
        // Scrolled before the tapped category's first page arrives: no emptied row is bound.
        ((RecyclerView) list).scrollBy(0, 5000);
        waitFor("first page of Drama's 11", () -> rows(list) == 10);

        ((SearchView) main.findViewById(R.id.seriesfragmentsearchView)).setQuery("harbour", true);
        // Submitting "harbour" matches two titles, regardless of case and of where the word falls
        // in the title.
        waitFor("search", () -> rows(list) == 2);
        assertEquals("The Harbour Families", text(list, 0, R.id.mactom3urectv));
        assertEquals("Harbour Police", text(list, 1, R.id.mactom3urectv));

        // The second result is series 217, read back from the serialized SeriesDatum extra.
        row(list, 1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySeries.class.getName(), detail.getComponent().getClassName());
        assertEquals("217", ((SeriesDatum) detail.getSerializableExtra("data")).getId());

        // The grid rebuild keeps the search results unpaged: its last row asks for no more.
        main.findViewById(R.id.seriesfragmentgridvslist).performClick();
        row(list, 1);
        // Settle lets anything the bind posted run before counting; a load-more request would have
        // added rows beyond 2.
        settle();
        assertEquals(2, rows(list));
    }

    @Test
    public void detailListsSeasonsAndAnEpisodePlaysItsLink() {
        MainActivity main = startWithAccount();
        View list = main.findViewById(R.id.rec_seriesitem);
        waitFor("series list", () -> rows(list) > 0);
        row(list, 0).performClick();

        // The detail screen starts from the Intent the row tap produced, so it gets the same data
        // extra.
        ActivitySeries series = start(ActivitySeries.class, shadowOf(main).getNextStartedActivity());
        assertEquals("The Harbour Families", ((TextView) series.findViewById(R.id.series_detail_name)).getText().toString());
        View seasons = series.findViewById(R.id.rec_sezon);
        waitFor("seasons", () -> rows(seasons) == 3);
        for (int i = 0; i < 3; i++) {
            // Each season label only has to contain its number, 1 to 3, not match a fixed text.
            assertTrue(text(seasons, i, R.id.sezon_tv).contains(String.valueOf(i + 1)));
        }

        row(seasons, 1).performClick();
        // Season row 1 opens a dialog of eight episodes, and position 2 reads "Episode 3":
        // positions start at 0 while episode numbers start at 1.
        ListView episodes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(8, episodes.getCount());
        assertEquals("Episode 3", episodes.getItemAtPosition(2));
        shadowOf(episodes).performItemClick(2);
        waitFor("player", () -> shadowOf(series).peekNextStartedActivity() != null);
        Intent player = shadowOf(series).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        // Season row 1 and episode position 2 appear in the link as 2 and 3, each one above its
        // zero-based position.
        assertEquals("http://media.invalid/play/series/201/2?episode=3", player.getStringExtra("videourl"));
        assertEquals("The Harbour Families", player.getStringExtra("videoname"));
    }
}
