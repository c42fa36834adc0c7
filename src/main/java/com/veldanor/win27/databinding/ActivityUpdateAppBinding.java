/*
 * Gives typed access to the update-app screen. inflate builds the view tree from
 * R.layout.activity_update_app and hands it to bind. bind looks up eleven required child views by
 * ID and stores them, with the root, in final fields. bind can also be called on its own for a
 * tree inflated elsewhere, as long as its root is a LinearLayout. No view is optional, so the
 * first missing ID stops construction with a NullPointerException that names the resource, and a
 * returned instance never holds a null view.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanor.win27.R;

/**
 * Holds view references only; it sets no text, listeners or visibility, so callers fill in the
 * views after binding.
 */
public final class ActivityUpdateAppBinding {
  /**
   * The same object bind received, and the ancestor of every view the public fields point to.
   */
  private final LinearLayout rootView;

  public final LinearLayout buttonContainer;

  public final TextView currentVersion;

  public final TextView date;

  public final TextView forceUpdateNote;

  public final LinearLayout forceUpdateNoteContainer;

  public final TextView laterButton;

  public final TextView updateButton;

  public final LinearLayout updateContent;

  public final TextView version;

  public final LinearLayout whatsNewCard;

  public final TextView whatsnew;

  private ActivityUpdateAppBinding(LinearLayout rootView,
      LinearLayout buttonContainer, TextView currentVersion,
      TextView date, TextView forceUpdateNote,
      LinearLayout forceUpdateNoteContainer, TextView laterButton,
      TextView updateButton, LinearLayout updateContent,
      TextView version, LinearLayout whatsNewCard, TextView whatsnew) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.currentVersion = currentVersion;
    this.date = date;
    this.forceUpdateNote = forceUpdateNote;
    this.forceUpdateNoteContainer = forceUpdateNoteContainer;
    this.laterButton = laterButton;
    this.updateButton = updateButton;
    this.updateContent = updateContent;
    this.version = version;
    this.whatsNewCard = whatsNewCard;
    this.whatsnew = whatsnew;
  }

  /**
   * Returns the outer LinearLayout, which is what a caller passes to setContentView or adds to a
   * container.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is
   * attached nowhere.
   */
  public static ActivityUpdateAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters during
    // inflation and the add happens explicitly below; a null parent with attachToParent true fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateAppBinding bind(View rootView) {
    // id always holds the ID being searched at that moment, so after a break it names the first
    // view not found; if buttonContainer is present but currentVersion is absent, the exception
    // names the currentVersion resource and no later lookups run.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.currentVersion;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.forceUpdateNote;
      TextView forceUpdateNote = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateNote == null) {
        break missingId;
      }

      id = R.id.forceUpdateNoteContainer;
      LinearLayout forceUpdateNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateNoteContainer == null) {
        break missingId;
      }

      id = R.id.laterButton;
      TextView laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateContent;
      LinearLayout updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.whatsNewCard;
      LinearLayout whatsNewCard = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewCard == null) {
        break missingId;
      }

      id = R.id.whatsnew;
      TextView whatsnew = ViewBindings.findChildViewById(rootView, id);
      if (whatsnew == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityUpdateAppBinding((LinearLayout) rootView, buttonContainer, currentVersion,
          date, forceUpdateNote, forceUpdateNoteContainer, laterButton, updateButton, updateContent,
          version, whatsNewCard, whatsnew);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
