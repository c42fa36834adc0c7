/*
 * Binds the item_date_header layout, a FrameLayout root around one required text view,
 * dateHeaderText. The inflate overloads create the tree and delegate to bind, which throws a
 * NullPointerException naming the id if the text view is absent.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ItemDateHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateHeaderText;

  private ItemDateHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dateHeaderText) {
    this.rootView = rootView;
    this.dateHeaderText = dateHeaderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When attachToParent is true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateHeaderBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dateHeaderText;
      TextView dateHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderText == null) {
        break missingId;
      }

      // Only reached after dateHeaderText is found; a root that is not a FrameLayout fails the
      // cast with ClassCastException.
      return new ItemDateHeaderBinding((FrameLayout) rootView, dateHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
