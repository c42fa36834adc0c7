/*
 * Binds the list_item_my_entries layout, whose root is a LinearLayout, to three typed children:
 * the cancelButton and editButton image views and the ingamename text view. inflate creates the
 * view and passes it to bind. bind finds the children by id in that order, then either builds the
 * binding or throws naming the first id that is missing.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ListItemMyEntriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView ingamename;

  /**
   * Private; bind is its only caller and supplies only views it has confirmed are present.
   */
  private ListItemMyEntriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView editButton,
      @NonNull TextView ingamename) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.editButton = editButton;
    this.ingamename = ingamename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, the view is added here,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_my_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyEntriesBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still set.
    int id = R.id.cancelButton;
    // If cancelButton is missing, the block is left at once with id still R.id.cancelButton, so
    // the error names it.
    missingId: {
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.ingamename;
      TextView ingamename = ViewBindings.findChildViewById(rootView, id);
      if (ingamename == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ListItemMyEntriesBinding((LinearLayout) rootView, cancelButton, editButton,
          ingamename);
    }
    // Converts the failing id into its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
