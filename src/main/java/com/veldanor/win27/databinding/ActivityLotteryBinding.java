/*
 * Binds the activity_lottery layout to a LinearLayout root and three typed children, using the
 * same nested lookup and fail-on-first-missing scheme as ActivityLivechatBinding.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.veldanor.win27.R;

public final class ActivityLotteryBinding {
    private final LinearLayout rootView;

    public final FrameLayout frameLayout;

    public final TextView toolName;

    public final Toolbar toolbar;

    private ActivityLotteryBinding(LinearLayout rootView, FrameLayout frameLayout, TextView toolName,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.toolName = toolName;
        this.toolbar = toolbar;
    }

    public static ActivityLotteryBinding bind(View rootView) {
        FrameLayout frameLayout;

        TextView toolName;

        Toolbar toolbar;

        int id = R.id.frameLayout;
        View findViewById = ViewBindings.findChildViewById(rootView, id);
        if (findViewById != null) {
            frameLayout = (FrameLayout) findViewById;
            // The field is named toolName, but the ID looked up is R.id.tool_name.
            id = R.id.tool_name;
            findViewById = ViewBindings.findChildViewById(rootView, id);
            if (findViewById != null) {
                toolName = (TextView) findViewById;
                id = R.id.toolbar;
                findViewById = ViewBindings.findChildViewById(rootView, id);
                if (findViewById != null) {
                    // Toolbar here is the appcompat widget, so the layout element must be that
                    // class or a subclass of it.
                    toolbar = (Toolbar) findViewById;
                    // The root is cast to LinearLayout only after all three children have been
                    // found.
                    return new ActivityLotteryBinding((LinearLayout) rootView, frameLayout, toolName, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The same detached inflate and manual addView as in the livechat binding apply, so a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return getRootView();
    }
}
