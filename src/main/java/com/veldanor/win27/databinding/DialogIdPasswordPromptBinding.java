/*
 * Binds the dialog_id_password_prompt layout to fifteen final references under a CardView root.
 * They include a Button, two RelativeLayouts, four LinearLayouts and eight TextViews. Among the
 * TextViews are paired Text and Value views for roomID, roomPass and roomSlot. Both inflate
 * overloads funnel into bind, which resolves all fifteen ids in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every
 * reference set.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogIdPasswordPromptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cancel is the only Button this binding exposes.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView howJoinRoom;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final TextView matchJoinWarning;

  @NonNull
  public final RelativeLayout roomIDPassRL;

  /**
   * roomIDText and roomIDValue are separate TextViews, so each can be set without touching the
   * other. The same split holds for the pass and slot pairs.
   */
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
   * rowRoomId, rowRoomPass and rowRoomSlot are LinearLayouts. They are bound separately from the
   * six TextViews, so each row can be handled apart from its text.
   */
  @NonNull
  public final LinearLayout rowRoomId;

  @NonNull
  public final LinearLayout rowRoomPass;

  @NonNull
  public final LinearLayout rowRoomSlot;

  /**
   * Here topHeader is a LinearLayout, while the edit-user and fun-game dialogs bind a
   * RelativeLayout under the same id. The two cannot be handled through one layout class.
   */
  @NonNull
  public final LinearLayout topHeader;

  /**
   * Parameter order matches bind's lookup order. Only bind calls this, once all fifteen views are
   * found.
   */
  private DialogIdPasswordPromptBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull TextView howJoinRoom, @NonNull RelativeLayout mainRL,
      @NonNull TextView matchJoinWarning, @NonNull RelativeLayout roomIDPassRL,
      @NonNull TextView roomIDText, @NonNull TextView roomIDValue, @NonNull TextView roomPassText,
      @NonNull TextView roomPassValue, @NonNull TextView roomSlotText,
      @NonNull TextView roomSlotValue, @NonNull LinearLayout rowRoomId,
      @NonNull LinearLayout rowRoomPass, @NonNull LinearLayout rowRoomSlot,
      @NonNull LinearLayout topHeader) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.howJoinRoom = howJoinRoom;
    this.mainRL = mainRL;
    this.matchJoinWarning = matchJoinWarning;
    this.roomIDPassRL = roomIDPassRL;
    this.roomIDText = roomIDText;
    this.roomIDValue = roomIDValue;
    this.roomPassText = roomPassText;
    this.roomPassValue = roomPassValue;
    this.roomSlotText = roomSlotText;
    this.roomSlotValue = roomSlotValue;
    this.rowRoomId = rowRoomId;
    this.rowRoomPass = rowRoomPass;
    this.rowRoomSlot = rowRoomSlot;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdPasswordPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the card stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdPasswordPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the CardView itself. parent only shapes the layout
    // params, and any attaching is done below.
    View root = inflater.inflate(R.layout.dialog_id_password_prompt, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdPasswordPromptBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Fifteen lookups run from cancel to topHeader, and the first null breaks out. If rowRoomPass
    // and topHeader were both absent, rowRoomPass would be named, because it is checked earlier.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.howJoinRoom;
      TextView howJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (howJoinRoom == null) {
        break missingId;
      }

      id = R.id.mainRL;
      // Each lookup's class comes from its variable. A view under mainRL that is not a
      // RelativeLayout throws ClassCastException rather than being reported as missing.
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.matchJoinWarning;
      TextView matchJoinWarning = ViewBindings.findChildViewById(rootView, id);
      if (matchJoinWarning == null) {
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

      id = R.id.rowRoomId;
      LinearLayout rowRoomId = ViewBindings.findChildViewById(rootView, id);
      if (rowRoomId == null) {
        break missingId;
      }

      id = R.id.rowRoomPass;
      LinearLayout rowRoomPass = ViewBindings.findChildViewById(rootView, id);
      if (rowRoomPass == null) {
        break missingId;
      }

      id = R.id.rowRoomSlot;
      LinearLayout rowRoomSlot = ViewBindings.findChildViewById(rootView, id);
      if (rowRoomSlot == null) {
        break missingId;
      }

      id = R.id.topHeader;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView, or this cast fails after every child lookup
      // has succeeded.
      return new DialogIdPasswordPromptBinding((CardView) rootView, cancel, howJoinRoom, mainRL,
          matchJoinWarning, roomIDPassRL, roomIDText, roomIDValue, roomPassText, roomPassValue,
          roomSlotText, roomSlotValue, rowRoomId, rowRoomPass, rowRoomSlot, topHeader);
    }
    // Reached only through a break. The id left from the failed lookup becomes its full
    // package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
