/*
 * Drives the programme guide: a long press on the first live channel in MainActivity starts
 * ActivityEpg, and the test then checks its day tabs and programme list. The guide is expected to
 * show seven day tabs with today selected. Today's programmes arrive ten rows at a time, and
 * selecting another tab replaces the list with that day's programmes.
 */
package com.lornerex.playes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lornerex.playes.activity.ActivityEpg;
import com.lornerex.playes.activity.MainActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class EpgTest extends AppTest {

    /**
     * Reads the text of the TextView with this id inside the row at this position; the cast fails
     * if that view is not a TextView.
     */
    private static String text(View list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void longPressOpensTheGuideWithTodayPagedThenOtherDays() {
        MainActivity main = startWithAccount();
        row(main.findViewById(R.id.rec_tvchannel), 0).performLongClick();
        Intent guide = shadowOf(main).getNextStartedActivity();
        ActivityEpg epg = start(ActivityEpg.class, guide);
        TabLayout tabs = epg.findViewById(R.id.epg_tab_layout);
        View list = epg.findViewById(R.id.rec_epg);

        // Only the first ten of today's thirteen programmes are bound at first.
        waitFor("today's first page", () -> rows(list) == 10);
        assertEquals(7, tabs.getTabCount());
        DateTimeFormatter human = DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH);
        // Tab i shows today plus (i - 3) days in the English "EEE d MMM" pattern, so tab 0 is
        // three days back, tab 3 is today and tab 6 is three days ahead.
        for (int i = 0; i < 7; i++) {
            assertEquals(LocalDate.now().plusDays(i - 3).format(human), tabs.getTabAt(i).getText().toString());
        }
        assertEquals(3, tabs.getSelectedTabPosition());
        assertEquals("06:00\n07:00", text(list, 0, R.id.epg_rec_date_tv));
        assertEquals("Morning Briefing", text(list, 0, R.id.epg_rec_name_tv));

        // Binding the last row of the first page is what asks for the rest of the day; the
        // returned row is not needed.
        row(list, 9);
        waitFor("today's rest", () -> rows(list) == 13);
        assertEquals("23:00\n01:00", text(list, 12, R.id.epg_rec_date_tv));
        assertEquals("Late Edition", text(list, 12, R.id.epg_rec_name_tv));
        assertEquals(13, rows(list));

        tabs.getTabAt(4).select();
        waitFor("tomorrow", () -> rows(list) == 4);
        assertEquals("Breakfast News", text(list, 0, R.id.epg_rec_name_tv));

        // Tab 0 is expected to have no programmes, so the list must empty rather than keep the
        // previous day's rows.
        tabs.getTabAt(0).select();
        waitFor("a day without programmes", () -> rows(list) == 0);
    }
}
