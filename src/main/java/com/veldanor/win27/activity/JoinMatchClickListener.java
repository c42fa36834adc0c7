/*
 * Routes a click to the join-match handler or the follow-action handler, reusing the same five
 * untyped fields for both. The meaning of each field depends on kind, and onClick casts the fields
 * to the types the chosen handler needs. A listener built with fields that don't fit its kind
 * fails with a ClassCastException on the first click.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

public final class JoinMatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final KeyEvent.Callback callback;
    public final Object secondary;
    public final Object text;
    public final Dialog dialog;

    /**
     * For kind 0: target is the JoiningMatchActivity, callback and secondary are the two input
     * fields, text is the TextView, and dialog is a BottomSheetDialog. For any other kind: target
     * is a String, callback is the MainActivity, secondary is the SharedPreferences, and text is a
     * String.
     */
    public JoinMatchClickListener(Object target, KeyEvent.Callback callback, Object secondary, Object text, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.secondary = secondary;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The dialog must be a BottomSheetDialog for this kind, because the join handler
                // takes the sheet type and not a plain Dialog.
                BottomSheetDialog sheet = (BottomSheetDialog) dialog;
                JoiningMatchActivity.onJoinClicked(
                        (JoiningMatchActivity) target,
                        (TextInputEditText) callback,
                        (TextInputEditText) secondary,
                        (TextView) text,
                        sheet,
                        view);
                break;
            default:
                // In this branch callback holds the activity and target holds a String, the
                // reverse of the join case, so the constructor arguments must be ordered to suit
                // the kind.
                var text1 = (String) text;
                Dialog dialog1 = dialog;
                var activity = (MainActivity) callback;
                var preferences = (SharedPreferences) secondary;
                MainActivity.onFollowActionClicked(
                        (String) target,
                        activity,
                        preferences,
                        text1,
                        dialog1,
                        view);
        }
    }
}
