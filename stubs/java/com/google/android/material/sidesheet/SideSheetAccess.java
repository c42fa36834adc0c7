package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.sidesheet.LeftEdgeCalculator;
import app.sidesheet.RightEdgeCalculator;
import app.sidesheet.SheetEdgeStrategy;

/**
 * Stand-in for the SideSheetBehavior internals the app.sidesheet classes read under R8 names
 * (fields O, P, Q, R, S, m and method z): the package-private getters, and the private sheet view,
 * sheet delegate and startSettling, which no public API offers.
 */
public final class SideSheetAccess {

    public static int childWidth(SideSheetBehavior<?> b) { return b.getChildWidth(); }

    public static int parentWidth(SideSheetBehavior<?> b) { return b.getParentWidth(); }

    public static int parentInnerEdge(SideSheetBehavior<?> b) { return b.getParentInnerEdge(); }

    public static int innerMargin(SideSheetBehavior<?> b) { return b.getInnerMargin(); }

    /** The sheet view (viewRef), or null before layout. */
    public static View view(SideSheetBehavior<?> b) {
        WeakReference<?> ref = (WeakReference<?>) get(b, "viewRef");
        return ref == null ? null : (View) ref.get();
    }

    /** The edge geometry for the behavior's current sheet edge (its sheetDelegate). */
    public static SheetEdgeStrategy edgeStrategy(SideSheetBehavior<?> b) {
        SheetDelegate delegate = (SheetDelegate) get(b, "sheetDelegate");
        return delegate != null && delegate.getSheetEdge() == SideSheetBehavior.EDGE_LEFT
                ? new LeftEdgeCalculator(b) : new RightEdgeCalculator(b);
    }

    public static void startSettling(SideSheetBehavior<?> b, View child, int state, boolean isReleasingView) {
        try {
            Method m = SideSheetBehavior.class.getDeclaredMethod("startSettling", View.class, int.class, boolean.class);
            m.setAccessible(true);
            m.invoke(b, child, state, isReleasingView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(SideSheetBehavior<?> b, String name) {
        try {
            Field f = SideSheetBehavior.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(b);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
