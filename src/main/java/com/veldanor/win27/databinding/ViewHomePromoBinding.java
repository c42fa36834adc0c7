/*
 * Holds typed references to every view in the home promo layout, so callers can read and update
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves each child by id through v and passes the results to the private constructor; it
 * can also wrap a tree inflated elsewhere. Every reference is resolved once, at bind time, into a
 * final field, so a layout that drops or retypes an id fails inside bind with an exception rather
 * than leaving a null for later.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldanor.win27.R;

/**
 * ViewBinding for the home promo block ({@code @layout/view_home_promo}).
 * Exposes the two tiles, the seal and the match row.
 */
public final class ViewHomePromoBinding {

    /**
     * The inflated or bound root view; getRoot and getRootLayout both return this object.
     */
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root for both: the container is
     * the layout's top view, not a child found by id.
     */
    public final LinearLayout homePromo;
    public final FrameLayout tileBonus;
    public final LinearLayout tileBonusBody;
    public final TextView tileBonusLabel;
    public final TextView tileBonusValue;
    public final TextView tileBonusSub;
    public final TextView tileBonusTimer;
    public final TextView tileBonusCta;
    public final LinearLayout tileMatch;
    public final TextView tileMatchTime;
    public final TextView tileMatchCta;
    public final TextView tileMatchIn;
    public final TextView tileMatchLabel;
    public final TextView tileMatchMeta;

    public final LinearLayout promoSeal;
    public final TextView sealCaption;
    public final TextView sealValue;
    public final TextView sealTitle;
    public final TextView sealSub;
    public final TextView sealTimer;
    public final TextView sealCta;

    public final LinearLayout rowCard;
    public final TextView rowDay, rowClock, rowAmPm, rowMode;
    public final TextView rowTitle, rowSpots, rowEntry, rowHowTo, rowCta;
    public final LinearLayout promoMatch, promoPair;
    public final TextView rowHeading;
    public final LinearLayout rowTimeBlock;
    public final View rowDot;
    /**
     * bind casts this lookup explicitly; the other lookups take their type from constructor
     * inference.
     */
    public final android.widget.ProgressBar rowBar;

    /**
     * Parameters run in alphabetical order of the ids, not the field order above, and most are
     * TextView. A swapped argument in bind would still compile and silently wire the wrong view,
     * so bind's argument list must match this list position by position.
     */
    private ViewHomePromoBinding(
            LinearLayout rootView,
            LinearLayout homePromo,
            LinearLayout promoMatch,
            LinearLayout promoPair,
            LinearLayout promoSeal,
            TextView rowAmPm,
            android.widget.ProgressBar rowBar,
            LinearLayout rowCard,
            TextView rowClock,
            TextView rowCta,
            TextView rowDay,
            View rowDot,
            TextView rowEntry,
            TextView rowHeading,
            TextView rowHowTo,
            TextView rowMode,
            TextView rowSpots,
            LinearLayout rowTimeBlock,
            TextView rowTitle,
            TextView sealCaption,
            TextView sealCta,
            TextView sealSub,
            TextView sealTimer,
            TextView sealTitle,
            TextView sealValue,
            FrameLayout tileBonus,
            LinearLayout tileBonusBody,
            TextView tileBonusCta,
            TextView tileBonusLabel,
            TextView tileBonusSub,
            TextView tileBonusTimer,
            TextView tileBonusValue,
            LinearLayout tileMatch,
            TextView tileMatchCta,
            TextView tileMatchIn,
            TextView tileMatchLabel,
            TextView tileMatchMeta,
            TextView tileMatchTime) {
        this.rootView = rootView;
        this.homePromo = homePromo;
        this.tileBonus = tileBonus;
        this.tileBonusBody = tileBonusBody;
        this.tileBonusLabel = tileBonusLabel;
        this.tileBonusValue = tileBonusValue;
        this.tileBonusSub = tileBonusSub;
        this.tileBonusTimer = tileBonusTimer;
        this.tileBonusCta = tileBonusCta;
        this.tileMatch = tileMatch;
        this.tileMatchTime = tileMatchTime;
        this.tileMatchCta = tileMatchCta;
        this.tileMatchIn = tileMatchIn;
        this.tileMatchLabel = tileMatchLabel;
        this.tileMatchMeta = tileMatchMeta;
        this.promoSeal = promoSeal;
        this.sealCaption = sealCaption;
        this.sealValue = sealValue;
        this.sealTitle = sealTitle;
        this.sealSub = sealSub;
        this.sealTimer = sealTimer;
        this.sealCta = sealCta;
        this.rowCard = rowCard;
        this.rowDay = rowDay;
        this.rowClock = rowClock;
        this.rowAmPm = rowAmPm;
        this.rowMode = rowMode;
        this.rowTitle = rowTitle;
        this.rowSpots = rowSpots;
        this.rowEntry = rowEntry;
        this.rowHowTo = rowHowTo;
        this.rowCta = rowCta;
        this.promoMatch = promoMatch;
        this.promoPair = promoPair;
        this.rowHeading = rowHeading;
        this.rowTimeBlock = rowTimeBlock;
        this.rowDot = rowDot;
        this.rowBar = rowBar;
    }

