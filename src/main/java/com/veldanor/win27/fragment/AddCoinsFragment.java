/*
 * Lists coin packs from the server in a two-column grid and runs a purchase inside the same
 * screen. onCreateView loads the packs through loadArray into onPayoutsLoaded; a tap reaches
 * selectPayout, which asks W27PayOrder for a payment page and order id and swaps the grid for the
 * web view. When the web view finishes a page whose address marks success, it swaps back and
 * confirmOrder sends the order and pack details and shows the server's answer. chosen and orderId
 * carry the state from the tap to that confirmation.
 */
package com.veldanor.win27.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.toolbox.StringRequest;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.activity.CallbackRouter;
import com.veldanor.win27.adapter.BestDealCoinsAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentAddCoinsBinding;
import com.veldanor.win27.model.PayoutPojo;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.W27PayOrder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coin packs to buy (My Wallet, ADD_COINS), by title. A tap creates a payment order on the server
 * and opens its payment page here; the page's success address closes it and asks the server about the order.
 */
public class AddCoinsFragment extends BaseFragment {
    private FragmentAddCoinsBinding binding;
    /**
     * Sorted in place after each load and handed as-is to the adapter, so the positions the grid
     * reports index this list in the same order.
     */
    private final ArrayList<PayoutPojo> payoutPojoList = new ArrayList<>();
    /** The pack being paid for and its payment order. */
    private PayoutPojo chosen;
    private String orderId;

    public AddCoinsFragment() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddCoinsBinding.inflate(inflater, container, false);
        binding.backPress.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.paymentWebview.getSettings().setJavaScriptEnabled(true);
        binding.paymentWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Any of three address markers ends the payment: a page whose address contains
                // "thanks.php" or "pgstatus=success" counts as much as one with "callback.php?".
                // The check runs on every finished page, so each matching page sends another
                // confirmation.
                if (url.contains("pgstatus=success") || url.contains("thanks.php") || url.contains("callback.php?")) {
                    view.setVisibility(View.GONE);
                    binding.contentSurface.setVisibility(View.VISIBLE);
                    confirmOrder();
                }
            }
        });
        // readArgs sets userId, which confirmOrder later sends through listUrl.
        readArgs();
        customLoader.show();
        Uri.Builder builder = Uri.parse(Constant.GET_ADD_COINS_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        // A failed load falls through to an empty list, which shows the empty view and dismisses
        // the loader through showList.
        loadArray(builder.toString(), this::onPayoutsLoaded, error -> {
            if (isScreenGone()) return;
            error.printStackTrace();
            onPayoutsLoaded(new JSONArray());
        });
        return binding.getRoot();
    }

    private void onPayoutsLoaded(JSONArray response) {
        if (isScreenGone()) return;
        payoutPojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            JSONObject json = response.optJSONObject(i);
            // Rows that are not objects are skipped; missing fields become empty strings.
            if (json == null) continue;
            PayoutPojo pojo = new PayoutPojo();
            pojo.setId(json.optString("id"));
            pojo.setTitle(json.optString("title"));
            pojo.setSubtitle(json.optString("subtitle"));
            pojo.setMessage(json.optString("message"));
            pojo.setAmount(json.optString("amount"));
            pojo.setCoins(json.optString("coins"));
            pojo.setImage(json.optString("image"));
            pojo.setStatus(json.optString("status"));
            pojo.setType(json.optString("type"));
            pojo.setCurrency(json.optString("currency"));
            payoutPojoList.add(pojo);
        }
        payoutPojoList.sort(new PayoutSortComparator(0));
        BestDealCoinsAdapter adapter = new BestDealCoinsAdapter(payoutPojoList, getActivity());
        adapter.setOnItemClickListener(new CallbackRouter(0, this));
        showList(binding.recyclerView, binding.noContentLayout, adapter, !payoutPojoList.isEmpty());
    }

    /**
     * Static and given the fragment, it reads the fragment's private list and fields; position
     * must be a valid index into payoutPojoList as last sorted.
     */
    public static void selectPayout(AddCoinsFragment fragment, int position) {
        PayoutPojo payout = fragment.payoutPojoList.get(position);
        fragment.customLoader.show();
        // Sends the pack's amount and id; the loader stays up until one of the two callbacks runs.
        W27PayOrder.create(fragment.requireContext(), payout.getAmount(), payout.getId(), new W27PayOrder.Callback() {
            @Override
            public void onReady(String url, String orderId) {
                // Replies that arrive after the fragment has left its screen are dropped.
                if (fragment.isScreenGone()) return;
                fragment.customLoader.dismiss();
                // chosen and orderId are set before the page loads, so the success page of this
                // order finds them when confirmOrder runs.
                fragment.chosen = payout;
                fragment.orderId = orderId;
                fragment.binding.contentSurface.setVisibility(View.GONE);
                fragment.binding.paymentWebview.setVisibility(View.VISIBLE);
                fragment.binding.paymentWebview.loadUrl(url);
            }

            @Override
            public void onError(String message) {
                if (fragment.isScreenGone()) return;
                fragment.customLoader.dismiss();
                Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server about the order, as the wallet tab does (add_transaction_new): it confirms only an order it holds
     * as paid, and its msg says either that the coins were added or that the payment has not arrived.
     */
    private void confirmOrder() {
        // listUrl with a null game id adds only access_key and user_id; req_amount is the pack's
        // amount, coins_used its coins, getway_name its title and type its type.
        Uri.Builder builder = Uri.parse(listUrl(Constant.ADD_TRANSACTION_URL, null)).buildUpon();
        builder.appendQueryParameter("order_id", orderId);
        builder.appendQueryParameter("req_amount", chosen.getAmount());
        builder.appendQueryParameter("coins_used", chosen.getCoins());
        builder.appendQueryParameter("getway_name", chosen.getTitle());
        builder.appendQueryParameter("type", chosen.getType());
        StringRequest request = new StringRequest(builder.toString(), response -> {
            if (isScreenGone()) return;
            String msg = "Could not confirm the payment";
            try {
                // Expects {"result":[{"msg":...}]}; any other shape keeps the fallback text.
                msg = new JSONObject(response).getJSONArray("result").getJSONObject(0).getString("msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }, error -> {
            if (!isScreenGone()) Toast.makeText(getActivity(), "Could not confirm the payment", Toast.LENGTH_LONG).show();
        });
        request.setShouldCache(false);
        MySingleton.getInstance(requireContext()).addToRequestque(request);
    }

    /** By title, ignoring case; a missing title sorts as empty. */
    public static int compareByTitle(PayoutPojo a, PayoutPojo b) {
        String first = a.getTitle() == null ? "" : a.getTitle();
        return first.compareToIgnoreCase(b.getTitle() == null ? "" : b.getTitle());
    }
}
