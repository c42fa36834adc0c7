/*
 * Holds typed references to the list_item_lottery_result layout: a LinearLayout root and seven
 * children (date, lotteryBanner, mainCard, prize, title, winner and winningNo). Both inflate
 * methods lead into bind, which resolves each child by id in declaration order. bind then builds
 * an unchangeable binding through the private constructor, or throws naming the first id it could
 * not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

public final class ListItemLotteryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView lotteryBanner;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView winner;

  @NonNull
  public final TextView winningNo;

  /**
   * Reached only from bind, after all seven lookups returned a view.
   */
  private ListItemLotteryResultBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView lotteryBanner, @NonNull CardView mainCard, @NonNull TextView prize,
      @NonNull TextView title, @NonNull TextView winner, @NonNull TextView winningNo) {
    this.rootView = rootView;
    this.date = date;
    this.lotteryBanner = lotteryBanner;
    this.mainCard = mainCard;
    this.prize = prize;
    this.title = title;
    this.winner = winner;
    this.winningNo = winningNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through addView below rather than through the inflater, which
    // always gets false. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLotteryResultBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still set.
    int id = R.id.date;
    // Each step sets id before searching, so a null result breaks out with id naming the absent
    // view. For example, a layout lacking winner leaves id at R.id.winner after date through title
    // were found.
    missingId: {
      // A view that has this id but is not a TextView throws ClassCastException at this assignment
      // instead of reaching the null check.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lotteryBanner;
      ImageView lotteryBanner = ViewBindings.findChildViewById(rootView, id);
      if (lotteryBanner == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.winner;
      TextView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      id = R.id.winningNo;
      TextView winningNo = ViewBindings.findChildViewById(rootView, id);
      if (winningNo == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ListItemLotteryResultBinding((LinearLayout) rootView, date, lotteryBanner, mainCard,
          prize, title, winner, winningNo);
    }
    // Runs only after a break, with id still holding the lookup that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
