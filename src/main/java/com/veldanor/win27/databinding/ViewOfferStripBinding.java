/*
 * Gives typed access to the offer strip layout's root and its four text views. The inflate
 * overloads build the tree and pass it to bind, which resolves each text view by id through v and
 * reuses the root as both rootView and offerStrip. Every reference is final and resolved once, so
 * a missing id fails at bind time.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanor.win27.R;

/**
 * ViewBinding for {@code @layout/view_offer_strip}: the strip root
 * ({@code offerStrip}), {@code offerStripSub}, {@code offerStripTimer},
 * {@code offerStripTitle} and {@code offerStripValue}.
 */
public final class ViewOfferStripBinding {

    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because the strip container is the layout's top view
     * rather than a child.
     */
    public final LinearLayout offerStrip;
    public final TextView offerStripSub;
    public final TextView offerStripTimer;
    public final TextView offerStripTitle;
    public final TextView offerStripValue;

    /**
     * Four TextView parameters share one type in alphabetical id order, so bind must pass them in
     * exactly this order or the wrong views end up in the fields.
     */
    private ViewOfferStripBinding(
            LinearLayout rootView,
            LinearLayout offerStrip,
            TextView offerStripSub,
            TextView offerStripTimer,
            TextView offerStripTitle,
            TextView offerStripValue) {
        this.rootView = rootView;
        this.offerStrip = offerStrip;
        this.offerStripSub = offerStripSub;
        this.offerStripTimer = offerStripTimer;
        this.offerStripTitle = offerStripTitle;
        this.offerStripValue = offerStripValue;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params and is not attached.
     */
    public static ViewOfferStripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ViewOfferStripBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attach false and added afterwards, so parent only
        // supplies layout params. A true attachToParent requires a non-null parent, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.view_offer_strip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException when rootView is not a LinearLayout, or NullPointerException from
     * v for the first absent id.
     */
    public static ViewOfferStripBinding bind(View rootView) {
        return new ViewOfferStripBinding(
                (LinearLayout) rootView,
                (LinearLayout) rootView,
                v(rootView, R.id.offerStripSub),
                v(rootView, R.id.offerStripTimer),
                v(rootView, R.id.offerStripTitle),
                v(rootView, R.id.offerStripValue));
    }

    /** Looks up a required child view; throws if the layout lacks it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int id) {
        // A null result means no view beneath root has this id; a view of another class instead
        // fails with ClassCastException at the call site in bind.
        T found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
