/*
 * Holds typed references to ten views of the add-coins layout beneath a RelativeLayout root: an
 * ImageView, three TextViews, three LinearLayouts, a nested RelativeLayout, a WebView and a
 * RecyclerView. Callers get an instance from an inflate overload, which inflates the layout and
 * delegates to bind. They can also call bind on a view already inflated from that layout. Since
 * bind is the only path to the private constructor, every public field of a returned binding
 * refers to a view that was found.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class FragmentAddCoinsBinding {
  /**
   * Root of the inflated hierarchy, exposed through getRoot so the caller can place it on screen.
   */
  private final RelativeLayout rootView;

  public final ImageView backPress;

  public final LinearLayout contentSurface;

  public final TextView headerHint;

  public final LinearLayout noContentLayout;

  /**
   * The WebView comes from the layout like any other field; this class only looks it up and does
   * not configure it.
   */
  public final WebView paymentWebview;

  public final RecyclerView recyclerView;

  public final LinearLayout secureNote;

  public final TextView title;

  public final RelativeLayout toolbar;

  public final TextView txtoffer;

  private FragmentAddCoinsBinding(RelativeLayout rootView, ImageView backPress,
      LinearLayout contentSurface, TextView headerHint, LinearLayout noContentLayout,
      WebView paymentWebview, RecyclerView recyclerView, LinearLayout secureNote, TextView title,
      RelativeLayout toolbar, TextView txtoffer) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.contentSurface = contentSurface;
    this.headerHint = headerHint;
    this.noContentLayout = noContentLayout;
    this.paymentWebview = paymentWebview;
    this.recyclerView = recyclerView;
    this.secureNote = secureNote;
    this.title = title;
    this.toolbar = toolbar;
    this.txtoffer = txtoffer;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentAddCoinsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root receives layout parameters from it.
   * Attaching happens separately, and only when attachToParent is true, in which case parent must
   * not be null.
   */
  public static FragmentAddCoinsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the ten lookups in field order and stops at the first null. A layout missing several
   * views therefore reports only the earliest one in that order: with both headerHint and title
   * absent, the message names headerHint.
   */
  public static FragmentAddCoinsBinding bind(View rootView) {
    // Looks up each required child view; the first one that is missing is reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.contentSurface;
      LinearLayout contentSurface = ViewBindings.findChildViewById(rootView, id);
      if (contentSurface == null) {
        break missingId;
      }

      id = R.id.headerHint;
      TextView headerHint = ViewBindings.findChildViewById(rootView, id);
      if (headerHint == null) {
        break missingId;
      }

      id = R.id.noContentLayout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      // The layout id uses an underscore, while the field uses the camel-case form paymentWebview.
      id = R.id.payment_webview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secureNote;
      LinearLayout secureNote = ViewBindings.findChildViewById(rootView, id);
      if (secureNote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtoffer;
      TextView txtoffer = ViewBindings.findChildViewById(rootView, id);
      if (txtoffer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown rather than the
      // NullPointerException below.
      return new FragmentAddCoinsBinding((RelativeLayout) rootView, backPress, contentSurface,
          headerHint, noContentLayout, paymentWebview, recyclerView, secureNote, title, toolbar,
          txtoffer);
    }
    // getResourceName returns the "package:type/entry" form, so a missing txtoffer is reported as
    // "Missing required view with ID: com.veldanor.win27:id/txtoffer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
