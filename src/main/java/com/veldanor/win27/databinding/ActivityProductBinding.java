/*
 * Binds the product screen layout to six typed view references: a nested scroll container, two
 * LinearLayout sections, a recycler view, a text view and a toolbar. inflate produces the tree,
 * and bind checks each id in turn. bind constructs the binding only when all six exist; otherwise
 * it throws with the resource name of the first missing one.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;

public final class ActivityProductBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noProductLL;

  @NonNull
  public final LinearLayout productLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolName;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProductBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noProductLL,
      @NonNull LinearLayout productLL, @NonNull RecyclerView recyclerView,
      @NonNull TextView toolName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noProductLL = noProductLL;
    this.productLL = productLL;
    this.recyclerView = recyclerView;
    this.toolName = toolName;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The manual addView below does that instead,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere below skips the return and falls through to the error, with id naming the
    // view that failed.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noProductLL;
      LinearLayout noProductLL = ViewBindings.findChildViewById(rootView, id);
      if (noProductLL == null) {
        break missingId;
      }

      id = R.id.productLL;
      LinearLayout productLL = ViewBindings.findChildViewById(rootView, id);
      if (productLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is tool_name while the field is toolName. Only the id has to match the layout.
      id = R.id.tool_name;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one, or this throws
      // a ClassCastException after every lookup has passed.
      return new ActivityProductBinding((LinearLayout) rootView, nestedScrollView, noProductLL,
          productLL, recyclerView, toolName, toolbar);
    }
    // getResourceName gives a readable name, for example one ending in id/recyclerView, which is
    // what the message reports instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
