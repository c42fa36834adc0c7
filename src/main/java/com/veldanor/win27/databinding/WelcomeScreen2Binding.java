/*
 * Binds the welcome_screen_2 layout, a ConstraintLayout root holding an art frame and two text
 * views, to typed fields. inflate builds the view tree and passes it to bind, which finds each
 * required child by ID and either returns a binding or throws.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class WelcomeScreen2Binding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout introArt;

@NonNull
public final TextView introBody;

@NonNull
public final TextView introTitle;

private WelcomeScreen2Binding(@NonNull ConstraintLayout rootView,
@NonNull FrameLayout introArt, @NonNull TextView introBody, @NonNull TextView introTitle) {
this.rootView = rootView;
this.introArt = introArt;
this.introBody = introBody;
this.introTitle = introTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static WelcomeScreen2Binding bind(@NonNull View rootView) {
int id;
// id is updated before every lookup, so a break leaves it naming the first missing child. Art is
// checked first, then body, then title.
missingId: {
id = R.id.introArt;
FrameLayout introArt = ViewBindings.findChildViewById(rootView, id);
if (introArt == null) {
break missingId;
}

id = R.id.introBody;
TextView introBody = ViewBindings.findChildViewById(rootView, id);
if (introBody == null) {
break missingId;
}

id = R.id.introTitle;
TextView introTitle = ViewBindings.findChildViewById(rootView, id);
if (introTitle == null) {
break missingId;
}

return new WelcomeScreen2Binding((ConstraintLayout) rootView, introArt, introBody,
introTitle);
}
// The numeric ID becomes its resource name, so the message says which view was absent.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static WelcomeScreen2Binding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static WelcomeScreen2Binding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflating with attachToParent false still lets a parent supply layout params. The view is added
// only afterwards, and true with a null parent fails at addView.
View root = inflater.inflate(R.layout.welcome_screen_2, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}
}
