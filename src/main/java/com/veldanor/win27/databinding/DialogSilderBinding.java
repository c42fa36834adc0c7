/*
 * Binds the dialog_silder layout to an object holding its dot container, close image and
 * ViewPager. The inflate overloads create the view tree and call bind, which finds the three
 * children by id in a fixed order and stops at the first one missing. Callers then use getRoot to
 * display the RelativeLayout root and the public fields to drive the pager and its dots.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.R;

public final class DialogSilderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerDots;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ViewPager viewPager;

  private DialogSilderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerDots,
      @NonNull ImageView closeIv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerDots = bannerDots;
    this.closeIv = closeIv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs, while the parent,
    // when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_silder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bannerDots, closeIv, viewPager; the first null breaks out with id left on the
    // failed view.
    missingId: {
      id = R.id.bannerDots;
      LinearLayout bannerDots = ViewBindings.findChildViewById(rootView, id);
      if (bannerDots == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a RelativeLayout, since getRoot promises that type.
      return new DialogSilderBinding((RelativeLayout) rootView, bannerDots, closeIv, viewPager);
    }
    // Turns the numeric id into its resource name so the error names the missing view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
