/*
 * Runs under Robolectric, so real Android views, intents, shared preferences and the main looper
 * are available. Each test builds its own fixtures and checks one helper's observable result.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.prirador.tesseract.sim.PriradorSimStateReceiver;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.NetworkClient;
import app.network.ResultCallback;
import app.sidesheet.RightEdgeCalculator;
import simlistener.SimStateListeners;
import simstate.SimStateRecord;
import solnero.PoolingContainerKt;
import solnero.PoolingContainerListenerHolder;

/** The helper packages that need Android classes. */
@RunWith(RobolectricTestRunner.class)
public class HelperAndroidPackagesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dispatchDetachListenersReleasesLastRegisteredFirst() {
        FrameLayout parent = new FrameLayout(context);
        FrameLayout child = new FrameLayout(context);
        parent.addView(child);
        List<String> released = new ArrayList<>();
        PoolingContainerListenerHolder holder = new PoolingContainerListenerHolder();
        holder.getListeners().add(() -> released.add("first"));
        holder.getListeners().add(() -> released.add("second"));
        // The holder sits on the child, not the parent, so the check proves that the walk reaches
        // descendants; the parent gets a fresh empty holder that releases nothing.
        child.setTag(PoolingContainerKt.PoolingListenerHolderTag, holder);
        PoolingContainerKt.dispatchDetachListeners(parent);
        // Registration order was first, then second; release runs backwards, which gives second,
        // then first.
        assertEquals(List.of("second", "first"), released);
    }

    @Test
    public void rightEdgeCalculatorMirrorsTheParentWidth() {
        RightEdgeCalculator edge = new RightEdgeCalculator(new SideSheetBehavior<>());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        // With these arguments the right margin ends at 10, and the test only fixes that result.
        edge.applyStartMarginIfVisible(params, -10, 0);
        assertEquals(10, params.rightMargin);
        // A negative velocity counts as a forward fling for this edge, and 600 horizontal against
        // 10 vertical counts as a fast horizontal fling.
        assertTrue(edge.isFlingForward(-1f));
        assertTrue(edge.isFastHorizontalFling(600f, 10f));
    }

    @Test
    public void simStateReceiverStoresAndReportsStates() {
        List<List<SimStateRecord>> reported = new ArrayList<>();
        kotlin.jvm.functions.Function1<List<SimStateRecord>, kotlin.Unit> listener = records -> {
            reported.add(records);
            return kotlin.Unit.INSTANCE;
        };
        // The weak reference holds only because the local listener variable keeps the lambda
        // reachable until the assertions run.
        SimStateListeners.listenerRef = new WeakReference<>(listener);
        // The state travels in the "ss" extra of a SIM_STATE_CHANGED intent, which is delivered
        // straight to onReceive.
        new PriradorSimStateReceiver().onReceive(context,
                new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "LOADED"));
        assertEquals("LOADED", reported.get(0).get(0).getState());
        // Besides notifying the listener, the receiver persists the state as a string-set entry
        // whose text starts with the state and a dash.
        String stored = context.getSharedPreferences("prirador_shared_pref_store", Context.MODE_PRIVATE)
                .getStringSet("prirador_sim_ejection_states_time_key_94", null).iterator().next();
        assertTrue(stored.startsWith("LOADED-"));
    }

    @Test
    public void networkClientFetchesJsonWithQuery() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URL; the handler echoes the request's query back as JSON.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"query\":\"" + exchange.getRequestURI().getQuery() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        try {
            JSONObject[] result = new JSONObject[1];
            // The JSONObject params reach the server as the query string, so a key a with value b
            // arrives as a=b.
            NetworkClient.getInstance().fetch(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/v"),
                    new JSONObject().put("a", "b"), new ResultCallback<JSONObject>() {
                        @Override public void onSuccess(JSONObject r) { result[0] = r; }

                        // An error thrown here surfaces while the main looper is idled, which
                        // fails the test.
                        @Override public void onError(Exception error) { throw new AssertionError(error); }
                    });
            // Polls at most 100 times with 50 ms sleeps, about five seconds, and idles the main
            // looper each round so the callback posted there can run.
            for (int i = 0; i < 100 && result[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("a=b", result[0].getString("query"));
        } finally {
            // Stopping with delay 0 frees the port even when an assertion has failed.
            server.stop(0);
        }
    }
}
