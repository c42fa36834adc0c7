/*
 * Binds the layout for choosing a favourite game: back and continue buttons, two text inputs, a
 * selected-game image, an input section inside a ScrollView, a RecyclerView, a step bar and three
 * text views, all under a LinearLayout root. The static inflate methods create the tree from
 * R.layout.activity_choose_favourite_game and pass its root to bind. bind looks up all twelve ids
 * in declaration order and builds the binding only if each one is present. The fields are final
 * and public, so callers read views straight from the binding without looking them up again.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityChooseFavouriteGameBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot with the narrower
   * LinearLayout type, so callers get the concrete layout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etGameName;

  @NonNull
  public final EditText etGameUid;

  @NonNull
  public final ShapeableImageView ivSelectedGame;

  @NonNull
  public final LinearLayout llInputDetails;

  @NonNull
  public final ScrollView llInputScroll;

  @NonNull
  public final RecyclerView rvFavouriteGames;

  /**
   * Typed as a plain View, so a widget of any class under the stepBar2 id satisfies bind.
   */
  @NonNull
  public final View stepBar2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  private ActivityChooseFavouriteGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnContinue,
      @NonNull EditText etGameName, @NonNull EditText etGameUid,
      @NonNull ShapeableImageView ivSelectedGame, @NonNull LinearLayout llInputDetails,
      @NonNull ScrollView llInputScroll, @NonNull RecyclerView rvFavouriteGames,
      @NonNull View stepBar2, @NonNull TextView tvDesc, @NonNull TextView tvStep,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.etGameName = etGameName;
    this.etGameUid = etGameUid;
    this.ivSelectedGame = ivSelectedGame;
    this.llInputDetails = llInputDetails;
    this.llInputScroll = llInputScroll;
    this.rvFavouriteGames = rvFavouriteGames;
    this.stepBar2 = stepBar2;
    this.tvDesc = tvDesc;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFavouriteGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which leaves the root detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFavouriteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater give root layout params for
    // that parent type. It also means the inflater returns the root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_choose_favourite_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFavouriteGameBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etGameName;
      EditText etGameName = ViewBindings.findChildViewById(rootView, id);
      if (etGameName == null) {
        break missingId;
      }

      id = R.id.etGameUid;
      EditText etGameUid = ViewBindings.findChildViewById(rootView, id);
      if (etGameUid == null) {
        break missingId;
      }

      id = R.id.ivSelectedGame;
      ShapeableImageView ivSelectedGame =
          ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedGame == null) {
        break missingId;
      }

      id = R.id.llInputDetails;
      LinearLayout llInputDetails = ViewBindings.findChildViewById(rootView, id);
      if (llInputDetails == null) {
        break missingId;
      }

      id = R.id.llInputScroll;
      ScrollView llInputScroll = ViewBindings.findChildViewById(rootView, id);
      if (llInputScroll == null) {
        break missingId;
      }

      id = R.id.rvFavouriteGames;
      RecyclerView rvFavouriteGames = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteGames == null) {
        break missingId;
      }

      id = R.id.stepBar2;
      View stepBar2 = ViewBindings.findChildViewById(rootView, id);
      if (stepBar2 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed. A missing id is
      // therefore reported before a wrong root type could cause a ClassCastException.
      return new ActivityChooseFavouriteGameBinding((LinearLayout) rootView, btnBack, btnContinue,
          etGameName, etGameUid, ivSelectedGame, llInputDetails, llInputScroll, rvFavouriteGames,
          stepBar2, tvDesc, tvStep, tvTitle);
    }
    // Reached only through a break, when id holds the first lookup that returned null.
    // getResourceName turns it into a string such as com.veldanor.win27:id/etGameUid for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
