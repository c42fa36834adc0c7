package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetSettleRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public SheetSettleRunnable(SideSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override public final void run() {
        // The reference can yield null. Settling is then skipped without error.
        View sheet = SideSheetAccess.view(behavior);
        if (sheet != null)
            SideSheetAccess.startSettling(behavior, sheet, targetState, false);
    }
}
