/*
 * Binds the contact-us layout, whose ConstraintLayout root holds an app bar layout, a toolbar, a
 * NestedScrollView, three MaterialCardView buttons, two LinearLayouts for email and phone, four
 * image icons, a RecyclerView with its selection layout, and five text views. inflate creates the
 * tree from R.layout.activity_contact_us and passes the root to bind. bind resolves nineteen ids
 * in order and builds the binding only when each one resolves, so every public field is non-null
 * afterwards. A missing id ends bind with a NullPointerException naming it, and a root that is not
 * a ConstraintLayout ends it with a ClassCastException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, unlike the LinearLayout roots of the other bindings, so
   * getRoot returns ConstraintLayout and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each card is assigned as a MaterialCardView. A view of another class under that id fails the
   * lookup's cast with a ClassCastException, rather than raising the missing-view error.
   */
  @NonNull
  public final MaterialCardView btnDiscordCard;

  @NonNull
  public final MaterialCardView btnTelegramCard;

  @NonNull
  public final MaterialCardView btnWhatsappCard;

  @NonNull
  public final LinearLayout emailSupport;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView facebookIv;

  @NonNull
  public final ImageView instagramIv;

  @NonNull
  public final NestedScrollView mainContentScrollView;

  @NonNull
  public final LinearLayout phoneSupport;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView supportTypeRecycler;

  @NonNull
  public final LinearLayout supportTypeSelectionLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFollowUsTitle;

  @NonNull
  public final ImageView twitterIv;

  @NonNull
  public final ImageView youtubeIv;

  /**
   * Takes the views found by bind, in the same order they are looked up there. Adding a view
   * therefore needs a field, a parameter, an assignment and a lookup added together.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView btnDiscordCard,
      @NonNull MaterialCardView btnTelegramCard, @NonNull MaterialCardView btnWhatsappCard,
      @NonNull LinearLayout emailSupport, @NonNull TextView emailTv, @NonNull ImageView facebookIv,
      @NonNull ImageView instagramIv, @NonNull NestedScrollView mainContentScrollView,
      @NonNull LinearLayout phoneSupport, @NonNull TextView phoneTv,
      @NonNull RecyclerView supportTypeRecycler, @NonNull LinearLayout supportTypeSelectionLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull TextView tvFollowUsTitle,
      @NonNull ImageView twitterIv, @NonNull ImageView youtubeIv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.appBarLayout = appBarLayout;
    this.btnDiscordCard = btnDiscordCard;
    this.btnTelegramCard = btnTelegramCard;
    this.btnWhatsappCard = btnWhatsappCard;
    this.emailSupport = emailSupport;
    this.emailTv = emailTv;
    this.facebookIv = facebookIv;
    this.instagramIv = instagramIv;
    this.mainContentScrollView = mainContentScrollView;
    this.phoneSupport = phoneSupport;
    this.phoneTv = phoneTv;
    this.supportTypeRecycler = supportTypeRecycler;
    this.supportTypeSelectionLayout = supportTypeSelectionLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvFollowUsTitle = tvFollowUsTitle;
    this.twitterIv = twitterIv;
    this.youtubeIv = youtubeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater returns the
    // inflated root rather than the parent, and bind can look ids up from it. A true flag needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and only the first absent id
      // is reported. For example, a layout lacking both phoneTv and twitterIv reports phoneTv.
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDiscordCard;
      MaterialCardView btnDiscordCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscordCard == null) {
        break missingId;
      }

      id = R.id.btnTelegramCard;
      MaterialCardView btnTelegramCard = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegramCard == null) {
        break missingId;
      }

      id = R.id.btnWhatsappCard;
      MaterialCardView btnWhatsappCard = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsappCard == null) {
        break missingId;
      }

      id = R.id.emailSupport;
      LinearLayout emailSupport = ViewBindings.findChildViewById(rootView, id);
      if (emailSupport == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.facebookIv;
      ImageView facebookIv = ViewBindings.findChildViewById(rootView, id);
      if (facebookIv == null) {
        break missingId;
      }

      id = R.id.instagramIv;
      ImageView instagramIv = ViewBindings.findChildViewById(rootView, id);
      if (instagramIv == null) {
        break missingId;
      }

      id = R.id.mainContentScrollView;
      NestedScrollView mainContentScrollView =
          ViewBindings.findChildViewById(rootView, id);
      if (mainContentScrollView == null) {
        break missingId;
      }

      id = R.id.phoneSupport;
      LinearLayout phoneSupport = ViewBindings.findChildViewById(rootView, id);
      if (phoneSupport == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.supportTypeRecycler;
      RecyclerView supportTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportTypeRecycler == null) {
        break missingId;
      }

      id = R.id.supportTypeSelectionLayout;
      LinearLayout supportTypeSelectionLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (supportTypeSelectionLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFollowUsTitle;
      TextView tvFollowUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUsTitle == null) {
        break missingId;
      }

      id = R.id.twitterIv;
      ImageView twitterIv = ViewBindings.findChildViewById(rootView, id);
      if (twitterIv == null) {
        break missingId;
      }

      id = R.id.youtubeIv;
      ImageView youtubeIv = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every field of the new
      // binding refers to a view inside rootView's tree.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, addressTv, appBarLayout,
          btnDiscordCard, btnTelegramCard, btnWhatsappCard, emailSupport, emailTv, facebookIv,
          instagramIv, mainContentScrollView, phoneSupport, phoneTv, supportTypeRecycler,
          supportTypeSelectionLayout, titleTv, toolbar, tvFollowUsTitle, twitterIv, youtubeIv);
    }
    // id still holds the failed lookup here, and getResourceName turns it into a name such as
    // com.veldanor.win27:id/phoneTv for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
