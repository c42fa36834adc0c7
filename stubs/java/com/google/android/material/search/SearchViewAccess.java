package com.google.android.material.search;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Method;

/**
 * Stand-in for SearchView's private status-bar-spacer insets listener (R8 name SearchView.e),
 * which sizes the spacer to the top inset; no public API offers it.
 */
public final class SearchViewAccess {

    public static WindowInsetsCompat applyStatusBarSpacerInsets(SearchView searchView, View view, WindowInsetsCompat insets) {
        try {
            Method m = SearchView.class.getDeclaredMethod("lambda$setUpStatusBarSpacerInsetListener$5", View.class, WindowInsetsCompat.class);
            m.setAccessible(true);
            return (WindowInsetsCompat) m.invoke(searchView, view, insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
