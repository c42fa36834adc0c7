/*
 * Binds the item_howto_step layout, a LinearLayout root holding four required text views:
 * howExample, howHint, howNum and howTitle. inflate builds the tree from the layout resource and
 * passes it to bind. bind checks every text view before the private constructor runs, so any
 * instance handed out has all four set.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ItemHowtoStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howExample;

  @NonNull
  public final TextView howHint;

  @NonNull
  public final TextView howNum;

  @NonNull
  public final TextView howTitle;

  private ItemHowtoStepBinding(@NonNull LinearLayout rootView, @NonNull TextView howExample,
      @NonNull TextView howHint, @NonNull TextView howNum, @NonNull TextView howTitle) {
    this.rootView = rootView;
    this.howExample = howExample;
    this.howHint = howHint;
    this.howNum = howNum;
    this.howTitle = howTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowtoStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowtoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater compute layout params for the root; attachToParent true also
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_howto_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowtoStepBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow alphabetical field order rather than on-screen order, and that order
      // decides which id is reported when several are missing.
      id = R.id.howExample;
      TextView howExample = ViewBindings.findChildViewById(rootView, id);
      if (howExample == null) {
        break missingId;
      }

      id = R.id.howHint;
      TextView howHint = ViewBindings.findChildViewById(rootView, id);
      if (howHint == null) {
        break missingId;
      }

      id = R.id.howNum;
      TextView howNum = ViewBindings.findChildViewById(rootView, id);
      if (howNum == null) {
        break missingId;
      }

      id = R.id.howTitle;
      TextView howTitle = ViewBindings.findChildViewById(rootView, id);
      if (howTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise a ClassCastException is thrown after all
      // four lookups have already succeeded.
      return new ItemHowtoStepBinding((LinearLayout) rootView, howExample, howHint, howNum,
          howTitle);
    }
    // With howNum and howTitle both absent, id last held howNum, so the message names howNum
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
