/*
 * Gives typed access to a how-to-join sheet: two text views plus four included step layouts, each
 * wrapped in its own ItemHowtoStepBinding. The inflate overloads build sheet_how_to_join and hand
 * its root to bind. bind finds each child by ID in order and, for the four steps, immediately
 * binds the found view with ItemHowtoStepBinding.bind, so the sheet's binding holds nested
 * bindings rather than raw views; any missing ID stops the process with an exception.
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

public final class SheetHowToJoinBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView howClose;

    @NonNull
    public final TextView howFind;

    /**
     * Nested binding for an included layout; that layout's views are reached through it rather
     * than as fields of this class.
     */
    @NonNull
    public final ItemHowtoStepBinding howStep1;

    @NonNull
    public final ItemHowtoStepBinding howStep2;

    @NonNull
    public final ItemHowtoStepBinding howStep3;

    @NonNull
    public final ItemHowtoStepBinding howStep4;

    private SheetHowToJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView howClose,
            @NonNull TextView howFind, @NonNull ItemHowtoStepBinding howStep1,
            @NonNull ItemHowtoStepBinding howStep2, @NonNull ItemHowtoStepBinding howStep3,
            @NonNull ItemHowtoStepBinding howStep4) {
        this.rootView = rootView;
        this.howClose = howClose;
        this.howFind = howFind;
        this.howStep1 = howStep1;
        this.howStep2 = howStep2;
        this.howStep3 = howStep3;
        this.howStep4 = howStep4;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetHowToJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetHowToJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_how_to_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetHowToJoinBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.howClose;
            TextView howClose = ViewBindings.findChildViewById(rootView, R.id.howClose);
            if (howClose == null) {
                break missingId;
            }

            id = R.id.howFind;
            TextView howFind = ViewBindings.findChildViewById(rootView, R.id.howFind);
            if (howFind == null) {
                break missingId;
            }

            id = R.id.howStep1;
            // Looked up as a plain View and typed only through the nested binding built below.
            View howStep1 = ViewBindings.findChildViewById(rootView, R.id.howStep1);
            if (howStep1 == null) {
                break missingId;
            }
            // Called only after the null check, so ItemHowtoStepBinding.bind never receives null
            // from here; anything it throws leaves this method directly, without going through the
            // missing-ID message below.
            ItemHowtoStepBinding bindingHowStep1 = ItemHowtoStepBinding.bind(howStep1);

            id = R.id.howStep2;
            View howStep2 = ViewBindings.findChildViewById(rootView, R.id.howStep2);
            if (howStep2 == null) {
                break missingId;
            }
            ItemHowtoStepBinding bindingHowStep2 = ItemHowtoStepBinding.bind(howStep2);

            id = R.id.howStep3;
            View howStep3 = ViewBindings.findChildViewById(rootView, R.id.howStep3);
            if (howStep3 == null) {
                break missingId;
            }
            ItemHowtoStepBinding bindingHowStep3 = ItemHowtoStepBinding.bind(howStep3);

            id = R.id.howStep4;
            View howStep4 = ViewBindings.findChildViewById(rootView, R.id.howStep4);
            if (howStep4 == null) {
                break missingId;
            }
            // Steps are bound one after another, so a fault in an earlier step surfaces before
            // later steps are even looked up.
            ItemHowtoStepBinding bindingHowStep4 = ItemHowtoStepBinding.bind(howStep4);

            // The nested bindings, not the raw step views, are what the constructor stores.
            return new SheetHowToJoinBinding((LinearLayout) rootView, howClose, howFind, bindingHowStep1,
                    bindingHowStep2, bindingHowStep3, bindingHowStep4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if howStep3 is absent, howClose, howFind and the first two steps have
        // already been found and bound, id is R.id.howStep3, and howStep4 is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
