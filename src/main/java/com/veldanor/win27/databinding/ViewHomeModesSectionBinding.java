/*
 * Binds the views of the home modes section layout to four typed fields. inflate builds the layout
 * and passes its root to bind, which looks up secAll, secGrid, secSub and secTitle in that order
 * and throws, naming the first one missing. A returned instance has every field set. Unlike the
 * other sections, no field here refers back to the root itself.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanor.win27.R;

public final class ViewHomeModesSectionBinding {
  private final LinearLayout rootView;

  public final TextView secAll;

  public final LinearLayout secGrid;

  public final TextView secSub;

  public final TextView secTitle;

  private ViewHomeModesSectionBinding(LinearLayout rootView, TextView secAll,
      LinearLayout secGrid, TextView secSub, TextView secTitle) {
    this.rootView = rootView;
    this.secAll = secAll;
    this.secGrid = secGrid;
    this.secSub = secSub;
    this.secTitle = secTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ViewHomeModesSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView after inflation, so parent must be
   * non-null in that case.
   */
  public static ViewHomeModesSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_modes_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several children are missing, only the first in lookup order is reported.
   */
  public static ViewHomeModesSectionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.secAll;
      TextView secAll = ViewBindings.findChildViewById(rootView, id);
      if (secAll == null) {
        break missingId;
      }

      id = R.id.secGrid;
      LinearLayout secGrid = ViewBindings.findChildViewById(rootView, id);
      if (secGrid == null) {
        break missingId;
      }

      id = R.id.secSub;
      TextView secSub = ViewBindings.findChildViewById(rootView, id);
      if (secSub == null) {
        break missingId;
      }

      id = R.id.secTitle;
      TextView secTitle = ViewBindings.findChildViewById(rootView, id);
      if (secTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ViewHomeModesSectionBinding((LinearLayout) rootView, secAll, secGrid, secSub,
          secTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
