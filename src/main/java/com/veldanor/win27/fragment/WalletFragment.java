/*
 * Shows the signed-in user's coin wallet and runs the coin top-up flow. The profile request fills
 * the total, winning and bonus balances, and the deposited balance is derived from them; a second
 * request fills a two-column grid of top-up deals. Tapping a deal creates a payment order through
 * W27PayOrder and shows the returned page in the embedded WebView, or hands a upi: link to an
 * external app. URL checks in the WebViewClient then hide the page, record the transaction with
 * the server, or start a timed poll that re-runs loadProfile until the balance rises. Redeem and
 * transaction screens open as child fragments in an overlay container that hides itself when its
 * back stack empties.
 */
package com.veldanor.win27.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.veldanor.win27.activity.MyWalletActivity;
import com.veldanor.win27.activity.UtilityDispatcher;
import com.veldanor.win27.adapter.BestDealCoinsAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.PayoutPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.ExtraOperations;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.W27PayOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose state lives in plain fields: session values, the chosen deal and the current
 * order id are written by one step and read by later network callbacks, so the click, order and
 * record steps depend on each other's field writes.
 */
public class WalletFragment extends Fragment {

    /**
     * Root of the inflated layout, null until onCreateView runs; applyWalletConfig and
     * parsePayoutItems look up views through it.
     */
    View view;
    private TextView walletBalanceTv, depositedTv, winningTv, bonusTv;

    private LinearLayout transaction, addCoin, redeem, coinsrl;
    private FrameLayout frameLayout;
    private CustomLoaderNew customLoader;
    /**
     * Deals from the last deals response, in response order, so an adapter position maps straight
     * to an index here in handlePayoutItemClick.
     */
    private ArrayList<PayoutPojo> payoutPojoList;

    /**
     * Both id and user_id start from the session "id"; generate_txnId_paytm_pay can overwrite
     * user_id, and addTransactionDetails sends user_id while loadProfile sends id.
     */
    private String user_id;
    private String id;
    private String firstname;
    private String lastname;
    private String name;
    private String username;
    private String password;
    private String email;
    private String mnumber;
    private String kyc;
    private String is_active;
    private String account_status;
    private String is_block;
    private String mid;

    /**
     * Set in onAttach; onCreateView does no wiring while it is still null.
     */
    Context context;

    private SessionManager session;
    /**
     * Balances from the last successful profile response; tot_coins is also the value the balance
     * watch compares against its snapshot.
     */
    private int tot_coins;
    private int won_coins;
    private int bonus_coins;

    // For Paytm Payment

    private String orderIdSt;
    private String remarkSt;
    private String txnIdSt;
    private String statusSt;
    private String currencySt;
    private String modeSt;
    /**
     * walletSt, coinSt, amountSt, currencySt and modeSt are copied from the tapped deal in
     * handlePayoutItemClick, and addTransactionDetails later sends them as gateway name, coins,
     * amount and type.
     */
    private String walletSt;
    private String coinSt;
    private String amountSt;


