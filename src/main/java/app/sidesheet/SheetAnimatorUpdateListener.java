package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import animation.IntInterpolator;

import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Per-frame listener that writes a new start margin and then lays the child out again.
 */
public final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View child;

    public SheetAnimatorUpdateListener(
            SideSheetBehavior behavior,
            ViewGroup.MarginLayoutParams params,
            int startMargin,
            View child) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.child = child;
    }

    @Override public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The strategy is read on every frame, so a replaced strategy takes effect on the next
        // update.
        SheetEdgeStrategy calculator = SideSheetAccess.edgeStrategy(behavior);
        float fraction = animation.getAnimatedFraction();
        int value = IntInterpolator.interpolate(startMargin, fraction, 0);
        calculator.setStartMargin(params, value);
        // Changing margin params alone does not trigger a layout pass, so one is requested each
        // frame.
        child.requestLayout();
    }
}
