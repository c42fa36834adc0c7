/*
 * Runs the wallet screen: four balance figures, a grid of top-up deals, the add-coins, redeem and
 * transactions pages, and payment for a chosen deal. Balances are fetched in onResume and again
 * each time the payment page closes. Deals are read into the deals field, and a click on a deal is
 * resolved by its position in that list. Pages go into frameLayout on the fragment back stack, and
 * the payment page uses paymentWebview. onBackPressed unwinds the WebView first, then the pages,
 * then the activity.
 */
package com.veldanor.win27.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.adapter.BestDealCoinsAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityMyWalletBinding;
import com.veldanor.win27.fragment.AddCoinsFragment;
import com.veldanor.win27.fragment.RedeemCoinsFragment;
import com.veldanor.win27.fragment.TransactionsFragment;
import com.veldanor.win27.model.PayoutPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.ChatSupportUtils;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.W27PayOrder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wallet screen: balances from the profile, top-up deals (a deal opens its server-created payment
 * page in the WebView), and add coins / withdraw / transactions pages in the frame.
 * Extra OPEN_FRAGMENT "ADD_COINS" opens the add-coins page at once.
 */
public class MyWalletActivity extends AppCompatActivity {

    private ActivityMyWalletBinding binding;
    private SessionManager session;
    /**
     * Backing list of the deal grid. loadBestDeals refills it in place and dispatchBestDealClick
     * indexes it by position, so the adapter and this list must be built from the same load.
     */
    private final ArrayList<PayoutPojo> deals = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(this);
        binding.backPress.setOnClickListener(v -> onBackPressed());
        binding.contactUs.setOnClickListener(v -> ChatSupportUtils.checkAndRedirectToChat(this, v));
        // The session flag sets the button's visibility. The OPEN_FRAGMENT check below opens the
        // add-coins page even when the button is hidden.
        binding.addCoin.setVisibility(session.isAddCoinsVisible() ? View.VISIBLE : View.GONE);
        binding.addCoin.setOnClickListener(v -> showPage(new AddCoinsFragment()));
        binding.redeem.setOnClickListener(new ButtonClickDispatcher(3, this));
        binding.transaction.setOnClickListener(v -> showPage(new TransactionsFragment()));
        binding.bestDealrel.setLayoutManager(new GridLayoutManager(this, 2));
        if ("ADD_COINS".equals(getIntent().getStringExtra("OPEN_FRAGMENT"))) {
            showPage(new AddCoinsFragment());
        }
        // Deals are fetched only when the session says the top-up grid is shown; otherwise deals
        // stays empty.
        if (session.isTopupDealsVisible()) loadBestDeals();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here, not in onCreate, refreshes the figures every time the screen comes back,
        // for example after an external UPI app returns.
        loadBalance();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open payment page, which also reloads the balance. It then pops
        // pages, and it leaves the screen only when neither applies.
        if (binding.paymentWebview.getVisibility() == View.VISIBLE) {
            closePayment();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // With one entry left, the pop empties the frame, so the frame is hidden first rather
            // than left empty on screen.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) binding.frameLayout.setVisibility(View.GONE);
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    public static void dispatchRedeemClick(MyWalletActivity activity, View view) {
        activity.showPage(new RedeemCoinsFragment());
    }

    public static void dispatchBestDealClick(MyWalletActivity activity, int position) {
        activity.startPayment(activity.deals.get(position));
    }

    private void showPage(Fragment page) {
        // Every page gets IS_FROM_MY_CONTEST set to true. Because of replace plus addToBackStack,
        // back undoes opened pages one at a time.
        Bundle args = new Bundle();
        args.putBoolean("IS_FROM_MY_CONTEST", true);
        page.setArguments(args);
        binding.frameLayout.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, page).addToBackStack(null).commit();
    }

