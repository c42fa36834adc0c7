/*
 * Gives typed access to one support-type item: a CircleImageView and a text view under a
 * LinearLayout root. Instances come from inflating support_type_item or from bind on an existing
 * view, which requires both children and throws naming the first one it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SupportTypeItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView typeImage;

    @NonNull
    public final TextView typeName;

    private SupportTypeItemBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView typeImage, @NonNull TextView typeName) {
        this.rootView = rootView;
        this.typeImage = typeImage;
        this.typeName = typeName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation so the binding wraps the item root rather than the
        // parent.
        View root = inflater.inflate(R.layout.support_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportTypeItemBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.typeImage;
            // Typed as CircleImageView; a different view class under this ID fails with
            // ClassCastException instead of the missing-ID message.
            CircleImageView typeImage = ViewBindings.findChildViewById(rootView, R.id.typeImage);
            if (typeImage == null) {
                break missingId;
            }

            id = R.id.typeName;
            TextView typeName = ViewBindings.findChildViewById(rootView, R.id.typeName);
            if (typeName == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; both children have been found by this point.
            return new SupportTypeItemBinding((LinearLayout) rootView, typeImage, typeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If typeImage is absent, typeName is never looked up and the message names typeImage.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
