/*
 * Routes a click to ResultAdapter.onResultClick for kind 0. Any other kind goes to
 * HomePromoUi.onFreeMatchClick with a Context owner and a FreeMatch value. Arguments are held as
 * Object and cast only when the view is tapped, so mismatched pairs fail at that point.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.View;

import com.veldanor.win27.model.ResultPojo;
import com.veldanor.win27.offers.HomePromoUi;
import com.veldanor.win27.offers.OfferManager;

public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ResultClickListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;
        Object value = this.value;
        switch (kind) {
            case 0:
                ResultAdapter.onResultClick((ResultAdapter) owner, (ResultPojo) value, view);
                return;
            default:
                HomePromoUi.onFreeMatchClick((Context) owner, (OfferManager.FreeMatch) value, view);
                return;
        }
    }
}
