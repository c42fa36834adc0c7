/*
 * Shows the signed-in user's won rewards in a list and reveals a reward's code in a bottom sheet
 * on request. load posts to the rewards endpoint, applyRewards rebuilds the shared rewards list
 * and refreshes RewardAdapter, and finishLoading settles the spinner and the empty view. Tapping a
 * ready or used row calls openCode, which fetches code and PIN and passes them to showSheet, whose
 * buttons copy the code, open the Play redeem page or mark the reward used and reload. Every
 * request goes through post, which adds access key and user id and sends replies through
 * handlePostResponse.
 */
package com.veldanor.win27.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.MySingleton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the user's won rewards. Each card shows a status chip —
 * <ul>
 *   <li><b>Preparing</b> — code not ready yet (tap does nothing)</li>
 *   <li><b>Ready</b> — open it: code + PIN + copy, or Play-Store redeem</li>
 *   <li><b>On WhatsApp</b> / <b>Rejected</b> — delivered elsewhere / cancelled</li>
 *   <li><b>Used</b> — marked done; can still be opened</li>
 * </ul>
 * The code itself is fetched from the server only when a card is opened.
 */
public class RewardCodesActivity extends AppCompatActivity {

    /**
     * Backing list for the adapter; applyRewards replaces its contents only after a successful
     * reply, so a failed refresh keeps the previous rows.
     */
    private final List<Reward> rewards = new ArrayList<>();
    /**
     * Formats win times as day and short month, such as "5 Mar", with English month names whatever
     * the device locale.
     */
    private final SimpleDateFormat dayFmt = new SimpleDateFormat("d MMM", Locale.ENGLISH);

    private RewardAdapter adapter;
    private View loading;
    private View emptyView;
    private SwipeRefreshLayout refresh;
    /**
     * Empty until onCreate reads the session; post sends it as user_id on every request.
     */
    private String userId = "";

    /** One won reward, as the server describes it (no code/PIN inside). */
    static class Reward {
        int id;
        String title;
        int amount;
        int coins;
        String state;     // preparing | ready | whatsapp | rejected | used
        String image;
        String validTill;
        long time;        // time of the win
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_codes);

        // A session without an id leaves userId empty rather than null, so getParams never puts a
        // null value.
        HashMap<String, String> user = new SessionManager(getApplicationContext()).getUserDetails();
        userId = user.get("id") == null ? "" : user.get("id");

