/*
 * Binds the fragment_transactions layout: a RelativeLayout root with five required descendant
 * views, including a toolbar and a transaction list. Both inflate overloads inflate the layout and
 * hand its root to bind. Bind checks each ID in field order and reaches the private constructor
 * only if all five are found. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final LinearLayout noTxnLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RecyclerView txnListRecyclerView;

  /**
   * Private: only bind creates instances, and it passes views that have already been checked for
   * null.
   */
  private FragmentTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backPress, @NonNull LinearLayout noTxnLayout, @NonNull TextView title,
      @NonNull RelativeLayout toolbar, @NonNull RecyclerView txnListRecyclerView) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.noTxnLayout = noTxnLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.txnListRecyclerView = txnListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done manually below. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id still set to that view's ID, which the code
    // below turns into a resource name.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, R.id.backPress);
          if (backPress != null) {
            id = R.id.noTxnLayout;
            LinearLayout noTxnLayout = ViewBindings.findChildViewById(rootView, R.id.noTxnLayout);
            if (noTxnLayout != null) {
              id = R.id.title;
              TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                  if (title != null) {
                    id = R.id.toolbar;
                    RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                          id = R.id.txnListRecyclerView;
                          RecyclerView txnListRecyclerView = ViewBindings.findChildViewById(rootView, R.id.txnListRecyclerView);
                              if (txnListRecyclerView != null) {
                                // Reached only when all five views exist. The cast throws
                                // ClassCastException if rootView is not a RelativeLayout.
                                return new FragmentTransactionsBinding((RelativeLayout) rootView,
                backPress, noTxnLayout, title, toolbar, txnListRecyclerView);
                              }
                        }
                  }
            }
          }
    }
    // Example message: "Missing required view with ID: com.veldanor.win27:id/txnListRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates through bind and both inflate overloads, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
