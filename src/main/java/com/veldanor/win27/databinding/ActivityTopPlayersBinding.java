/*
 * Gives typed access to the eighteen child views of the activity_top_players layout, whose root is
 * a LinearLayout. Among them are a TabLayout from the Material library and a RecyclerView. Both
 * inflate overloads end in bind, which resolves the children one at a time in declaration order
 * and passes them, with the cast root, to the private constructor. Numbered views come in matching
 * triples (layoutRank, tvName and tvPrize with suffixes 1 to 3), each bound through its own ID
 * rather than as a list. A single missing child aborts the whole binding with a
 * NullPointerException.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTopPlayersBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  /**
   * The three layoutRank fields are separate views; code that treats them as a group has to
   * address each by name.
   */
  @NonNull
  public final LinearLayout layoutRank1;

  @NonNull
  public final LinearLayout layoutRank2;

  @NonNull
  public final LinearLayout layoutRank3;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final ConstraintLayout podiumLayout;

  /**
   * TabLayout comes from the Material Components library, so the view at R.id.tabname must be that
   * class or a subclass.
   */
  @NonNull
  public final TabLayout tabname;

  @NonNull
  public final RecyclerView topPlayersListRecyclerView;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPrize1;

  @NonNull
  public final TextView tvPrize2;

  @NonNull
  public final TextView tvPrize3;

  /**
   * The tvYour fields and yourRankFooter are bound like every other child, so the layout must
   * contain them for bind to succeed.
   */
  @NonNull
  public final TextView tvYourName;

  @NonNull
  public final TextView tvYourPrize;

  @NonNull
  public final TextView tvYourRank;

  @NonNull
  public final LinearLayout yourRankFooter;

  /**
   * The long positional parameter list must keep the same order as the call in bind; two TextViews
   * swapped there would still compile and bind the wrong view to a field.
   */
  private ActivityTopPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPress, @NonNull LinearLayout layoutRank1,
      @NonNull LinearLayout layoutRank2, @NonNull LinearLayout layoutRank3,
      @NonNull LinearLayout listHeader, @NonNull ConstraintLayout podiumLayout,
      @NonNull TabLayout tabname, @NonNull RecyclerView topPlayersListRecyclerView,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvPrize1, @NonNull TextView tvPrize2, @NonNull TextView tvPrize3,
      @NonNull TextView tvYourName, @NonNull TextView tvYourPrize, @NonNull TextView tvYourRank,
      @NonNull LinearLayout yourRankFooter) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.listHeader = listHeader;
    this.podiumLayout = podiumLayout;
    this.tabname = tabname;
    this.topPlayersListRecyclerView = topPlayersListRecyclerView;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPrize1 = tvPrize1;
    this.tvPrize2 = tvPrize2;
    this.tvPrize3 = tvPrize3;
    this.tvYourName = tvYourName;
    this.tvYourPrize = tvYourPrize;
    this.tvYourRank = tvYourRank;
    this.yourRankFooter = yourRankFooter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form of the overload below, with no parent and no attachment.
   */
  @NonNull
  public static ActivityTopPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads inflate R.layout.activity_top_players with attachment off. parent is used only
   * for layout params and, when requested, the later addView.
   */
  @NonNull
  public static ActivityTopPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopPlayersBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once a lookup returns null it still identifies that view for
    // the message.
    int id;
    // Order matters for errors only. If tvName2 and tvYourRank are both missing, the chain stops
    // at tvName2, the later lookups never run and only tvName2 is reported.
    missingId: {
      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, R.id.backPress);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.layoutRank1;
      LinearLayout layoutRank1 = ViewBindings.findChildViewById(rootView, R.id.layoutRank1);
      if (layoutRank1 == null) {
        break missingId;
      }

      id = R.id.layoutRank2;
      LinearLayout layoutRank2 = ViewBindings.findChildViewById(rootView, R.id.layoutRank2);
      if (layoutRank2 == null) {
        break missingId;
      }

      id = R.id.layoutRank3;
      LinearLayout layoutRank3 = ViewBindings.findChildViewById(rootView, R.id.layoutRank3);
      if (layoutRank3 == null) {
        break missingId;
      }

      id = R.id.listHeader;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, R.id.listHeader);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.podiumLayout;
      ConstraintLayout podiumLayout = ViewBindings.findChildViewById(rootView, R.id.podiumLayout);
      if (podiumLayout == null) {
        break missingId;
      }

      id = R.id.tabname;
      TabLayout tabname = ViewBindings.findChildViewById(rootView, R.id.tabname);
      if (tabname == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so an ID shared with another layout resolves
      // only inside this tree.
      id = R.id.topPlayersListRecyclerView;
      RecyclerView topPlayersListRecyclerView = ViewBindings.findChildViewById(rootView, R.id.topPlayersListRecyclerView);
      if (topPlayersListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, R.id.tvName1);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, R.id.tvName2);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, R.id.tvName3);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvPrize1;
      TextView tvPrize1 = ViewBindings.findChildViewById(rootView, R.id.tvPrize1);
      if (tvPrize1 == null) {
        break missingId;
      }

      id = R.id.tvPrize2;
      TextView tvPrize2 = ViewBindings.findChildViewById(rootView, R.id.tvPrize2);
      if (tvPrize2 == null) {
        break missingId;
      }

      id = R.id.tvPrize3;
      TextView tvPrize3 = ViewBindings.findChildViewById(rootView, R.id.tvPrize3);
      if (tvPrize3 == null) {
        break missingId;
      }

      id = R.id.tvYourName;
      TextView tvYourName = ViewBindings.findChildViewById(rootView, R.id.tvYourName);
      if (tvYourName == null) {
        break missingId;
      }

      id = R.id.tvYourPrize;
      TextView tvYourPrize = ViewBindings.findChildViewById(rootView, R.id.tvYourPrize);
      if (tvYourPrize == null) {
        break missingId;
      }

      id = R.id.tvYourRank;
      TextView tvYourRank = ViewBindings.findChildViewById(rootView, R.id.tvYourRank);
      if (tvYourRank == null) {
        break missingId;
      }

      id = R.id.yourRankFooter;
      LinearLayout yourRankFooter = ViewBindings.findChildViewById(rootView, R.id.yourRankFooter);
      if (yourRankFooter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type raises
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityTopPlayersBinding((LinearLayout) rootView, backPress, layoutRank1,
          layoutRank2, layoutRank3, listHeader, podiumLayout, tabname, topPlayersListRecyclerView,
          tvName1, tvName2, tvName3, tvPrize1, tvPrize2, tvPrize3, tvYourName, tvYourPrize,
          tvYourRank, yourRankFooter);
    }
    // Resolves the failing int ID to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
