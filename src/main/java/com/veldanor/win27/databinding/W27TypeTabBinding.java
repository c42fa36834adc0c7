/*
 * Wraps a layout whose root is a single TextView, so the binding holds that one view twice, as the
 * root and as text1. A caller either inflates the layout through inflate or passes an existing
 * view to bind.
 */
package com.veldanor.win27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class W27TypeTabBinding implements ViewBinding {
@NonNull
private final TextView rootView;

@NonNull
public final TextView text1;

private W27TypeTabBinding(@NonNull TextView rootView, @NonNull TextView text1) {
this.rootView = rootView;
this.text1 = text1;
}

@Override
@NonNull
public TextView getRoot() {
return rootView;
}

@NonNull
public static W27TypeTabBinding bind(@NonNull View rootView) {
if (rootView == null) {
throw new NullPointerException("rootView");
}
// The root is itself the label, so both fields point at one object. A root that is not a TextView
// fails this cast with ClassCastException.
TextView text1 = (TextView) rootView;

return new W27TypeTabBinding((TextView) rootView, text1);
}

@NonNull
public static W27TypeTabBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static W27TypeTabBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.w27_type_tab, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

}
