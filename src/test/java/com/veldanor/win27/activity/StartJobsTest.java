package com.veldanor.win27.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.veldanor.win27.R;
import com.veldanor.win27.common.Config;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** JOBS.md jobs 1 and 2: the start from the launcher, and the no-internet screen's Retry. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** Turns Robolectric's default network on or off, with the internet capability the app checks for. */
    private static void network(Context context, boolean on) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(on);
        if (!on) return;
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void startsOnTheSplashAndStaysThereWithoutPurchaseCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        network(app, true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("", Config.PURCHASE_CODE);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // the root check and key logging run on this thread
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("win27-splash-bg")) t.join(10_000);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splashProgressBar).getVisibility());
    }

    @Test
    public void noInternetRetryGoesBackToTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        TextView status = screen.findViewById(R.id.statusTv);

        // still offline: the screen stays and says so
        network(app, false);
        screen.findViewById(R.id.retryBtn).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Still offline — check Wi-Fi or mobile data", status.getText().toString());
        assertFalse(screen.isFinishing());

        network(app, true);
        screen.findViewById(R.id.retryBtn).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
