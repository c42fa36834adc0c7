/*
 * Wraps a layout whose root is itself a Toolbar, so bind does no child lookups and only checks for
 * null and casts.
 */
package com.veldanor.win27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.veldanor.win27.R;

public final class AppbarBinding {
  private final Toolbar rootView;

  public final Toolbar toolbar;

  private AppbarBinding(Toolbar rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public Toolbar getRoot() {
    return rootView;
  }

  public static AppbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppbarBinding bind(View rootView) {
    // Rejects null explicitly, because casting null below would succeed and pass the null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar field and the root are the same object; a root that is not a Toolbar throws
    // ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;

    return new AppbarBinding((Toolbar) rootView, toolbar);
  }
}