    private void loadBalance() {
        Uri.Builder b = Uri.parse(Constant.GET_PROFILE_URL).buildUpon();
        b.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        b.appendQueryParameter("id", session.getUserDetails().get("id"));
        StringRequest request = new StringRequest(Request.Method.POST, b.toString(), response -> {
            try {
                JSONObject p = new JSONObject(response).getJSONArray("result").getJSONObject(0);
                // All three values are read before any text is set, so a missing or non-numeric
                // field, or an empty result, throws and leaves all four figures unchanged.
                int total = p.getInt("cur_balance"), won = p.getInt("won_balance"), bonus = p.getInt("bonus_balance");
                binding.walletBalanceTv.setText(String.valueOf(total));
                binding.winningTv.setText(String.valueOf(won));
                binding.bonusTv.setText(String.valueOf(bonus));
                // Deposited is not sent by the server; it is derived as total minus winnings minus
                // bonus. For example, cur_balance 500, won_balance 120 and bonus_balance 30 give
                // 350.
                binding.depositedTv.setText(String.valueOf(total - won - bonus));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, Throwable::printStackTrace);
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    private void loadBestDeals() {
        Uri.Builder b = Uri.parse(Constant.GET_ADD_COINS_URL_BEST_DEAL).buildUpon();
        b.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        JsonArrayRequest request = new JsonArrayRequest(b.toString(), response -> {
            // Clearing first keeps a repeated load from duplicating deals. Entries that are not
            // objects are skipped, so positions count only the kept deals.
            deals.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject o = response.optJSONObject(i);
                if (o == null) continue;
                PayoutPojo deal = new PayoutPojo();
                deal.setId(o.optString("id"));
                deal.setTitle(o.optString("title"));
                deal.setSubtitle(o.optString("subtitle"));
                deal.setMessage(o.optString("message"));
                deal.setAmount(o.optString("amount"));
                deal.setCoins(o.optString("coins"));
                deal.setImage(o.optString("image"));
                deal.setStatus(o.optString("status"));
                deal.setType(o.optString("type"));
                deal.setCurrency(o.optString("currency"));
                deals.add(deal);
            }
            BestDealCoinsAdapter adapter = new BestDealCoinsAdapter(deals, this);
            adapter.setOnItemClickListener(new ActivityCallbacks(9, this));
            binding.bestDealrel.setAdapter(adapter);
        }, Throwable::printStackTrace);
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    /** Creates the order for the deal and opens its payment page (a upi: link goes to a UPI app). */
    private void startPayment(PayoutPojo deal) {
        W27PayOrder.create(this, deal.getAmount(), deal.getId(), new W27PayOrder.Callback() {
            @Override
            public void onReady(String url, String orderId) {
                // A upi: link goes to whichever app handles it instead of the WebView. If no such
                // app exists, only a toast is shown, and the balance is refreshed later by
                // onResume.
                if (url.startsWith("upi:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(MyWalletActivity.this, "No UPI app found", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                WebView web = binding.paymentWebview;
                web.getSettings().setJavaScriptEnabled(true);
                web.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String next = request.getUrl().toString();
                        // Reaching a success or cancel address ends the payment view inside the
                        // app, and returning true stops the WebView from loading that address. Any
                        // other address loads normally.
                        if (next.contains("?pgstatus=success") || next.contains("thanks.php")) {
                            Toast.makeText(MyWalletActivity.this, "Payment Successfully Initiated", Toast.LENGTH_SHORT).show();
                            closePayment();
                            return true;
                        }
                        if (next.contains("?pgstatus=cancle")) {
                            closePayment();
                            return true;
                        }
                        return false;
                    }
                });
                // The WebView takes the place of the coins area while the payment runs;
                // closePayment swaps them back.
                web.setVisibility(View.VISIBLE);
                binding.coinsrl.setVisibility(View.GONE);
                web.loadUrl(url);
            }

            @Override
            public void onError(String message) {
                Toast.makeText(MyWalletActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void closePayment() {
        binding.paymentWebview.setVisibility(View.GONE);
        binding.coinsrl.setVisibility(View.VISIBLE);
        // The balance is reloaded after every close, on success and on cancel alike.
        loadBalance();
    }
}
