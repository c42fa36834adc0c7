/*
 * Exposes an item_ticket row: a LinearLayout root containing a ConstraintLayout body, a topic
 * logo, category, status and ticket ID texts, a close container and a divider view. bind looks up
 * seven children by ID and takes the root itself as ticketRow, then passes all of them to the
 * private constructor. Both inflate overloads only create the layout and delegate to bind. A
 * missing child stops binding with an exception naming that child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayout closeTicketContainer;

  @NonNull
  public final ConstraintLayout rowBody;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView ticketIdText;

  @NonNull
  public final LinearLayout ticketRow;

  @NonNull
  public final ShapeableImageView topicLogo;

  private ItemTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryText,
      @NonNull LinearLayout closeTicketContainer, @NonNull ConstraintLayout rowBody,
      @NonNull View rowDivider, @NonNull TextView statusText, @NonNull TextView ticketIdText,
      @NonNull LinearLayout ticketRow, @NonNull ShapeableImageView topicLogo) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.closeTicketContainer = closeTicketContainer;
    this.rowBody = rowBody;
    this.rowDivider = rowDivider;
    this.statusText = statusText;
    this.ticketIdText = ticketIdText;
    this.ticketRow = ticketRow;
    this.topicLogo = topicLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false for attachment so that it returns the row itself for bind. When
    // attachToParent is true, addView attaches it, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go categoryText, closeTicketContainer, rowBody, rowDivider, statusText,
    // ticketIdText, then topicLogo, each one first recorded in id. If rowBody is missing, the
    // break leaves id at R.id.rowBody, and the later children are not checked.
    missingId: {
      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.closeTicketContainer;
      LinearLayout closeTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeTicketContainer == null) {
        break missingId;
      }

      id = R.id.rowBody;
      ConstraintLayout rowBody = ViewBindings.findChildViewById(rootView, id);
      if (rowBody == null) {
        break missingId;
      }

      id = R.id.rowDivider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ticketIdText;
      TextView ticketIdText = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdText == null) {
        break missingId;
      }

      // ticketRow comes from the root rather than an ID lookup, and id still holds
      // R.id.ticketIdText until the topicLogo step overwrites it. A root that is not a
      // LinearLayout throws ClassCastException here, before topicLogo is searched.
      LinearLayout ticketRow = (LinearLayout) rootView;

      id = R.id.topicLogo;
      ShapeableImageView topicLogo = ViewBindings.findChildViewById(rootView, id);
      if (topicLogo == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and ticketRow refer to the same object.
      return new ItemTicketBinding((LinearLayout) rootView, categoryText, closeTicketContainer,
          rowBody, rowDivider, statusText, ticketIdText, ticketRow, topicLogo);
    }
    // Turns the failing id into a resource name, such as one ending in id/topicLogo when the logo
    // is absent, and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
