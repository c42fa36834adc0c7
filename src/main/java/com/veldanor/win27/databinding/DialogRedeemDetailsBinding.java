/*
 * Turns the dialog_redeem_details layout into one object with typed references to its views. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required
 * child by id, wraps the six receipt rows in RowReceiptItemBinding objects, and hands everything
 * to the private constructor. The result holds no state beyond these final references, so getRoot
 * supplies the view to show while the public fields give direct access to its buttons, text views
 * and rows.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class DialogRedeemDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView coinsValue;

  @NonNull
  public final Button okay;

  /**
   * This and the other row fields are nested bindings, not plain views, so a row's inner views are
   * reached through the RowReceiptItemBinding that bind created for it.
   */
  @NonNull
  public final RowReceiptItemBinding rowAccId;

  @NonNull
  public final RowReceiptItemBinding rowDate;

  @NonNull
  public final RowReceiptItemBinding rowName;

  @NonNull
  public final RowReceiptItemBinding rowOrderId;

  @NonNull
  public final RowReceiptItemBinding rowRemark;

  @NonNull
  public final RowReceiptItemBinding rowWallet;

  @NonNull
  public final TextView statusValue;

  private DialogRedeemDetailsBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull TextView coinsValue, @NonNull Button okay, @NonNull RowReceiptItemBinding rowAccId,
      @NonNull RowReceiptItemBinding rowDate, @NonNull RowReceiptItemBinding rowName,
      @NonNull RowReceiptItemBinding rowOrderId, @NonNull RowReceiptItemBinding rowRemark,
      @NonNull RowReceiptItemBinding rowWallet, @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.coinsValue = coinsValue;
    this.okay = okay;
    this.rowAccId = rowAccId;
    this.rowDate = rowDate;
    this.rowName = rowName;
    this.rowOrderId = rowOrderId;
    this.rowRemark = rowRemark;
    this.rowWallet = rowWallet;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind casts
    // to CardView; with true it would return the parent instead, and the parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_redeem_details, parent, false);
    // Attaching happens here by hand, and parent is dereferenced on this path, so a caller passing
    // true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id always
    // holds the id of the lookup that was tried last, which is the one reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coinsValue;
      TextView coinsValue = ViewBindings.findChildViewById(rootView, id);
      if (coinsValue == null) {
        break missingId;
      }

      id = R.id.okay;
      Button okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.row_acc_id;
      View rowAccId = ViewBindings.findChildViewById(rootView, id);
      if (rowAccId == null) {
        break missingId;
      }
      // Binds the included row as soon as it is found, so each row's own required views are
      // resolved before the next sibling is looked up.
      RowReceiptItemBinding binding_rowAccId = RowReceiptItemBinding.bind(rowAccId);

      id = R.id.row_date;
      View rowDate = ViewBindings.findChildViewById(rootView, id);
      if (rowDate == null) {
        break missingId;
      }
      RowReceiptItemBinding binding_rowDate = RowReceiptItemBinding.bind(rowDate);

      id = R.id.row_name;
      View rowName = ViewBindings.findChildViewById(rootView, id);
      if (rowName == null) {
        break missingId;
      }
      RowReceiptItemBinding binding_rowName = RowReceiptItemBinding.bind(rowName);

      id = R.id.row_order_id;
      View rowOrderId = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderId == null) {
        break missingId;
      }
      RowReceiptItemBinding binding_rowOrderId = RowReceiptItemBinding.bind(rowOrderId);

      id = R.id.row_remark;
      View rowRemark = ViewBindings.findChildViewById(rootView, id);
      if (rowRemark == null) {
        break missingId;
      }
      RowReceiptItemBinding binding_rowRemark = RowReceiptItemBinding.bind(rowRemark);

      id = R.id.row_wallet;
      View rowWallet = ViewBindings.findChildViewById(rootView, id);
      if (rowWallet == null) {
        break missingId;
      }
      RowReceiptItemBinding binding_rowWallet = RowReceiptItemBinding.bind(rowWallet);

      id = R.id.statusValue;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a CardView; a view of any other type fails
      // here with ClassCastException rather than the missing-view error.
      return new DialogRedeemDetailsBinding((CardView) rootView, cancel, coinsValue, okay,
          binding_rowAccId, binding_rowDate, binding_rowName, binding_rowOrderId, binding_rowRemark,
          binding_rowWallet, statusValue);
    }
    // For example, if cancel and coinsValue are found but okay is not, id still equals R.id.okay
    // and the message ends with its full resource name, such as one ending in id/okay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
