/*
 * Wraps the activity_my_referrals view tree, whose root is a LinearLayout, and holds final
 * references to its twelve named children, among them a Toolbar, a RecyclerView and a
 * NestedScrollView. inflate builds the tree from the layout and hands the root to bind. bind
 * resolves each child by ID, throws on the first one missing, and otherwise passes the full set to
 * the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ActivityMyReferralsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final LinearLayout noRefersLL;

  @NonNull
  public final TextView noRefersText;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as NestedScrollView, so the layout's view under R.id.referralLL must be of that class.
   * Otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollView referralLL;

  @NonNull
  public final TextView referralsCount;

  @NonNull
  public final LinearLayout refersListLL;

  @NonNull
  public final TextView srNo;

  @NonNull
  public final TextView toolName;

  /**
   * This is the androidx appcompat Toolbar, so the view under R.id.toolbar in this layout must be
   * of that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmountWon;

  /**
   * Stores the references without checking them; bind has already guaranteed that none is null.
   */
  private ActivityMyReferralsBinding(@NonNull LinearLayout rootView, @NonNull TextView earnings,
      @NonNull LinearLayout noRefersLL, @NonNull TextView noRefersText,
      @NonNull TextView playerName, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView referralLL, @NonNull TextView referralsCount,
      @NonNull LinearLayout refersListLL, @NonNull TextView srNo, @NonNull TextView toolName,
      @NonNull Toolbar toolbar, @NonNull TextView totalAmountWon) {
    this.rootView = rootView;
    this.earnings = earnings;
    this.noRefersLL = noRefersLL;
    this.noRefersText = noRefersText;
    this.playerName = playerName;
    this.recyclerView = recyclerView;
    this.referralLL = referralLL;
    this.referralsCount = referralsCount;
    this.refersListLL = refersListLL;
    this.srNo = srNo;
    this.toolName = toolName;
    this.toolbar = toolbar;
    this.totalAmountWon = totalAmountWon;
  }

  /**
   * Returns the root as LinearLayout rather than the View declared by ViewBinding, which spares
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityMyReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned View is the layout's own root; parent is
    // passed only so that fitting layout params are created.
    View root = inflater.inflate(R.layout.activity_my_referrals, parent, false);
    // Attaches by hand instead. This needs a non-null parent whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReferralsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup writes its ID into id first, so a break leaves the failing ID in place for the
    // message after the block.
    missingId: {
      // The check order decides which ID is reported: if both earnings and toolbar are missing,
      // earnings is found missing first and named.
      id = R.id.earnings;
      TextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.noRefersLL;
      LinearLayout noRefersLL = ViewBindings.findChildViewById(rootView, id);
      if (noRefersLL == null) {
        break missingId;
      }

      id = R.id.noRefersText;
      TextView noRefersText = ViewBindings.findChildViewById(rootView, id);
      if (noRefersText == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.referralLL;
      NestedScrollView referralLL = ViewBindings.findChildViewById(rootView, id);
      if (referralLL == null) {
        break missingId;
      }

      id = R.id.referralsCount;
      TextView referralsCount = ViewBindings.findChildViewById(rootView, id);
      if (referralsCount == null) {
        break missingId;
      }

      id = R.id.refersListLL;
      LinearLayout refersListLL = ViewBindings.findChildViewById(rootView, id);
      if (refersListLL == null) {
        break missingId;
      }

      id = R.id.srNo;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      // The layout ID is tool_name but the field is toolName.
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

      id = R.id.totalAmountWon;
      TextView totalAmountWon = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountWon == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root must really be a LinearLayout, or
      // this cast throws.
      return new ActivityMyReferralsBinding((LinearLayout) rootView, earnings, noRefersLL,
          noRefersText, playerName, recyclerView, referralLL, referralsCount, refersListLL, srNo,
          toolName, toolbar, totalAmountWon);
    }
    // The numeric ID is converted to its full resource name for the message, and the
    // NullPointerException leaves no binding behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
