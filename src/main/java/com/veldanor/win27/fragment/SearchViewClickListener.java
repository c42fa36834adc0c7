/*
 * Routes a click by kind. Kind 0 opens a RedeemCoinsFragment's rewards screen, and any other kind
 * shows the SearchView held as target. The target is cast only inside the chosen branch.
 */
package com.veldanor.win27.fragment;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                RedeemCoinsFragment.onMyRewardsClick((RedeemCoinsFragment) obj, view);
                return;
            default:
                ((SearchView) obj).show();
                return;
        }
    }
}
