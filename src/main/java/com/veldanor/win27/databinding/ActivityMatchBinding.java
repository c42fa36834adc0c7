/*
 * Gives the match screen's views to callers under a RelativeLayout root: two ImageViews, balance
 * texts in a LinearLayout chip, a TabLayout with a FrameLayout track, a ViewPager2 pager and a
 * floating action button. inflate builds the tree and passes it to bind. bind looks up eleven
 * views in a fixed order and returns a binding holding all of them, or throws naming the first
 * missing id. The private constructor sets each final field once.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.veldanor.win27.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMatchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView contactUs;

  @NonNull
  public final TextView matchAddCoins;

  @NonNull
  public final TextView matchBalance;

  @NonNull
  public final LinearLayout matchBalanceChip;

  @NonNull
  public final FloatingActionButton matchBt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutTrack;

  @NonNull
  public final TextView title;

  /**
   * Typed LinearLayout here, while the toolbar fields in ActivityMyContestBinding and
   * ActivityMyMatchesBinding are RelativeLayout; the view with this id in this layout must match
   * this type, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * A ViewPager2, so the adapter it takes is a RecyclerView.Adapter rather than the PagerAdapter
   * used by the older ViewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPress,
      @NonNull ImageView contactUs, @NonNull TextView matchAddCoins, @NonNull TextView matchBalance,
      @NonNull LinearLayout matchBalanceChip, @NonNull FloatingActionButton matchBt,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout tabLayoutTrack, @NonNull TextView title,
      @NonNull LinearLayout toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.contactUs = contactUs;
    this.matchAddCoins = matchAddCoins;
    this.matchBalance = matchBalance;
    this.matchBalanceChip = matchBalanceChip;
    this.matchBt = matchBt;
    this.tabLayout = tabLayout;
    this.tabLayoutTrack = tabLayoutTrack;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so parent only supplies layout parameters; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, a null parent fails here, before bind ever runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block; the return inside it is reached only when
    // all eleven lookups succeed.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      // Layout ids can differ in form from field names, for example contact_us for contactUs; the
      // error message reports the layout id, not the field name.
      id = R.id.contact_us;
      ImageView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.matchAddCoins;
      TextView matchAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (matchAddCoins == null) {
        break missingId;
      }

      id = R.id.matchBalance;
      TextView matchBalance = ViewBindings.findChildViewById(rootView, id);
      if (matchBalance == null) {
        break missingId;
      }

      id = R.id.matchBalanceChip;
      LinearLayout matchBalanceChip = ViewBindings.findChildViewById(rootView, id);
      if (matchBalanceChip == null) {
        break missingId;
      }

      id = R.id.matchBt;
      FloatingActionButton matchBt =
          ViewBindings.findChildViewById(rootView, id);
      if (matchBt == null) {
        break missingId;
      }

      // The lookups run in this order, so with both tab_layout and view_pager missing, the error
      // names tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_track;
      FrameLayout tabLayoutTrack = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTrack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type fails here with
      // ClassCastException, after every lookup has succeeded.
      return new ActivityMatchBinding((RelativeLayout) rootView, backPress, contactUs,
          matchAddCoins, matchBalance, matchBalanceChip, matchBt, tabLayout, tabLayoutTrack, title,
          toolbar, viewPager);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.veldanor.win27:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
