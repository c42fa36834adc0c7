/*
 * Binds the views of the single-game home card layout to typed fields. inflate builds the layout
 * with R.layout.view_home_game_single and passes its root to bind, or bind can be called on an
 * existing view. bind first takes the root as a ConstraintLayout, then looks up the seven required
 * children by ID, including the gsSplit Guideline. It throws on the first one missing, so a
 * returned instance never holds a null field. gameSingle and the private root are the same object.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.veldanor.win27.R;

public final class ViewHomeGameSingleBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout gameSingle;

  public final ImageView gsArt;

  public final View gsFade;

  public final TextView gsName;

  public final TextView gsOpen;

  public final TextView gsPlay;

  public final Guideline gsSplit;

  public final TextView gsSub;

  private ViewHomeGameSingleBinding(ConstraintLayout rootView,
      ConstraintLayout gameSingle, ImageView gsArt, View gsFade,
      TextView gsName, TextView gsOpen, TextView gsPlay,
      Guideline gsSplit, TextView gsSub) {
    this.rootView = rootView;
    this.gameSingle = gameSingle;
    this.gsArt = gsArt;
    this.gsFade = gsFade;
    this.gsName = gsName;
    this.gsOpen = gsOpen;
    this.gsPlay = gsPlay;
    this.gsSplit = gsSplit;
    this.gsSub = gsSub;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ViewHomeGameSingleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only when
   * attachToParent is true, which then requires a non-null parent.
   */
  public static ViewHomeGameSingleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_game_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order gsArt, gsFade, gsName, gsOpen, gsPlay, gsSplit, gsSub, and
   * the error names only the first one absent.
   */
  public static ViewHomeGameSingleBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout gameSingle = (ConstraintLayout) rootView;

      id = R.id.gsArt;
      ImageView gsArt = ViewBindings.findChildViewById(rootView, id);
      if (gsArt == null) {
        break missingId;
      }

      id = R.id.gsFade;
      View gsFade = ViewBindings.findChildViewById(rootView, id);
      if (gsFade == null) {
        break missingId;
      }

      id = R.id.gsName;
      TextView gsName = ViewBindings.findChildViewById(rootView, id);
      if (gsName == null) {
        break missingId;
      }

      id = R.id.gsOpen;
      TextView gsOpen = ViewBindings.findChildViewById(rootView, id);
      if (gsOpen == null) {
        break missingId;
      }

      id = R.id.gsPlay;
      TextView gsPlay = ViewBindings.findChildViewById(rootView, id);
      if (gsPlay == null) {
        break missingId;
      }

      id = R.id.gsSplit;
      // A Guideline is found like any other child view; if it is absent, binding fails in the same
      // way.
      Guideline gsSplit = ViewBindings.findChildViewById(rootView, id);
      if (gsSplit == null) {
        break missingId;
      }

      id = R.id.gsSub;
      TextView gsSub = ViewBindings.findChildViewById(rootView, id);
      if (gsSub == null) {
        break missingId;
      }

      return new ViewHomeGameSingleBinding((ConstraintLayout) rootView, gameSingle, gsArt, gsFade,
          gsName, gsOpen, gsPlay, gsSplit, gsSub);
    }
    // Only a break reaches this line, so id is always the ID whose lookup failed and its resource
    // name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
