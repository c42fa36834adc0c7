/*
 * Drives the wallet screens under Robolectric against the test's BackendServer. Each test signs a
 * user in, opens the wallet (MyWalletActivity, or WalletFragment in a bare host) and waits for the
 * balance. It then taps a deal through buyDeal, which returns the order id taken from the payment
 * WebView's last loaded address. BackendServer.markOrderPaid settles that order on the server.
 * pageGoesTo or onPageFinished then replays the gateway reaching its success address, so the app's
 * own WebViewClient asks the server whether the order was paid. The balance, toast or dialog that
 * results is polled with waitUntil rather than read once.
 */
package com.veldanor.win27.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.MyWalletActivity;
import com.veldanor.win27.fragment.WalletFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** JOBS.md job 21: wallet balance and adding money through a top-up deal's payment order. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest extends BackendScreens {

    /** The payment page sending the WebView on to its result address (what a real gateway page does). */
    private static boolean pageGoesTo(WebView page, String url) {
        Uri u = Uri.parse(url);
        // Builds a minimal main-frame request, marked as a redirect without a gesture, and hands
        // it to the WebViewClient the app installed. The boolean returned is that client's answer:
        // true when the app takes the navigation over, false when the WebView should load the
        // address itself.
        return shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return u; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    /** Taps the deal titled so in the grid `list` under root and returns the order id of the payment page it opens. */
    private static String buyDeal(View root, int list, String title) throws Exception {
        RecyclerView deals = root.findViewById(list);
        // A one-slot array, because the lambda can only capture effectively final locals; it
        // carries the matched row out of the polling check.
        View[] item = new View[1];
        // Rows exist only after the deals arrive and the adapter binds them, so the grid is
        // rescanned on every poll. Only the children currently laid out are searched, and if
        // several carry the title, the last one found wins.
        waitUntil("deal " + title, () -> {
            for (int i = 0; i < deals.getChildCount(); i++) {
                View row = deals.getChildAt(i);
                if (title.equals(((TextView) row.findViewById(R.id.tnName)).getText().toString())) item[0] = row;
            }
            return item[0] != null;
        });
        item[0].findViewById(R.id.SingleItem).performClick();
        WebView page = root.findViewById(R.id.payment_webview);
        // Both conditions are needed: visibility alone could pass before any address was loaded,
        // and the next line would then read null.
        waitUntil("payment page", () -> page.getVisibility() == View.VISIBLE && shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The actual address is the failure message; the page must come from the test backend on
        // PORT under the pay path.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + PORT + "/pay/"));
        // The order id is everything after the last slash, e.g. an address ending in /pay/17 gives
        // 17.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    @Test
    public void paidDealCreditsItsCoinsAndUnpaidOrderNone() throws Exception {
        // user is kept for the server-side profile check at the end.
        User user = signedIn("walletuser");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.walletBalanceTv);
        // A freshly signed-in account shows 10, the base that the later totals add to.
        waitUntil("signup bonus balance", () -> "10".equals(balance.getText().toString()));

        // the Multi UPI deal (Rs 100 for 110 coins) paid on the payment side
        String paid = buyDeal(wallet.getWindow().getDecorView(), R.id.best_dealrel, "Multi UPI");
        // Plays the gateway's part on the server only; the app learns of it only when it asks
        // again.
        assertTrue(BackendServer.markOrderPaid(paid));
        // The payment page itself now reports the paid state through its HTML marker.
        assertTrue(get("pay/" + paid).contains(">paid<"));
        // Leaving the payment page makes the wallet reload its balance: 10 + 110 = 120.
        wallet.onBackPressed();
        waitUntil("balance with the paid coins", () -> "120".equals(balance.getText().toString()));
        // The bought coins and the bonus are kept apart: deposited holds the 110, bonus the 10.
        assertEquals("110", ((TextView) wallet.findViewById(R.id.depositedTv)).getText().toString());
        assertEquals("10", ((TextView) wallet.findViewById(R.id.bonusTv)).getText().toString());

        // a coin pack of the add-coins page left unpaid: at the page's success address the server says so, no coins come
        wallet.findViewById(R.id.addCoin).performClick();
        // The add-coins page arrives as a fragment in frameLayout, so the test waits for it before
        // reading its view.
        waitUntil("add-coins page", () -> wallet.getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null);
        View coins = wallet.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView();
        // The search now runs inside the fragment's view and its recyclerView, not the activity's
        // deal grid.
        String unpaid = buyDeal(coins, R.id.recyclerView, "Mini");
        assertTrue(get("pay/" + unpaid).contains(">unpaid<"));
        WebView page = coins.findViewById(R.id.payment_webview);
        // Called straight on the app's client with the success address, as if the gateway had
        // landed there, while the order stays unpaid.
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://127.0.0.1:" + PORT + "/pay/" + unpaid + "?pgstatus=success");
        waitUntil("unpaid answer", () -> "Payment not received yet".equals(ShadowToast.getTextOfLatestToast()));
        // The server-side balance is still 120, so the unpaid pack credited nothing.
        assertEquals(120, profile(user).getInt("cur_balance"));
    }

    /** The wallet tab (WalletFragment): the page's success address makes the app confirm the order with the server. */
    @Test
    public void walletTabConfirmsOnlyAPaidOrder() throws Exception {
        signedIn("tabwallet");
        // A bare AppCompatActivity hosts WalletFragment so it is tested apart from
        // MyWalletActivity; commitNow makes the fragment's view exist before findViewById runs.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WalletFragment()).commitNow();
        TextView balance = host.findViewById(R.id.walletBalanceTv);
        waitUntil("balance", () -> "10".equals(balance.getText().toString()));

        String order = buyDeal(host.getWindow().getDecorView(), R.id.best_dealrel, "Upi Pay");
        WebView page = host.findViewById(R.id.payment_webview);
        // Same order, but a different query than the success one, so the client returns false and
        // the WebView keeps loading it.
        assertFalse("the page's own next step loads in the page", pageGoesTo(page, "http://127.0.0.1:" + PORT + "/pay/" + order + "?step=2"));
        String success = "http://127.0.0.1:" + PORT + "/pay/" + order + "?pgstatus=success";
        // The return value is not checked; what matters is the server query this starts. That
        // query is still answered unpaid, because the order has not been marked paid.
        pageGoesTo(page, success);
        waitUntil("unpaid answer", () -> "Payment not received yet".equals(ShadowToast.getTextOfLatestToast()));
        // No confirmation may have appeared: either no dialog at all, or one without the noteTv of
        // the success dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || shown.findViewById(R.id.noteTv) == null);

        assertTrue(BackendServer.markOrderPaid(order));
        // Same success address again, now after the order is paid, so this time the app must
        // confirm it.
        pageGoesTo(page, success);
        Dialog[] done = new Dialog[1];
        // The latest dialog is captured into done inside the wait, so the assertion reads the very
        // dialog that satisfied it.
        waitUntil("confirmation", () -> (done[0] = ShadowDialog.getLatestDialog()) != null && done[0].isShowing()
                && done[0].findViewById(R.id.noteTv) != null);
        // The note names the coins the Upi Pay deal added, not the new balance.
        assertEquals("50 coins added to your wallet", ((TextView) done[0].findViewById(R.id.noteTv)).getText().toString());
    }
}
