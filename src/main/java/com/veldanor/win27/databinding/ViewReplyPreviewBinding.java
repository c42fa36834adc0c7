/*
 * Gives typed access to the reply preview layout: an accent view, a cancel button, sender and
 * snippet texts, and a thumbnail image. The inflate overloads build the tree and pass it to bind,
 * which resolves each child by id through v. The root is stored twice, as rootView and as
 * replyPreviewContainer, since the container is the layout's top view.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanor.win27.R;

/**
 * ViewBinding for {@code @layout/view_reply_preview}.
 */
public final class ViewReplyPreviewBinding {

    private final LinearLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View replyPreviewAccent;
    public final ImageButton replyPreviewCancel;
    /**
     * The same object as rootView; bind passes the root in this position rather than looking it
     * up.
     */
    public final LinearLayout replyPreviewContainer;
    public final TextView replyPreviewSender;
    public final TextView replyPreviewSnippet;
    public final ImageView replyPreviewThumb;

    /**
     * Parameters follow alphabetical id order. The container sits fourth, between cancel and
     * sender, which is why bind passes the root in two separate positions.
     */
    private ViewReplyPreviewBinding(
            LinearLayout rootView,
            View replyPreviewAccent,
            ImageButton replyPreviewCancel,
            LinearLayout replyPreviewContainer,
            TextView replyPreviewSender,
            TextView replyPreviewSnippet,
            ImageView replyPreviewThumb) {
        this.rootView = rootView;
        this.replyPreviewAccent = replyPreviewAccent;
        this.replyPreviewCancel = replyPreviewCancel;
        this.replyPreviewContainer = replyPreviewContainer;
        this.replyPreviewSender = replyPreviewSender;
        this.replyPreviewSnippet = replyPreviewSnippet;
        this.replyPreviewThumb = replyPreviewThumb;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params and stays detached.
     */
    public static ViewReplyPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ViewReplyPreviewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false, then added only when attachToParent is true. In that
        // case parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.view_reply_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a LinearLayout, or if cancel or thumb resolve
     * to views of other classes. Throws NullPointerException from v when any of the five child ids
     * is missing.
     */
    public static ViewReplyPreviewBinding bind(View rootView) {
        return new ViewReplyPreviewBinding(
                (LinearLayout) rootView,
                v(rootView, R.id.replyPreviewAccent),
                v(rootView, R.id.replyPreviewCancel),
                (LinearLayout) rootView,
                v(rootView, R.id.replyPreviewSender),
                v(rootView, R.id.replyPreviewSnippet),
                v(rootView, R.id.replyPreviewThumb));
    }

    /** Looks up a required child view; throws if the layout lacks it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int id) {
        T found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            // The resource name replaces the raw id in the message, for example ending in
            // id/replyPreviewThumb.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
