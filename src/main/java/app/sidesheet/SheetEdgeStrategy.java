/*
 * Declares every side-dependent calculation a side sheet needs, with no state or code of its own.
 * Callers ask the strategy instead of branching on which side the sheet is on, and subclasses must
 * supply all sixteen members.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Edge geometry of a side sheet; one subclass per parent side (LeftEdgeCalculator,
 * RightEdgeCalculator).
 */
public abstract class SheetEdgeStrategy {

    public abstract int getExpandDirection();

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams params);

    public abstract void setStartMargin(ViewGroup.MarginLayoutParams params, int value);

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract int getSheetMarginStart();

    public abstract int getSheetMarginEnd();

    /**
     * Generic over the view type, so any View subclass can be passed without a cast.
     */
    public abstract <V extends View> int getViewEdgeOffset(V view);

    public abstract boolean isViewPastMidpoint(View view);

    public abstract boolean isFlingForward(float vel);

    public abstract boolean isFastHorizontalFling(float vx, float vy);

    public abstract boolean isSettlingPastThreshold(View child, float vel);

    public abstract int getParentRight(CoordinatorLayout parent);

    public abstract void applyStartMarginIfVisible(ViewGroup.MarginLayoutParams params, int edge, int value);

    /**
     * Turns an int offset into a float fraction; each subclass defines the mapping.
     */
    public abstract float computeFraction(int offset);
}
