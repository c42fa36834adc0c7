/*
 * Wraps the item_chat_tips layout, a LinearLayout root with a single required text view,
 * tipsBodyText. inflate builds the tree and bind looks that view up, throwing a
 * NullPointerException that names its id when it is absent.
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
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ItemChatTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsBodyText;

  private ItemChatTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsBodyText) {
    this.rootView = rootView;
    this.tipsBodyText = tipsBodyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the inflater never attaches and addView
    // is called on parent directly.
    View root = inflater.inflate(R.layout.item_chat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTipsBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tipsBodyText;
      TextView tipsBodyText = ViewBindings.findChildViewById(rootView, id);
      if (tipsBodyText == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means tipsBodyText was found; the cast still
      // requires a LinearLayout root.
      return new ItemChatTipsBinding((LinearLayout) rootView, tipsBodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
