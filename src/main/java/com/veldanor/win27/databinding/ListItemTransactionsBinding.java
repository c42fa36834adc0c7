/*
 * Gives typed access to the seven child views of one transaction row. The inflate overloads create
 * list_item_transactions and pass its root to bind, which resolves the views in a fixed order and
 * returns a binding only when every one exists; the first missing ID becomes the message of a
 * NullPointerException.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanor.win27.R;

public final class ListItemTransactionsBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found beneath the root, so it is a different view from the one getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout SingleItem;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView imageIndicator;

    @NonNull
    public final TextView statusName;

    @NonNull
    public final TextView tnName;

    @NonNull
    public final TextView tnType;

    private ListItemTransactionsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout SingleItem, @NonNull TextView amount, @NonNull TextView date,
            @NonNull ImageView imageIndicator, @NonNull TextView statusName,
            @NonNull TextView tnName, @NonNull TextView tnType) {
        this.rootView = rootView;
        this.SingleItem = SingleItem;
        this.amount = amount;
        this.date = date;
        this.imageIndicator = imageIndicator;
        this.statusName = statusName;
        this.tnName = tnName;
        this.tnType = tnType;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_transactions, parent, false);
        // Attaching happens only after inflation, so the returned binding always wraps the row's
        // root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTransactionsBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Assigning id ahead of each lookup is what lets the single error path after the block
        // report the right view; a lookup added without its own id assignment would be reported
        // under the previous view's ID.
        missingId: {
            id = R.id.SingleItem;
            LinearLayout SingleItem = ViewBindings.findChildViewById(rootView, R.id.SingleItem);
            if (SingleItem == null) {
                break missingId;
            }

            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
            if (amount == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date == null) {
                break missingId;
            }

            id = R.id.imageIndicator;
            // The result is typed by the local's declared type; if the layout holds a different
            // view class under this ID, the assignment fails with ClassCastException rather than
            // the missing-ID message.
            ImageView imageIndicator = ViewBindings.findChildViewById(rootView, R.id.imageIndicator);
            if (imageIndicator == null) {
                break missingId;
            }

            id = R.id.statusName;
            TextView statusName = ViewBindings.findChildViewById(rootView, R.id.statusName);
            if (statusName == null) {
                break missingId;
            }

            id = R.id.tnName;
            TextView tnName = ViewBindings.findChildViewById(rootView, R.id.tnName);
            if (tnName == null) {
                break missingId;
            }

            id = R.id.tnType;
            TextView tnType = ViewBindings.findChildViewById(rootView, R.id.tnType);
            if (tnType == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout.
            return new ListItemTransactionsBinding((LinearLayout) rootView, SingleItem, amount, date,
                    imageIndicator, statusName, tnName, tnType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with date absent, SingleItem and amount have been found, id was set to
        // R.id.date, and the remaining four lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
