/*
 * Binds the dialog_support_type_grid layout to an object that exposes its close button, the two
 * RecyclerViews and the section that holds the help videos list. inflate builds the view tree and
 * hands the root to bind, which finds the four children by id and fails at the first missing one.
 * The returned binding gives callers a LinearLayout root to show and fixed references for setting
 * adapters on the lists.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogSupportTypeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView helpVideosRecycler;

  @NonNull
  public final LinearLayout helpVideosSection;

  @NonNull
  public final RecyclerView supportTypeRecycler;

  private DialogSupportTypeGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView helpVideosRecycler,
      @NonNull LinearLayout helpVideosSection, @NonNull RecyclerView supportTypeRecycler) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.helpVideosRecycler = helpVideosRecycler;
    this.helpVideosSection = helpVideosSection;
    this.supportTypeRecycler = supportTypeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportTypeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root needed by bind; attaching,
    // when asked for, is done afterwards on the non-null parent.
    View root = inflater.inflate(R.layout.dialog_support_type_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportTypeGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order closeButton, helpVideosRecycler, helpVideosSection,
    // supportTypeRecycler, and id tracks the one being checked.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.helpVideosRecycler;
      RecyclerView helpVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (helpVideosRecycler == null) {
        break missingId;
      }

      id = R.id.helpVideosSection;
      LinearLayout helpVideosSection = ViewBindings.findChildViewById(rootView, id);
      if (helpVideosSection == null) {
        break missingId;
      }

      id = R.id.supportTypeRecycler;
      RecyclerView supportTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportTypeRecycler == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new DialogSupportTypeGridBinding((LinearLayout) rootView, closeButton,
          helpVideosRecycler, helpVideosSection, supportTypeRecycler);
    }
    // The resource name gives a readable error; for a missing closeButton it ends in
    // id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
