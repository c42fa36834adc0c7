/*
 * Binds the activity_game_list layout: a toolbar with a back button and two text views, a
 * ViewPager2 slider inside a RelativeLayout, a RecyclerView, and a fallback LinearLayout. bind
 * looks each child up by ID in declaration order and reports the first missing one in a
 * NullPointerException. The root LinearLayout is reached through getRoot and also through main.
 * The inflate overloads inflate the XML and hand the root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veldanor.win27.R;

public final class ActivityGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final RecyclerView gameListRec;

  /**
   * This is the same object as rootView and getRoot(). It is taken by casting the root, not found
   * by ID.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies the lookup. Callers
   * have only View methods without a cast.
   */
  @NonNull
  public final View mainview;

  @NonNull
  public final LinearLayout noMatchesLL;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final ViewPager2 sliderViewPager;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityGameListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull RecyclerView gameListRec, @NonNull LinearLayout main, @NonNull View mainview,
      @NonNull LinearLayout noMatchesLL, @NonNull RelativeLayout sliderLayout,
      @NonNull ViewPager2 sliderViewPager, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.gameListRec = gameListRec;
    this.main = main;
    this.mainview = mainview;
    this.noMatchesLL = noMatchesLL;
    this.sliderLayout = sliderLayout;
    this.sliderViewPager = sliderViewPager;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a container or
    // set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one. A break therefore carries the
    // first absent view's ID to the throw, and later views are not checked.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, R.id.backPress);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.game_list_rec;
      RecyclerView gameListRec = ViewBindings.findChildViewById(rootView, R.id.game_list_rec);
      if (gameListRec == null) {
        break missingId;
      }

      // There is no id assignment and no null check. A root of another type throws a
      // ClassCastException, and the cast is repeated for the constructor's first argument.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainview;
      View mainview = ViewBindings.findChildViewById(rootView, R.id.mainview);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.noMatchesLL;
      LinearLayout noMatchesLL = ViewBindings.findChildViewById(rootView, R.id.noMatchesLL);
      if (noMatchesLL == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      RelativeLayout sliderLayout = ViewBindings.findChildViewById(rootView, R.id.sliderLayout);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.sliderViewPager;
      ViewPager2 sliderViewPager = ViewBindings.findChildViewById(rootView, R.id.sliderViewPager);
      if (sliderViewPager == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGameListBinding((LinearLayout) rootView, backPress, gameListRec, main,
          mainview, noMatchesLL, sliderLayout, sliderViewPager, subtitle, title, toolbar);
    }
    // Converts the numeric ID to its resource name so the exception says which view is missing,
    // for example id/sliderViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
