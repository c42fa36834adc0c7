/*
 * Hosts one match's screen, with three tabbed pages (upcoming, live and results), a wallet balance
 * chip and a one-off poster popup. The ID, title and URL extras are read into fields by initBundel
 * before anything else runs. The toolbar, the pager adapter and the button that opens
 * MyMatchesActivity all reuse these fields. Poster settings also come from extras. A per-match
 * timestamp in SharedPreferences throttles the poster, so it appears at most once per configured
 * number of hours. The static helpers at the end forward to the same actions the inline listeners
 * perform.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.veldanor.win27.R;
import com.veldanor.win27.fragment.LiveFragment;
import com.veldanor.win27.fragment.PlayFragment;
import com.veldanor.win27.fragment.ResultFragment;
import com.veldanor.win27.utils.ChatSupportUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

public class MatchActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private FloatingActionButton matchBt;

    /**
     * Filled only from intent extras; each stays null when the intent has no extras or lacks that
     * key.
     */
    private String strId, strTitle, strURL;
    private Bundle bundle;

    private ImageView contactus;

    // Poster Data
    private int isShowPoster = 0;
    private String strPosterImageLink;
    private String strPosterRedirectLink;
    private String strPosterMessage;
    /**
     * A value of 0 or less disables the cooldown, so the poster shows on every launch and no
     * timestamp is stored.
     */
    private int showEveryXHours = 0;
    /**
     * Only the value 1 counts as "show the close button"; any other value hides it when a redirect
     * exists.
     */
    private int showCutOption = 1;

    private static final String TAG = "MatchActivityPoster";
    private static final String PREFS_FRONT_POSTER = "FrontPosterPrefs";
    private static final String KEY_LAST_SHOWN_TIME_PREFIX = "LastShownTime_";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        // Must run before initToolbar and the adapter, since both read strTitle, strId and strURL.
        initBundel();
        initToolbar();
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        ScreenSlidePagerAdapter adapter = new ScreenSlidePagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Keep all three pages in memory
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0, false);
        // Attach TabLayout and ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            switch (position) {
                case 0: tab.setText("Upcoming"); break;
                case 1: tab.setText("Live"); break;
                case 2: tab.setText("Results"); break;
            }
        }).attach();
        // Runs the poster check 300 ms later on the main thread, after the pager and tabs are in
        // place.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            showFrontPosterDialog();
        }, 300);
        matchBt = findViewById(R.id.matchBt);
        matchBt.setOnClickListener(v -> {
            // Forwards the same three extras that MyMatchesActivity reads back in its own
            // initBundel.
            startActivity(new Intent(MatchActivity.this, MyMatchesActivity.class)
                    .putExtra("ID_KEY", strId)
                    .putExtra("TITLE_KEY", strTitle)
                    .putExtra("URL_KEY", strURL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    private void initToolbar() {
        ImageView backPress = findViewById(R.id.backPress);
        TextView title = findViewById(R.id.title);
        contactus = findViewById(R.id.contact_us);
        contactus.setOnClickListener(v -> {
            // Block repeated taps for a second
            v.setEnabled(false);
            ChatSupportUtils.checkAndRedirectToChat(MatchActivity.this, v);
            // Re-enables after 1000 ms even if the chat redirect left this screen, since the post
            // is tied to the view.
            v.postDelayed(() -> v.setEnabled(true), 1000);
        });
        if (strTitle != null) {
            title.setText(strTitle);
        }
        backPress.setOnClickListener(v -> onBackPressed());
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(MatchActivity.this, R.color.w27_bg));
        findViewById(R.id.matchBalanceChip).setOnClickListener(v -> {
            startActivity(new Intent(MatchActivity.this, MyWalletActivity.class));
        });
        findViewById(R.id.matchAddCoins).setOnClickListener(v -> 
                startActivity(new Intent(MatchActivity.this, MyWalletActivity.class)
                        .putExtra("OPEN_FRAGMENT", "ADD_COINS")));
        showBalance();
    }

    /**
     * Shows "--" when MainActivity has no cached balance. Otherwise it shows the formatted cached
     * value; nothing is fetched here.
     */
    private void showBalance() {
        String balance = MainActivity.getLastBalance();
        TextView tv = findViewById(R.id.matchBalance);
        tv.setText(balance != null ? MainActivity.formatCoins(balance) : "--");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cached balance on return, for example after the wallet screen, since the
        // value is only read, not observed.
        showBalance();
    }

    /**
     * Builds each page on demand from position: 1 is Live, 2 is Results, and 0 or any other
     * position falls to PlayFragment.
     */
    public class ScreenSlidePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
        public ScreenSlidePagerAdapter(@NonNull FragmentActivity fragmentActivity) { super(fragmentActivity); }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            // A fresh Bundle per page, so fragments never share one arguments object; this local
            // hides the activity's bundle field.
            Bundle bundle = new Bundle();
            bundle.putString("ID_KEY", strId);
            bundle.putString("TITLE_KEY", strTitle);
            bundle.putString("URL_KEY", strURL);
            switch (position) {
                case 1: fragment = new LiveFragment(); break;
                case 2: fragment = new ResultFragment(); break;
                default: fragment = new PlayFragment();
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemCount() { return 3; }
    }



    /**
     * When the intent has no extras, every field keeps its default: strings null, isShowPoster 0
     * (poster off), showEveryXHours 0 and showCutOption 1.
     */
    private void initBundel(){
        bundle = getIntent().getExtras();
        if (bundle!=null){
            strId = bundle.getString("ID_KEY");
            strTitle = bundle.getString("TITLE_KEY");
            strURL = bundle.getString("URL_KEY");
            isShowPoster = bundle.getInt("SHOW_POSTER_KEY", 0);
            strPosterImageLink = bundle.getString("POSTER_IMAGE_KEY");
            strPosterRedirectLink = bundle.getString("POSTER_REDIRECT_KEY");
            strPosterMessage = bundle.getString("POSTER_MESSAGE_KEY");
            showEveryXHours = bundle.getInt("SHOW_EVERY_X_HOURS_KEY", 0);
            showCutOption = bundle.getInt("SHOW_CUT_OPTION_KEY", 1);
        }
    }

    /**
     * Shows only when isShowPoster is exactly 1 and there is an image link or a message; a
     * redirect link alone is not enough.
     */
    private void showFrontPosterDialog() {
        // Check if poster is enabled, has content, and if cooldown has passed
        if (isShowPoster == 1 && (!TextUtils.isEmpty(strPosterImageLink) || !TextUtils.isEmpty(strPosterMessage))) {
            
            // Cooldown check
            SharedPreferences prefs = getSharedPreferences(PREFS_FRONT_POSTER, Context.MODE_PRIVATE);
            // With strId null the concatenation yields the key "LastShownTime_null", so all
            // matches without an ID share one cooldown.
            String key = KEY_LAST_SHOWN_TIME_PREFIX + strId; // Per match
            long lastShownTime = prefs.getLong(key, 0);
            long currentTime = System.currentTimeMillis();

            if (showEveryXHours > 0) {
                // toHours truncates, so 5 h 59 min counts as 5. For example, with showEveryXHours
                // 6 and a last show 5 h 59 min ago, 5 < 6 and the method returns.
                long hoursElapsed = TimeUnit.MILLISECONDS.toHours(currentTime - lastShownTime);
                // A stored 0 means never shown, so the first launch always passes whatever the
                // elapsed value.
                if (lastShownTime > 0 && hoursElapsed < showEveryXHours) {
                    return;
                }
            }
            
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Image and message views become visible only when their content is present below, so
            // either can appear alone.
            dialog.setContentView(R.layout.dialog_info_popup);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
            ImageView posterImageView = dialog.findViewById(R.id.posterImageView);
            TextView posterMessageView = dialog.findViewById(R.id.posterMessageView);
            ImageView closeButton = dialog.findViewById(R.id.closeButton);
            LinearLayout clickableArea = dialog.findViewById(R.id.clickableArea);

            if (dialogTitle != null) {
                dialogTitle.setText(strTitle != null ? strTitle : "Notice");
            }

            if (!TextUtils.isEmpty(strPosterImageLink) && posterImageView != null) {
                posterImageView.setVisibility(View.VISIBLE);
                Picasso.get().load(strPosterImageLink).into(posterImageView);
            }

            if (!TextUtils.isEmpty(strPosterMessage) && posterMessageView != null) {
                posterMessageView.setVisibility(View.VISIBLE);
                posterMessageView.setText(strPosterMessage);
            }

            // Rejects the literal text "null" as well as empty or null links, and needs the
            // clickable area to exist before wiring a tap.
            boolean canRedirect = !TextUtils.isEmpty(strPosterRedirectLink) && !strPosterRedirectLink.equalsIgnoreCase("null") && clickableArea != null;
            if (canRedirect) {
                clickableArea.setOnClickListener(v -> {
                    openWebPage(strPosterRedirectLink);
                    dialog.dismiss();
                });
            } else if (clickableArea != null) {
                clickableArea.setOnClickListener(null);
                clickableArea.setClickable(false);
            }

            if (closeButton != null) {
                // Value 1, or a poster without a redirect, shows the close button and lets back or
                // an outside tap cancel. Otherwise the redirect tap is the only dismissal wired here.
                if (showCutOption==1 || !canRedirect){
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.setOnClickListener(v -> dialog.dismiss());
                }else{
                    closeButton.setVisibility(View.GONE);
                }
            }
            // Uses the same condition as the close button, so the back key and an outside tap
            // dismiss exactly when the close button shows.
            dialog.setCancelable(showCutOption==1 || !canRedirect);
            
            try {
                dialog.show();
                if (showEveryXHours > 0) {
                    // The timestamp is written only after show() returns normally, so a failed
                    // show does not start the cooldown.
                    prefs.edit().putLong(key, currentTime).apply();
                }
            } catch (Exception e) {
                Log.e(TAG, "Failed to show dialog: " + e.getMessage());
            }
        }
    }

    public void openWebPage(String url) {
        try {
            Uri webpage = Uri.parse(url);
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                webpage = Uri.parse("http://" + url);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can handle this request.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Repeats the full check, including the cooldown, so repeated calls are throttled only when
     * showEveryXHours is above 0.
     */
    static void showPosterDialog(MatchActivity activity) {
        activity.showFrontPosterDialog();
    }

    static void onAddCoinsClick(MatchActivity activity, View view) {
        activity.startActivity(new Intent(activity, MyWalletActivity.class).putExtra("OPEN_FRAGMENT", "ADD_COINS"));
    }

    static void onChatClick(MatchActivity activity, View view) {
        ChatSupportUtils.checkAndRedirectToChat(activity, view);
    }

    static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Reads the raw redirect link with none of the empty or "null" checks that canRedirect
     * applies.
     */
    static void onPosterRedirectClick(MatchActivity activity, Dialog dialog, View view) {
        activity.openWebPage(activity.strPosterRedirectLink);
        dialog.dismiss();
    }

    static void onBackClick(MatchActivity activity, View view) {
        activity.onBackPressed();
    }

    static void enableView(View view) {
        view.setEnabled(true);
    }

    static void onWalletClick(MatchActivity activity, View view) {
        activity.startActivity(new Intent(activity, MyWalletActivity.class));
    }
}
