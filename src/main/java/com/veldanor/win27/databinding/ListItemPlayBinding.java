/*
 * Holds typed references to the views of the list_item_play layout, whose root is a CardView, so
 * callers can reach each child without repeated ID lookups. Instances come only from the static
 * inflate overloads or from bind. Inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and always hands the tree to bind. Bind resolves every child ID
 * and either returns a fully populated binding or throws. All fields are final and set once in the
 * private constructor, so a binding stays tied to the one view tree it was made from.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot() without
 * knowing the layout.
 */
public final class ListItemPlayBinding implements ViewBinding {
  /**
   * The inflated CardView at the top of the tree, exposed only through getRoot().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final TextView entryFee;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView joinButton;

  @NonNull
  public final TextView joinedCount;

  /**
   * This is not a child lookup: bind stores the root CardView here, so mainCard and getRoot()
   * return the same object.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView mapChip;

  @NonNull
  public final TextView matchIdTag;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView perKill;

  @NonNull
  public final LinearLayout prizePoolLL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView spots;

  @NonNull
  public final TextView startsIn;

  @NonNull
  public final TextView timeChip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeChip;

  @NonNull
  public final TextView versionChip;

  @NonNull
  public final TextView winPrize;

  /**
   * Private so that instances come only from bind, which passes each argument only after finding
   * it in the tree.
   */
  private ListItemPlayBinding(@NonNull CardView rootView, @NonNull FrameLayout banner,
      @NonNull TextView entryFee, @NonNull ImageView img, @NonNull TextView joinButton,
      @NonNull TextView joinedCount, @NonNull CardView mainCard, @NonNull TextView mapChip,
      @NonNull TextView matchIdTag, @NonNull TextView note, @NonNull TextView perKill,
      @NonNull LinearLayout prizePoolLL, @NonNull ProgressBar progressBar, @NonNull TextView spots,
      @NonNull TextView startsIn, @NonNull TextView timeChip, @NonNull TextView title,
      @NonNull TextView typeChip, @NonNull TextView versionChip, @NonNull TextView winPrize) {
    this.rootView = rootView;
    this.banner = banner;
    this.entryFee = entryFee;
    this.img = img;
    this.joinButton = joinButton;
    this.joinedCount = joinedCount;
    this.mainCard = mainCard;
    this.mapChip = mapChip;
    this.matchIdTag = matchIdTag;
    this.note = note;
    this.perKill = perKill;
    this.prizePoolLL = prizePoolLL;
    this.progressBar = progressBar;
    this.spots = spots;
    this.startsIn = startsIn;
    this.timeChip = timeChip;
    this.title = title;
    this.typeChip = typeChip;
    this.versionChip = versionChip;
    this.winPrize = winPrize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ListItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attachment is done by hand below, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.list_item_play, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. The normal path leaves by returning from inside the
    // block.
    missingId: {
      id = R.id.banner;
      // findChildViewById yields null when no view with this ID is found beneath rootView, which
      // sends control to the error path.
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.joinButton;
      TextView joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.joinedCount;
      TextView joinedCount = ViewBindings.findChildViewById(rootView, id);
      if (joinedCount == null) {
        break missingId;
      }

      // The root is cast, not looked up. If rootView is not a CardView, this throws
      // ClassCastException instead of the missing-view error.
      CardView mainCard = (CardView) rootView;

      id = R.id.mapChip;
      TextView mapChip = ViewBindings.findChildViewById(rootView, id);
      if (mapChip == null) {
        break missingId;
      }

      id = R.id.matchIdTag;
      TextView matchIdTag = ViewBindings.findChildViewById(rootView, id);
      if (matchIdTag == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.perKill;
      TextView perKill = ViewBindings.findChildViewById(rootView, id);
      if (perKill == null) {
        break missingId;
      }

      id = R.id.prizePoolLL;
      LinearLayout prizePoolLL = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolLL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spots;
      TextView spots = ViewBindings.findChildViewById(rootView, id);
      if (spots == null) {
        break missingId;
      }

      id = R.id.startsIn;
      TextView startsIn = ViewBindings.findChildViewById(rootView, id);
      if (startsIn == null) {
        break missingId;
      }

      id = R.id.timeChip;
      TextView timeChip = ViewBindings.findChildViewById(rootView, id);
      if (timeChip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeChip;
      TextView typeChip = ViewBindings.findChildViewById(rootView, id);
      if (typeChip == null) {
        break missingId;
      }

      id = R.id.versionChip;
      TextView versionChip = ViewBindings.findChildViewById(rootView, id);
      if (versionChip == null) {
        break missingId;
      }

      id = R.id.winPrize;
      TextView winPrize = ViewBindings.findChildViewById(rootView, id);
      if (winPrize == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every argument passed here is
      // non-null.
      return new ListItemPlayBinding((CardView) rootView, banner, entryFee, img, joinButton,
          joinedCount, mainCard, mapChip, matchIdTag, note, perKill, prizePoolLL, progressBar,
          spots, startsIn, timeChip, title, typeChip, versionChip, winPrize);
    }
    // getResourceName returns the package-qualified name. For example, a layout that has banner
    // but lacks entryFee yields a message naming the entryFee ID. Only the first absent view is
    // named, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind either receive a
    // complete binding or see this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
