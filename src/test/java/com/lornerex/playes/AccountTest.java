/*
 * Drives MainActivity's account handling under Robolectric against the portal AppTest starts:
 * adding an account through the dialog, the dialog's checks and a refused MAC, and activating or
 * deleting accounts from a row's popup. Helpers click the real buttons and read the newest dialog,
 * toast or popup window from Robolectric's shadows, while waitFor idles the main looper until an
 * asynchronous portal answer shows. Assertions check both what the screen shows and the rows
 * LitePal holds.
 */
package com.lornerex.playes;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.model.MacAndUrl;
import com.lornerex.playes.util.STBApi;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    /**
     * Takes the latest dialog, so the add button is expected to open exactly one dialog before
     * this returns.
     */
    private static Dialog openAddDialog(MainActivity main) {
        main.findViewById(R.id.btn_add_accont).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void submit(Dialog dialog, String url, String mac) {
        ((EditText) dialog.findViewById(R.id.eturl)).setText(url);
        ((EditText) dialog.findViewById(R.id.etmac)).setText(mac);
        // Only clicks OK; the checks and any portal call follow from that, so callers read toasts
        // or wait afterwards.
        dialog.findViewById(R.id.btn_mac_ok).performClick();
    }

    private void add(MainActivity main, String mac) {
        Dialog dialog = openAddDialog(main);
        submit(dialog, portal.url(), mac);
        // A closed dialog marks success, since a refused MAC leaves it open, as the second test
        // asserts.
        waitFor("account saved", () -> !dialog.isShowing());
    }

    /**
     * row picks the account row and item the popup entry; in these tests item 0 activates an
     * account and item 1 deletes it.
     */
    private static void popup(MainActivity main, int row, int item) {
        row(main.findViewById(R.id.rec_accont), row).performClick();
        // The newest PopupWindow Robolectric recorded; its content view is the LinearLayout whose
        // children are the menu entries.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(item).performClick();
    }

    @Test
    public void pastedAddressAndMacAreCheckedSavedAsTheActiveAccountAndListed() {
        MainActivity main = start(MainActivity.class, null);
        Dialog dialog = openAddDialog(main);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy buttons fill the fields from the clipboard, so the clip is set right before
        // each click.
        clipboard.setPrimaryClip(ClipData.newPlainText("url", portal.url()));
        dialog.findViewById(R.id.urlcopybtn).performClick();
        clipboard.setPrimaryClip(ClipData.newPlainText("mac", MAC));
        dialog.findViewById(R.id.maccopybtn).performClick();
        dialog.findViewById(R.id.btn_mac_ok).performClick();

        waitFor("account saved", () -> !dialog.isShowing());
        assertEquals(main.getString(R.string.account_added), ShadowToast.getTextOfLatestToast());
        List<MacAndUrl> saved = LitePal.findAll(MacAndUrl.class);
        assertEquals(1, saved.size());
        assertEquals(MAC, saved.get(0).getMac());
        assertEquals(portal.url(), saved.get(0).getUrl());
        // A newly added account is saved as the active one.
        assertEquals(1, saved.get(0).getActive());
        String listed = ((TextView) row(main.findViewById(R.id.rec_accont), 0)).getText().toString();
        assertTrue(listed, listed.contains(portal.url()) && listed.contains(MAC));
    }

    @Test
    public void dialogChecksUrlThenPortThenMacAndARefusedMacIsLocked() {
        MainActivity main = start(MainActivity.class, null);
        Dialog dialog = openAddDialog(main);
        // The checks run in order: "portal" fails the url check, an http url with no port fails
        // the port check, and a valid url with only five MAC pairs fails the MAC check, each with
        // its own toast.
        submit(dialog, "portal", "bad");
        assertEquals(main.getString(R.string.please_url), ShadowToast.getTextOfLatestToast());
        submit(dialog, "http://portal.invalid/c/", "bad");
        assertEquals(main.getString(R.string.please_url_port_number), ShadowToast.getTextOfLatestToast());
        submit(dialog, portal.url(), "00:1A:79:00:00");
        assertEquals(main.getString(R.string.please_mac), ShadowToast.getTextOfLatestToast());

        // A well-formed MAC the portal refuses: the stb_locked toast comes only after the round
        // trip, the dialog stays open and no row is written.
        submit(dialog, portal.url(), "00:1A:79:00:00:99");
        waitFor("refusal", () -> main.getString(R.string.stb_locked).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertTrue(LitePal.findAll(MacAndUrl.class).isEmpty());
    }

    @Test
    public void popupActivatesAnotherAccountAndDeletesOnlyInactiveOnes() {
        MainActivity main = start(MainActivity.class, null);
        add(main, MAC);
        add(main, MAC2);
        // The second add takes over, so only MAC2's row has active=1.
        assertEquals(MAC2, LitePal.where("active=1").find(MacAndUrl.class).get(0).getMac());

        popup(main, 0, 0);
        // Entry 0 on the first row makes the account with id 1 active, asynchronously; the account
        // with id 2 is then inactive.
        waitFor("activation", () -> LitePal.find(MacAndUrl.class, 1).getActive() == 1);
        assertEquals(0, LitePal.find(MacAndUrl.class, 2).getActive());
        // The highlighted row's view, recycled for an inactive account, loses the highlight.
        RecyclerView accounts = main.findViewById(R.id.rec_accont);
        // Rebinding row 0's holder, the highlighted active one, to position 1 imitates the view
        // being recycled for an inactive account.
        RecyclerView.ViewHolder recycled = accounts.getChildViewHolder(row(accounts, 0));
        ((RecyclerView.Adapter) accounts.getAdapter()).onBindViewHolder(recycled, 1);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) recycled.itemView.getBackground()).getColor());
        assertEquals(Color.BLACK, ((TextView) recycled.itemView).getCurrentTextColor());

        // Deleting the active row is refused with a toast; deleting row 1 removes both the list
        // row and its LitePal row.
        popup(main, 0, 1);
        assertEquals(main.getString(R.string.accont_selected_no_delete), ShadowToast.getTextOfLatestToast());
        popup(main, 1, 1);
        assertEquals(1, rows(main.findViewById(R.id.rec_accont)));
        assertEquals(1, LitePal.findAll(MacAndUrl.class).size());

        // Closes the screens and restarts the portal within the test, as @After and @Before would,
        // so a fresh MainActivity can start.
        closeScreens();
        startPortal();
        List<MacAndUrl> kept = LitePal.findAll(MacAndUrl.class);
        // The kept row is rewritten under its own id with MAC, the restarted portal's url and
        // active 1.
        new MacAndUrl(MAC, portal.url(), 1).update(kept.get(0).getId());
        startWithAccountSaved();
        // After a start with a saved active account has loaded its channels, STBApi holds that
        // account's MAC.
        assertEquals(MAC, STBApi.getInstance().getMac());
    }

    /**
     * Unlike AppTest.startWithAccount, this saves nothing and uses the row already in the
     * database.
     */
    private void startWithAccountSaved() {
        MainActivity main = start(MainActivity.class, null);
        waitFor("channels", () -> rows(main.findViewById(R.id.rec_tvchannel)) > 0);
    }
}
