/*
 * Turns the activity_my_wallet layout into an object with one final field per named view, so
 * callers reach each view without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or hand an already inflated root to bind
 * directly. bind looks up every required view under the root and either builds the instance or
 * throws, so a returned binding never holds a null field. The instance only holds references and
 * does no work after construction.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class ActivityMyWalletBinding {
  /**
   * The layout's top view, which bind requires to be a RelativeLayout; the same object is also
   * exposed as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCoin;

  @NonNull
  public final ImageView backPress;

  /**
   * Looked up by R.id.best_dealrel; contactUs and paymentWebview likewise come from contact_us and
   * payment_webview, so the ids use underscores where the fields use camel case.
   */
  @NonNull
  public final RecyclerView bestDealrel;

  @NonNull
  public final TextView bonusTv;

  @NonNull
  public final LinearLayout coinsrl;

  @NonNull
  public final ImageView contactUs;

  @NonNull
  public final TextView depositedTv;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object as rootView and getRootLayout().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final LinearLayout redeem;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout transaction;

  @NonNull
  public final TextView walletBalanceTv;

  @NonNull
  public final TextView winningTv;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; it stores the references unchanged.
   */
  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addCoin,
      @NonNull ImageView backPress, @NonNull RecyclerView bestDealrel, @NonNull TextView bonusTv,
      @NonNull LinearLayout coinsrl, @NonNull ImageView contactUs, @NonNull TextView depositedTv,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout mainLayout,
      @NonNull WebView paymentWebview, @NonNull LinearLayout redeem, @NonNull LinearLayout toolbar,
      @NonNull LinearLayout transaction, @NonNull TextView walletBalanceTv,
      @NonNull TextView winningTv) {
    this.rootView = rootView;
    this.addCoin = addCoin;
    this.backPress = backPress;
    this.bestDealrel = bestDealrel;
    this.bonusTv = bonusTv;
    this.coinsrl = coinsrl;
    this.contactUs = contactUs;
    this.depositedTv = depositedTv;
    this.frameLayout = frameLayout;
    this.mainLayout = mainLayout;
    this.paymentWebview = paymentWebview;
    this.redeem = redeem;
    this.toolbar = toolbar;
    this.transaction = transaction;
    this.walletBalanceTv = walletBalanceTv;
    this.winningTv = winningTv;
  }

  /**
   * Returns the root as a plain View; it is the same object getRootLayout returns.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent; a given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names; if both redeem and toolbar are
      // missing, the message names only redeem, since the block is left at the first failure.
      id = R.id.addCoin;
      LinearLayout addCoin = ViewBindings.findChildViewById(rootView, R.id.addCoin);
      if (addCoin == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, R.id.backPress);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.best_dealrel;
      RecyclerView bestDealrel = ViewBindings.findChildViewById(rootView, R.id.best_dealrel);
      if (bestDealrel == null) {
        break missingId;
      }

      id = R.id.bonusTv;
      TextView bonusTv = ViewBindings.findChildViewById(rootView, R.id.bonusTv);
      if (bonusTv == null) {
        break missingId;
      }

      id = R.id.coinsrl;
      LinearLayout coinsrl = ViewBindings.findChildViewById(rootView, R.id.coinsrl);
      if (coinsrl == null) {
        break missingId;
      }

      id = R.id.contact_us;
      ImageView contactUs = ViewBindings.findChildViewById(rootView, R.id.contact_us);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.depositedTv;
      TextView depositedTv = ViewBindings.findChildViewById(rootView, R.id.depositedTv);
      if (depositedTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only beneath the
      // root; a root that is not a RelativeLayout throws ClassCastException here, after the first
      // eight lookups have passed.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.payment_webview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, R.id.payment_webview);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.redeem;
      LinearLayout redeem = ViewBindings.findChildViewById(rootView, R.id.redeem);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction;
      LinearLayout transaction = ViewBindings.findChildViewById(rootView, R.id.transaction);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.walletBalanceTv;
      TextView walletBalanceTv = ViewBindings.findChildViewById(rootView, R.id.walletBalanceTv);
      if (walletBalanceTv == null) {
        break missingId;
      }

      id = R.id.winningTv;
      TextView winningTv = ViewBindings.findChildViewById(rootView, R.id.winningTv);
      if (winningTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; this cast of rootView cannot fail,
      // because the same cast already passed when mainLayout was set.
      return new ActivityMyWalletBinding((RelativeLayout) rootView, addCoin, backPress, bestDealrel,
          bonusTv, coinsrl, contactUs, depositedTv, frameLayout, mainLayout, paymentWebview, redeem,
          toolbar, transaction, walletBalanceTv, winningTv);
    }
    // getResourceName gives the full name, such as "com.veldanor.win27:id/redeem", which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that want to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
