/*
 * Gives typed access to the three text views of one top-players row, built by inflating
 * list_item_topplayers or by binding an existing view. bind fills a new instance only after all
 * three lookups succeed, in the order name, position, winning, and otherwise throws with the first
 * missing ID.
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

public final class ListItemTopplayersBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView playerName;

    @NonNull
    public final TextView playerPosition;

    @NonNull
    public final TextView playerWinning;

    private ListItemTopplayersBinding(@NonNull LinearLayout rootView, @NonNull TextView playerName,
            @NonNull TextView playerPosition, @NonNull TextView playerWinning) {
        this.rootView = rootView;
        this.playerName = playerName;
        this.playerPosition = playerPosition;
        this.playerWinning = playerWinning;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTopplayersBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching; the returned
        // root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTopplayersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; adding it is left to the check
        // below so the returned binding wraps the row itself.
        View root = inflater.inflate(R.layout.list_item_topplayers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTopplayersBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.playerName;
            TextView playerName = ViewBindings.findChildViewById(rootView, R.id.playerName);
            if (playerName == null) {
                break missingId;
            }

            id = R.id.playerPosition;
            TextView playerPosition = ViewBindings.findChildViewById(rootView, R.id.playerPosition);
            if (playerPosition == null) {
                break missingId;
            }

            id = R.id.playerWinning;
            TextView playerWinning = ViewBindings.findChildViewById(rootView, R.id.playerWinning);
            if (playerWinning == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other root type throws ClassCastException at
            // this cast even though every child was found.
            return new ListItemTopplayersBinding((LinearLayout) rootView, playerName, playerPosition, playerWinning
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If only playerWinning is absent, the first two lookups pass, id ends as
        // R.id.playerWinning, and that name is what the message reports.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
