/*
 * Binds the fragment_wallet layout to typed fields, including text views, a list, a web view and a
 * frame layout. inflate creates the view tree and passes its root to bind, which looks up twelve
 * required children by ID in a fixed order and throws on the first one absent. The root is stored
 * twice, as rootView and as mainLayout, because mainLayout is assigned the root itself rather than
 * a child. The references never change once the binding is built.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Same object as mainLayout; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCoin;

  @NonNull
  public final RecyclerView bestDealrel;

  @NonNull
  public final TextView bonusTv;

  @NonNull
  public final LinearLayout coinsrl;

  @NonNull
  public final TextView depositedTv;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Not looked up by ID: bind assigns it the root view, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final LinearLayout redeem;

  @NonNull
  public final LinearLayout topupDealsHeader;

  @NonNull
  public final LinearLayout transaction;

  @NonNull
  public final TextView walletBalanceTv;

  @NonNull
  public final TextView winningTv;

  /**
   * Private; instances come only from bind, after all twelve child lookups succeed.
   */
  private FragmentWalletBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addCoin,
      @NonNull RecyclerView bestDealrel, @NonNull TextView bonusTv, @NonNull LinearLayout coinsrl,
      @NonNull TextView depositedTv, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout mainLayout, @NonNull WebView paymentWebview,
      @NonNull LinearLayout redeem, @NonNull LinearLayout topupDealsHeader,
      @NonNull LinearLayout transaction, @NonNull TextView walletBalanceTv,
      @NonNull TextView winningTv) {
    this.rootView = rootView;
    this.addCoin = addCoin;
    this.bestDealrel = bestDealrel;
    this.bonusTv = bonusTv;
    this.coinsrl = coinsrl;
    this.depositedTv = depositedTv;
    this.frameLayout = frameLayout;
    this.mainLayout = mainLayout;
    this.paymentWebview = paymentWebview;
    this.redeem = redeem;
    this.topupDealsHeader = topupDealsHeader;
    this.transaction = transaction;
    this.walletBalanceTv = walletBalanceTv;
    this.winningTv = winningTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching is left to the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that a break can report it.
    int id;
    // Breaking from this block is the only path to the exception; the return at its end runs only
    // if no lookup broke.
    missingId: {
      id = R.id.addCoin;
      LinearLayout addCoin = ViewBindings.findChildViewById(rootView, id);
      if (addCoin == null) {
        break missingId;
      }

      // The resource ID best_dealrel differs in spelling from the field bestDealrel.
      id = R.id.best_dealrel;
      RecyclerView bestDealrel = ViewBindings.findChildViewById(rootView, id);
      if (bestDealrel == null) {
        break missingId;
      }

      id = R.id.bonusTv;
      TextView bonusTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusTv == null) {
        break missingId;
      }

      id = R.id.coinsrl;
      LinearLayout coinsrl = ViewBindings.findChildViewById(rootView, id);
      if (coinsrl == null) {
        break missingId;
      }

      id = R.id.depositedTv;
      TextView depositedTv = ViewBindings.findChildViewById(rootView, id);
      if (depositedTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so this step has no null check and
      // never sets id; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // Resource ID payment_webview feeds the field paymentWebview.
      id = R.id.payment_webview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.redeem;
      LinearLayout redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.topupDealsHeader;
      LinearLayout topupDealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (topupDealsHeader == null) {
        break missingId;
      }

      id = R.id.transaction;
      LinearLayout transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.walletBalanceTv;
      TextView walletBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTv == null) {
        break missingId;
      }

      id = R.id.winningTv;
      TextView winningTv = ViewBindings.findChildViewById(rootView, id);
      if (winningTv == null) {
        break missingId;
      }

      return new FragmentWalletBinding((RelativeLayout) rootView, addCoin, bestDealrel, bonusTv,
          coinsrl, depositedTv, frameLayout, mainLayout, paymentWebview, redeem, topupDealsHeader,
          transaction, walletBalanceTv, winningTv);
    }
    // If, say, both redeem and winningTv are missing, only redeem is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
