/*
 * Exposes the views of an item_question_row layout: a number, a label, a required badge, help and
 * error texts, and a FrameLayout body, all under a LinearLayout root. inflate creates the row and
 * passes it to bind. bind finds the six children by ID in a fixed order, then builds the binding
 * through the private constructor. Any missing child stops the process with an exception that
 * names it.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ItemQuestionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout questionBody;

  @NonNull
  public final TextView questionError;

  @NonNull
  public final TextView questionHelp;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView questionRequiredBadge;

  private ItemQuestionRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout questionBody, @NonNull TextView questionError,
      @NonNull TextView questionHelp, @NonNull TextView questionLabel,
      @NonNull TextView questionNumber, @NonNull TextView questionRequiredBadge) {
    this.rootView = rootView;
    this.questionBody = questionBody;
    this.questionError = questionError;
    this.questionHelp = questionHelp;
    this.questionLabel = questionLabel;
    this.questionNumber = questionNumber;
    this.questionRequiredBadge = questionRequiredBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps only the layout params defined
    // in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back so that inflate hands back the row rather than the parent. When
    // the flag is true, the row is attached afterwards with addView, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.item_question_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from questionBody to questionRequiredBadge, and each one first stores its ID in
    // id. If questionHelp is missing, the break leaves id at R.id.questionHelp, so that name is
    // reported even if questionLabel is also absent.
    missingId: {
      id = R.id.questionBody;
      FrameLayout questionBody = ViewBindings.findChildViewById(rootView, id);
      if (questionBody == null) {
        break missingId;
      }

      id = R.id.questionError;
      TextView questionError = ViewBindings.findChildViewById(rootView, id);
      if (questionError == null) {
        break missingId;
      }

      id = R.id.questionHelp;
      TextView questionHelp = ViewBindings.findChildViewById(rootView, id);
      if (questionHelp == null) {
        break missingId;
      }

      id = R.id.questionLabel;
      TextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      id = R.id.questionNumber;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.questionRequiredBadge;
      TextView questionRequiredBadge = ViewBindings.findChildViewById(rootView, id);
      if (questionRequiredBadge == null) {
        break missingId;
      }

      // All six children are non-null at this point. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemQuestionRowBinding((LinearLayout) rootView, questionBody, questionError,
          questionHelp, questionLabel, questionNumber, questionRequiredBadge);
    }
    // getResourceName turns the ID into a name ending in id/ and the child's name, which is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
