/*
 * Holds typed references to the 34 views that bind requires under the LinearLayout root of
 * activity_room_auth: 2 ImageViews, 5 LinearLayouts and 27 TextViews. The one-argument inflate
 * delegates to the three-argument one, which inflates the root, attaches it if asked, and calls
 * bind; bind can also be called directly on an already inflated tree. bind resolves the ids one at
 * a time in the order written and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found.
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

public final class ActivityRoomAuthBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView rmArt;

    @NonNull
    public final ImageView rmBack;

    @NonNull
    public final TextView rmC1l;

    @NonNull
    public final TextView rmC1v;

    @NonNull
    public final TextView rmC2l;

    @NonNull
    public final TextView rmC2v;

    @NonNull
    public final TextView rmC3l;

    @NonNull
    public final TextView rmC3v;

    /**
     * rmCancelCard, rmCountCard, rmLateCard, rmLockedCard and rmOpenCard are the LinearLayout
     * fields. bind requires them under the same rule as the text fields, so a layout that drops
     * any one of them cannot be bound, even if no code reads that field.
     */
    @NonNull
    public final LinearLayout rmCancelCard;

    @NonNull
    public final TextView rmCancelReason;

    @NonNull
    public final TextView rmCopyId;

    @NonNull
    public final TextView rmCopyPass;

    @NonNull
    public final LinearLayout rmCountCard;

    @NonNull
    public final TextView rmHowTo;

    @NonNull
    public final LinearLayout rmLateCard;

    @NonNull
    public final LinearLayout rmLockedCard;

    @NonNull
    public final TextView rmLockedSub;

    @NonNull
    public final TextView rmLockedTitle;

    @NonNull
    public final TextView rmMeta;

    @NonNull
    public final LinearLayout rmOpenCard;

    @NonNull
    public final TextView rmOpenWhen;

    @NonNull
    public final TextView rmPrimary;

    @NonNull
    public final TextView rmRoomId;

    @NonNull
    public final TextView rmRoomPass;

    @NonNull
    public final TextView rmRules;

    @NonNull
    public final TextView rmSecondary;

    @NonNull
    public final TextView rmSlotChip;

    @NonNull
    public final TextView rmSlotLine;

    @NonNull
    public final TextView rmSubtitle;

    @NonNull
    public final TextView rmTime;

    @NonNull
    public final TextView rmTip1;

    @NonNull
    public final TextView rmTip2;

    @NonNull
    public final TextView rmTitle;

    @NonNull
    public final TextView rmType;

    /**
     * The arguments are stored in the order bind passes them. Most neighbouring parameters share
     * the type TextView, so swapping two arguments in the call inside bind would still compile and
     * would wire a field to the wrong view.
     */
    private ActivityRoomAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView rmArt,
            @NonNull ImageView rmBack, @NonNull TextView rmC1l, @NonNull TextView rmC1v, @NonNull TextView rmC2l,
            @NonNull TextView rmC2v, @NonNull TextView rmC3l, @NonNull TextView rmC3v,
            @NonNull LinearLayout rmCancelCard, @NonNull TextView rmCancelReason, @NonNull TextView rmCopyId,
            @NonNull TextView rmCopyPass, @NonNull LinearLayout rmCountCard, @NonNull TextView rmHowTo,
            @NonNull LinearLayout rmLateCard, @NonNull LinearLayout rmLockedCard, @NonNull TextView rmLockedSub,
            @NonNull TextView rmLockedTitle, @NonNull TextView rmMeta, @NonNull LinearLayout rmOpenCard,
            @NonNull TextView rmOpenWhen, @NonNull TextView rmPrimary, @NonNull TextView rmRoomId,
            @NonNull TextView rmRoomPass, @NonNull TextView rmRules, @NonNull TextView rmSecondary,
            @NonNull TextView rmSlotChip, @NonNull TextView rmSlotLine, @NonNull TextView rmSubtitle,
            @NonNull TextView rmTime, @NonNull TextView rmTip1, @NonNull TextView rmTip2, @NonNull TextView rmTitle,
            @NonNull TextView rmType) {
        this.rootView = rootView;
        this.rmArt = rmArt;
        this.rmBack = rmBack;
        this.rmC1l = rmC1l;
        this.rmC1v = rmC1v;
        this.rmC2l = rmC2l;
        this.rmC2v = rmC2v;
        this.rmC3l = rmC3l;
        this.rmC3v = rmC3v;
        this.rmCancelCard = rmCancelCard;
        this.rmCancelReason = rmCancelReason;
        this.rmCopyId = rmCopyId;
        this.rmCopyPass = rmCopyPass;
        this.rmCountCard = rmCountCard;
        this.rmHowTo = rmHowTo;
        this.rmLateCard = rmLateCard;
        this.rmLockedCard = rmLockedCard;
        this.rmLockedSub = rmLockedSub;
        this.rmLockedTitle = rmLockedTitle;
        this.rmMeta = rmMeta;
        this.rmOpenCard = rmOpenCard;
        this.rmOpenWhen = rmOpenWhen;
        this.rmPrimary = rmPrimary;
        this.rmRoomId = rmRoomId;
        this.rmRoomPass = rmRoomPass;
        this.rmRules = rmRules;
        this.rmSecondary = rmSecondary;
        this.rmSlotChip = rmSlotChip;
        this.rmSlotLine = rmSlotLine;
        this.rmSubtitle = rmSubtitle;
        this.rmTime = rmTime;
        this.rmTip1 = rmTip1;
        this.rmTip2 = rmTip2;
        this.rmTitle = rmTitle;
        this.rmType = rmType;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout, so callers can use
     * LinearLayout methods without casting.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the attach branch in the overload below is skipped, so no container
        // is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent gives the root layout params suited to that container.
        // Leaving attachment false keeps the return value as the new root, which is what bind
        // expects to search.
        View root = inflater.inflate(R.layout.activity_room_auth, parent, false);
        // A true flag with a null parent throws NullPointerException from the addView call, so
        // callers that pass true must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomAuthBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // throw below. Because id is assigned before each lookup, it names the view being sought
        // at the moment of the jump.
        missingId: {
            id = R.id.rmArt;
            // The generic lookup casts its result to the declared local type, so a view under this
            // id that is not an ImageView throws ClassCastException here instead of being reported
            // as missing.
            ImageView rmArt = ViewBindings.findChildViewById(rootView, id);
            if (rmArt == null) {
                break missingId;
            }

            id = R.id.rmBack;
            ImageView rmBack = ViewBindings.findChildViewById(rootView, id);
            if (rmBack == null) {
                break missingId;
            }

            id = R.id.rmC1l;
            TextView rmC1l = ViewBindings.findChildViewById(rootView, id);
            if (rmC1l == null) {
                break missingId;
            }

            id = R.id.rmC1v;
            TextView rmC1v = ViewBindings.findChildViewById(rootView, id);
            if (rmC1v == null) {
                break missingId;
            }

            id = R.id.rmC2l;
            TextView rmC2l = ViewBindings.findChildViewById(rootView, id);
            if (rmC2l == null) {
                break missingId;
            }

            id = R.id.rmC2v;
            TextView rmC2v = ViewBindings.findChildViewById(rootView, id);
            if (rmC2v == null) {
                break missingId;
            }

            id = R.id.rmC3l;
            TextView rmC3l = ViewBindings.findChildViewById(rootView, id);
            if (rmC3l == null) {
                break missingId;
            }

            id = R.id.rmC3v;
            TextView rmC3v = ViewBindings.findChildViewById(rootView, id);
            if (rmC3v == null) {
                break missingId;
            }

            // Worked case: if the layout lacks rmCancelCard, the first eight lookups succeed and
            // this ninth one breaks with id equal to R.id.rmCancelCard. Later ids such as rmTitle
            // are not checked, so a second missing view shows up only after this one is restored.
            id = R.id.rmCancelCard;
            LinearLayout rmCancelCard = ViewBindings.findChildViewById(rootView, id);
            if (rmCancelCard == null) {
                break missingId;
            }

            id = R.id.rmCancelReason;
            TextView rmCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (rmCancelReason == null) {
                break missingId;
            }

            id = R.id.rmCopyId;
            TextView rmCopyId = ViewBindings.findChildViewById(rootView, id);
            if (rmCopyId == null) {
                break missingId;
            }

            id = R.id.rmCopyPass;
            TextView rmCopyPass = ViewBindings.findChildViewById(rootView, id);
            if (rmCopyPass == null) {
                break missingId;
            }

            id = R.id.rmCountCard;
            LinearLayout rmCountCard = ViewBindings.findChildViewById(rootView, id);
            if (rmCountCard == null) {
                break missingId;
            }

            id = R.id.rmHowTo;
            TextView rmHowTo = ViewBindings.findChildViewById(rootView, id);
            if (rmHowTo == null) {
                break missingId;
            }

            id = R.id.rmLateCard;
            LinearLayout rmLateCard = ViewBindings.findChildViewById(rootView, id);
            if (rmLateCard == null) {
                break missingId;
            }

            id = R.id.rmLockedCard;
            LinearLayout rmLockedCard = ViewBindings.findChildViewById(rootView, id);
            if (rmLockedCard == null) {
                break missingId;
            }

            id = R.id.rmLockedSub;
            TextView rmLockedSub = ViewBindings.findChildViewById(rootView, id);
            if (rmLockedSub == null) {
                break missingId;
            }

            id = R.id.rmLockedTitle;
            TextView rmLockedTitle = ViewBindings.findChildViewById(rootView, id);
            if (rmLockedTitle == null) {
                break missingId;
            }

            id = R.id.rmMeta;
            TextView rmMeta = ViewBindings.findChildViewById(rootView, id);
            if (rmMeta == null) {
                break missingId;
            }

            id = R.id.rmOpenCard;
            LinearLayout rmOpenCard = ViewBindings.findChildViewById(rootView, id);
            if (rmOpenCard == null) {
                break missingId;
            }

            id = R.id.rmOpenWhen;
            TextView rmOpenWhen = ViewBindings.findChildViewById(rootView, id);
            if (rmOpenWhen == null) {
                break missingId;
            }

            id = R.id.rmPrimary;
            TextView rmPrimary = ViewBindings.findChildViewById(rootView, id);
            if (rmPrimary == null) {
                break missingId;
            }

            id = R.id.rmRoomId;
            TextView rmRoomId = ViewBindings.findChildViewById(rootView, id);
            if (rmRoomId == null) {
                break missingId;
            }

            id = R.id.rmRoomPass;
            TextView rmRoomPass = ViewBindings.findChildViewById(rootView, id);
            if (rmRoomPass == null) {
                break missingId;
            }

            id = R.id.rmRules;
            TextView rmRules = ViewBindings.findChildViewById(rootView, id);
            if (rmRules == null) {
                break missingId;
            }

            id = R.id.rmSecondary;
            TextView rmSecondary = ViewBindings.findChildViewById(rootView, id);
            if (rmSecondary == null) {
                break missingId;
            }

            id = R.id.rmSlotChip;
            TextView rmSlotChip = ViewBindings.findChildViewById(rootView, id);
            if (rmSlotChip == null) {
                break missingId;
            }

            id = R.id.rmSlotLine;
            TextView rmSlotLine = ViewBindings.findChildViewById(rootView, id);
            if (rmSlotLine == null) {
                break missingId;
            }

            id = R.id.rmSubtitle;
            TextView rmSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (rmSubtitle == null) {
                break missingId;
            }

            id = R.id.rmTime;
            TextView rmTime = ViewBindings.findChildViewById(rootView, id);
            if (rmTime == null) {
                break missingId;
            }

            id = R.id.rmTip1;
            TextView rmTip1 = ViewBindings.findChildViewById(rootView, id);
            if (rmTip1 == null) {
                break missingId;
            }

            id = R.id.rmTip2;
            TextView rmTip2 = ViewBindings.findChildViewById(rootView, id);
            if (rmTip2 == null) {
                break missingId;
            }

            id = R.id.rmTitle;
            TextView rmTitle = ViewBindings.findChildViewById(rootView, id);
            if (rmTitle == null) {
                break missingId;
            }

            // rmType is the last id checked, and control reaches the constructor only after it is
            // found.
            id = R.id.rmType;
            TextView rmType = ViewBindings.findChildViewById(rootView, id);
            if (rmType == null) {
                break missingId;
            }

            // The root is cast only after all 34 lookups succeed, so a root that is not a
            // LinearLayout surfaces as ClassCastException here, not as a missing id.
            return new ActivityRoomAuthBinding((LinearLayout) rootView, rmArt, rmBack, rmC1l, rmC1v, rmC2l, rmC2v,
                    rmC3l, rmC3v, rmCancelCard, rmCancelReason, rmCopyId, rmCopyPass, rmCountCard, rmHowTo,
                    rmLateCard, rmLockedCard, rmLockedSub, rmLockedTitle, rmMeta, rmOpenCard, rmOpenWhen, rmPrimary,
                    rmRoomId, rmRoomPass, rmRules, rmSecondary, rmSlotChip, rmSlotLine, rmSubtitle, rmTime, rmTip1,
                    rmTip2, rmTitle, rmType);
        }
        // Only reached through a break. The name has the form package:type/entry, for example
        // "com.veldanor.win27:id/rmTitle".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate get either a fully
        // populated binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
