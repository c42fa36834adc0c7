/*
 * Holds typed references to the views of the toolbar layout so callers can reach them without
 * repeated lookups. An instance comes from inflate, which builds the layout and passes its root to
 * bind, or from bind called directly on a view that is already inflated. bind looks up each
 * required child by ID, stops at the first one absent, and only builds the object once all are
 * found, so every public field of a returned instance is non-null. The root must itself be a
 * Toolbar, and the toolbar field refers to that same root.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.veldanor.win27.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarBinding {
  /**
   * Root of the layout, stored under its concrete type; it is the same object as the public
   * toolbar field.
   */
  private final Toolbar rootView;

  public final TextView cartBadge;

  public final FrameLayout newNotiIcon;

  public final ImageView toolAddCoins;

  public final CircleImageView toolLogo;

  public final TextView toolName;

  public final TextView toolOfferBadge;

  public final FrameLayout toolSupport;

  public final LinearLayout toolbalance;

  public final Toolbar toolbar;

  public final TextView toolwallet;

  private ToolbarBinding(Toolbar rootView, TextView cartBadge,
      FrameLayout newNotiIcon, ImageView toolAddCoins,
      CircleImageView toolLogo, TextView toolName,
      TextView toolOfferBadge, FrameLayout toolSupport,
      LinearLayout toolbalance, Toolbar toolbar, TextView toolwallet) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.newNotiIcon = newNotiIcon;
    this.toolAddCoins = toolAddCoins;
    this.toolLogo = toolLogo;
    this.toolName = toolName;
    this.toolOfferBadge = toolOfferBadge;
    this.toolSupport = toolSupport;
    this.toolbalance = toolbalance;
    this.toolbar = toolbar;
    this.toolwallet = toolwallet;
  }

  /**
   * Gives the same object as getRootView, typed as a plain View.
   */
  public View getRoot() {
    return getRootView();
  }

  public Toolbar getRootView() {
    return rootView;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true; that case needs a non-null parent, since addView is
   * called on it.
   */
  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.newNotiIcon;
      FrameLayout newNotiIcon = ViewBindings.findChildViewById(rootView, id);
      if (newNotiIcon == null) {
        break missingId;
      }

      id = R.id.toolAddCoins;
      ImageView toolAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (toolAddCoins == null) {
        break missingId;
      }

      id = R.id.tool_logo;
      CircleImageView toolLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolLogo == null) {
        break missingId;
      }

      id = R.id.tool_name;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      id = R.id.toolOfferBadge;
      TextView toolOfferBadge = ViewBindings.findChildViewById(rootView, id);
      if (toolOfferBadge == null) {
        break missingId;
      }

      id = R.id.toolSupport;
      FrameLayout toolSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolSupport == null) {
        break missingId;
      }

      id = R.id.toolbalance;
      LinearLayout toolbalance = ViewBindings.findChildViewById(rootView, id);
      if (toolbalance == null) {
        break missingId;
      }

      // A root that is not a Toolbar fails here with ClassCastException rather than with the
      // missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolwallet;
      TextView toolwallet = ViewBindings.findChildViewById(rootView, id);
      if (toolwallet == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, cartBadge, newNotiIcon, toolAddCoins, toolLogo,
          toolName, toolOfferBadge, toolSupport, toolbalance, toolbar, toolwallet);
    }
    // Reached only through a break; for a missing toolwallet, the message ends with a full
    // resource name of the form package:id/toolwallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
