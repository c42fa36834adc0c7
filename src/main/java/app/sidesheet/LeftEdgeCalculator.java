package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Edge geometry for a sheet anchored to the parent's left side. Every offset is read live from the
 * behavior's fields, so results follow any change to them.
 */
public final class LeftEdgeCalculator extends SheetEdgeStrategy {
    public final SideSheetBehavior<? extends View> sheet;

    public LeftEdgeCalculator(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override public final int getExpandDirection() { return 1; }

    @Override public final int getStartMargin(@NonNull ViewGroup.MarginLayoutParams params) { return params.leftMargin; }

    @Override public final int getEndMargin(@NonNull ViewGroup.MarginLayoutParams params) { return params.leftMargin; }

    @Override public final void setStartMargin(@NonNull ViewGroup.MarginLayoutParams params, int value) {
        params.leftMargin = value;
    }

    /**
     * Clamped at zero, so the maximum offset is never negative even when Q plus R is.
     */
    @Override public final int getMaxOffset() { return Math.max(0, SideSheetAccess.parentInnerEdge(sheet) + SideSheetAccess.innerMargin(sheet)); }

    @Override public final int getMinOffset() { return -SideSheetAccess.childWidth(sheet) - SideSheetAccess.innerMargin(sheet); }

    @Override public final int getSheetMarginStart() { return -SideSheetAccess.childWidth(sheet); }

    @Override public final int getSheetMarginEnd() { return SideSheetAccess.innerMargin(sheet); }

    @Override public final <V extends View> int getViewEdgeOffset(@NonNull V view) {
        return view.getRight() + SideSheetAccess.innerMargin(sheet);
    }

    @Override public final boolean isViewPastMidpoint(@NonNull View view) {
        // Compares the right edge with half the offset span. With min -300 and max 0, the
        // threshold is 150.
        return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
    }

    @Override public final boolean isFlingForward(float vel) { return vel > 0; }

    @Override public final boolean isFastHorizontalFling(float vx, float vy) {
        return Math.abs(vx) > Math.abs(vy) && Math.abs(vx) > 500;
    }

    @Override public final boolean isSettlingPastThreshold(@NonNull View child, float vel) {
        // Projects the left edge by velocity times sheet.getHideFriction(). Any projection more than half a pixel
        // from zero counts as past the threshold.
        float projection = child.getLeft() + (vel * sheet.getHideFriction());
        return Math.abs(projection) > 0.5F;
    }

    @Override public final int getParentRight(@NonNull CoordinatorLayout parent) { return parent.getLeft(); }

    @Override public final void applyStartMarginIfVisible(
            @NonNull ViewGroup.MarginLayoutParams params, int left, int value) {
        // The margin is written only when left is at or below SideSheetAccess.parentWidth(sheet). Otherwise the params stay
        // untouched.
        if (left <= SideSheetAccess.parentWidth(sheet)) {
            params.leftMargin = value;
        }
    }

    @Override public final float computeFraction(int offset) {
        float minOffset = getMinOffset();
        // Maps the offset linearly from min to max. With min -300 and max 0, an offset of -150
        // gives 0.5. If max equals min, float division yields NaN or infinity instead of throwing.
        return (offset - minOffset) / (getMaxOffset() - minOffset);
    }
}