        findViewById(R.id.backPress).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.emptyView);
        loading = findViewById(R.id.loading);

        refresh = findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.w27_accent));
        refresh.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(this, R.color.w27_surface_2));
        // Pull-to-refresh runs the same load as the first open; finishLoading stops the spinner
        // whether the request succeeds or fails.
        refresh.setOnRefreshListener(this::load);

        RecyclerView list = findViewById(R.id.rewardsList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RewardAdapter();
        list.setAdapter(adapter);

        load();
    }

    private void load() {
        // On failure only finishLoading runs, so the list keeps what it had and the empty view
        // reflects those old rows.
        post(Constant.GET_MY_REWARDS_URL, null, res -> applyRewards(this, res), this::finishLoading);
    }

    static void applyRewards(RewardCodesActivity activity, JSONObject res) {
        activity.rewards.clear();
        JSONArray arr = res.optJSONArray("rewards");
        // A missing or non-array "rewards" key gives no rows, and null entries are skipped, so a
        // reply of {"success":1} shows the empty view.
        for (int i = 0; arr != null && i < arr.length(); i++) {
            JSONObject o = arr.optJSONObject(i);
            if (o == null) continue;
            Reward r = new Reward();
            r.id = o.optInt("id");
            r.title = o.optString("title", "Reward");
            r.amount = o.optInt("amount");
            r.coins = o.optInt("coins");
            // A missing state falls back to preparing, which shows the Preparing chip and leaves
            // the row untappable.
            r.state = o.optString("state", "preparing");
            r.image = o.optString("image", "");
            r.validTill = o.optString("valid_till", "");
            // Read as epoch milliseconds, since both the sheet and the row pass it straight to
            // Date.
            r.time = o.optLong("time");
            activity.rewards.add(r);
        }
        activity.adapter.notifyDataSetChanged();
        // Must follow the list rebuild, because finishLoading decides the empty view from the new
        // size of rewards.
        activity.finishLoading();
    }

    private void finishLoading() {
        loading.setVisibility(View.GONE);
        refresh.setRefreshing(false);
        emptyView.setVisibility(rewards.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // ── codes ──────────────────────────────────────────────────────────────

    /** Fetch the real code via the server and show it in a sheet. */
    private void openCode(Reward r) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(r.id));
        // The same loading view as the list is reused, and both the success and failure callbacks
        // hide it again.
        loading.setVisibility(View.VISIBLE);
        post(Constant.REVEAL_REWARD_CODE_URL, params, res -> {
            loading.setVisibility(View.GONE);
            // Code, PIN and validity come from this reply, not from the Reward, so the sheet's
            // valid-till may differ from the list's stored value.
            showSheet(r,
                    res.optString("code", ""),
                    res.optString("pin", ""),
                    res.optString("valid_till", ""));
        }, () -> loading.setVisibility(View.GONE));
    }

    private void showSheet(Reward r, String code, String pin, String validTill) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        View v = LayoutInflater.from(this).inflate(R.layout.sheet_reward_code, null);
        sheet.setContentView(v);
        // Opens fully expanded so the steps and buttons below the code are visible without
        // dragging.
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        View parent = (View) v.getParent();
        if (parent != null) {
            // Clears the sheet container's own background so only the inflated layout's background
            // is drawn.
            parent.setBackgroundColor(Color.TRANSPARENT);
        }

        loadImage(v.findViewById(R.id.codeImage), r);
        ((TextView) v.findViewById(R.id.codeTitle)).setText(r.title + " · ₹" + r.amount);
        ((TextView) v.findViewById(R.id.codeSub)).setText(
                r.coins + (r.coins == 1 ? " coin · " : " coins · ") + dayFmt.format(new Date(r.time)));
        ((TextView) v.findViewById(R.id.codeValue)).setText(code);

        // Joins whichever of PIN and validity are present: with PIN P and validity V the text is
        // "PIN: P   ·   Valid till: V"; with neither, the line is hidden.
        StringBuilder extra = new StringBuilder();
        if (!pin.isEmpty()) {
            extra.append("PIN: ").append(pin);
        }
        if (!validTill.isEmpty()) {
            if (extra.length() > 0) {
                extra.append("   ·   ");
            }
            extra.append("Valid till: ").append(validTill);
        }
        TextView extraV = v.findViewById(R.id.codeExtra);
        extraV.setText(extra);
        extraV.setVisibility(extra.length() > 0 ? View.VISIBLE : View.GONE);

        ((TextView) v.findViewById(R.id.codeSteps)).setText(isGooglePlay(r)
                ? "1. Open the Play Store and tap your profile picture.\n"
                + "2. Go to Payments & subscriptions, then Redeem code.\n"
                + "3. Paste the code and tap Redeem."
                : "1. Copy the code.\n2. Open the brand's app or website.\n"
                + "3. Paste the code where it asks for a gift card or voucher.");

        TextView copy = v.findViewById(R.id.codeCopy);
        // An empty code makes copyCode return without touching the clipboard or the button label.
        copy.setOnClickListener(x -> copyCode(code, copy));

        TextView open = v.findViewById(R.id.codeOpenStore);
        // Only rewards whose title mentions Google Play get the redeem shortcut; the listener is
        // set either way but a hidden view takes no clicks.
        open.setVisibility(isGooglePlay(r) ? View.VISIBLE : View.GONE);
        open.setOnClickListener(x -> openPlayRedeem(code));

        TextView mark = v.findViewById(R.id.codeMarkUsed);
        boolean used = "used".equals(r.state);
        mark.setText(used ? "Marked as used" : "Mark as used");
        // A used reward can still be opened to read its code, but the mark button is disabled so
        // it cannot be marked twice.
        mark.setEnabled(!used);
        mark.setOnClickListener(x -> markCodeUsed(this, r, sheet, x));

        v.findViewById(R.id.codeClose).setOnClickListener(x -> sheet.dismiss());
        sheet.show();
    }

    /**
     * On success the sheet closes and the whole list reloads to show the Used chip; on failure
     * only the error toast appears and the sheet stays open.
     */
    static void markCodeUsed(RewardCodesActivity activity, Reward r, BottomSheetDialog sheet, View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(r.id));
        // Close the sheet and reload the list once the server accepts it.
        activity.post(Constant.MARK_REWARD_USED_URL, params,
                res -> {
                    sheet.dismiss();
                    activity.load();
                }, null);
    }

    private boolean isGooglePlay(Reward r) {
        // Case-insensitive substring test, so "GOOGLE PLAY Gift Card" matches while a null title
        // never does.
        return r.title != null && r.title.toLowerCase(Locale.ROOT).contains("google play");
    }

    private void copyCode(String code, TextView copy) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (cm == null || code.isEmpty()) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText("Reward code", code));
        copy.setText("Copied");
        // Restores the label after two seconds; the label is set even when the sheet has since
        // been dismissed.
        copy.postDelayed(() -> copy.setText("Copy"), 2000);
        // Android 13 and later show their own clipboard confirmation, so the toast is only added
        // on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(this, "Code copied", Toast.LENGTH_SHORT).show();
        }
    }

    private void openPlayRedeem(String code) {
        try {
            // The code is URL-encoded so characters such as spaces or ampersands survive in the
            // query string.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/redeem?code="
                            + URLEncoder.encode(code, "UTF-8"))));
        } catch (Exception e) {
            // Catches a missing handler for the link as well as any encoding exception, showing
            // the same message for both.
            Toast.makeText(this, "Play Store not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reward image, or the W27 gift icon (tinted gold, padded) when there
     * is none.
     */
    private void loadImage(ImageView iv, Reward r) {
        if (r.image == null || r.image.isEmpty()) {
            // Eleven dp in pixels, truncated: at density 2.75 that is 30.25, so 30 px of padding
            // on each side.
            int pad = (int) (11 * getResources().getDisplayMetrics().density);
            iv.setPadding(pad, pad, pad, pad);
            // Cancels any pending Glide load on a recycled view so a late image cannot replace the
            // gift icon.
            Glide.with(iv).clear(iv);
            iv.setImageResource(R.drawable.ic_w27_gift);
            iv.setImageTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.w27_gold)));
            return;
        }
        iv.setPadding(0, 0, 0, 0);
        // Clears the gold tint a recycled view may still carry from the icon case, which would
        // otherwise colour the photo.
        iv.setImageTintList(null);
        Glide.with(iv)
                .load(r.image)
                .override(132, 132)
                .centerCrop()
                .into(iv);
    }

    // ── adapter ────────────────────────────────────────────────────────────

    class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.VH> {
        /**
         * Gives the static row-click helper a way to reach the enclosing activity.
         */
        final RewardCodesActivity activity = RewardCodesActivity.this;

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_reward, parent, false));
        }

        static void openCodeOnRowClick(RewardAdapter adapter, Reward r, View view) {
            adapter.activity.openCode(r);
        }

        @Override
        public void onBindViewHolder(VH h, int position) {
            Reward r = rewards.get(position);
            h.title.setText(r.title + " · ₹" + r.amount);

            // Chip text, text colour, fill and status line per state.
            String chipText;
            String chipColor;
            String chipFill;
            String statusLine;
            // Any state outside the five known values falls to the default grey "Delivered" chip.
            switch (r.state) {
                case "preparing":
                    chipText = "Preparing";
                    chipColor = "#F5B83D";
                    chipFill = "#2A2312";
                    statusLine = "Preparing your code. We'll notify you.";
                    break;
                case "ready":
                    chipText = "Ready";
                    chipColor = "#6FE0B4";
                    chipFill = "#10261E";
                    statusLine = "Tap to see your code";
                    break;
                case "whatsapp":
                    chipText = "On WhatsApp";
                    chipColor = "#B4A6FF";
                    chipFill = "#1E1838";
                    statusLine = "Sent to your WhatsApp";
                    break;
                case "rejected":
                    chipText = "Rejected";
                    chipColor = "#FF8A80";
                    chipFill = "#2A1416";
                    statusLine = "This request was rejected";
                    break;
                case "used":
                    chipText = "Used";
                    chipColor = "#9AA3B3";
                    chipFill = "#222731";
                    statusLine = "Marked as used";
                    break;
                default:
                    chipText = "Delivered";
                    chipColor = "#9AA3B3";
                    chipFill = "#222731";
                    statusLine = "Delivered";
                    break;
            }
            // Singular only for exactly one coin: 1 gives "1 coin · ", 0 or 5 give "coins".
            h.sub.setText(r.coins + (r.coins == 1 ? " coin · " : " coins · ")
                    + dayFmt.format(new Date(r.time)) + " · " + statusLine);
            h.chip.setText(chipText);
            h.chip.setTextColor(Color.parseColor(chipColor));
            ViewCompat.setBackgroundTintList(h.chip,
                    ColorStateList.valueOf(Color.parseColor(chipFill)));

            // Ready rows get a green outline.
            GradientDrawable bg = (GradientDrawable) ContextCompat.getDrawable(
                    RewardCodesActivity.this, R.drawable.bg_w27_reward_card).mutate();
            // Stroke is one dp truncated to whole pixels, for example 3 px at density 3.0.
            bg.setStroke((int) getResources().getDisplayMetrics().density,
                    Color.parseColor("ready".equals(r.state) ? "#1F5A44" : "#262C37"));
            h.row.setBackground(bg);
            // Used and rejected rows are dimmed to 70 percent; every other state is reset to full
            // opacity because views are recycled.
            h.row.setAlpha("used".equals(r.state)
                    || "rejected".equals(r.state) ? 0.7f : 1f);

            loadImage(h.image, r);

            boolean tappable = "ready".equals(r.state)
                    || "used".equals(r.state);
            // Only ready and used rows open the code sheet; the listener is removed otherwise so a
            // recycled row keeps no stale click.
            h.row.setOnClickListener(tappable ? v -> openCodeOnRowClick(this, r, v) : null);
            // Must come after setOnClickListener, because setting a listener makes the view
            // clickable again.
            h.row.setClickable(tappable);
        }

        @Override
        public int getItemCount() {
            return rewards.size();
        }

        /**
         * Caches the row's child views once per inflated item so binding does not search the
         * layout again.
         */
        class VH extends RecyclerView.ViewHolder {
            final View row;
            final ImageView image;
            final TextView title;
            final TextView sub;
            final TextView chip;

            VH(View v) {
                super(v);
                row = v.findViewById(R.id.rewardRow);
                image = v.findViewById(R.id.rewardImage);
                title = v.findViewById(R.id.rewardTitle);
                sub = v.findViewById(R.id.rewardSub);
                chip = v.findViewById(R.id.rewardChip);
            }
        }
    }

    // ── network ────────────────────────────────────────────────────────────

    interface Done {
        /**
         * Receives the parsed reply only when success equals 1.
         */
        void ok(JSONObject res);
    }

    static void handlePostResponse(RewardCodesActivity activity, Done done, Runnable onFail, String response) {
        // Replies that arrive after the screen closes are dropped, so no toast or view update
        // touches a dead activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            // A missing success key reads as 0 and counts as failure, showing the server's msg or
            // the generic text.
            if (json.optInt("success", 0) == 1) {
                done.ok(json);
                return;
            }
            Toast.makeText(activity,
                    json.optString("msg", "Something went wrong"),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Also catches exceptions thrown inside done.ok, which then show the generic toast and
            // run onFail as well.
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        if (onFail != null) {
            onFail.run();
        }
    }

    /**
     * POST to a rewards endpoint. {@code done} runs when {@code success == 1};
     * otherwise the server's msg is shown and {@code onFail} runs.
     */
    private void post(String url, Map<String, String> extra, Done done, Runnable onFail) {
        // Network errors, including timeouts, show the no-connection toast; server replies of any
        // content go to handlePostResponse.
        Request<String> req = new StringRequest(
                Request.Method.POST,
                url,
                response -> handlePostResponse(this, done, onFail, response),
                error -> {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
                    if (onFail != null) {
                        onFail.run();
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("access_key", MyApplication.getInstance().testsignin());
                params.put("user_id", userId);
                if (extra != null) {
                    // Extra parameters are added last, so a key such as id is sent alongside
                    // access_key and user_id and would replace either on a name clash.
                    params.putAll(extra);
                }
                return params;
            }
        };
        // Fifteen-second timeout with one retry; the backoff multiplier grows the timeout for that
        // retry.
        req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Caching is off so each refresh and reveal reaches the server instead of returning an
        // earlier reply.
        req.setShouldCache(false);
        MySingleton.getInstance(getApplicationContext()).addToRequestque(req);
    }

    static void reloadRewards(RewardCodesActivity activity) {
        // Static entry to the same load used on create and on refresh.
        activity.load();
    }

    static void finishFromClick(RewardCodesActivity activity, View view) {
        // Closes the screen; the view argument is not read.
        activity.finish();
    }

    static void dismissSheet(BottomSheetDialog sheet, View view) {
        // Dismisses the given sheet; the view argument is not read.
        sheet.dismiss();
    }

    static void copyCode(RewardCodesActivity activity, String code, TextView copy, View view) {
        // Runs the instance copyCode, so the empty-code check and the label reset apply unchanged.
        activity.copyCode(code, copy);
    }

    static void openPlayRedeem(RewardCodesActivity activity, String code, View view) {
        // Runs the instance openPlayRedeem, including its toast when no app handles the link.
        activity.openPlayRedeem(code);
    }
}
