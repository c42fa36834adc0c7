package util;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Child-view lookup for the binding classes: every name finds the view with the given id among the
 * descendants of root's children (root itself is not matched), or returns null, as
 * ViewBindings.findChildViewById does. The bindings call it under several names.
 */
public final class ViewFinder {
    private ViewFinder() {}

    @Nullable
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    @Nullable
    public static <T extends View> T findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T requireView(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T find(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T findViewById(int id, View root) {
        return findChildViewById(id, root);
    }

    @Nullable
    public static <T extends View> T findRequiredViewById(int id, View root) {
        return findChildViewById(id, root);
    }
}
