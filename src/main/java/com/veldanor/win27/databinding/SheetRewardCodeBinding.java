/*
 * Gives typed access to the ten child views of a reward-code sheet whose root is a
 * NestedScrollView. The two inflate overloads build sheet_reward_code and pass its root to bind;
 * bind also serves for a view inflated elsewhere. It resolves the ten IDs in a fixed order, from
 * codeClose to codeValue, and returns a binding only when all exist, throwing with the first
 * missing ID otherwise. Every field is final, so callers read views directly and nothing in this
 * class replaces them later.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.veldanor.win27.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SheetRewardCodeBinding {
    /**
     * Typed NestedScrollView, so bind succeeds only for layouts whose top element is that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView codeClose;

    @NonNull
    public final TextView codeCopy;

    @NonNull
    public final TextView codeExtra;

    /**
     * A Material ShapeableImageView; a plain ImageView under this ID would fail the typed lookup
     * with ClassCastException.
     */
    @NonNull
    public final ShapeableImageView codeImage;

    @NonNull
    public final TextView codeMarkUsed;

    @NonNull
    public final TextView codeOpenStore;

    @NonNull
    public final TextView codeSteps;

    @NonNull
    public final TextView codeSub;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final TextView codeValue;

    /**
     * Private, so a binding can only come from bind with all ten views present.
     */
    private SheetRewardCodeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView codeClose,
            @NonNull TextView codeCopy, @NonNull TextView codeExtra,
            @NonNull ShapeableImageView codeImage, @NonNull TextView codeMarkUsed,
            @NonNull TextView codeOpenStore, @NonNull TextView codeSteps, @NonNull TextView codeSub,
            @NonNull TextView codeTitle, @NonNull TextView codeValue) {
        this.rootView = rootView;
        this.codeClose = codeClose;
        this.codeCopy = codeCopy;
        this.codeExtra = codeExtra;
        this.codeImage = codeImage;
        this.codeMarkUsed = codeMarkUsed;
        this.codeOpenStore = codeOpenStore;
        this.codeSteps = codeSteps;
        this.codeSub = codeSub;
        this.codeTitle = codeTitle;
        this.codeValue = codeValue;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetRewardCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetRewardCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the sheet's own root; the parent, if any, only
        // provides layout params.
        View root = inflater.inflate(R.layout.sheet_reward_code, parent, false);
        if (attachToParent) {
            // Attaching with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetRewardCodeBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each id assignment precedes its lookup so the error path after the block knows which
        // view failed; new lookups need the same pairing.
        missingId: {
            id = R.id.codeClose;
            ImageView codeClose = ViewBindings.findChildViewById(rootView, R.id.codeClose);
            if (codeClose == null) {
                break missingId;
            }

            id = R.id.codeCopy;
            TextView codeCopy = ViewBindings.findChildViewById(rootView, R.id.codeCopy);
            if (codeCopy == null) {
                break missingId;
            }

            id = R.id.codeExtra;
            TextView codeExtra = ViewBindings.findChildViewById(rootView, R.id.codeExtra);
            if (codeExtra == null) {
                break missingId;
            }

            id = R.id.codeImage;
            ShapeableImageView codeImage = ViewBindings.findChildViewById(rootView, R.id.codeImage);
            if (codeImage == null) {
                break missingId;
            }

            id = R.id.codeMarkUsed;
            TextView codeMarkUsed = ViewBindings.findChildViewById(rootView, R.id.codeMarkUsed);
            if (codeMarkUsed == null) {
                break missingId;
            }

            id = R.id.codeOpenStore;
            TextView codeOpenStore = ViewBindings.findChildViewById(rootView, R.id.codeOpenStore);
            if (codeOpenStore == null) {
                break missingId;
            }

            id = R.id.codeSteps;
            TextView codeSteps = ViewBindings.findChildViewById(rootView, R.id.codeSteps);
            if (codeSteps == null) {
                break missingId;
            }

            id = R.id.codeSub;
            TextView codeSub = ViewBindings.findChildViewById(rootView, R.id.codeSub);
            if (codeSub == null) {
                break missingId;
            }

            id = R.id.codeTitle;
            TextView codeTitle = ViewBindings.findChildViewById(rootView, R.id.codeTitle);
            if (codeTitle == null) {
                break missingId;
            }

            id = R.id.codeValue;
            TextView codeValue = ViewBindings.findChildViewById(rootView, R.id.codeValue);
            if (codeValue == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views, so no constructor argument is
            // null.
            return new SheetRewardCodeBinding((NestedScrollView) rootView, codeClose, codeCopy, codeExtra,
                    codeImage, codeMarkUsed, codeOpenStore, codeSteps, codeSub, codeTitle, codeValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout missing codeSteps passes the first six lookups, breaks with id set
        // to R.id.codeSteps, skips codeSub, codeTitle and codeValue, and reports codeSteps by full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
