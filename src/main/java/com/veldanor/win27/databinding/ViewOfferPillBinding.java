/*
 * Gives typed access to the offer pill layout's root and its two text views. The inflate overloads
 * build the tree and pass it to bind, which looks up the two texts by id through v and reuses the
 * root for both rootView and offerPill.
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
 * ViewBinding for {@code @layout/view_offer_pill}: the pill root
 * ({@code offerPill}), {@code offerPillTimer} and {@code offerPillTitle}.
 */
public final class ViewOfferPillBinding {

    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, since the pill container is the layout's top view.
     */
    public final LinearLayout offerPill;
    public final TextView offerPillTimer;
    public final TextView offerPillTitle;

    private ViewOfferPillBinding(
            LinearLayout rootView,
            LinearLayout offerPill,
            TextView offerPillTimer,
            TextView offerPillTitle) {
        this.rootView = rootView;
        this.offerPill = offerPill;
        this.offerPillTimer = offerPillTimer;
        this.offerPillTitle = offerPillTitle;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes no parent, so the root has no container layout params and stays detached.
     */
    public static ViewOfferPillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ViewOfferPillBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; parent only supplies layout params unless attachToParent is
        // true. In that case parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.view_offer_pill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException when rootView is not a LinearLayout, or NullPointerException from
     * v when either text id is absent.
     */
    public static ViewOfferPillBinding bind(View rootView) {
        return new ViewOfferPillBinding(
                (LinearLayout) rootView,
                (LinearLayout) rootView,
                v(rootView, R.id.offerPillTimer),
                v(rootView, R.id.offerPillTitle));
    }

    /** Looks up a required child view; throws if the layout lacks it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int id) {
        T found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            // The message carries the resolved resource name, for example ending in
            // id/offerPillTimer, so the missing view can be identified.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
