/*
 * Binds the fragment_redeem_coins layout. It inflates or accepts a tree with a RelativeLayout root
 * and looks up twelve required descendant views, including a toolbar, a tab layout, a list and
 * several text views. Both inflate overloads funnel into bind, the sole caller of the private
 * constructor. Lookups run in field order and stop at the first miss, which is reported as a
 * NullPointerException carrying that view's resource name. A returned binding therefore always
 * holds all twelve views.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds direct references to views in one inflated tree. A binding stays tied to that tree and
 * cannot be reused for another one.
 */
public final class FragmentRedeemCoinsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final LinearLayout contentSurface;

  @NonNull
  public final LinearLayout headerHint;

  @NonNull
  public final TextView myRewardsBtn;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView tabCard;

  @NonNull
  public final TabLayout tabLayoutSecondary;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtoffer;

  @NonNull
  public final TextView withdrawableTv;

  /**
   * Arguments arrive in the same order bind finds them. Only bind calls this, after checking every
   * view for null.
   */
  private FragmentRedeemCoinsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPress,
      @NonNull LinearLayout contentSurface, @NonNull LinearLayout headerHint,
      @NonNull TextView myRewardsBtn, @NonNull LinearLayout noContentLayout,
      @NonNull RecyclerView recyclerView, @NonNull CardView tabCard,
      @NonNull TabLayout tabLayoutSecondary, @NonNull TextView title,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtoffer,
      @NonNull TextView withdrawableTv) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.contentSurface = contentSurface;
    this.headerHint = headerHint;
    this.myRewardsBtn = myRewardsBtn;
    this.noContentLayout = noContentLayout;
    this.recyclerView = recyclerView;
    this.tabCard = tabCard;
    this.tabLayoutSecondary = tabLayoutSecondary;
    this.title = title;
    this.toolbar = toolbar;
    this.txtoffer = txtoffer;
    this.withdrawableTv = withdrawableTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received. That view contains every view held in the fields.
    return rootView;
  }

  @NonNull
  public static FragmentRedeemCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params; attaching happens separately
    // below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redeem_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCoinsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Leaving the labeled block without returning means the
    // lookup for id returned null.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, R.id.backPress);
          if (backPress != null) {
            id = R.id.contentSurface;
            LinearLayout contentSurface = ViewBindings.findChildViewById(rootView, R.id.contentSurface);
            if (contentSurface != null) {
              id = R.id.headerHint;
              LinearLayout headerHint = ViewBindings.findChildViewById(rootView, R.id.headerHint);
                  if (headerHint != null) {
                    id = R.id.myRewardsBtn;
                    TextView myRewardsBtn = ViewBindings.findChildViewById(rootView, R.id.myRewardsBtn);
                        if (myRewardsBtn != null) {
                          id = R.id.noContentLayout;
                          LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, R.id.noContentLayout);
                              if (noContentLayout != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                    if (recyclerView != null) {
                                      id = R.id.tabCard;
                                      CardView tabCard = ViewBindings.findChildViewById(rootView, R.id.tabCard);
                                          if (tabCard != null) {
                                            // The ID entry is tab_layout_secondary, unlike the
                                            // field name, so the error message shows that
                                            // underscore form.
                                            id = R.id.tab_layout_secondary;
                                            TabLayout tabLayoutSecondary = ViewBindings.findChildViewById(rootView, R.id.tab_layout_secondary);
                                            if (tabLayoutSecondary != null) {
                                              id = R.id.title;
                                              TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                              if (title != null) {
                                                id = R.id.toolbar;
                                                // toolbar is a second RelativeLayout found below the
                                                // root; it is looked up by ID and is distinct from
                                                // the root itself.
                                                RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                if (toolbar != null) {
                                                  id = R.id.txtoffer;
                                                  TextView txtoffer = ViewBindings.findChildViewById(rootView, R.id.txtoffer);
                                                      if (txtoffer != null) {
                                                        id = R.id.withdrawableTv;
                                                        TextView withdrawableTv = ViewBindings.findChildViewById(rootView, R.id.withdrawableTv);
                                                            if (withdrawableTv != null) {
                                                              // Reached only when all twelve lookups are non-null.
                                                              // The cast throws ClassCastException if rootView is
                                                              // not a RelativeLayout.
                                                              return new FragmentRedeemCoinsBinding((RelativeLayout) rootView,
                  backPress, contentSurface, headerHint, myRewardsBtn, noContentLayout, 
                  recyclerView, tabCard, tabLayoutSecondary, title, toolbar, txtoffer,
                  withdrawableTv);
                                                            }
                                                      }
                                                }
                                              }
                                            }
                                          }
                                    }
                              }
                        }
                  }
            }
          }
    }
    // The reported name has the form package:type/entry, for example
    // "com.veldanor.win27:id/withdrawableTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Because of the nesting order, the message reports only the first missing view, even when
    // later views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
