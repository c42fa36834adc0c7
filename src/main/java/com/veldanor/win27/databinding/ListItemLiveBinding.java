/*
 * Binds the views of a card-shaped list row whose root is a `CardView`. `bind` looks up seventeen
 * children by id in a fixed order and takes `mainCard` straight from the root, then hands all of
 * them to the private constructor. The two `inflate` overloads create the layout, optionally add
 * it to a parent, and return whatever `bind` produces. Any missing child stops the lookups and
 * raises a `NullPointerException` carrying that child's resource name.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding class for layout/list_item_live. */
public final class ListItemLiveBinding {

  /**
   * The card passed to `bind`, returned by `getRoot`; the same object is also stored in
   * `mainCard`.
   */
  private final CardView rootView;

  public final TextView entryFee;

  public final ShapeableImageView img;

  public final LinearLayout livePill;

  public final TextView liveText;

  /**
   * Not found by id. `bind` assigns the root here, so this and `getRoot()` return one view.
   */
  public final CardView mainCard;

  public final TextView mapChip;

  public final TextView note;

  public final TextView perKill;

  public final TextView playButton;

  public final LinearLayout prizePoolLL;

  public final TextView spectateButton;

  public final TextView timeChip;

  public final TextView title;

  public final TextView typeBadge;

  public final TextView typeChip;

  /**
   * Declared as plain `View`, so any view class with this id satisfies the lookup.
   */
  public final View typeEdge;

  public final TextView versionChip;

  public final TextView winPrize;

  private ListItemLiveBinding(CardView rootView, TextView entryFee, ShapeableImageView img,
      LinearLayout livePill, TextView liveText, CardView mainCard, TextView mapChip, TextView note,
      TextView perKill, TextView playButton, LinearLayout prizePoolLL, TextView spectateButton,
      TextView timeChip, TextView title, TextView typeBadge, TextView typeChip, View typeEdge,
      TextView versionChip, TextView winPrize) {
    this.rootView = rootView;
    this.entryFee = entryFee;
    this.img = img;
    this.livePill = livePill;
    this.liveText = liveText;
    this.mainCard = mainCard;
    this.mapChip = mapChip;
    this.note = note;
    this.perKill = perKill;
    this.playButton = playButton;
    this.prizePoolLL = prizePoolLL;
    this.spectateButton = spectateButton;
    this.timeChip = timeChip;
    this.title = title;
    this.typeBadge = typeBadge;
    this.typeChip = typeChip;
    this.typeEdge = typeEdge;
    this.versionChip = versionChip;
    this.winPrize = winPrize;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ListItemLiveBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that came back null.
    int id;
    // Each null result breaks out of this block; falling out of it always leads to the exception,
    // never to a partly filled binding.
    missingId: {
      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, id);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.img;
      // The found view is cast to `ShapeableImageView` on assignment; a different class under this
      // id throws `ClassCastException` rather than the missing-view error.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.livePill;
      LinearLayout livePill = ViewBindings.findChildViewById(rootView, id);
      if (livePill == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      // Taken from the root without a null check. `id` is not changed here, so a later failure
      // still reports the id of the lookup that failed.
      CardView mainCard = (CardView) rootView;

      id = R.id.mapChip;
      TextView mapChip = ViewBindings.findChildViewById(rootView, id);
      if (mapChip == null) {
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

      id = R.id.playButton;
      TextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.prizePoolLL;
      LinearLayout prizePoolLL = ViewBindings.findChildViewById(rootView, id);
      if (prizePoolLL == null) {
        break missingId;
      }

      id = R.id.spectateButton;
      TextView spectateButton = ViewBindings.findChildViewById(rootView, id);
      if (spectateButton == null) {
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

      id = R.id.typeBadge;
      TextView typeBadge = ViewBindings.findChildViewById(rootView, id);
      if (typeBadge == null) {
        break missingId;
      }

      id = R.id.typeChip;
      TextView typeChip = ViewBindings.findChildViewById(rootView, id);
      if (typeChip == null) {
        break missingId;
      }

      id = R.id.typeEdge;
      View typeEdge = ViewBindings.findChildViewById(rootView, id);
      if (typeEdge == null) {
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

      // Reached only after all seventeen lookups succeed. `rootView` is passed twice in effect, as
      // the root and as `mainCard`.
      return new ListItemLiveBinding((CardView) rootView, entryFee, img, livePill, liveText,
          mainCard, mapChip, note, perKill, playButton, prizePoolLL, spectateButton, timeChip, title,
          typeBadge, typeChip, typeEdge, versionChip, winPrize);
    }
    // Example: if `liveText` is absent, the break leaves `id` at `R.id.liveText`, and the message
    // ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemLiveBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the caller is left to place the returned root in a container.
    return inflate(inflater, null, false);
  }

  public static ListItemLiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off in the inflater and done by hand below. `parent` still gives the
    // inflater the container type for the root's layout parameters.
    View root = inflater.inflate(R.layout.list_item_live, parent, false);
    // Requires a non-null `parent` when true, because `addView` is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
