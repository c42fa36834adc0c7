/*
 * Binds the views of the chat quote layout to typed fields. inflate builds the layout and hands
 * its root to bind, which looks up each required child by ID and throws, naming the first one that
 * is missing. A returned instance therefore has all of its fields set, and quoteContainer is the
 * root LinearLayout itself rather than a separate child.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanor.win27.R;

public final class ViewChatQuoteBinding {
  private final LinearLayout rootView;

  public final View quoteAccent;

  public final LinearLayout quoteContainer;

  public final TextView quoteSender;

  public final TextView quoteSnippet;

  public final ImageView quoteThumb;

  private ViewChatQuoteBinding(LinearLayout rootView, View quoteAccent,
      LinearLayout quoteContainer, TextView quoteSender,
      TextView quoteSnippet, ImageView quoteThumb) {
    this.rootView = rootView;
    this.quoteAccent = quoteAccent;
    this.quoteContainer = quoteContainer;
    this.quoteSender = quoteSender;
    this.quoteSnippet = quoteSnippet;
    this.quoteThumb = quoteThumb;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ViewChatQuoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation; it is only added to, and so must be
   * non-null, when attachToParent is true.
   */
  public static ViewChatQuoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order quoteAccent, quoteSender, quoteSnippet, quoteThumb; if several are
   * absent, only the first in that order is reported.
   */
  public static ViewChatQuoteBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.quoteAccent;
      View quoteAccent = ViewBindings.findChildViewById(rootView, id);
      if (quoteAccent == null) {
        break missingId;
      }

      // The root is cast only after quoteAccent has been found, so a root that is not a
      // LinearLayout and also lacks quoteAccent fails with the missing-ID error, not with
      // ClassCastException.
      LinearLayout quoteContainer = (LinearLayout) rootView;

      id = R.id.quoteSender;
      TextView quoteSender = ViewBindings.findChildViewById(rootView, id);
      if (quoteSender == null) {
        break missingId;
      }

      id = R.id.quoteSnippet;
      TextView quoteSnippet = ViewBindings.findChildViewById(rootView, id);
      if (quoteSnippet == null) {
        break missingId;
      }

      id = R.id.quoteThumb;
      ImageView quoteThumb = ViewBindings.findChildViewById(rootView, id);
      if (quoteThumb == null) {
        break missingId;
      }

      return new ViewChatQuoteBinding((LinearLayout) rootView, quoteAccent, quoteContainer,
          quoteSender, quoteSnippet, quoteThumb);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into the readable
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
