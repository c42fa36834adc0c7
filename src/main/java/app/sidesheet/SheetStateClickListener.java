package app.sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.sidesheet.SideSheetBehavior;

import viewaction.ViewClickListener;

public final class SheetStateClickListener implements ViewClickListener {
    public final SideSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    /**
     * Passes the stored state to the behavior on every click and always reports the click as
     * consumed.
     */
    @Override public final boolean onClick(@NonNull View view) {
        behavior.setState(state);
        return true;
    }
}
