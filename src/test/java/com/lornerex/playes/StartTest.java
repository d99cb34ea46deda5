/*
 * Checks MainActivity without and then with an account. With none it shows four tab-bar items,
 * opens on the Accounts page at index 3 with an information dialog, and refuses the other tabs
 * with a toast. The dialog's negative button keeps it away on the next start. Once an account is
 * active, STBApi holds its MAC and the other tabs open.
 */
package com.lornerex.playes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.util.STBApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import devlight.io.library.ntb.NavigationTabBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsFourTabsTheAccountsTabAndTheInformationDialog() {
        MainActivity main = start(MainActivity.class, null);
        NavigationTabBar bar = main.findViewById(R.id.ntb_horizontal);
        // The bar's children are its tab views, so four children means four tabs.
        assertEquals(4, bar.getChildCount());
        assertEquals("Accounts", ((TextView) bar.getChildAt(3)).getText().toString());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager_main)).getCurrentItem());

        AlertDialog information = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(information.isShowing());
    }

    @Test
    public void dontShowAgainOnAFreshInstallKeepsTheDialogAwayOnTheNextStart() {
        start(MainActivity.class, null);
        AlertDialog information = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the choice whose effect must outlast this activity.
        information.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("dialog closed", () -> !information.isShowing());
        // Closing the screens and starting the portal again makes the next MainActivity a new one,
        // which must still see the stored choice.
        closeScreens();
        startPortal();

        start(MainActivity.class, null);
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when there is no dialog at all or one that is not showing.
        assertFalse(latest != null && latest.isShowing());
    }

    @Test
    public void tabsNeedAnAccountAndAnActiveAccountOpensItsSession() {
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.viewpager_main);
        NavigationTabBar bar = main.findViewById(R.id.ntb_horizontal);
        // Tapping tab 0 without an account leaves the pager on page 3 and shows the
        // please_add_account toast.
        bar.getChildAt(0).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(main.getString(R.string.please_add_account), ShadowToast.getTextOfLatestToast());
        closeScreens();

        startPortal();
        main = startWithAccount();
        assertEquals(MAC, STBApi.getInstance().getMac());
        // MainActivity's static progress dialog must be closed once the account's session has
        // opened.
        assertFalse(MainActivity.progressDialog.isShowing());
        pager = main.findViewById(R.id.viewpager_main);
        ((NavigationTabBar) main.findViewById(R.id.ntb_horizontal)).getChildAt(1).performClick();
        // With an account, tab 1 is allowed and the pager moves to it.
        assertEquals(1, pager.getCurrentItem());
    }
}
