package com.lornerex.playes;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.client.ApiClient;
import com.lornerex.playes.model.MacAndUrl;
import com.lornerex.playes.util.STBApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import portal.PortalServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the portal stand-in on 127.0.0.1 for each test, the app's screens started as Robolectric
 * activities (and closed after the test, so their EventBus subscriptions end), and a wait that idles the
 * main looper until the expected state appears.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {
    public static final String MAC = "00:1A:79:00:00:01";
    public static final String MAC2 = "00:1A:79:00:00:02";
    protected PortalServer portal;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startPortal() {
        EventBus.getDefault().removeAllStickyEvents();
        portal = PortalServer.start(new File(System.getProperty("portal.data")));
    }

    @After
    public void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).pause().stop().destroy();
        started.clear();
        shadowOf(Looper.getMainLooper()).idle();
        portal.stop();
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Saves an active account pointing at the portal stand-in, as the add dialog does. */
    protected void saveAccount(String mac) {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        new MacAndUrl(mac, portal.url(), 1).save();
    }

    /** MainActivity with an active account, once the live channels have arrived. */
    protected MainActivity startWithAccount() {
        saveAccount(MAC);
        MainActivity main = start(MainActivity.class, null);
        waitFor("channels", () -> rows(main.findViewById(R.id.rec_tvchannel)) > 0);
        return main;
    }

    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** Runs what is posted, then waits until no portal request is in flight and its answer is handled. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient(STBApi.getInstance().getThisurl()).callFactory()).dispatcher();
        waitFor("requests", () -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row view at position, laid out (scrolled to) first. */
    protected static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
        recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
