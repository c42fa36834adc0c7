/*
 * Holds typed references to the views of the activity_reward_earn layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up ten required child ids in a
 * fixed order. If every id is found, bind hands the views and the cast root to the private
 * constructor. Otherwise it throws a NullPointerException naming the first id it could not find.
 * The fields are final and set once, so a binding keeps the views found when it was built.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.veldanor.win27.R;

public final class ActivityRewardEarnBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView counterTimer;

    @NonNull
    public final ImageView howreward;

    @NonNull
    public final TextView infoNote;

    @NonNull
    public final LinearLayout noRewardOffer;

    @NonNull
    public final Button rewardButton;

    @NonNull
    public final TextView rewardExpiredText;

    @NonNull
    public final LinearLayout rewardLL;

    @NonNull
    public final TextView rewardMessage;

    /**
     * Looked up under R.id.tool_name rather than a camelCase id, so search the layout for
     * tool_name when changing this view.
     */
    @NonNull
    public final TextView toolName;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ActivityRewardEarnBinding(@NonNull LinearLayout rootView, @NonNull TextView counterTimer,
            @NonNull ImageView howreward, @NonNull TextView infoNote, @NonNull LinearLayout noRewardOffer,
            @NonNull Button rewardButton, @NonNull TextView rewardExpiredText, @NonNull LinearLayout rewardLL,
            @NonNull TextView rewardMessage, @NonNull TextView toolName, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.counterTimer = counterTimer;
        this.howreward = howreward;
        this.infoNote = infoNote;
        this.noRewardOffer = noRewardOffer;
        this.rewardButton = rewardButton;
        this.rewardExpiredText = rewardExpiredText;
        this.rewardLL = rewardLL;
        this.rewardMessage = rewardMessage;
        this.toolName = toolName;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRewardEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the new root;
        // attaching is done by hand below. Attaching inside inflate would make it return the
        // parent rather than the new root, and bind needs the new root. With attachToParent true
        // the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_reward_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRewardEarnBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so on a break id still names the lookup
        // that failed, and the first missing id in this order ends the search. For example, with
        // both rewardButton and toolbar missing, the break comes at rewardButton (the fifth check)
        // and toolbar is never looked up.
        missingId: {
            id = R.id.counterTimer;
            // findChildViewById is generic, so a view found under this id but of another class
            // fails here with ClassCastException, not through the missing-id path.
            TextView counterTimer = ViewBindings.findChildViewById(rootView, id);
            if (counterTimer == null) {
                break missingId;
            }

            id = R.id.howreward;
            ImageView howreward = ViewBindings.findChildViewById(rootView, id);
            if (howreward == null) {
                break missingId;
            }

            id = R.id.infoNote;
            TextView infoNote = ViewBindings.findChildViewById(rootView, id);
            if (infoNote == null) {
                break missingId;
            }

            id = R.id.noRewardOffer;
            LinearLayout noRewardOffer = ViewBindings.findChildViewById(rootView, id);
            if (noRewardOffer == null) {
                break missingId;
            }

            id = R.id.rewardButton;
            Button rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
                break missingId;
            }

            id = R.id.rewardExpiredText;
            TextView rewardExpiredText = ViewBindings.findChildViewById(rootView, id);
            if (rewardExpiredText == null) {
                break missingId;
            }

            id = R.id.rewardLL;
            LinearLayout rewardLL = ViewBindings.findChildViewById(rootView, id);
            if (rewardLL == null) {
                break missingId;
            }

            id = R.id.rewardMessage;
            TextView rewardMessage = ViewBindings.findChildViewById(rootView, id);
            if (rewardMessage == null) {
                break missingId;
            }

            id = R.id.tool_name;
            TextView toolName = ViewBindings.findChildViewById(rootView, id);
            if (toolName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new ActivityRewardEarnBinding((LinearLayout) rootView, counterTimer, howreward, infoNote,
                    noRewardOffer, rewardButton, rewardExpiredText, rewardLL, rewardMessage, toolName, toolbar);
        }
        // Reached only through a break. The name has the form package:type/entry, for example
        // "com.veldanor.win27:id/rewardButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
