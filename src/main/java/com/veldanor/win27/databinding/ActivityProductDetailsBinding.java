/*
 * Binds the product-details layout, whose root is a CoordinatorLayout, to typed references for its
 * text views, button, image, card, recycler view and root. inflate creates the tree and passes the
 * root to bind. bind looks up nine ids one by one and throws, naming the first absent one.
 * parentView is not looked up; it is the root itself, cast. The binding is created only after
 * every lookup succeeds.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class ActivityProductDetailsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final AppCompatButton buyBt;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final CardView noSliderLL;

  @NonNull
  public final TextView ourPrice;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind calls it, and it passes the same CoordinatorLayout as both rootView and
   * parentView.
   */
  private ActivityProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actualPrice, @NonNull TextView brandTv, @NonNull AppCompatButton buyBt,
      @NonNull TextView decTv, @NonNull ImageView imageIv, @NonNull CardView noSliderLL,
      @NonNull TextView ourPrice, @NonNull CoordinatorLayout parentView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.brandTv = brandTv;
    this.buyBt = buyBt;
    this.decTv = decTv;
    this.imageIv = imageIv;
    this.noSliderLL = noSliderLL;
    this.ourPrice = ourPrice;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the manual addView below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break exits here with id holding the failed lookup, so the constructor is never reached
    // with a null view.
    missingId: {
      id = R.id.actualPrice;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.brandTv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.buyBt;
      // Looked up as AppCompatButton, so the element with this id must be that class or a
      // subclass, or the assignment throws a ClassCastException.
      AppCompatButton buyBt = ViewBindings.findChildViewById(rootView, id);
      if (buyBt == null) {
        break missingId;
      }

      id = R.id.decTv;
      TextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.noSliderLL;
      // Typed as CardView, so the element with id noSliderLL must be a CardView or a subclass.
      CardView noSliderLL = ViewBindings.findChildViewById(rootView, id);
      if (noSliderLL == null) {
        break missingId;
      }

      id = R.id.ourPrice;
      TextView ourPrice = ViewBindings.findChildViewById(rootView, id);
      if (ourPrice == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below rootView. The
      // root is instead cast and stored as parentView. A root that is not a CoordinatorLayout
      // throws here, before the last two lookups run.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so this binding holds two
      // references to the same view.
      return new ActivityProductDetailsBinding((CoordinatorLayout) rootView, actualPrice, brandTv,
          buyBt, decTv, imageIv, noSliderLL, ourPrice, parentView, recyclerView, titleTv);
    }
    // For example, a missing title view gives a message ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
