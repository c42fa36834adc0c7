/*
 * Wraps the list_item_lottery layout in an object with typed references to its root LinearLayout
 * and twelve child views. Either inflate method builds the view hierarchy and passes it to bind,
 * and bind can also be called directly on a view that is already inflated. bind finds each child
 * by id, in the order the fields are declared, and hands them to the private constructor; if a
 * child is missing, it throws an exception that names the first id it could not find. The fields
 * are final, so a binding keeps the same views for its whole life.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ListItemLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout id1;

  @NonNull
  public final LinearLayout id2;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final ImageView lotteryBanner;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView spots;

  @NonNull
  public final TextView timedate;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ListItemLotteryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout id1,
      @NonNull LinearLayout id2, @NonNull Button joinButton, @NonNull ImageView lotteryBanner,
      @NonNull CardView mainCard, @NonNull RelativeLayout mainRL, @NonNull TextView priceText,
      @NonNull ProgressBar progressBar, @NonNull TextView size, @NonNull TextView spots,
      @NonNull TextView timedate, @NonNull TextView title) {
    this.rootView = rootView;
    this.id1 = id1;
    this.id2 = id2;
    this.joinButton = joinButton;
    this.lotteryBanner = lotteryBanner;
    this.mainCard = mainCard;
    this.mainRL = mainRL;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.size = size;
    this.spots = spots;
    this.timedate = timedate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is left detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false: a given parent only supplies layout params, and attaching
    // happens separately below. With attachToParent true, the parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLotteryBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still set.
    int id = R.id.id1;
    // The block's last statement returns, so the code after the block runs only when a lookup
    // broke out. For example, if id1 and id2 are found but joinButton is not, id holds
    // R.id.joinButton at the break, and the message names that resource.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Assigning the result to a typed local throws ClassCastException if the found view
      // has another type.
      LinearLayout id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      LinearLayout id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.lotteryBanner;
      ImageView lotteryBanner = ViewBindings.findChildViewById(rootView, id);
      if (lotteryBanner == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mainRL;
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.spots;
      TextView spots = ViewBindings.findChildViewById(rootView, id);
      if (spots == null) {
        break missingId;
      }

      id = R.id.timedate;
      TextView timedate = ViewBindings.findChildViewById(rootView, id);
      if (timedate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here even though all children were found.
      return new ListItemLotteryBinding((LinearLayout) rootView, id1, id2, joinButton, lotteryBanner,
          mainCard, mainRL, priceText, progressBar, size, spots, timedate, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error tells
    // which view the layout lacks.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because every field is declared non-null; the layout and
    // this class must list the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
