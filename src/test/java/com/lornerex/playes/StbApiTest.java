/*
 * Checks that STBApi reports failures as a sticky "tokennull" String event on EventBus. One case
 * is a call that stays refused after its token is replaced; another is an address it cannot read.
 * The last is a portal address without a port, which it rewrites to host and port 80 before the
 * failure arrives.
 */
package com.lornerex.playes;

import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.util.STBApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StbApiTest extends AppTest {

    /**
     * Writes a private field of the STBApi singleton by reflection; a wrong name makes
     * getDeclaredField throw and fails the test.
     */
    private static void set(String field, Object value) throws Exception {
        Field f = STBApi.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(STBApi.getInstance(), value);
    }

    @Test
    public void refusedCallsAreRetriedThenReportedAsTokennull() throws Exception {
        MainActivity main = startWithAccount();
        set("token", "Bearer expired");
        set("sayac", 0);

        // With an expired bearer token and sayac at 0, the channel tap's call is refused, and the
        // test expects the stb_locked toast, no player and the sticky event.
        row(main.findViewById(R.id.rec_tvchannel), 0).performClick();
        waitFor("tokennull", () -> "tokennull".equals(EventBus.getDefault().getStickyEvent(String.class)));
        assertEquals(main.getString(R.string.stb_locked), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anUnreadableAddressOrOneWithoutAPortIsReportedAsTokennull() throws Exception {
        set("thisurl", null);
        set("thismac", null);
        // "portal" has no readable scheme or host; with thisurl and thismac cleared first, the
        // event is already posted when the call returns.
        STBApi.getInstance().STBApiInit("portal", MAC);
        assertEquals("tokennull", EventBus.getDefault().getStickyEvent(String.class));

        // Clearing the sticky event first means the wait below passes only on a new "tokennull".
        EventBus.getDefault().removeAllStickyEvents();
        STBApi.getInstance().STBApiInit("http://portal.invalid/c/", MAC);
        // Only scheme, host and the default port 80 are kept, and the /c/ path is dropped.
        assertEquals("http://portal.invalid:80/", STBApi.getInstance().getThisurl());
        waitFor("tokennull", () -> "tokennull".equals(EventBus.getDefault().getStickyEvent(String.class)));
    }
}
