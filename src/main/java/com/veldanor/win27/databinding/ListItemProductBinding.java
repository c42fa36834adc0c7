/*
 * Gives typed access to the views of the list_item_product layout: a CardView root with three
 * TextViews, an ImageView, a LinearLayout container and an ImageButton. Callers obtain it through
 * inflate, which builds the tree and forwards it to bind, or through bind on an existing tree.
 * Bind fetches six children by ID and throws NullPointerException naming the first absent one.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final ImageView image;

  /**
   * Bound from the resource ID lyt_parent. The field name is its camel-case form, so searching the
   * layout for lytParent finds nothing.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView ourPrice;

  @NonNull
  public final TextView title;

  private ListItemProductBinding(@NonNull CardView rootView, @NonNull TextView actualPrice,
      @NonNull ImageView image, @NonNull LinearLayout lytParent, @NonNull ImageButton more,
      @NonNull TextView ourPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.image = image;
    this.lytParent = lytParent;
    this.more = more;
    this.ourPrice = ourPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attachment happens in the
    // following check, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so with image and more both absent the message names image.
    missingId: {
      id = R.id.actualPrice;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The ID differs in spelling from the field, so a rename in the layout must keep the ID
      // lyt_parent or update this reference.
      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.ourPrice;
      TextView ourPrice = ViewBindings.findChildViewById(rootView, id);
      if (ourPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView; any other root type throws ClassCastException instead of the
      // missing-view error.
      return new ListItemProductBinding((CardView) rootView, actualPrice, image, lytParent, more,
          ourPrice, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
