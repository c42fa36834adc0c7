/*
 * Gives typed access to the room box layout: two texts, a divider, and two copy controls. The
 * inflate overloads build the tree and pass it to bind, which finds each child by id through v and
 * stores the root twice, as rootView and as roomBox.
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
 * ViewBinding for {@code @layout/w27_room_box}.
 *
 * <ul>
 *   <li>{@link #roomIdTv} + {@link #roomPassTv} — the room id and
 *       password text.</li>
 *   <li>{@link #roomDivider}, {@link #copyRoomId},
 *       {@link #copyRoomPass} — the divider and the copy buttons.</li>
 *   <li>{@link #roomBox} — the root layout itself.</li>
 * </ul>
 */
public final class W27RoomBoxBinding {

    private final LinearLayout rootView;

    /**
     * The copy controls are LinearLayout containers rather than buttons, so they take their click
     * handling as views.
     */
    public final LinearLayout copyRoomId;
    public final LinearLayout copyRoomPass;
    /**
     * The same object as rootView; bind passes the root here instead of looking it up by id.
     */
    public final LinearLayout roomBox;
    public final View roomDivider;
    public final TextView roomIdTv;
    public final TextView roomPassTv;

    /**
     * Parameters follow alphabetical id order, with roomBox third. bind therefore repeats the root
     * cast in the first and fourth argument positions, and that order must be kept when ids are
     * added.
     */
    private W27RoomBoxBinding(
            LinearLayout rootView,
            LinearLayout copyRoomId,
            LinearLayout copyRoomPass,
            LinearLayout roomBox,
            View roomDivider,
            TextView roomIdTv,
            TextView roomPassTv) {
        this.rootView = rootView;
        this.copyRoomId = copyRoomId;
        this.copyRoomPass = copyRoomPass;
        this.roomBox = roomBox;
        this.roomDivider = roomDivider;
        this.roomIdTv = roomIdTv;
        this.roomPassTv = roomPassTv;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params and is not attached.
     */
    public static W27RoomBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static W27RoomBoxBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, and the root is added by hand afterwards. When
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.w27_room_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws with the root already attached to
        // parent.
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException from v
     * for the first missing child id, checked in argument order.
     */
    public static W27RoomBoxBinding bind(View rootView) {
        return new W27RoomBoxBinding(
                (LinearLayout) rootView,
                v(rootView, R.id.copyRoomId),
                v(rootView, R.id.copyRoomPass),
                (LinearLayout) rootView,
                v(rootView, R.id.roomDivider),
                v(rootView, R.id.roomIdTv),
                v(rootView, R.id.roomPassTv));
    }

    /** Looks up a required child view; throws if the layout lacks it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int viewId) {
        T found = ViewBindings.findChildViewById(root, viewId);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(viewId);
            // The resolved name, for example ending in id/roomPassTv, identifies which required
            // view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
