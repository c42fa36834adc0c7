/*
 * Binds the dialog_support_questions layout, giving typed access to its scroll area, question
 * container, progress bar and text, banner, note, title, close button, submit button and submit
 * spinner. inflate creates the view tree from the layout resource and passes its root to bind.
 * bind checks the ten required children one by one, stopping at the first that is absent, and on
 * success builds the binding with the LinearLayout root. The fields are final and set once, so
 * later layout changes to these ids need matching changes in the bind order and the constructor.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogSupportQuestionsBinding implements ViewBinding {
  /**
   * The root is stored separately from the child fields and is the same view that bind received,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView questionsCloseButton;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final TextView questionsMissingBanner;

  @NonNull
  public final ProgressBar questionsProgressBar;

  @NonNull
  public final TextView questionsProgressText;

  @NonNull
  public final TextView questionsRequiredNote;

  @NonNull
  public final ScrollView questionsScroll;

  @NonNull
  public final Button questionsSubmitButton;

  @NonNull
  public final ProgressBar questionsSubmitProgress;

  @NonNull
  public final TextView questionsTitle;

  private DialogSupportQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView questionsCloseButton, @NonNull LinearLayout questionsContainer,
      @NonNull TextView questionsMissingBanner, @NonNull ProgressBar questionsProgressBar,
      @NonNull TextView questionsProgressText, @NonNull TextView questionsRequiredNote,
      @NonNull ScrollView questionsScroll, @NonNull Button questionsSubmitButton,
      @NonNull ProgressBar questionsSubmitProgress, @NonNull TextView questionsTitle) {
    this.rootView = rootView;
    this.questionsCloseButton = questionsCloseButton;
    this.questionsContainer = questionsContainer;
    this.questionsMissingBanner = questionsMissingBanner;
    this.questionsProgressBar = questionsProgressBar;
    this.questionsProgressText = questionsProgressText;
    this.questionsRequiredNote = questionsRequiredNote;
    this.questionsScroll = questionsScroll;
    this.questionsSubmitButton = questionsSubmitButton;
    this.questionsSubmitProgress = questionsSubmitProgress;
    this.questionsTitle = questionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves later; no parent means the root
    // has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent, which is what bind
    // expects; the parent, if given, only provides layout params at this point.
    View root = inflater.inflate(R.layout.dialog_support_questions, parent, false);
    // When attaching, addView is called on parent directly, so this path needs parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so after a break id refers to the view that came back null
    // and the lookups after it are never attempted.
    missingId: {
      id = R.id.questionsCloseButton;
      ImageView questionsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (questionsCloseButton == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.questionsMissingBanner;
      TextView questionsMissingBanner = ViewBindings.findChildViewById(rootView, id);
      if (questionsMissingBanner == null) {
        break missingId;
      }

      id = R.id.questionsProgressBar;
      ProgressBar questionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (questionsProgressBar == null) {
        break missingId;
      }

      id = R.id.questionsProgressText;
      TextView questionsProgressText = ViewBindings.findChildViewById(rootView, id);
      if (questionsProgressText == null) {
        break missingId;
      }

      id = R.id.questionsRequiredNote;
      TextView questionsRequiredNote = ViewBindings.findChildViewById(rootView, id);
      if (questionsRequiredNote == null) {
        break missingId;
      }

      id = R.id.questionsScroll;
      ScrollView questionsScroll = ViewBindings.findChildViewById(rootView, id);
      if (questionsScroll == null) {
        break missingId;
      }

      id = R.id.questionsSubmitButton;
      Button questionsSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (questionsSubmitButton == null) {
        break missingId;
      }

      id = R.id.questionsSubmitProgress;
      ProgressBar questionsSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionsSubmitProgress == null) {
        break missingId;
      }

      id = R.id.questionsTitle;
      TextView questionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass; the argument order here must line
      // up with the constructor's parameters, which share types such as TextView and ProgressBar.
      return new DialogSupportQuestionsBinding((LinearLayout) rootView, questionsCloseButton,
          questionsContainer, questionsMissingBanner, questionsProgressBar, questionsProgressText,
          questionsRequiredNote, questionsScroll, questionsSubmitButton, questionsSubmitProgress,
          questionsTitle);
    }
    // For example, if the first six views are found but questionsScroll is not, id is
    // R.id.questionsScroll and the NullPointerException message ends with its resource name,
    // ending in id/questionsScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
