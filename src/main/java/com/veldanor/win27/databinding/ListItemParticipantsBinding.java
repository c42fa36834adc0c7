/*
 * Binds the list_item_participants layout, whose root view is itself a TextView, so there are no
 * child ids to look up. bind checks for null, casts the given view and stores it twice: as the
 * root and as nameIv.
 */
package com.veldanor.win27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ListItemParticipantsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView object as rootView, so changes made through either field affect the view
   * returned by getRoot.
   */
  @NonNull
  public final TextView nameIv;

  private ListItemParticipantsBinding(@NonNull TextView rootView, @NonNull TextView nameIv) {
    this.rootView = rootView;
    this.nameIv = nameIv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching happens below only if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemParticipantsBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a binding whose non-null fields
    // hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup takes place; a root that is not a TextView fails here with ClassCastException.
    TextView nameIv = (TextView) rootView;

    return new ListItemParticipantsBinding((TextView) rootView, nameIv);
  }
}
