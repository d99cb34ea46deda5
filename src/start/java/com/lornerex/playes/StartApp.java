/*
 * Starts PortalServer from the portal.data file and builds MainActivity through setup, which runs
 * create, start and resume. The main looper is then pumped for three seconds so queued work and
 * network answers run. The decor view, plus any dialog still showing drawn centred on top, goes
 * into one ARGB bitmap written as PNG, and the visible texts are printed depth first. The portal
 * is stopped in finally, even if drawing or writing fails.
 */
package com.lornerex.playes;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornerex.playes.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import portal.PortalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (no test): `mvn test -Pstart` opens MainActivity under Robolectric as a new install sees it,
 * with the portal stand-in on 127.0.0.1, lets the screen settle, saves target/start.png and prints the
 * texts on the screen. `-Dportal.data=FILE` gives the portal another data file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        PortalServer portal = PortalServer.start(new File(System.getProperty("portal.data")));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A fixed 3000 ms wait rather than a condition; idling every 50 ms lets callbacks
            // posted to the main thread, such as Retrofit answers, run in the meantime.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so the dialog is drawn into the
            // same picture.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            System.out.println("Portal stand-in: " + portal.url());
            System.out.println("Screen texts:");
            print(screen);
            // Only the most recent dialog is drawn, and only while it is showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                // Offsets by half the size difference to centre the dialog; a 300 px wide dialog
                // on a 720 px screen starts at x 210.
                canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
                System.out.println("Dialog texts:");
                print(dialogView);
            }
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            portal.stop();
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out of the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
