/*
 * Binds the list_item_mystatistics layout, which has a LinearLayout root and sixteen child views.
 * These are text views for amounts, match details and game details; a divider; the expandArrow
 * image; and LinearLayout rows and containers such as expandableDetailsLayout and
 * mainClickableLayout. The two inflate methods create the hierarchy and delegate to bind, which
 * also works on an existing view. bind resolves the sixteen ids in the order the fields are
 * declared and builds the binding only if all are present. Otherwise it throws on the first
 * missing one, so any later missing ids go unreported until that one is fixed.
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

public final class ListItemMystatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final TextView amountWon;

  @NonNull
  public final TextView detailGameName;

  @NonNull
  public final TextView detailGameUid;

  @NonNull
  public final TextView detailMatchId;

  /**
   * Typed as a plain View, so using widget-specific methods on it needs a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * An ImageView, separate from the layout it sits beside; nothing here ties its state to
   * expandableDetailsLayout.
   */
  @NonNull
  public final ImageView expandArrow;

  /**
   * Held like every other field; nothing in this class shows, hides or animates it.
   */
  @NonNull
  public final LinearLayout expandableDetailsLayout;

  @NonNull
  public final LinearLayout mainClickableLayout;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final LinearLayout paidLayout;

  @NonNull
  public final LinearLayout rowGameName;

  @NonNull
  public final LinearLayout rowGameUid;

  @NonNull
  public final LinearLayout wonLayout;

  /**
   * Private; reached only from bind, with arguments in the same order as the field declarations.
   */
  private ListItemMystatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView amountPaid,
      @NonNull TextView amountWon, @NonNull TextView detailGameName,
      @NonNull TextView detailGameUid, @NonNull TextView detailMatchId, @NonNull View dividerView,
      @NonNull ImageView expandArrow, @NonNull LinearLayout expandableDetailsLayout,
      @NonNull LinearLayout mainClickableLayout, @NonNull TextView matchDate,
      @NonNull TextView matchStatus, @NonNull TextView matchTitle, @NonNull LinearLayout paidLayout,
      @NonNull LinearLayout rowGameName, @NonNull LinearLayout rowGameUid,
      @NonNull LinearLayout wonLayout) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.amountWon = amountWon;
    this.detailGameName = detailGameName;
    this.detailGameUid = detailGameUid;
    this.detailMatchId = detailMatchId;
    this.dividerView = dividerView;
    this.expandArrow = expandArrow;
    this.expandableDetailsLayout = expandableDetailsLayout;
    this.mainClickableLayout = mainClickableLayout;
    this.matchDate = matchDate;
    this.matchStatus = matchStatus;
    this.matchTitle = matchTitle;
    this.paidLayout = paidLayout;
    this.rowGameName = rowGameName;
    this.rowGameUid = rowGameUid;
    this.wonLayout = wonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMystatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMystatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the view is added here,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_mystatistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMystatisticsBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still set.
    int id = R.id.amountPaid;
    // Sixteen lookups run in sequence, each setting id first. For example, if the first five views
    // are found but dividerView is not, the break leaves id at R.id.dividerView, and no later id
    // is searched.
    missingId: {
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // rather than reaching the null check.
      TextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.amountWon;
      TextView amountWon = ViewBindings.findChildViewById(rootView, id);
      if (amountWon == null) {
        break missingId;
      }

      id = R.id.detailGameName;
      TextView detailGameName = ViewBindings.findChildViewById(rootView, id);
      if (detailGameName == null) {
        break missingId;
      }

      id = R.id.detailGameUid;
      TextView detailGameUid = ViewBindings.findChildViewById(rootView, id);
      if (detailGameUid == null) {
        break missingId;
      }

      id = R.id.detailMatchId;
      TextView detailMatchId = ViewBindings.findChildViewById(rootView, id);
      if (detailMatchId == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Looked up as a plain View, so any widget type with this id passes, unlike the typed
      // lookups around it.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expandableDetailsLayout;
      LinearLayout expandableDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableDetailsLayout == null) {
        break missingId;
      }

      id = R.id.mainClickableLayout;
      LinearLayout mainClickableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainClickableLayout == null) {
        break missingId;
      }

      id = R.id.matchDate;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.matchStatus;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.matchTitle;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.paidLayout;
      LinearLayout paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }

      id = R.id.rowGameName;
      LinearLayout rowGameName = ViewBindings.findChildViewById(rootView, id);
      if (rowGameName == null) {
        break missingId;
      }

      id = R.id.rowGameUid;
      LinearLayout rowGameUid = ViewBindings.findChildViewById(rootView, id);
      if (rowGameUid == null) {
        break missingId;
      }

      id = R.id.wonLayout;
      LinearLayout wonLayout = ViewBindings.findChildViewById(rootView, id);
      if (wonLayout == null) {
        break missingId;
      }

      // Sixteen children and the root are passed positionally. Swapping two arguments of the same
      // type would still compile but bind the wrong views, so this order must match the
      // constructor. The root cast throws if the layout's top element is not a LinearLayout.
      return new ListItemMystatisticsBinding((LinearLayout) rootView, amountPaid, amountWon,
          detailGameName, detailGameUid, detailMatchId, dividerView, expandArrow,
          expandableDetailsLayout, mainClickableLayout, matchDate, matchStatus, matchTitle, paidLayout,
          rowGameName, rowGameUid, wonLayout);
    }
    // Runs only after a break, turning the failed id into a readable resource name for the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