    /**
     * Typed accessor for callers that need LinearLayout methods; getRoot returns the same object
     * widened to View.
     */
    public LinearLayout getRootLayout() { return rootView; }

    public View getRoot() { return getRootLayout(); }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static ViewHomePromoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHomePromoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attach false and added by hand afterwards, while
        // parent still supplies the root's layout params. When attachToParent is true, parent must
        // be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.view_home_promo, parent, false);
        if (attachToParent) parent.addView(root);
        // bind runs after any addView, so a missing id throws only once the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Throws ClassCastException if view is not a LinearLayout, and NullPointerException from v for
     * the first required id that is not found, checked in argument order.
     */
    public static ViewHomePromoBinding bind(View view) {
        // The root layout itself is the homePromo container.
        LinearLayout root = (LinearLayout) view;
        // Each v call infers its target type from the matching constructor parameter, so a view of
        // the wrong class fails here with ClassCastException.
        return new ViewHomePromoBinding(
                root,
                root,
                v(view, R.id.promoMatch),
                v(view, R.id.promoPair),
                v(view, R.id.promoSeal),
                v(view, R.id.rowAmPm),
                (android.widget.ProgressBar) v(view, R.id.rowBar),
                v(view, R.id.rowCard),
                v(view, R.id.rowClock),
                v(view, R.id.rowCta),
                v(view, R.id.rowDay),
                v(view, R.id.rowDot),
                v(view, R.id.rowEntry),
                v(view, R.id.rowHeading),
                v(view, R.id.rowHowTo),
                v(view, R.id.rowMode),
                v(view, R.id.rowSpots),
                v(view, R.id.rowTimeBlock),
                v(view, R.id.rowTitle),
                v(view, R.id.sealCaption),
                v(view, R.id.sealCta),
                v(view, R.id.sealSub),
                v(view, R.id.sealTimer),
                v(view, R.id.sealTitle),
                v(view, R.id.sealValue),
                v(view, R.id.tileBonus),
                v(view, R.id.tileBonusBody),
                v(view, R.id.tileBonusCta),
                v(view, R.id.tileBonusLabel),
                v(view, R.id.tileBonusSub),
                v(view, R.id.tileBonusTimer),
                v(view, R.id.tileBonusValue),
                v(view, R.id.tileMatch),
                v(view, R.id.tileMatchCta),
                v(view, R.id.tileMatchIn),
                v(view, R.id.tileMatchLabel),
                v(view, R.id.tileMatchMeta),
                v(view, R.id.tileMatchTime));
    }

    /** Looks up a required child view; throws if the layout lacks it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int id) {
        // findChildViewById searches the views beneath root; null means no view in the tree
        // carries this id.
        T found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // getResourceName turns the numeric id into its package:type/name form, so a missing
            // rowBar is reported as com.veldanor.win27:id/rowBar rather than as a bare number.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
