/*
 * Binds the activity_intro layout: a FrameLayout root holding a ViewPager, a dots container, a
 * content container, a counter text and two clickable texts. bind finds each child by ID in order
 * and throws a NullPointerException naming the first one absent. The inflate overloads create the
 * layout and pass its root to bind, and getRoot returns the FrameLayout.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the root to FrameLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dotsIndicator;

  @NonNull
  public final LinearLayout introContent;

  @NonNull
  public final TextView introCounter;

  /**
   * This is the older androidx.viewpager ViewPager, not ViewPager2, so it needs a PagerAdapter
   * rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtSignup;

  private ActivityIntroBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dotsIndicator,
      @NonNull LinearLayout introContent, @NonNull TextView introCounter, @NonNull ViewPager pager,
      @NonNull TextView txtLogin, @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.introContent = introContent;
    this.introCounter = introCounter;
    this.pager = pager;
    this.txtLogin = txtLogin;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters. Attaching happens through
    // addView when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break exits with the first missing view's ID.
    // Passing every check returns the new binding from inside the block.
    missingId: {
      id = R.id.dots_indicator;
      LinearLayout dotsIndicator = ViewBindings.findChildViewById(rootView, R.id.dots_indicator);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.introContent;
      LinearLayout introContent = ViewBindings.findChildViewById(rootView, R.id.introContent);
      if (introContent == null) {
        break missingId;
      }

      id = R.id.introCounter;
      TextView introCounter = ViewBindings.findChildViewById(rootView, R.id.introCounter);
      if (introCounter == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, R.id.txt_login);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, R.id.txt_signup);
      if (txtSignup == null) {
        break missingId;
      }

      return new ActivityIntroBinding((FrameLayout) rootView, dotsIndicator, introContent,
          introCounter, pager, txtLogin, txtSignup);
    }
    // Builds the error message from the resource name, for example id/txt_signup, rather than the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
