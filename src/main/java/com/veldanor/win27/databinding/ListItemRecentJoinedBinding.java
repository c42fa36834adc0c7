/*
 * Binds the list_item_recent_joined layout to typed fields: a CardView root containing a
 * ShapeableImageView banner, five TextViews and a divider view. Inflate creates the tree and
 * delegates to bind. Bind looks up seven children by ID, reuses the root itself as
 * recentMatchCard, and throws NullPointerException naming the first child it cannot find.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemRecentJoinedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * ShapeableImageView is from the Material Components library; the view with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView matchBanner;

  @NonNull
  public final TextView matchMeta;

  @NonNull
  public final TextView matchPrize;

  @NonNull
  public final TextView matchStatusPill;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView matchTitle;

  /**
   * Holds the same object as getRoot(), because bind assigns the cast root here rather than
   * looking up a child.
   */
  @NonNull
  public final CardView recentMatchCard;

  /**
   * Typed as plain View, so any view class carrying the rowDivider ID satisfies the lookup.
   */
  @NonNull
  public final View rowDivider;

  private ListItemRecentJoinedBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView matchBanner, @NonNull TextView matchMeta,
      @NonNull TextView matchPrize, @NonNull TextView matchStatusPill, @NonNull TextView matchTime,
      @NonNull TextView matchTitle, @NonNull CardView recentMatchCard, @NonNull View rowDivider) {
    this.rootView = rootView;
    this.matchBanner = matchBanner;
    this.matchMeta = matchMeta;
    this.matchPrize = matchPrize;
    this.matchStatusPill = matchStatusPill;
    this.matchTime = matchTime;
    this.matchTitle = matchTitle;
    this.recentMatchCard = recentMatchCard;
    this.rowDivider = rowDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecentJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so layout params come from the parent while bind
    // still gets the item root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_recent_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentJoinedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The cast to CardView in the middle of the block leaves id unchanged, so if rowDivider is
    // missing the message names rowDivider.
    missingId: {
      id = R.id.matchBanner;
      ShapeableImageView matchBanner = ViewBindings.findChildViewById(rootView, id);
      if (matchBanner == null) {
        break missingId;
      }

      id = R.id.matchMeta;
      TextView matchMeta = ViewBindings.findChildViewById(rootView, id);
      if (matchMeta == null) {
        break missingId;
      }

      id = R.id.matchPrize;
      TextView matchPrize = ViewBindings.findChildViewById(rootView, id);
      if (matchPrize == null) {
        break missingId;
      }

      id = R.id.matchStatusPill;
      TextView matchStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusPill == null) {
        break missingId;
      }

      id = R.id.matchTime;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.matchTitle;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException, after the six earlier
      // lookups have already succeeded.
      CardView recentMatchCard = (CardView) rootView;

      id = R.id.rowDivider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      return new ListItemRecentJoinedBinding((CardView) rootView, matchBanner, matchMeta,
          matchPrize, matchStatusPill, matchTime, matchTitle, recentMatchCard, rowDivider);
    }
    // For instance, with matchTime absent, id still equals R.id.matchTime here, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
