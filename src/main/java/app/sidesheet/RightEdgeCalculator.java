package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Mirror of the left-edge geometry for a sheet on the parent's right side. The minimum offset is
 * SideSheetAccess.parentWidth(sheet) and the maximum lies below it.
 */
public final class RightEdgeCalculator extends SheetEdgeStrategy {
    public final SideSheetBehavior<? extends View> sheet;

    public RightEdgeCalculator(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override public final int getSheetMarginStart() { return getMaxOffset(); }

    @Override public final int getSheetMarginEnd() { return SideSheetAccess.parentWidth(sheet); }

    @Override public final <V extends View> int getViewEdgeOffset(@NonNull V view) {
        return view.getLeft() - SideSheetAccess.innerMargin(sheet);
    }

    @Override public final boolean isViewPastMidpoint(@NonNull View view) {
        // The threshold is midway between the max offset and P. Values of 764 and 1080 give 922.
        return view.getLeft() > (getMaxOffset() + SideSheetAccess.parentWidth(sheet)) / 2;
    }

    @Override public final boolean isFastHorizontalFling(float vx, float vy) {
        return Math.abs(vx) > Math.abs(vy) && Math.abs(vx) > 500;
    }

    /**
     * Moving left opens a right-side sheet, so negative velocity counts as forward.
     */
    @Override public final boolean isFlingForward(float vel) { return vel < 0; }

    @Override public final int getMinOffset() { return SideSheetAccess.parentWidth(sheet); }

    /**
     * Clamped at zero. With P 1080, O 300 and R 16 the result is 764.
     */
    @Override public final int getMaxOffset() { return Math.max(0, SideSheetAccess.parentWidth(sheet) - SideSheetAccess.childWidth(sheet) - SideSheetAccess.innerMargin(sheet)); }

    @Override public final float computeFraction(int offset) {
        // Runs from 0 at P to 1 at the max offset. With P 1080 and max 764, an offset of 922 gives
        // 0.5.
        return (SideSheetAccess.parentWidth(sheet) - offset) / (float) (SideSheetAccess.parentWidth(sheet) - getMaxOffset());
    }

    @Override public final int getStartMargin(@NonNull ViewGroup.MarginLayoutParams params) {
        return params.rightMargin;
    }

    @Override public final int getEndMargin(@NonNull ViewGroup.MarginLayoutParams params) {
        return params.rightMargin;
    }

    @Override public final void setStartMargin(
            @NonNull ViewGroup.MarginLayoutParams params, int value) {
        params.rightMargin = value;
    }

    @Override public final void applyStartMarginIfVisible(
            @NonNull ViewGroup.MarginLayoutParams params, int right, int value) {
        // The right margin becomes the gap from right to P, and is written only when right does
        // not exceed P.
        if (right <= SideSheetAccess.parentWidth(sheet)) {
            params.rightMargin = SideSheetAccess.parentWidth(sheet) - right;
        }
    }

    @Override public final boolean isSettlingPastThreshold(@NonNull View child, float vel) {
        // Projects the right edge by velocity times sheet.getHideFriction(). A magnitude above half a pixel counts
        // as past the threshold.
        float projection = child.getRight() + (vel * sheet.getHideFriction());
        return Math.abs(projection) > 0.5F;
    }

    @Override public final int getExpandDirection() { return 0; }

    @Override public final int getParentRight(@NonNull CoordinatorLayout parent) { return parent.getRight(); }
}
