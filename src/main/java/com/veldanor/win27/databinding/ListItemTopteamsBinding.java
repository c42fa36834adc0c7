/*
 * Gives typed access to the seven child views of one top-teams row. Instances come from the two
 * inflate overloads over list_item_topteams or from bind on an existing view; bind checks each ID
 * in a fixed order and either returns a fully populated object or throws naming the first absent
 * ID. The fields are final and never reassigned, so one binding stays tied to the view tree it was
 * built from.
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

public final class ListItemTopteamsBinding {
    /**
     * Private root, typed as LinearLayout because bind casts to it; getRoot is its only accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView killpoints;

    @NonNull
    public final LinearLayout outerItemContainer;

    @NonNull
    public final TextView playerName;

    @NonNull
    public final ImageView playerPositionBackground;

    @NonNull
    public final TextView playerPositionNumber;

    @NonNull
    public final TextView playerWinning;

    @NonNull
    public final TextView positionpoints;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ListItemTopteamsBinding(@NonNull LinearLayout rootView, @NonNull TextView killpoints,
            @NonNull LinearLayout outerItemContainer, @NonNull TextView playerName,
            @NonNull ImageView playerPositionBackground, @NonNull TextView playerPositionNumber,
            @NonNull TextView playerWinning, @NonNull TextView positionpoints) {
        this.rootView = rootView;
        this.killpoints = killpoints;
        this.outerItemContainer = outerItemContainer;
        this.playerName = playerName;
        this.playerPositionBackground = playerPositionBackground;
        this.playerPositionNumber = playerPositionNumber;
        this.playerWinning = playerWinning;
        this.positionpoints = positionpoints;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTopteamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTopteamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding manually keeps root pointing at the row;
        // attaching inside inflate would return the parent instead, and bind would then receive
        // the parent.
        View root = inflater.inflate(R.layout.list_item_topteams, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTopteamsBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.killpoints;
            TextView killpoints = ViewBindings.findChildViewById(rootView, R.id.killpoints);
            if (killpoints == null) {
                break missingId;
            }

            // Field and resource names differ here, so an error for this view reports
            // outer_item_container rather than outerItemContainer.
            id = R.id.outer_item_container;
            LinearLayout outerItemContainer = ViewBindings.findChildViewById(rootView, R.id.outer_item_container);
            if (outerItemContainer == null) {
                break missingId;
            }

            id = R.id.playerName;
            TextView playerName = ViewBindings.findChildViewById(rootView, R.id.playerName);
            if (playerName == null) {
                break missingId;
            }

            id = R.id.playerPositionBackground;
            ImageView playerPositionBackground = ViewBindings.findChildViewById(rootView, R.id.playerPositionBackground);
            if (playerPositionBackground == null) {
                break missingId;
            }

            id = R.id.playerPositionNumber;
            TextView playerPositionNumber = ViewBindings.findChildViewById(rootView, R.id.playerPositionNumber);
            if (playerPositionNumber == null) {
                break missingId;
            }

            id = R.id.playerWinning;
            TextView playerWinning = ViewBindings.findChildViewById(rootView, R.id.playerWinning);
            if (playerWinning == null) {
                break missingId;
            }

            id = R.id.positionpoints;
            TextView positionpoints = ViewBindings.findChildViewById(rootView, R.id.positionpoints);
            if (positionpoints == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null views, which is what lets every
            // field be marked NonNull.
            return new ListItemTopteamsBinding((LinearLayout) rootView, killpoints, outerItemContainer, playerName,
                    playerPositionBackground, playerPositionNumber, playerWinning, positionpoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a row lacking outer_item_container fails on the second lookup, so
        // playerName and the later views are never searched and the message names
        // outer_item_container.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
