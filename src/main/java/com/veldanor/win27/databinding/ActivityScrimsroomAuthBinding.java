/*
 * Holds typed references to the views of the activity_scrimsroom_auth layout, whose root is a
 * RelativeLayout, so callers can reach each child through a final field. Either inflate method
 * inflates that layout and passes its root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up 30 children by id in a fixed order and builds the object only
 * when every lookup succeeds; the first absent id ends the search with a NullPointerException
 * naming it. After construction nothing changes: every field is final and getRoot returns the same
 * root view.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityScrimsroomAuthBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; bind fills it by casting the view it
   * receives, so that view must be a RelativeLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityCountdownLabelsLayout;

  @NonNull
  public final LinearLayout activityCountdownWheelsLayout;

  @NonNull
  public final Button entryButton;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView lblTC1;

  @NonNull
  public final TextView lblTC2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout onGoingLL;

  @NonNull
  public final ProgressBar pgCountdownTimerDays;

  @NonNull
  public final ProgressBar pgCountdownTimerHours;

  @NonNull
  public final ProgressBar pgCountdownTimerMinutes;

  @NonNull
  public final ProgressBar pgCountdownTimerSeconds;

  @NonNull
  public final RelativeLayout roomIDPassRL;

  @NonNull
  public final TextView roomIDText;

  @NonNull
  public final TextView roomIDValue;

  @NonNull
  public final TextView roomPassText;

  @NonNull
  public final TextView roomPassValue;

  @NonNull
  public final TextView roomSlotText;

  @NonNull
  public final TextView roomSlotValue;

  /**
   * Declared as Button, not TextView: bind assigns the view found under R.id.textView32 to a
   * Button variable, so the layout must place a Button or subclass there or that assignment throws
   * ClassCastException; textView67 follows the same rule.
   */
  @NonNull
  public final Button textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final Button textView67;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view under
   * R.id.toolbar must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountdownTimerDays;

  @NonNull
  public final TextView tvCountdownTimerHours;

  @NonNull
  public final TextView tvCountdownTimerMinutes;

  @NonNull
  public final TextView tvCountdownTimerSeconds;

  @NonNull
  public final TextView upcomingText;

  private ActivityScrimsroomAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityCountdownLabelsLayout,
      @NonNull LinearLayout activityCountdownWheelsLayout, @NonNull Button entryButton,
      @NonNull Button joinButton, @NonNull TextView lblTC1, @NonNull TextView lblTC2,
      @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout onGoingLL,
      @NonNull ProgressBar pgCountdownTimerDays, @NonNull ProgressBar pgCountdownTimerHours,
      @NonNull ProgressBar pgCountdownTimerMinutes, @NonNull ProgressBar pgCountdownTimerSeconds,
      @NonNull RelativeLayout roomIDPassRL, @NonNull TextView roomIDText,
      @NonNull TextView roomIDValue, @NonNull TextView roomPassText, @NonNull TextView roomPassValue,
      @NonNull TextView roomSlotText, @NonNull TextView roomSlotValue, @NonNull Button textView32,
      @NonNull TextView textView35, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull Button textView67, @NonNull Toolbar toolbar, @NonNull TextView tvCountdownTimerDays,
      @NonNull TextView tvCountdownTimerHours, @NonNull TextView tvCountdownTimerMinutes,
      @NonNull TextView tvCountdownTimerSeconds, @NonNull TextView upcomingText) {
    this.rootView = rootView;
    this.activityCountdownLabelsLayout = activityCountdownLabelsLayout;
    this.activityCountdownWheelsLayout = activityCountdownWheelsLayout;
    this.entryButton = entryButton;
    this.joinButton = joinButton;
    this.lblTC1 = lblTC1;
    this.lblTC2 = lblTC2;
    this.linearLayout4 = linearLayout4;
    this.onGoingLL = onGoingLL;
    this.pgCountdownTimerDays = pgCountdownTimerDays;
    this.pgCountdownTimerHours = pgCountdownTimerHours;
    this.pgCountdownTimerMinutes = pgCountdownTimerMinutes;
    this.pgCountdownTimerSeconds = pgCountdownTimerSeconds;
    this.roomIDPassRL = roomIDPassRL;
    this.roomIDText = roomIDText;
    this.roomIDValue = roomIDValue;
    this.roomPassText = roomPassText;
    this.roomPassValue = roomPassValue;
    this.roomSlotText = roomSlotText;
    this.roomSlotValue = roomSlotValue;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView67 = textView67;
    this.toolbar = toolbar;
    this.tvCountdownTimerDays = tvCountdownTimerDays;
    this.tvCountdownTimerHours = tvCountdownTimerHours;
    this.tvCountdownTimerMinutes = tvCountdownTimerMinutes;
    this.tvCountdownTimerSeconds = tvCountdownTimerSeconds;
    this.upcomingText = upcomingText;
  }

  /**
   * Returns the exact view handed to bind, which on the inflate path is the inflated layout root
   * itself, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root into
   * a view hierarchy itself.
   */
  @NonNull
  public static ActivityScrimsroomAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityScrimsroomAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // inflated view when it attaches; passing false keeps root as the layout's own RelativeLayout,
    // which bind casts, while passing parent still lets the inflater build layout params suited to
    // it.
    View root = inflater.inflate(R.layout.activity_scrimsroom_auth, parent, false);
    // Attaching is done by hand after inflation so that the view bound below is the layout root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 30 required ids with views of the declared classes,
   * whether it came from inflate or from a layout inflated elsewhere.
   */
  @NonNull
  public static ActivityScrimsroomAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; a complete run returns inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.activity_countdown_labels_layout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches; its generic result takes the variable's
      // type, so a view of another class throws ClassCastException here.
      LinearLayout activityCountdownLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCountdownLabelsLayout == null) {
        break missingId;
      }

      id = R.id.activity_countdown_wheels_layout;
      LinearLayout activityCountdownWheelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCountdownWheelsLayout == null) {
        break missingId;
      }

      id = R.id.entryButton;
      Button entryButton = ViewBindings.findChildViewById(rootView, id);
      if (entryButton == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.lblTC1;
      TextView lblTC1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTC1 == null) {
        break missingId;
      }

      id = R.id.lblTC2;
      TextView lblTC2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTC2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.onGoingLL;
      RelativeLayout onGoingLL = ViewBindings.findChildViewById(rootView, id);
      if (onGoingLL == null) {
        break missingId;
      }

      id = R.id.pg_countdown_timer_days;
      ProgressBar pgCountdownTimerDays = ViewBindings.findChildViewById(rootView, id);
      if (pgCountdownTimerDays == null) {
        break missingId;
      }

      id = R.id.pg_countdown_timer_hours;
      ProgressBar pgCountdownTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (pgCountdownTimerHours == null) {
        break missingId;
      }

      id = R.id.pg_countdown_timer_minutes;
      ProgressBar pgCountdownTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (pgCountdownTimerMinutes == null) {
        break missingId;
      }

      id = R.id.pg_countdown_timer_seconds;
      ProgressBar pgCountdownTimerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (pgCountdownTimerSeconds == null) {
        break missingId;
      }

      id = R.id.roomIDPassRL;
      RelativeLayout roomIDPassRL = ViewBindings.findChildViewById(rootView, id);
      if (roomIDPassRL == null) {
        break missingId;
      }

      id = R.id.roomIDText;
      TextView roomIDText = ViewBindings.findChildViewById(rootView, id);
      if (roomIDText == null) {
        break missingId;
      }

      id = R.id.roomIDValue;
      TextView roomIDValue = ViewBindings.findChildViewById(rootView, id);
      if (roomIDValue == null) {
        break missingId;
      }

      id = R.id.roomPassText;
      TextView roomPassText = ViewBindings.findChildViewById(rootView, id);
      if (roomPassText == null) {
        break missingId;
      }

      id = R.id.roomPassValue;
      TextView roomPassValue = ViewBindings.findChildViewById(rootView, id);
      if (roomPassValue == null) {
        break missingId;
      }

      id = R.id.roomSlotText;
      TextView roomSlotText = ViewBindings.findChildViewById(rootView, id);
      if (roomSlotText == null) {
        break missingId;
      }

      id = R.id.roomSlotValue;
      TextView roomSlotValue = ViewBindings.findChildViewById(rootView, id);
      if (roomSlotValue == null) {
        break missingId;
      }

      id = R.id.textView32;
      Button textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView67;
      Button textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_countdown_timer_days;
      TextView tvCountdownTimerDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimerDays == null) {
        break missingId;
      }

      id = R.id.tv_countdown_timer_hours;
      TextView tvCountdownTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimerHours == null) {
        break missingId;
      }

      id = R.id.tv_countdown_timer_minutes;
      TextView tvCountdownTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimerMinutes == null) {
        break missingId;
      }

      id = R.id.tv_countdown_timer_seconds;
      TextView tvCountdownTimerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimerSeconds == null) {
        break missingId;
      }

      id = R.id.upcomingText;
      TextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      // Reached only when all 30 views were found; the cast requires the root to be a
      // RelativeLayout, the type getRoot returns.
      return new ActivityScrimsroomAuthBinding((RelativeLayout) rootView,
          activityCountdownLabelsLayout, activityCountdownWheelsLayout, entryButton, joinButton,
          lblTC1, lblTC2, linearLayout4, onGoingLL, pgCountdownTimerDays, pgCountdownTimerHours,
          pgCountdownTimerMinutes, pgCountdownTimerSeconds, roomIDPassRL, roomIDText, roomIDValue,
          roomPassText, roomPassValue, roomSlotText, roomSlotValue, textView32, textView35,
          textView40, textView41, textView67, toolbar, tvCountdownTimerDays, tvCountdownTimerHours,
          tvCountdownTimerMinutes, tvCountdownTimerSeconds, upcomingText);
    }
    // Turns the numeric id into its full resource name for the message; for example, if
    // R.id.roomIDValue is absent, the search stops right after roomIDText succeeds, id still holds
    // R.id.roomIDValue, and the name ends in id/roomIDValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent, because
    // later lookups are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
