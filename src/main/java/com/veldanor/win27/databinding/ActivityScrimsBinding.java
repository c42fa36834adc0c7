/*
 * Holds typed references to the views of activity_scrims under a RelativeLayout root. These
 * include a TabLayout, a ViewPager, a RelativeLayout held as toolbar, and four tab_ LinearLayouts,
 * each with an icon_ ImageView and a text_ TextView named alike. The inflate overloads end in
 * bind, which checks 20 child ids in alphabetical order of their resource names. bind builds the
 * binding only if all 20 are found, and otherwise throws a NullPointerException naming the first
 * absent id.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityScrimsBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backPress;

    @NonNull
    public final ImageView contactUs;

    @NonNull
    public final LinearLayout customBottomBar;

    @NonNull
    public final ImageView iconAccount;

    @NonNull
    public final ImageView iconEarn;

    @NonNull
    public final ImageView iconLeaderboard;

    @NonNull
    public final ImageView iconWallet;

    @NonNull
    public final LinearLayout tabAccount;

    @NonNull
    public final LinearLayout tabEarn;

    /**
     * Comes from the Material components library, yet bind requires it under tab_layout just like
     * the platform views.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout tabLeaderboard;

    @NonNull
    public final LinearLayout tabWallet;

    @NonNull
    public final ImageView teamleaderboard;

    @NonNull
    public final TextView textAccount;

    @NonNull
    public final TextView textEarn;

    @NonNull
    public final TextView textLeaderboard;

    @NonNull
    public final TextView textWallet;

    @NonNull
    public final TextView title;

    /**
     * Declared as a RelativeLayout, not a Toolbar widget. The lookup assigns it to that type, so
     * the layout entry under R.id.toolbar must be a RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Seven parameters are ImageViews and several are LinearLayouts or TextViews, so a swapped
     * argument in the call inside bind would compile and quietly point a field at the wrong view.
     */
    private ActivityScrimsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPress,
            @NonNull ImageView contactUs, @NonNull LinearLayout customBottomBar, @NonNull ImageView iconAccount,
            @NonNull ImageView iconEarn, @NonNull ImageView iconLeaderboard, @NonNull ImageView iconWallet,
            @NonNull LinearLayout tabAccount, @NonNull LinearLayout tabEarn, @NonNull TabLayout tabLayout,
            @NonNull LinearLayout tabLeaderboard, @NonNull LinearLayout tabWallet,
            @NonNull ImageView teamleaderboard, @NonNull TextView textAccount, @NonNull TextView textEarn,
            @NonNull TextView textLeaderboard, @NonNull TextView textWallet, @NonNull TextView title,
            @NonNull RelativeLayout toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backPress = backPress;
        this.contactUs = contactUs;
        this.customBottomBar = customBottomBar;
        this.iconAccount = iconAccount;
        this.iconEarn = iconEarn;
        this.iconLeaderboard = iconLeaderboard;
        this.iconWallet = iconWallet;
        this.tabAccount = tabAccount;
        this.tabEarn = tabEarn;
        this.tabLayout = tabLayout;
        this.tabLeaderboard = tabLeaderboard;
        this.tabWallet = tabWallet;
        this.teamleaderboard = teamleaderboard;
        this.textAccount = textAccount;
        this.textEarn = textEarn;
        this.textLeaderboard = textLeaderboard;
        this.textWallet = textWallet;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScrimsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root is not attached and the attach branch below never
        // runs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScrimsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params but the inflater does not attach, so the returned root
        // is the new RelativeLayout rather than the parent. If attachToParent is true the parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_scrims, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScrimsBinding bind(@NonNull View rootView) {
        int id;
        // The break exits with id set to the lookup that just failed. For example, if both
        // icon_wallet and view_pager are absent, the break comes at icon_wallet, the seventh
        // check, so only icon_wallet appears in the message.
        missingId: {
            id = R.id.backPress;
            ImageView backPress = ViewBindings.findChildViewById(rootView, id);
            if (backPress == null) {
                break missingId;
            }

            // Snake_case ids such as contact_us feed camelCase fields such as contactUs, while
            // backPress and teamleaderboard use their id names unchanged.
            id = R.id.contact_us;
            ImageView contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.custom_bottom_bar;
            LinearLayout customBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (customBottomBar == null) {
                break missingId;
            }

            id = R.id.icon_account;
            ImageView iconAccount = ViewBindings.findChildViewById(rootView, id);
            if (iconAccount == null) {
                break missingId;
            }

            id = R.id.icon_earn;
            ImageView iconEarn = ViewBindings.findChildViewById(rootView, id);
            if (iconEarn == null) {
                break missingId;
            }

            id = R.id.icon_leaderboard;
            ImageView iconLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (iconLeaderboard == null) {
                break missingId;
            }

            id = R.id.icon_wallet;
            ImageView iconWallet = ViewBindings.findChildViewById(rootView, id);
            if (iconWallet == null) {
                break missingId;
            }

            id = R.id.tab_account;
            LinearLayout tabAccount = ViewBindings.findChildViewById(rootView, id);
            if (tabAccount == null) {
                break missingId;
            }

            id = R.id.tab_earn;
            LinearLayout tabEarn = ViewBindings.findChildViewById(rootView, id);
            if (tabEarn == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_leaderboard;
            LinearLayout tabLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (tabLeaderboard == null) {
                break missingId;
            }

            id = R.id.tab_wallet;
            LinearLayout tabWallet = ViewBindings.findChildViewById(rootView, id);
            if (tabWallet == null) {
                break missingId;
            }

            id = R.id.teamleaderboard;
            ImageView teamleaderboard = ViewBindings.findChildViewById(rootView, id);
            if (teamleaderboard == null) {
                break missingId;
            }

            id = R.id.text_account;
            TextView textAccount = ViewBindings.findChildViewById(rootView, id);
            if (textAccount == null) {
                break missingId;
            }

            id = R.id.text_earn;
            TextView textEarn = ViewBindings.findChildViewById(rootView, id);
            if (textEarn == null) {
                break missingId;
            }

            id = R.id.text_leaderboard;
            TextView textLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (textLeaderboard == null) {
                break missingId;
            }

            id = R.id.text_wallet;
            TextView textWallet = ViewBindings.findChildViewById(rootView, id);
            if (textWallet == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The found view is cast to RelativeLayout on assignment, so a different widget class
            // under this id throws ClassCastException rather than reaching the missing-id message.
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast to RelativeLayout happens only after all 20 lookups succeed, so a
            // mismatched root shows up here as ClassCastException.
            return new ActivityScrimsBinding((RelativeLayout) rootView, backPress, contactUs, customBottomBar,
                    iconAccount, iconEarn, iconLeaderboard, iconWallet, tabAccount, tabEarn, tabLayout,
                    tabLeaderboard, tabWallet, teamleaderboard, textAccount, textEarn, textLeaderboard, textWallet,
                    title, toolbar, viewPager);
        }
        // Reached only through a break. The name reads like "com.veldanor.win27:id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
