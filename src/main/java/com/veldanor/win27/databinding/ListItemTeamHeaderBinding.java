/*
 * Gives typed access to the eight child views of one team-header row. Callers either inflate the
 * list_item_team_header layout through an inflate overload, which ends in bind, or pass an already
 * inflated view to bind directly. bind looks up every child by ID and constructs the object only
 * when all are present, so an instance never holds a null field; otherwise it throws, naming the
 * first ID not found.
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
import androidx.cardview.widget.CardView;

import com.veldanor.win27.R;

/**
 * Item row showing team info and total stats.
 */
public final class ListItemTeamHeaderBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView expandArrow;

    @NonNull
    public final LinearLayout participantContainer;

    @NonNull
    public final TextView teamPositionTextView;

    @NonNull
    public final LinearLayout teamRootLayout;

    @NonNull
    public final TextView teamTitle;

    @NonNull
    public final TextView teamTotalKillsTextView;

    @NonNull
    public final TextView teamTotalPoints;

    @NonNull
    public final TextView teamTotalPrizeTextView;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ListItemTeamHeaderBinding(@NonNull CardView rootView, @NonNull ImageView expandArrow,
            @NonNull LinearLayout participantContainer, @NonNull TextView teamPositionTextView,
            @NonNull LinearLayout teamRootLayout, @NonNull TextView teamTitle,
            @NonNull TextView teamTotalKillsTextView, @NonNull TextView teamTotalPoints,
            @NonNull TextView teamTotalPrizeTextView) {
        this.rootView = rootView;
        this.expandArrow = expandArrow;
        this.participantContainer = participantContainer;
        this.teamPositionTextView = teamPositionTextView;
        this.teamRootLayout = teamRootLayout;
        this.teamTitle = teamTitle;
        this.teamTotalKillsTextView = teamTotalKillsTextView;
        this.teamTotalPoints = teamTotalPoints;
        this.teamTotalPrizeTextView = teamTotalPrizeTextView;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here: the parent only supplies layout params, and attaching is
        // done by hand below so bind gets the row's own root rather than the parent, which inflate
        // returns when it attaches.
        View root = inflater.inflate(R.layout.list_item_team_header, parent, false);
        // Passing true with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTeamHeaderBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id is assigned before each lookup, so after a break it still names the lookup that
        // failed; the label and the later String local share a name without clashing because
        // labels have their own namespace.
        missingId: {
            id = R.id.expandArrow;
            // The search runs among rootView's descendants, so the root's own ID never satisfies
            // it.
            ImageView expandArrow = ViewBindings.findChildViewById(rootView, R.id.expandArrow);
            if (expandArrow == null) {
                break missingId;
            }

            id = R.id.participantContainer;
            LinearLayout participantContainer = ViewBindings.findChildViewById(rootView, R.id.participantContainer);
            if (participantContainer == null) {
                break missingId;
            }

            id = R.id.teamPositionTextView;
            TextView teamPositionTextView = ViewBindings.findChildViewById(rootView, R.id.teamPositionTextView);
            if (teamPositionTextView == null) {
                break missingId;
            }

            id = R.id.teamRootLayout;
            LinearLayout teamRootLayout = ViewBindings.findChildViewById(rootView, R.id.teamRootLayout);
            if (teamRootLayout == null) {
                break missingId;
            }

            id = R.id.teamTitle;
            TextView teamTitle = ViewBindings.findChildViewById(rootView, R.id.teamTitle);
            if (teamTitle == null) {
                break missingId;
            }

            id = R.id.teamTotalKillsTextView;
            TextView teamTotalKillsTextView = ViewBindings.findChildViewById(rootView, R.id.teamTotalKillsTextView);
            if (teamTotalKillsTextView == null) {
                break missingId;
            }

            id = R.id.teamTotalPoints;
            TextView teamTotalPoints = ViewBindings.findChildViewById(rootView, R.id.teamTotalPoints);
            if (teamTotalPoints == null) {
                break missingId;
            }

            id = R.id.teamTotalPrizeTextView;
            TextView teamTotalPrizeTextView = ViewBindings.findChildViewById(rootView, R.id.teamTotalPrizeTextView);
            if (teamTotalPrizeTextView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; a root that is not a CardView fails
            // this cast with ClassCastException, and arguments are matched to the constructor by
            // position, so two swapped TextViews would still compile.
            return new ListItemTeamHeaderBinding((CardView) rootView, expandArrow, participantContainer,
                    teamPositionTextView, teamRootLayout, teamTitle, teamTotalKillsTextView, teamTotalPoints,
                    teamTotalPrizeTextView);
        }
        // getResourceName returns the full "package:type/entry" form, for example
        // com.veldanor.win27:id/teamTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing teamRootLayout breaks out with id set to R.id.teamRootLayout, the
        // message ends in that entry's full resource name, and the remaining four lookups never
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
