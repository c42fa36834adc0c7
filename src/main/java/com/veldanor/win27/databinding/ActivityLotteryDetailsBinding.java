/*
 * Gives the lottery details layout's views to callers as typed, final fields, so they need no
 * repeated lookups. inflate builds the view tree and passes it to bind. bind looks up nineteen
 * child views by id in a fixed order and returns a binding only if every one is found. Otherwise
 * it throws, naming the first id it could not find. A built instance never changes, and getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class ActivityLotteryDetailsBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns the same object that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BottomButtonsLL;

  @NonNull
  public final LinearLayout LLloadBtn;

  @NonNull
  public final RelativeLayout RLParticipants;

  @NonNull
  public final TextView entryFeeText;

  @NonNull
  public final WebView howtoplay;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView leadNameText;

  @NonNull
  public final RecyclerView listParticipants;

  @NonNull
  public final Button loadBtn;

  @NonNull
  public final ImageView lotteryImage;

  @NonNull
  public final Button myButton;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView noParticipantsText;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final TextView refreshLVBtn;

  @NonNull
  public final TextView resultDateText;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalText;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; each field is assigned once here and never again.
   */
  private ActivityLotteryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BottomButtonsLL, @NonNull LinearLayout LLloadBtn,
      @NonNull RelativeLayout RLParticipants, @NonNull TextView entryFeeText,
      @NonNull WebView howtoplay, @NonNull Button joinButton, @NonNull TextView leadNameText,
      @NonNull RecyclerView listParticipants, @NonNull Button loadBtn,
      @NonNull ImageView lotteryImage, @NonNull Button myButton,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView noParticipantsText,
      @NonNull TextView prizeText, @NonNull TextView refreshLVBtn, @NonNull TextView resultDateText,
      @NonNull TextView timeLeft, @NonNull TextView title, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.BottomButtonsLL = BottomButtonsLL;
    this.LLloadBtn = LLloadBtn;
    this.RLParticipants = RLParticipants;
    this.entryFeeText = entryFeeText;
    this.howtoplay = howtoplay;
    this.joinButton = joinButton;
    this.leadNameText = leadNameText;
    this.listParticipants = listParticipants;
    this.loadBtn = loadBtn;
    this.lotteryImage = lotteryImage;
    this.myButton = myButton;
    this.nestedScroll = nestedScroll;
    this.noParticipantsText = noParticipantsText;
    this.prizeText = prizeText;
    this.refreshLVBtn = refreshLVBtn;
    this.resultDateText = resultDateText;
    this.timeLeft = timeLeft;
    this.title = title;
    this.totalText = totalText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and the caller must place getRoot()
   * in the hierarchy itself.
   */
  @NonNull
  public static ActivityLotteryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the new tree; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_lottery_details, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view is caught the
    // same way in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a run that
    // finds all nineteen views reaches the return inside it.
    missingId: {
      // The lookups run in this order, so when several ids are missing, the one reported is the
      // first in sequence; with both joinButton and title absent, the error names joinButton.
      id = R.id.BottomButtonsLL;
      LinearLayout BottomButtonsLL = ViewBindings.findChildViewById(rootView, id);
      if (BottomButtonsLL == null) {
        break missingId;
      }

      id = R.id.LLloadBtn;
      LinearLayout LLloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (LLloadBtn == null) {
        break missingId;
      }

      id = R.id.RLParticipants;
      RelativeLayout RLParticipants = ViewBindings.findChildViewById(rootView, id);
      if (RLParticipants == null) {
        break missingId;
      }

      id = R.id.entryFeeText;
      TextView entryFeeText = ViewBindings.findChildViewById(rootView, id);
      if (entryFeeText == null) {
        break missingId;
      }

      id = R.id.howtoplay;
      // The lookup is generic, so the declared type decides the cast; a view with this id that is
      // not a WebView fails with ClassCastException here, not with the missing-view message.
      WebView howtoplay = ViewBindings.findChildViewById(rootView, id);
      if (howtoplay == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.leadNameText;
      TextView leadNameText = ViewBindings.findChildViewById(rootView, id);
      if (leadNameText == null) {
        break missingId;
      }

      id = R.id.listParticipants;
      RecyclerView listParticipants = ViewBindings.findChildViewById(rootView, id);
      if (listParticipants == null) {
        break missingId;
      }

      id = R.id.loadBtn;
      Button loadBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadBtn == null) {
        break missingId;
      }

      id = R.id.lotteryImage;
      ImageView lotteryImage = ViewBindings.findChildViewById(rootView, id);
      if (lotteryImage == null) {
        break missingId;
      }

      id = R.id.myButton;
      Button myButton = ViewBindings.findChildViewById(rootView, id);
      if (myButton == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.noParticipantsText;
      TextView noParticipantsText = ViewBindings.findChildViewById(rootView, id);
      if (noParticipantsText == null) {
        break missingId;
      }

      id = R.id.prizeText;
      TextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.refreshLVBtn;
      TextView refreshLVBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshLVBtn == null) {
        break missingId;
      }

      id = R.id.resultDateText;
      TextView resultDateText = ViewBindings.findChildViewById(rootView, id);
      if (resultDateText == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the top view of this layout; any
      // other root type fails here with ClassCastException, after all the lookups have succeeded.
      return new ActivityLotteryDetailsBinding((LinearLayout) rootView, BottomButtonsLL, LLloadBtn,
          RLParticipants, entryFeeText, howtoplay, joinButton, leadNameText, listParticipants,
          loadBtn, lotteryImage, myButton, nestedScroll, noParticipantsText, prizeText, refreshLVBtn,
          resultDateText, timeLeft, title, totalText);
    }
    // getResourceName gives the full name, so the message reads for example "Missing required view
    // with ID: com.veldanor.win27:id/joinButton". This signals a layout mismatch, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
