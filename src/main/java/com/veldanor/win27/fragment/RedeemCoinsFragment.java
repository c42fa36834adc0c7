/*
 * Lists the ways won coins can be redeemed, grouped under tabs, and sends a redeem request for the
 * option the user picks. onCreateView reads the stored session and the fragment arguments, starts
 * the profile fetch that fills the balances and account status, and binds the adapter to
 * filteredRedeemList. onViewCreated builds the tabs and fetches every option into allRedeemData;
 * each tab change then refilters that cached list locally. Tapping an item copies its fields into
 * the walletSt/coinSt/... fields and opens a bottom sheet, and redeemTransactionDetails reads
 * those fields when the user confirms. A successful redeem shows a dialog and reloads the profile
 * so won_coins reflects the spent coins.
 */
package com.veldanor.win27.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.MainActivity;
import com.veldanor.win27.activity.RewardCodesActivity;
import com.veldanor.win27.activity.UtilityDispatcher;
import com.veldanor.win27.adapter.RedeemCoinsAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.PayoutPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.ExtraOperations;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedeemCoinsFragment extends BaseFragment {

    private View view;
    private SessionManager session;
    /**
     * Filled from the stored session by initSession, which runs on every create and resume, so
     * user_id is current before each server call that sends it.
     */
    private String user_id, username, password, firstname, lastname, email, mnumber;
    /**
     * Set only by a successful loadProfile response; until then they stay 0, so every option
     * costing more than 0 coins is refused by the redeem checks.
     */
    private int tot_coins, won_coins, bonus_coins;

    private RecyclerView recyclerView;
    private LinearLayout noContentLayout;
    /**
     * Holds only the current tab's rows. The same instance is handed to the adapter, and the item
     * click indexes into it, so adapter positions and list indices line up.
     */
    private List<PayoutPojo> filteredRedeemList = new ArrayList<>();
    private RedeemCoinsAdapter adapter;
    private RequestQueue requestQueue;
    private JsonArrayRequest jsonArrayRequest;
    /**
     * Full server list, cleared and refilled on each successful load; the tabs filter it without
     * another request.
     */
    private List<PayoutPojo> allRedeemData = new ArrayList<>();

    private Bundle bundle;
    boolean isFromMyContest = false;

    /**
     * Copied from the tapped item in onItemClick and read later by redeemTransactionDetails;
     * is_active is the profile "status" value and gates redemption.
     */
    private String walletSt = "", orderIdSt, txnIdSt, statusSt, coinSt = "", amountSt, remarkSt = "", currencySt, modeSt = "", is_active, mid, paytm_pay_login_id, paytm_pay_api_key;

    public RedeemCoinsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and so its fields and cached lists, across configuration
        // changes instead of recreating it.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before loadBundle, which looks up toolbar views on this root and would fail
        // without it.
        view = inflater.inflate(R.layout.fragment_redeem_coins, container, false);


        // Runs before loadProfile because loadProfile sends user_id from the session.
        initSession();
        loadBundle();

        // Asynchronous; the balances arrive later on the main thread, and the adapter and
        // withdrawableTv are updated then.
        loadProfile();

        noContentLayout = view.findViewById(R.id.noContentLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        View myRewardsBtn = view.findViewById(R.id.myRewardsBtn);
        if (myRewardsBtn != null) {
            myRewardsBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), RewardCodesActivity.class)));
        }
        filteredRedeemList = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built after loadBundle so isFromMyContest already reflects the arguments.
        adapter = new RedeemCoinsAdapter(filteredRedeemList, getActivity(), isFromMyContest);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Ignores positions that no longer exist in the current filtered list, for example
                // after the tab changed.
                if (position < 0 || position >= filteredRedeemList.size()) {
                    return;
                }

                final PayoutPojo model = filteredRedeemList.get(position);
                walletSt = model.getTitle();
                amountSt = model.getAmount();
                coinSt = model.getCoins();
                // Combines amount and currency into the value later sent as req_amount, for
                // example amount "50" and currency "INR" give "50 INR".
                currencySt = model.getAmount() + " " + model.getCurrency();
                modeSt = model.getType();
                remarkSt = "Redeem From " + model.getTitle();

                // Compares whole coins against the won balance only; with won_coins 120 an option
                // of "100" opens the sheet, while with 80 it shows the toast.
                if (won_coins >= Integer.parseInt(coinSt)) {
                    showWithdrawalBottomSheet(model);
                } else {
                    Toast.makeText(getActivity(), "You don't have enough won play coin to redeem", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    /**
     * Hide the soft keyboard for the currently focused view.
     */
    private void hideKeyboard() {
        // Does nothing when the fragment is detached or nothing has focus, since there is no
        // window token to hide the keyboard from.
        if (getActivity() != null) {
            View focusedView = getActivity().getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager input = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (input != null) {
                    input.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Reloads the session fields on every resume, before the superclass call, so later
        // requests use the latest stored user.
        initSession();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Replaces the session object and copies each user value out of the map it returns; any
     * missing key leaves that field null.
     */
    private void initSession() {
        session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getUserDetails();
        user_id = user.get("id");
        username = user.get("username");
        password = user.get("password");
        firstname = user.get("fname");
        lastname = user.get("lname");
        email = user.get("email");
        mnumber = user.get("mobile");
    }

    private void loadBundle() {
        bundle = new Bundle();
        // The assignment replaces the empty Bundle with the arguments, so bundle is null when no
        // arguments were given.
        if ((bundle = this.getArguments()) != null) {
            isFromMyContest = bundle.getBoolean("IS_FROM_MY_CONTEST", false);
            // Embedded mode hides the back button and title and lets the toolbar shrink to its
            // content.
            if (isFromMyContest) {
                View backPress = view.findViewById(R.id.backPress);
                View title = view.findViewById(R.id.title);

                if (backPress != null) backPress.setVisibility(View.GONE);
                if (title != null) title.setVisibility(View.GONE);

                RelativeLayout toolbar = view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    toolbar.setMinimumHeight(0);
                }

            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are added in code, so positions 0, 1 and 2 are Rewards, UPI and Diamonds.
        TabLayout tabLayout = view.findViewById(R.id.tab_layout_secondary);
        tabLayout.setTabRippleColor(null);

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("Rewards");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("UPI");
        tabLayout.addTab(tab2);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText("Diamonds");
        tabLayout.addTab(tab3);

        // Selects UPI before the listener is attached, so this first selection does not filter;
        // the load callback filters by "0", which is the code this tab maps to.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(1);
        tabLayout.selectTab(selectedTab, true);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The network check only gates this local filtering; switching tabs sends no
                // request.
                if (new ExtraOperations().haveNetworkConnection(getActivity())) {
                    String tabTitleToFilter = "";
                    // Maps tab position to the server's tab_title code: Rewards is "1", UPI is
                    // "0", Diamonds is "2".
                    switch (tab.getPosition()) {
                        case 0:
                            tabTitleToFilter = "1";
                            break;
                        case 1:
                            tabTitleToFilter = "0";
                            break;
                        case 2:
                            tabTitleToFilter = "2";
                            break;
                    }
                    filterAndDisplayData(tabTitleToFilter);

                } else {
                    Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // No action needed
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // No action needed
            }
        });
        // Fetches every option once; tab changes afterwards reuse the cached list.
        if (new ExtraOperations().haveNetworkConnection(getActivity())) {
            loadAllRedeemCoinsData();
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Rebuilds the shared list in place by exact string match on tab_title. Before the first load
     * finishes allRedeemData is empty, so any tab shows the no-content layout.
     */
    private void filterAndDisplayData(String tabTitleToFilter) {
        filteredRedeemList.clear();

        for (PayoutPojo model : allRedeemData) {
            if (model.getTab_title().equals(tabTitleToFilter)) {
                filteredRedeemList.add(model);
            }
        }

        // Switches between the list and the empty layout so only one of them is visible at a time.
        if (!filteredRedeemList.isEmpty()) {
            noContentLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.updateList(filteredRedeemList);
        } else {
            noContentLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            adapter.updateList(new ArrayList<>()); // Clear adapter
        }
    }


    private void loadAllRedeemCoinsData() {

        // Hides both the list and the empty layout while loading, so neither shows stale state
        // behind the loader.
        customLoader.show();
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.GONE);

        Uri.Builder builder = Uri.parse(Constant.GET_REDEEM_COINS_URL).buildUpon();
        // The access key comes from MyApplication rather than UtilityDispatcher, unlike the other
        // two requests.
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());

        jsonArrayRequest = new JsonArrayRequest(builder.toString(), new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                customLoader.dismiss();
                parseAndStoreAllRedeemCoinsData(response);
                view.findViewById(R.id.txtoffer).setVisibility(View.VISIBLE);
                // Always shows the "0" rows after a load, matching the UPI tab selected at
                // startup.
                filterAndDisplayData("0");
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                customLoader.dismiss();
                recyclerView.setVisibility(View.GONE);
                noContentLayout.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "Error loading data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        requestQueue = MySingleton.getInstance(getActivity()).getRequestQueue();
        // Waits up to 60 seconds and retries once, using Volley's default backoff multiplier.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonArrayRequest.setShouldCache(false);
        // Clears the shared queue's whole cache, which affects every request on that queue,
        // together with disabling caching for this request so the list is fetched fresh.
        requestQueue.getCache().clear();
        requestQueue.add(jsonArrayRequest);
    }

    /**
     * Bottom sheet for entering payment details before submitting a redeem request.
     */
    private void showWithdrawalBottomSheet(final PayoutPojo model) {

        // A new sheet is built on each item tap, so the form starts empty every time.
        final BottomSheetDialog sheet = new BottomSheetDialog(getActivity());
        View content = getLayoutInflater().inflate(R.layout.dialog_payout, null);
        sheet.setContentView(content);

        // Make the sheet host's background transparent.
        if (content.getParent() instanceof View) {
            ((View) content.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }

        // Resize the sheet when the keyboard opens.
        if (sheet.getWindow() != null) {
            // Resizing keeps the input fields and buttons above the soft keyboard.
            sheet.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Taps on the sheet background hide the keyboard.
        content.setOnClickListener(v -> hideKeyboard());

        TextView titleTv = content.findViewById(R.id.titleTv);
        TextView noteTv = content.findViewById(R.id.noteTv);
        TextInputEditText nameEt = content.findViewById(R.id.nameEt);
        TextInputEditText idEt = content.findViewById(R.id.idEt);
        AppCompatButton nextBt = content.findViewById(R.id.nextBt);
        View closeBt = content.findViewById(R.id.closeBt);
        AppCompatButton cancelBt = content.findViewById(R.id.cancelBt);

        // Everything shown here comes from the tapped model; the submitted values come from the
        // fields set in onItemClick.
        titleTv.setText("Redeem to " + model.getTitle());
        StringBuilder note = new StringBuilder("Double-check your details — a redeem sent to a wrong ID can't be reversed.");
        String subtitle = model.getSubtitle();
        // Appends the server subtitle only when it has text and is not the literal "null", which
        // is what getString returns for a JSON null.
        if (subtitle != null && !subtitle.trim().isEmpty() && !"null".equals(subtitle)) {
            note.append("\n").append(subtitle);
        }
        noteTv.setText(note.toString());
        nameEt.setHint("As shown in your payment app");
        idEt.setHint(model.getMessage());

        // Redeem summary (spend / receive / leftover).
        String coinsStr = model.getCoins();
        // Parsed as a double and truncated, so "100.0" gives 100; unreadable text leaves 0.
        int coinsAmount = 0;
        try { coinsAmount = (int) Double.parseDouble(coinsStr.trim()); } catch (Exception ignored) {}
        String amountStr = model.getAmount() == null ? "" : model.getAmount().trim();
        String currencyStr = model.getCurrency() == null ? "" : model.getCurrency().trim();
        // A null or "INR" currency shows "₹" before the amount, otherwise "amount currency", for
        // example "50 USD". The leftover line clamps at zero: won 120 minus 100 shows "20 coins".
        boolean isInr = (model.getCurrency() == null) || "INR".equalsIgnoreCase(currencyStr);

        ((TextView) content.findViewById(R.id.spendTv)).setText(String.valueOf(coinsAmount));
        ((TextView) content.findViewById(R.id.receiveTv)).setText(isInr ? ("₹" + amountStr) : (amountStr + " " + model.getCurrency()));
        ((TextView) content.findViewById(R.id.leftTv)).setText(Math.max(won_coins - coinsAmount, 0) + " coins");
        content.findViewById(R.id.summaryBox).setVisibility(View.VISIBLE);

        // Close and cancel behave the same: each hides the keyboard, then dismisses the sheet.
        closeBt.setOnClickListener(v -> closeSheet(sheet, closeBt));
        cancelBt.setOnClickListener(v -> cancelSheet(sheet, cancelBt));

        // The checks run in order: network, active account, won balance, filled fields. Only when
        // all pass is the sheet dismissed and the request sent.
        nextBt.setOnClickListener(v -> {

            // Disabled while the input is checked; re-enabled on any failed
            // check so the user can retry.
            nextBt.setEnabled(false);

            hideKeyboard();

            if (!new ExtraOperations().haveNetworkConnection(getActivity())) {
                nextBt.setEnabled(true);
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
                return;
            }

            // is_active stays null until the profile loads, so a tap before then is refused as not
            // active.
            if (!"1".equals(is_active)) {
                nextBt.setEnabled(true);
                Toast.makeText(getActivity(), "You are not eligible to redeem play coin as your account is not active.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Checks the balance again because a profile reload may have changed won_coins since
            // the item was tapped.
            if (won_coins < Integer.parseInt(model.getCoins())) {
                nextBt.setEnabled(true);
                Toast.makeText(getActivity(), "You don't have enough won play coin to redeem", Toast.LENGTH_SHORT).show();
                return;
            }

            if (nameEt.getText().toString().trim().isEmpty() || idEt.getText().toString().trim().isEmpty()) {
                nextBt.setEnabled(true);
                Toast.makeText(getActivity(), "Please fill all the fields", Toast.LENGTH_SHORT).show();
                return;
            }

            // Dismissing first also fires the dismiss listener, which hides the keyboard; the
            // order id is the current time in milliseconds.
            sheet.dismiss();
            redeemTransactionDetails(nameEt.getText().toString().trim(), idEt.getText().toString().trim(), String.valueOf(System.currentTimeMillis()));
        });

        // Runs on every way the sheet closes, including back press and outside taps.
        sheet.setOnDismissListener(d -> hideKeyboard());

        sheet.show();
    }

    /**
     * Takes the triggering view only to match the click handlers; the result depends on the sheet
     * alone.
     */
    private void closeSheet(BottomSheetDialog sheet, View v) {
        hideKeyboard();
        sheet.dismiss();
    }

    private void cancelSheet(BottomSheetDialog sheet, View v) {
        hideKeyboard();
        sheet.dismiss();
    }

    /**
     * Sends every value in the query string of a GET; the empty getParams map adds nothing.
     * currencySt, coinSt, walletSt, remarkSt and modeSt must already hold the chosen option's
     * values from the item click.
     */
    private void redeemTransactionDetails(final String redeemName, final String redeemId, final String orderId) {
        customLoader.show();
        Uri.Builder builder = Uri.parse(Constant.ADD_TRANSACTION_URL).buildUpon();
        UtilityDispatcher.appendSessionParam(builder, "access_key");
        builder.appendQueryParameter("user_id", user_id);
        builder.appendQueryParameter("order_id", orderId);
        builder.appendQueryParameter("req_amount", currencySt);
        builder.appendQueryParameter("coins_used", coinSt);
        builder.appendQueryParameter("getway_name", walletSt);
        builder.appendQueryParameter("remark", remarkSt);
        builder.appendQueryParameter("type", modeSt);
        builder.appendQueryParameter("request_name", redeemName);
        builder.appendQueryParameter("req_from", redeemId);

        StringRequest transactionRequest = new StringRequest(Request.Method.GET, builder.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                customLoader.dismiss();
                try {
                    JSONObject obj = new JSONObject(response);
                    // Expects {"result":[{"success":..,"msg":..}]}. "0" shows msg as a toast, "1"
                    // shows the success dialog and reloads the profile, and any other value shows
                    // nothing.
                    JSONArray jq = obj.getJSONArray("result");
                    JSONObject jo = jq.getJSONObject(0);
                    String success = jo.getString("success");
                    String msg = jo.getString("msg");

                    if (success.equals("0")) {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                    } else if (success.equals("1")) {
                        successDialog(msg);
                        loadProfile();
                    }
                } catch (JSONException e) {
                    // A reply that is not this shape lands here and shows the parse toast instead
                    // of a result.
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Error parsing transaction response.", Toast.LENGTH_SHORT).show();
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                customLoader.dismiss();
                error.printStackTrace();
                Toast.makeText(getActivity(), "Error during transaction: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                return new HashMap<>();
            }

        };

        // Same 60 second timeout and single retry as the list request, with caching off.
        transactionRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        transactionRequest.setShouldCache(false);
        MySingleton.getInstance(getActivity()).addToRequestque(transactionRequest);
    }

    /**
     * Posts with the id and key in the URL and an empty body map. On success it refreshes the
     * three balances, the adapter's withdrawable limit, the on-screen won balance, the account
     * status and the toolbar balance.
     */
    private void loadProfile() {
        if (new ExtraOperations().haveNetworkConnection(getActivity())) {

            Uri.Builder builder = Uri.parse(Constant.GET_PROFILE_URL).buildUpon();
            UtilityDispatcher.appendSessionParam(builder, "access_key");
            builder.appendQueryParameter("id", user_id);
            StringRequest request = new StringRequest(Request.Method.POST, builder.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {

                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("result");
                        JSONObject result = array.getJSONObject(0);
                        String success = result.getString("success");

                        if (success.equals("1")) {

                            tot_coins = result.getInt("cur_balance");
                            won_coins = result.getInt("won_balance");
                            bonus_coins = result.getInt("bonus_balance");
                            // The adapter and view can be null if the response arrives when they
                            // do not exist, so both are checked before use.
                            if (adapter != null) {
                                adapter.setWithdrawable(won_coins);
                            }
                            TextView withdrawableTv = view != null ? view.findViewById(R.id.withdrawableTv) : null;
                            if (withdrawableTv != null) {
                                withdrawableTv.setText(String.valueOf(won_coins));
                            }

                            // The status value becomes is_active, which the redeem button requires
                            // to equal "1".
                            is_active = result.getString("status");
                            mid = result.getString("mid");
                            paytm_pay_api_key = result.getString("paytm_pay_api_key");
                            paytm_pay_login_id = result.getString("paytm_pay_login_id");

                            try {
                                // The toolbar shows the total balance, not the won balance;
                                // failures here are only logged so they don't block the rest.
                                MainActivity.updateToolbarBalance(String.valueOf(tot_coins));
                            } catch (NullPointerException | NumberFormatException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Any success value other than "1" ends here, and the stored balances
                            // keep their previous values.
                            Toast.makeText(getActivity(), "Something went wrong loading profile", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Toast.makeText(getActivity(), "Error loading profile: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }) {

                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    return new HashMap<>();
                }

            };

            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            request.setShouldCache(false);
            MySingleton.getInstance(getActivity()).addToRequestque(request);

        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a dialog that can't be dismissed by back press or outside taps; both buttons dismiss
     * it and restart MainActivity.
     */
    private void successDialog(String message) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirmation);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);

        // The layout parameters are copied now but applied only after show, so the full width
        // takes effect on the shown window.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView titleTv = dialog.findViewById(R.id.titleTv);
        TextView subTitleTv = dialog.findViewById(R.id.subTitleTv);
        TextView noteTv = dialog.findViewById(R.id.noteTv);
        Button cancelBt = dialog.findViewById(R.id.cancelBt);
        Button okBt = dialog.findViewById(R.id.okBt);

        // Only the note shows the server message; the title and subtitle keep their layout text.
        noteTv.setText(message);

        cancelBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (getActivity() != null) {
                    try {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // NEW_TASK with CLEAR_TASK clears the current task, so MainActivity starts
                        // as its only activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        okBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (getActivity() != null) {
                    try {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        dialog.show();
        // Applied after show so the dialog fills the screen width instead of its default width.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Each array element becomes one model. On a JSONException the setters after the failing key
     * are skipped, yet the model is still added with the fields set so far.
     */
    private void parseAndStoreAllRedeemCoinsData(JSONArray array) {
        allRedeemData.clear();
        for (int i = 0; i < array.length(); i++) {
            PayoutPojo model = new PayoutPojo();
            try {
                JSONObject object = array.getJSONObject(i);
                model.setId(object.getString("id"));
                model.setTitle(object.getString("title"));
                model.setSubtitle(object.getString("subtitle"));
                model.setMessage(object.getString("message"));
                model.setAmount(object.getString("amount"));
                model.setCoins(object.getString("coins"));
                model.setImage(object.getString("image"));
                model.setStatus(object.getString("status"));
                model.setType(object.getString("type"));
                model.setCurrency(object.getString("currency"));
                model.setTab_title(object.getString("tab_title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            allRedeemData.add(model);
        }
    }

    /**
     * Static forwarders take the fragment explicitly and call its instance methods, giving the
     * same behaviour as the lambdas set in code.
     */
    public static void onSheetCloseClick(RedeemCoinsFragment fragment, BottomSheetDialog sheet, View v) {
        fragment.closeSheet(sheet, v);
    }

    public static void onSheetCancelClick(RedeemCoinsFragment fragment, BottomSheetDialog sheet, View v) {
        fragment.cancelSheet(sheet, v);
    }

    public static void onSheetViewClick(RedeemCoinsFragment fragment, View v) {
        fragment.hideKeyboard();
    }

    /**
     * Builds the intent from the view's context rather than getActivity, then starts it through
     * the fragment.
     */
    public static void onMyRewardsClick(RedeemCoinsFragment fragment, View v) {
        fragment.startActivity(new Intent(v.getContext(), RewardCodesActivity.class));
    }
}
