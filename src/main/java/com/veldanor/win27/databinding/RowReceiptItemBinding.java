/*
 * Gives typed access to the label and value text views of one receipt row, either by inflating
 * row_receipt_item or by binding an existing view. bind requires both children and throws naming
 * whichever is missing first.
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

import com.veldanor.win27.R;

public final class RowReceiptItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView receiptLabel;

    @NonNull
    public final TextView receiptValue;

    private RowReceiptItemBinding(@NonNull LinearLayout rootView, @NonNull TextView receiptLabel,
            @NonNull TextView receiptValue) {
        this.rootView = rootView;
        this.receiptLabel = receiptLabel;
        this.receiptValue = receiptValue;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done separately so bind sees
        // the row's root.
        View root = inflater.inflate(R.layout.row_receipt_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowReceiptItemBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.receiptLabel;
            // receiptLabel is checked first, so when both children are absent the error names
            // receiptLabel.
            TextView receiptLabel = ViewBindings.findChildViewById(rootView, R.id.receiptLabel);
            if (receiptLabel == null) {
                break missingId;
            }

            id = R.id.receiptValue;
            TextView receiptValue = ViewBindings.findChildViewById(rootView, R.id.receiptValue);
            if (receiptValue == null) {
                break missingId;
            }

            // Both lookups succeeded; the root must be a LinearLayout for this cast to pass.
            return new RowReceiptItemBinding((LinearLayout) rootView, receiptLabel, receiptValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With receiptValue alone missing, id holds R.id.receiptValue at the break and the message
        // ends in its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
