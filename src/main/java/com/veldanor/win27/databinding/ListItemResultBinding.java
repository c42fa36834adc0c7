/*
 * Gives typed access to the views of the list_item_result layout, whose root is a CardView.
 * inflate expands the layout and hands the root to bind, which checks fifteen child ids in order.
 * bind reuses the root itself as mainCard, then passes everything to the private constructor. When
 * a child id is absent the search stops at that id and bind throws a NullPointerException naming
 * it, so a partly filled binding is never returned.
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
import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemResultBinding {
  /**
   * The same object as mainCard; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView entryFee;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView joinedButton;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView mapChip;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView perKill;

  @NonNull
  public final LinearLayout prizePoolLL;

  @NonNull
  public final TextView timeChip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeBadge;

  @NonNull
  public final TextView typeChip;

  /**
   * Declared as a plain View, so any view type in the layout with this id satisfies bind; callers
   * needing more than View methods must cast.
   */
  @NonNull
  public final View typeEdge;

  @NonNull
  public final TextView versionChip;

  @NonNull
  public final TextView watchMatchButton;

  @NonNull
  public final TextView winPrize;

  private ListItemResultBinding(@NonNull CardView rootView, @NonNull TextView entryFee,
      @NonNull ShapeableImageView img, @NonNull TextView joinedButton,
      @NonNull CardView mainCard, @NonNull TextView mapChip, @NonNull TextView note,
      @NonNull TextView perKill, @NonNull LinearLayout prizePoolLL, @NonNull TextView timeChip,
      @NonNull TextView title, @NonNull TextView typeBadge, @NonNull TextView typeChip,
      @NonNull View typeEdge, @NonNull TextView versionChip, @NonNull TextView watchMatchButton,
      @NonNull TextView winPrize) {
    this.rootView = rootView;
    this.entryFee = entryFee;
    this.img = img;
    this.joinedButton = joinedButton;
    this.mainCard = mainCard;
    this.mapChip = mapChip;
    this.note = note;
    this.perKill = perKill;
    this.prizePoolLL = prizePoolLL;
    this.timeChip = timeChip;
    this.title = title;
    this.typeBadge = typeBadge;
    this.typeChip = typeChip;
    this.typeEdge = typeEdge;
    this.versionChip = versionChip;
    this.watchMatchButton = watchMatchButton;
    this.winPrize = winPrize;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is created without parent-derived layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true the card is added by
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.entryFee;
      TextView entryFee = ViewBindings.findChildViewById(rootView, R.id.entryFee);
      if (entryFee == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.joinedButton;
      TextView joinedButton = ViewBindings.findChildViewById(rootView, R.id.joinedButton);
      if (joinedButton == null) {
        break missingId;
      }

      // mainCard is taken from the root rather than looked up, because findChildViewById searches
      // only below the root and would not return the root's own view. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView mainCard = (CardView) rootView;

      id = R.id.mapChip;
      TextView mapChip = ViewBindings.findChildViewById(rootView, R.id.mapChip);
      if (mapChip == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, R.id.note);
      if (note == null) {
        break missingId;
      }

      id = R.id.perKill;
      TextView perKill = ViewBindings.findChildViewById(rootView, R.id.perKill);
      if (perKill == null) {
        break missingId;
      }

      id = R.id.prizePoolLL;
      LinearLayout prizePoolLL = ViewBindings.findChildViewById(rootView, R.id.prizePoolLL);
      if (prizePoolLL == null) {
        break missingId;
      }

      id = R.id.timeChip;
      TextView timeChip = ViewBindings.findChildViewById(rootView, R.id.timeChip);
      if (timeChip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeBadge;
      TextView typeBadge = ViewBindings.findChildViewById(rootView, R.id.typeBadge);
      if (typeBadge == null) {
        break missingId;
      }

      id = R.id.typeChip;
      TextView typeChip = ViewBindings.findChildViewById(rootView, R.id.typeChip);
      if (typeChip == null) {
        break missingId;
      }

      id = R.id.typeEdge;
      // typeEdge is accepted as any View, so only its absence, not its type, stops the binding
      // here.
      View typeEdge = ViewBindings.findChildViewById(rootView, R.id.typeEdge);
      if (typeEdge == null) {
        break missingId;
      }

      id = R.id.versionChip;
      TextView versionChip = ViewBindings.findChildViewById(rootView, R.id.versionChip);
      if (versionChip == null) {
        break missingId;
      }

      id = R.id.watchMatchButton;
      TextView watchMatchButton = ViewBindings.findChildViewById(rootView, R.id.watchMatchButton);
      if (watchMatchButton == null) {
        break missingId;
      }

      id = R.id.winPrize;
      TextView winPrize = ViewBindings.findChildViewById(rootView, R.id.winPrize);
      if (winPrize == null) {
        break missingId;
      }

      // Reached after all fifteen lookups succeed. rootView is cast a second time and ends up in
      // both the private root field and mainCard.
      return new ListItemResultBinding((CardView) rootView, entryFee, img, joinedButton, mainCard,
          mapChip, note, perKill, prizePoolLL, timeChip, title, typeBadge, typeChip, typeEdge,
          versionChip, watchMatchButton, winPrize);
    }
    // If, say, the note view is missing, id is R.id.note and the exception message ends with its
    // resource name in the form package:id/note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
