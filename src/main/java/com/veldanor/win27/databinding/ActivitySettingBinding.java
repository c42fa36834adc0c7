/*
 * Holds typed references to the views of the activity_setting layout, whose root is a
 * LinearLayout, so callers reach each card, icon, switch and text view through a final field. The
 * inflate methods inflate that layout and pass its root to bind, which can also be called on a
 * view inflated elsewhere. bind looks up 22 children by id in a fixed order and creates the object
 * only if every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value of getRoot; bind casts the view it receives to
   * LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final CardView aboutUsCard;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final CardView faqCard;

  @NonNull
  public final ImageView faqIcon;

  @NonNull
  public final CardView logOutCard;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final CardView moreCard;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView newNotificationIcon;

  @NonNull
  public final ImageView newPrivacyIcon;

  @NonNull
  public final ImageView newTermsIcon;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final CardView privacyCard;

  @NonNull
  public final CardView rateCard;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final CardView shareCard;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Typed as the androidx.appcompat SwitchCompat, so the view under R.id.switch_notification must
   * be that class or a subclass; its snake_case id becomes this camelCase field name.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final CardView termsCard;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutIcon,
      @NonNull CardView aboutUsCard, @NonNull TextView appVersion, @NonNull ImageView backPress,
      @NonNull CardView faqCard, @NonNull ImageView faqIcon, @NonNull CardView logOutCard,
      @NonNull ImageView logoutIcon, @NonNull CardView moreCard, @NonNull ImageView moreIcon,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView newNotificationIcon,
      @NonNull ImageView newPrivacyIcon, @NonNull ImageView newTermsIcon,
      @NonNull CardView notificationCard, @NonNull CardView privacyCard, @NonNull CardView rateCard,
      @NonNull ImageView rateIcon, @NonNull CardView shareCard, @NonNull ImageView shareIcon,
      @NonNull SwitchCompat switchNotification, @NonNull CardView termsCard) {
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.aboutUsCard = aboutUsCard;
    this.appVersion = appVersion;
    this.backPress = backPress;
    this.faqCard = faqCard;
    this.faqIcon = faqIcon;
    this.logOutCard = logOutCard;
    this.logoutIcon = logoutIcon;
    this.moreCard = moreCard;
    this.moreIcon = moreIcon;
    this.nestedScrollView = nestedScrollView;
    this.newNotificationIcon = newNotificationIcon;
    this.newPrivacyIcon = newPrivacyIcon;
    this.newTermsIcon = newTermsIcon;
    this.notificationCard = notificationCard;
    this.privacyCard = privacyCard;
    this.rateCard = rateCard;
    this.rateIcon = rateIcon;
    this.shareCard = shareCard;
    this.shareIcon = shareIcon;
    this.switchNotification = switchNotification;
    this.termsCard = termsCard;
  }

  /**
   * Returns the exact view given to bind, which is the inflated layout root on the inflate path.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used to add the view.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the inflater returns the layout's own
    // LinearLayout rather than the parent; parent is still passed so layout params suited to it
    // are built for the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView's subtree to contain every one of the 22 ids with a view of the declared
   * class.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view; success returns
    // inside the block, so falling past it happens only on failure.
    missingId: {
      id = R.id.aboutIcon;
      // Searches only the children of rootView and their subtrees, not rootView itself, and yields
      // null when the id is absent.
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.aboutUsCard;
      CardView aboutUsCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsCard == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.faqCard;
      CardView faqCard = ViewBindings.findChildViewById(rootView, id);
      if (faqCard == null) {
        break missingId;
      }

      id = R.id.faqIcon;
      ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.logOutCard;
      CardView logOutCard = ViewBindings.findChildViewById(rootView, id);
      if (logOutCard == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.moreCard;
      CardView moreCard = ViewBindings.findChildViewById(rootView, id);
      if (moreCard == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newNotificationIcon;
      ImageView newNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (newNotificationIcon == null) {
        break missingId;
      }

      id = R.id.newPrivacyIcon;
      ImageView newPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.newTermsIcon;
      ImageView newTermsIcon = ViewBindings.findChildViewById(rootView, id);
      if (newTermsIcon == null) {
        break missingId;
      }

      id = R.id.notificationCard;
      CardView notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.privacyCard;
      CardView privacyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyCard == null) {
        break missingId;
      }

      id = R.id.rateCard;
      CardView rateCard = ViewBindings.findChildViewById(rootView, id);
      if (rateCard == null) {
        break missingId;
      }

      id = R.id.rateIcon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.shareCard;
      CardView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.termsCard;
      CardView termsCard = ViewBindings.findChildViewById(rootView, id);
      if (termsCard == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutIcon, aboutUsCard, appVersion,
          backPress, faqCard, faqIcon, logOutCard, logoutIcon, moreCard, moreIcon, nestedScrollView,
          newNotificationIcon, newPrivacyIcon, newTermsIcon, notificationCard, privacyCard,
          rateCard, rateIcon, shareCard, shareIcon, switchNotification, termsCard);
    }
    // Converts the numeric id into its resource name; for example, a missing
    // R.id.switch_notification is hit after the first 20 lookups succeed, gives a name ending in
    // id/switch_notification, and the termsCard lookup after it is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