    /**
     * Single WebView shared by both page loaders; each load replaces its settings, chrome client
     * and "Interface" bridge.
     */
    WebView webView;
    /**
     * Filled from each successful profile response, together with rzp_key and mid.
     */
    private String paytm_pay_api_key;
    private String paytm_pay_login_id;
    private String rzp_key = "";
    /**
     * Order id of the payment in progress: the order id from W27PayOrder, or a millisecond
     * timestamp in the direct paths; addTransactionDetails sends it as order_id.
     */
    String upi_new_order_id;
    /**
     * Posts to the main looper, so every tick runs on the UI thread, where loadProfile shows
     * toasts and the loader.
     */
    private final Handler balanceWatch=new Handler(Looper.getMainLooper());
    /**
     * Ticks still to run; startBalanceWatch sets it to 6 and each tick lowers it by one.
     */
    private int balanceWatchLeft=0;
    /**
     * Tot_coins taken when a watch starts; -1 means no watch is pending, so ordinary profile loads
     * never show the "coins added" toast.
     */
    private int balanceBeforePay=-1;
    /**
     * Read only at the top of loadProfile, so resetting it right after the synchronous call still
     * keeps that one load quiet.
     */
    private boolean silentProfile=false;
    // Re-reads the profile quietly every few seconds while a payment is pending
    private final Runnable balanceWatchTick=new Runnable(){
        @Override public void run(){
            // A detached fragment ends the chain here, because nothing posts the next tick.
            if(!isAdded())return;
            silentProfile=true;
            loadProfile();
            silentProfile=false;
            balanceWatchLeft--;
            // Example: startBalanceWatch posts the first tick after 3 s, then ticks follow 5 s
            // apart, at 3, 8, 13, 18, 23 and 28 s. The count falls from 6 to 0 on the sixth tick,
            // which posts nothing more.
            if(balanceWatchLeft>0)balanceWatch.postDelayed(this,5000);
        }
    };

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The Activity overload is used, and the activity itself becomes the context checked by
        // onCreateView.
        context = activity;
    }

    @NonNull
    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching; the container adds the view itself.
        view = layoutInflater.inflate(R.layout.fragment_wallet, viewGroup, false);
        // If the fragment is not yet attached, the bare layout is returned with no listeners or
        // requests.
        if (context != null && isAdded()) {
            // Order matters: initView creates the loader that the later calls show, and
            // initPreference creates the session and id that applyWalletConfig, loadProfile and
            // loadbestdealdata read.
            initView();
            initPreference();
            applyWalletConfig();
            loadProfile();
            loadbestdealdata();
            addCoin.setOnClickListener(this::handleAddCoinClick);
            // Pressing back out of redeem or transactions pops the child stack; at zero entries
            // the overlay container is hidden so the wallet content shows again.
            getChildFragmentManager().addOnBackStackChangedListener(() -> {
                int count=getChildFragmentManager().getBackStackEntryCount();
                if(count==0&&frameLayout!=null)frameLayout.setVisibility(View.GONE);
            });
            redeem.setOnClickListener(this::handleRedeemClick);
            transaction.setOnClickListener(this::handleTransactionClick);
        }
        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Re-reads the visibility switches each time the screen returns, so changes to the session
        // flags made elsewhere take effect without rebuilding the view.
        applyWalletConfig();
    }

    private void applyWalletConfig(){
        // Returns early when called before the view or session exist, so the first call only has
        // effect after initPreference.
        if(view==null||session==null)return;
        boolean addCoins=session.isAddCoinsVisible();
        boolean topupDeals=session.isTopupDealsVisible();
        if(addCoin!=null)addCoin.setVisibility(addCoins?View.VISIBLE:View.GONE);
        View header=view.findViewById(R.id.topupDealsHeader);
        // The deals header and the deals list follow the same topup switch; the add-coins button
        // follows its own.
        if(header!=null)header.setVisibility(topupDeals?View.VISIBLE:View.GONE);
        View dealList=view.findViewById(R.id.best_dealrel);
        if(dealList!=null)dealList.setVisibility(topupDeals?View.VISIBLE:View.GONE);
    }

    @Override
    public void onDestroyView(){
        // Drops queued ticks so no loadProfile runs for a view that is being torn down.
        balanceWatch.removeCallbacks(balanceWatchTick);
        super.onDestroyView();
    }

    // Starts polling the balance after a payment page reports completion
    private void startBalanceWatch(){
        // Example: with 100 coins the snapshot is 100, and only a later profile reading above 100
        // counts as the top-up arriving.
        balanceBeforePay=tot_coins;
        balanceWatchLeft=6;
        // Clears any earlier chain first, so a second completion restarts the count instead of
        // running two polls side by side.
        balanceWatch.removeCallbacks(balanceWatchTick);
        balanceWatch.postDelayed(balanceWatchTick,3000);
    }

    // Stops polling once the refreshed balance is higher than before the payment
    private void onBalanceRefreshed(){
        // Example: a snapshot of 100 and a refreshed balance of 150 show "+50 coins added" and end
        // the watch; a reading of 100 leaves polling to continue until the count runs out.
        if(balanceBeforePay>=0&&tot_coins>balanceBeforePay){
            Toast.makeText(requireContext(),"+"+(tot_coins-balanceBeforePay)+" coins added",Toast.LENGTH_LONG).show();
            balanceBeforePay=-1;
            balanceWatchLeft=0;
            balanceWatch.removeCallbacks(balanceWatchTick);
        }
    }

    private void initPreference() {
        // The session outlives this method: applyWalletConfig, loadbestdealdata and the payment
        // requests read it again later.
        session = new SessionManager(getContext());
        HashMap<String, String> hashMap = session.getUserDetails();
        id = hashMap.get("id");
        user_id = hashMap.get("id");
        firstname = hashMap.get("fname");
        lastname = hashMap.get("lname");
        username = hashMap.get("username");
        password = hashMap.get("password");
        email = hashMap.get("email");
        mnumber = hashMap.get("mobile");
        kyc = hashMap.get("kyc");
        is_block = hashMap.get("is_block");
        account_status = hashMap.get("status");
    }

    /**
     * Looks up every view the later steps touch and creates the shared loader; nothing may show
     * the loader before this runs.
     */
    private void initView() {
        walletBalanceTv = view.findViewById(R.id.walletBalanceTv);
        depositedTv = view.findViewById(R.id.depositedTv);
        winningTv = view.findViewById(R.id.winningTv);
        bonusTv = view.findViewById(R.id.bonusTv);
        frameLayout = view.findViewById(R.id.frameLayout);
        addCoin = view.findViewById(R.id.addCoin);
        redeem = view.findViewById(R.id.redeem);
        transaction = view.findViewById(R.id.transaction);
        webView = view.findViewById(R.id.payment_webview);
        coinsrl = view.findViewById(R.id.coinsrl);

        payoutPojoList = new ArrayList<>();
        customLoader = new CustomLoaderNew(getContext());

    }

    /**
     * POSTs to the profile endpoint with the access key and id in the query string and an empty
     * form body. On a "success" of "1" it copies the balances and keys into fields, updates the
     * toolbar and the three balance labels, derives the deposited balance, and lets the balance
     * watch check the new total.
     */
    private void loadProfile() {
        // Balance-watch ticks set silentProfile, so polling never flashes the loader.
        if(!silentProfile) customLoader.show();

        // Checking internet connection
        if (!new ExtraOperations().haveNetworkConnection(getContext())) {
            if (customLoader != null && customLoader.isShowing()) customLoader.dismiss();
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        } else {
            String url_login = Constant.GET_PROFILE_URL;
            // Building the parameters to the URL

            Uri.Builder b = Uri.parse(url_login).buildUpon();
            UtilityDispatcher.appendSessionParam(b, "access_key");
            b.appendQueryParameter("id", id);

            StringRequest jsArrayRequest = new StringRequest(Request.Method.POST, b.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(@Nullable String response) {

                            // Responses that arrive after the fragment left its activity are
                            // dropped before any view or toast is touched.
                            if (!isAdded()) return;

                            if (customLoader != null && customLoader.isShowing())
                                customLoader.dismiss();
                            try {
                                // Expects {"result":[{...}]}; a missing key or an empty array
                                // throws JSONException, and the catch skips the whole update,
                                // including the balance-watch check.
                                JSONArray resp = new JSONObject(response).getJSONArray("result");
                                JSONObject jsonObject = resp.getJSONObject(0);

                                if (jsonObject.getString("success").equals("1")) {

                                    // getInt throws on a missing or non-numeric balance, so a
                                    // partly filled response leaves the earlier balances in place.
                                    tot_coins = jsonObject.getInt("cur_balance");
                                    won_coins = jsonObject.getInt("won_balance");
                                    bonus_coins = jsonObject.getInt("bonus_balance");
                                    is_active = jsonObject.getString("status");

                                    mid = jsonObject.getString("mid");

                                    rzp_key = jsonObject.getString("rzp_m_id");
                                    paytm_pay_api_key = jsonObject.getString("paytm_pay_api_key");
                                    paytm_pay_login_id = jsonObject.getString("paytm_pay_login_id");

                                    try {
                                        // Pushes the total to the hosting activity's toolbar; a
                                        // failure there is logged and does not stop the labels
                                        // from updating.
                                        MainActivity.updateToolbarBalance(String.valueOf(tot_coins));
                                    } catch (NullPointerException | NumberFormatException ne) {
                                        ne.printStackTrace();
                                    }

                                    try {
                                        walletBalanceTv.setText(String.valueOf(tot_coins));
                                        winningTv.setText(String.valueOf(won_coins));
                                        bonusTv.setText(String.valueOf(bonus_coins));
                                    } catch (NullPointerException | NumberFormatException ne) {
                                        walletBalanceTv.setText("0");
                                        winningTv.setText("0");
                                        bonusTv.setText("0");
                                        ne.printStackTrace();
                                    }

                                    // Calculate Deposited Coins
                                    try {
                                        // Deposited is whatever is neither won nor bonus; for
                                        // example, 500 total, 120 won and 30 bonus show 350.
                                        depositedTv.setText(String.valueOf(tot_coins - won_coins - bonus_coins));
                                    } catch (NumberFormatException | NullPointerException nfe) {
                                        nfe.printStackTrace();

                                    }
                                    // Runs only after tot_coins holds the new value, so the watch
                                    // compares the fresh balance with its snapshot.
                                    onBalanceRefreshed();
                                } else {
                                    Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    if (!isAdded()) return;

                    if (customLoader != null && customLoader.isShowing())
                        customLoader.dismiss();
                    error.printStackTrace();
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    return new HashMap<>();
                }
            };
            // Sixty-second timeout with one retry.
            jsArrayRequest.setRetryPolicy(new DefaultRetryPolicy(1000 * 60, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            jsArrayRequest.setShouldCache(false);
            // Adding request to request queue
            MySingleton.getInstance(getContext()).addToRequestque(jsArrayRequest);
        }
    }

    /**
     * Fetches the deals list by GET, since this JsonArrayRequest constructor sends no body, and
     * hands the array to parsePayoutItems. When the topup switch is off it returns before showing
     * the loader, so there is nothing to dismiss.
     */
    private void loadbestdealdata() {
        // Switch OFF: skip loading top-up deals on wallet screen
        if (session != null && !session.isTopupDealsVisible()) return;
        customLoader.show();
        // Building the parameters to the URL
        Uri.Builder b = Uri.parse(Constant.GET_ADD_COINS_URL_BEST_DEAL).buildUpon();
        // The access key here comes from MyApplication.testsignin, not from
        // UtilityDispatcher.appendSessionParam as in the other requests.
        b.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        // Creating a json array request to get confirm order details
        JsonArrayRequest jsArrayRequest = new JsonArrayRequest(b.toString(),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(@Nullable JSONArray response) {

                        if (!isAdded()) return;

                        if (customLoader != null && customLoader.isShowing())
                            customLoader.dismiss();
                        parsePayoutItems(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) return;
                if (customLoader != null && customLoader.isShowing())
                    customLoader.dismiss();
                error.printStackTrace();
            }
        });

        // Creating request queue to handle multiple request
        RequestQueue requestQueue = MySingleton.getInstance(getContext()).getRequestQueue();
        // Setting custom retry policy to json array request
        jsArrayRequest.setRetryPolicy(new DefaultRetryPolicy(1000 * 60, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)); // 60 seconds
        jsArrayRequest.setShouldCache(false);
        // Clears the whole shared queue cache, not only entries for this endpoint.
        requestQueue.getCache().clear(); // clear cache before adding request
        // Adding request to request queue
        requestQueue.add(jsArrayRequest);
    }

    /**
     * Rebuilds payoutPojoList from the array and binds a new adapter to the deals grid. An element
     * whose field fails to parse is still added, holding only the fields set before the bad key,
     * so index i in the list always matches index i in the array.
     */
    private void parsePayoutItems(JSONArray respArray) {
        JSONObject jsonObject;
        int i;
        PayoutPojo payoutPojo;

        payoutPojoList.clear();


        for (i = 0; i < respArray.length(); i++) {
            payoutPojo = new PayoutPojo();

            try {

                jsonObject = respArray.getJSONObject(i);
                payoutPojo.setId(jsonObject.getString("id"));
                payoutPojo.setTitle(jsonObject.getString("title"));
                payoutPojo.setSubtitle(jsonObject.getString("subtitle"));
                payoutPojo.setMessage(jsonObject.getString("message"));
                payoutPojo.setAmount(jsonObject.getString("amount"));
                payoutPojo.setCoins(jsonObject.getString("coins"));
                payoutPojo.setImage(jsonObject.getString("image"));
                payoutPojo.setStatus(jsonObject.getString("status"));
                payoutPojo.setType(jsonObject.getString("type"));
                payoutPojo.setCurrency(jsonObject.getString("currency"));

            } catch (JSONException e) {
                Log.e("Exceptionissss", String.valueOf(e));
                e.printStackTrace();
            }
            payoutPojoList.add(payoutPojo);
        }

        // Same view id that applyWalletConfig shows or hides through the topup switch.
        RecyclerView withdrawRecyclerView = view.findViewById(R.id.best_dealrel);
        if (!payoutPojoList.isEmpty()) {
            // A new adapter is built for every response, and the click listener is attached to
            // that new adapter.
            BestDealCoinsAdapter payoutAdapter = new BestDealCoinsAdapter(payoutPojoList, getContext());
            payoutAdapter.notifyDataSetChanged();
            withdrawRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            withdrawRecyclerView.setAdapter(payoutAdapter);
            withdrawRecyclerView.setVisibility(View.VISIBLE);
            payoutAdapter.setOnItemClickListener(this::handlePayoutItemClick);
        } else
            withdrawRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the tapped deal into the payment fields and starts an order. Titles are matched
     * without regard to case, and both "Upi Pay" and "Multi UPI" end in generate_txnId_paytm_pay,
     * since generate_txnId forwards there; any other title does nothing.
     */
    private void handlePayoutItemClick(final int position) {
        walletSt = payoutPojoList.get(position).getTitle();
        amountSt = payoutPojoList.get(position).getAmount();
        coinSt = payoutPojoList.get(position).getCoins();
        // Example: amount "100" with currency "INR" gives "100 INR".
        currencySt = payoutPojoList.get(position).getAmount()+" "+payoutPojoList.get(position).getCurrency();
        modeSt = payoutPojoList.get(position).getType();
        // W27PayOrder.create needs this id, so it is set before either branch starts an order.
        dealIdSt = payoutPojoList.get(position).getId();

        if (walletSt.equalsIgnoreCase("Upi Pay")) {
            generate_txnId(amountSt);
        } else if (walletSt.equalsIgnoreCase("Multi UPI")) {
            generate_txnId_paytm_pay(amountSt, id);
        }
    }

    // Add Coin Button Click
    private void handleAddCoinClick(View v) {
        Intent intent = new Intent(getContext(), MyWalletActivity.class);
        // The target activity reads OPEN_FRAGMENT to choose which screen to open.
        intent.putExtra("OPEN_FRAGMENT", "ADD_COINS");
        startActivity(intent);
    }

    // Withdraw Button Click
    private void handleRedeemClick(View v) {
        // Shows the overlay, swaps the redeem screen into it, and adds a back-stack entry so back
        // returns here and the listener above hides the overlay.
        frameLayout.setVisibility(View.VISIBLE);
        Fragment skillsLearnedFragment = new RedeemCoinsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_MY_CONTEST", true);
        skillsLearnedFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction=getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, skillsLearnedFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    // Transaction Button Click
    private void handleTransactionClick(View v) {
        // Same overlay pattern as handleRedeemClick, with the transactions screen.
        frameLayout.setVisibility(View.VISIBLE);
        Fragment skillsLearnedFragment = new TransactionsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_MY_CONTEST", true);
        skillsLearnedFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction=getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, skillsLearnedFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    private void generate_txnId(String amount) {
        // Forwards to the order flow with the session id as user id.
        generate_txnId_paytm_pay(amount, id);
    }



    //-------- DIRECT UPI START -----------------------------------------------------------------
    private void generate_txnId_direct(String amount) {

        // A millisecond timestamp serves as the client order id; two calls within the same
        // millisecond would share one.
        customLoader.show();
        upi_new_order_id = String.valueOf(System.currentTimeMillis());
        obtainPaymentLink(amount);

    }
    /**
     * POSTs form fields built from the session to the gateway; a "status" of "true" yields
     * data.payment_url, which goes to callupimethod. Any other status gives a toast, and a parse
     * error is only logged.
     */
    private void obtainPaymentLink(String amountValue) {

        amountSt = amountValue;
        String url = "https://merchant.upigateway.com/api/create_order";
        // Read once here; getParams below uses this map when the request is sent.
        HashMap<String, String> user = session.getUserDetails();
        try {
            RequestQueue newReq = MySingleton.getInstance(getContext()).getRequestQueue();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            if (!isAdded()) return;

                            if (customLoader != null && customLoader.isShowing())
                                customLoader.dismiss();
                            try {
                                JSONObject obj3 = new JSONObject(response);
                                if (obj3.getString("status").equalsIgnoreCase("true")) {
                                    JSONObject result = obj3.getJSONObject("data");
                                    String initialPaymentLink = result.getString("payment_url");
                                    callupimethod(initialPaymentLink);
                                } else {
                                    Toast.makeText(getContext(), "Something went wrong try again", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(@NonNull VolleyError error) {
                    if (!isAdded()) return;
                    if (customLoader != null && customLoader.isShowing())
                        customLoader.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    final Map<String, String> map = new HashMap<>();
                    // The merchant key comes from the session entry "upi_gateway_key", and udf1
                    // carries the user id.
                    map.put("key", user.get("upi_gateway_key"));
                    map.put("client_txn_id", upi_new_order_id);
                    map.put("amount", amountValue);
                    map.put("p_info", "Product Name");
                    map.put("customer_name", user.get("fname"));
                    map.put("customer_email", user.get("email"));
                    map.put("redirect_url", "http://google.com");
                    map.put("customer_mobile", user.get("mobile"));
                    map.put("udf1", user.get("id"));
                    map.put("udf2","null");
                    map.put("udf3", "user defined field 3 (max 25 char)");
                    return map;
                }
            };
            // Thirty-second timeout with one retry.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            newReq.add(stringRequest);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    public void callupimethod(String initial_pg_link){

        // Configures the shared WebView and registers the "Interface" bridge that page scripts
        // call when they report the payment outcome.
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(new WebviewInterface(), "Interface");

        // A upi: link cannot be shown in the WebView, so it goes to whichever installed app
        // handles the scheme; having no such app gives a toast.
        if (initial_pg_link.startsWith("upi:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(initial_pg_link));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), "No UPI app found", Toast.LENGTH_SHORT).show();
            }
        } else {
            webView.loadUrl(initial_pg_link);
        }
    }

    /**
     * Bridge object that page scripts call as "Interface"; each call captures the fragment's
     * current upi_new_order_id.
     */
    public class WebviewInterface {

        // JavaScript bridge calls arrive off the UI thread
        @JavascriptInterface
        public void paymentResponse(String paymentResponse, String txnId) {
            // Posting to the WebView runs the block on the UI thread, where toasts and visibility
            // changes are allowed.
            webView.post(() -> {
                Toast.makeText(getContext(),paymentResponse +" txnidd => "+txnId,Toast.LENGTH_SHORT).show();
                // Records the payment with the current order id and the transaction id the page
                // passed in.
                addTransactionDetails(upi_new_order_id, txnId);
                webView.setVisibility(View.VISIBLE);
            });
        }

        @JavascriptInterface
        public void errorResponse() {
            webView.post(() -> {
                Toast.makeText(getContext(),"Payment cancelled",Toast.LENGTH_SHORT).show();
                webView.setVisibility(View.GONE);
            });
        }
    }
    //-------- DIRECT UPI END -------------------------------------------------------------------


    //-------- UPI - PAYTM PAY METHOD START -----------------------------------------------------
    private void generate_txnId_paytm_pay(String amount, String user_id) {

        // Creates an order through W27PayOrder for the amount and dealIdSt. The ready callback
        // stores the returned order id before loading the URL, so later transaction records carry
        // that id; the error callback shows the message it receives.
        customLoader.show();
        amountSt = amount;
        // Overwrites the field that addTransactionDetails sends as user_id.
        this.user_id = user_id;

        W27PayOrder.create(requireContext(), amount, dealIdSt, new W27PayOrder.Callback() {
            @Override public void onReady(String url, String orderId) {
                if (!isAdded()) return;
                if (customLoader != null && customLoader.isShowing()) customLoader.dismiss();
                upi_new_order_id = orderId;
                callupimethodpaytmpg(url);
            }
            @Override public void onError(String message) {
                if (!isAdded()) return;
                if (customLoader != null && customLoader.isShowing()) customLoader.dismiss();
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
    //-------- UPI - PAYTM PAY METHOD END -------------------------------------------------------

    private void generate_txnId_paytm_pay_direct(String amount, String user_id) {
        // Same shape as obtainPaymentLink, but the payment URL is read from the "result" object,
        // and a failed status, parse error, network error or thrown exception each dismiss the
        // loader and show a toast.
        customLoader.show();
        upi_new_order_id = String.valueOf(System.currentTimeMillis());
        amountSt = amount;
        this.user_id = user_id;

        try {
            RequestQueue newReq = MySingleton.getInstance(getContext()).getRequestQueue();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://tranzupi.com/api/create-order",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            if (!isAdded()) return;

                            if (customLoader != null && customLoader.isShowing())
                                customLoader.dismiss();
                            try {
                                JSONObject obj3 = new JSONObject(response);
                                if (obj3.getString("status").equalsIgnoreCase("true")) {
                                    JSONObject result = obj3.getJSONObject("result");
                                    String initialPaymentLink = result.getString("payment_url");
                                    callupimethodpaytmpg(initialPaymentLink);
                                } else {
                                    Toast.makeText(getContext(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e2) {
                                Toast.makeText(getContext(), "Payment gateway response error.", Toast.LENGTH_SHORT).show();
                                e2.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(@NonNull VolleyError error) {
                    if (!isAdded()) return;

                    if (customLoader != null && customLoader.isShowing())
                        customLoader.dismiss();
                    Toast.makeText(getContext(), "Network error, please check your internet connection.", Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    HashMap<String, String> user = session.getUserDetails();
                    final Map<String, String> map = new HashMap<>();
                    map.put("user_token", "");
                    map.put("order_id", upi_new_order_id);
                    map.put("amount", amount);
                    // The redirect carries order_id, user_id and email_id as query parameters; its
                    // path is the one the callback.php? check in callupimethodpaytmpg matches.
                    String url = "https://wallet.example/UPIPay/callback.php?order_id=" + upi_new_order_id+"&user_id=" + user.get("id") + "&email_id=" + user.get("email") ;
                    map.put("redirect_url", url);
                    map.put("customer_mobile", user.get("mobile"));
                    map.put("remark1", user.get("id"));
                    map.put("remark2", "");
                    return map;
                }
            };
            // Thirty-second timeout with one retry.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            newReq.add(stringRequest);
        } catch (Exception e2) {
            if (customLoader != null && customLoader.isShowing())
                customLoader.dismiss();
            Toast.makeText(getContext(), "Error initiating payment, please try again.", Toast.LENGTH_SHORT).show();
            e2.printStackTrace();
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void callupimethodpaytmpg(String initial_pg_link){

        // Hides the coins section and the overlay so the payment page is the only content while
        // the order is open.
        webView.setVisibility(View.VISIBLE);
        coinsrl.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(new WebviewInterface(), "Interface");

        // A upi: link opens in an external app, while anything else loads in the WebView.
        if (initial_pg_link.startsWith("upi:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(initial_pg_link));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), "No UPI app found", Toast.LENGTH_SHORT).show();
            }
        } else {
            webView.loadUrl(initial_pg_link);
        }

        // Each navigation is checked against fixed URL fragments in order; more than one rule can
        // match the same URL. Returning true for upi:, cancel, callback.php? and thanks.php stops
        // the WebView from loading those URLs itself; a success URL returns false, so the page
        // still loads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // A success URL records the transaction at once and restores the coins section
                // while leaving the page visible.
                if (url.contains("?pgstatus=success")) {
                    Toast.makeText(requireContext(), "Payment Successfully Initiated", Toast.LENGTH_SHORT).show();
                    addTransactionDetails(upi_new_order_id, orderIdSt);
                    webView.setVisibility(View.VISIBLE);
                    coinsrl.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                }
                // Matches upi: anywhere in the URL, not only as the scheme.
                if (url.contains("upi:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(requireContext(), "No UPI app found", Toast.LENGTH_SHORT).show();
                    }
                }
                // The cancel marker is matched with its spelling as written; it closes the page
                // and brings back the coins section.
                if (url.contains("?pgstatus=cancle")) {
                    webView.setVisibility(View.GONE);
                    coinsrl.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                }
                if (url.contains("callback.php?")) {
                    // The navigation is cancelled by the return value below, and this call loads
                    // the same URL directly in this WebView.
                    webView.loadUrl(url);
                }
                if (url.contains("thanks.php")) {
                    view.stopLoading();
                    webView.setVisibility(View.GONE);
                    coinsrl.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    Toast.makeText(requireContext(), "Payment Successfully Initiated", Toast.LENGTH_SHORT).show();
                    // Closing here does not wait for the server: the balance watch polls the
                    // profile until the credited coins show up or six ticks pass.
                    startBalanceWatch();
                }
                return url.contains("upi:") || url.contains("?pgstatus=cancle") || url.contains("callback.php?") || url.contains("thanks.php");
            }
        });

    }

    /**
     * Id of the last tapped deal, empty until a deal is chosen.
     */
    private String dealIdSt = "";

    /**
     * Shows a dialog that cannot be dismissed by back or an outside tap, and sends both buttons to
     * the same handler.
     */
    private void successDialog(String msg) {


        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirmation);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        final TextView note = dialog.findViewById(R.id.noteTv);
        final Button cancel = dialog.findViewById(R.id.cancelBt);
        final Button ok = dialog.findViewById(R.id.okBt);
        note.setText(msg);

        View.OnClickListener listener = v -> handleSuccessDialogClick(dialog, v);

        cancel.setOnClickListener(listener);
        ok.setOnClickListener(listener);

        dialog.show();
        // The copied attributes, widened to full width, are applied after show().
        dialog.getWindow().setAttributes(lp);
    }

    // Closes the dialog and restarts the main screen on a fresh task
    private void handleSuccessDialogClick(Dialog dialog, View v) {
        dialog.dismiss();
        try {
            Intent intent = new Intent(getContext(), MainActivity.class);
            // Clearing the task leaves MainActivity as the only activity, so this wallet screen
            // and everything above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current order and payment ids with the chosen deal's fields as a GET query. A
     * "success" of "0" shows the server message as a toast, "1" opens the confirmation dialog, and
     * any other value does nothing. It depends on handlePayoutItemClick having filled the deal
     * fields first.
     */
    private void addTransactionDetails(final String order_id, final String payment_id) {
        customLoader.show();
        // Checking internet connection
        if (!new ExtraOperations().haveNetworkConnection(getContext())) {
            if (customLoader != null && customLoader.isShowing()) customLoader.dismiss();
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        } else {
            String url_login = Constant.ADD_TRANSACTION_URL;
            // Building the parameters to the URL

            Uri.Builder b = Uri.parse(url_login).buildUpon();
            UtilityDispatcher.appendSessionParam(b, "access_key");
            b.appendQueryParameter("user_id", user_id);
            b.appendQueryParameter("order_id", order_id);
            b.appendQueryParameter("payment_id", payment_id);
            // These values are whatever the last deal tap and order step left in the fields.
            b.appendQueryParameter("req_amount", amountSt);
            b.appendQueryParameter("coins_used", coinSt);
            b.appendQueryParameter("getway_name", walletSt);
            b.appendQueryParameter("remark", remarkSt);
            b.appendQueryParameter("type", modeSt);

            Request<String> stringRequest = new StringRequest(Request.Method.GET, b.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (!isAdded()) return;
                    if (customLoader != null && customLoader.isShowing())
                        customLoader.dismiss();
                    try {
                        JSONArray resp = new JSONObject(response).getJSONArray("result");
                        JSONObject jsonObject = resp.getJSONObject(0);
                        String success = jsonObject.getString("success");
                        String message = jsonObject.getString("msg");

                        if (success.equals("0")) {
                            Toast.makeText(getContext(), "" + message, Toast.LENGTH_LONG).show();
                        } else if (success.equals("1")) {
                            successDialog(message);
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (!isAdded()) return;
                    if (customLoader != null && customLoader.isShowing())
                        customLoader.dismiss();
                    error.printStackTrace();
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    return new HashMap<>();
                }

            };

            // Sixty-second timeout with one retry.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(1000 * 60, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)); // 60 seconds
            stringRequest.setShouldCache(false);
            // Adding request to request queue
            MySingleton.getInstance(getContext()).addToRequestque(stringRequest);
        }
    }

    /**
     * Static forwarders that let code holding a WalletFragment reach its private handlers; each
     * passes its arguments through unchanged.
     */
    public static void onPayoutItemClick(WalletFragment fragment, int position) {
        fragment.handlePayoutItemClick(position);
    }

    public static void onAddCoinClick(WalletFragment fragment, View v) {
        fragment.handleAddCoinClick(v);
    }

    public static void onRedeemClick(WalletFragment fragment, View v) {
        fragment.handleRedeemClick(v);
    }

    public static void onActionClick(WalletFragment fragment, View v) {
        fragment.handleTransactionClick(v);
    }

    public static void onSuccessDialogButton(WalletFragment fragment, Dialog dialog, View v) {
        fragment.handleSuccessDialogClick(dialog, v);
    }
}
