/*
 * Binds the item_home_mode layout, whose root is the project's RatioFrameLayout, to typed
 * references for an image view and three text views. inflate builds the tree and bind finds each
 * child by id in turn, throwing a NullPointerException that names the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.veldanor.win27.utils.RatioFrameLayout;

public final class ItemHomeModeBinding implements ViewBinding {
  /**
   * Typed as RatioFrameLayout, so getRoot exposes that class directly and callers need no cast to
   * use its own methods.
   */
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final ImageView modeArt;

  @NonNull
  public final TextView modeFee;

  @NonNull
  public final TextView modeMeta;

  @NonNull
  public final TextView modeName;

  private ItemHomeModeBinding(@NonNull RatioFrameLayout rootView, @NonNull ImageView modeArt,
      @NonNull TextView modeFee, @NonNull TextView modeMeta, @NonNull TextView modeName) {
    this.rootView = rootView;
    this.modeArt = modeArt;
    this.modeFee = modeFee;
    this.modeMeta = modeMeta;
    this.modeName = modeName;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.modeArt;
      ImageView modeArt = ViewBindings.findChildViewById(rootView, id);
      if (modeArt == null) {
        break missingId;
      }

      id = R.id.modeFee;
      TextView modeFee = ViewBindings.findChildViewById(rootView, id);
      if (modeFee == null) {
        break missingId;
      }

      id = R.id.modeMeta;
      TextView modeMeta = ViewBindings.findChildViewById(rootView, id);
      if (modeMeta == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      // Reached only when modeArt, modeFee, modeMeta and modeName were all found. The cast
      // requires the layout root to be a RatioFrameLayout, or a ClassCastException is thrown.
      return new ItemHomeModeBinding((RatioFrameLayout) rootView, modeArt, modeFee, modeMeta,
          modeName);
    }
    // Because the checks run in the order modeArt, modeFee, modeMeta, modeName, a layout missing
    // modeFee and modeName reports modeFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
