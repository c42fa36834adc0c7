/*
 * Connects TicketsActivity to two callbacks, each called with the stored activity. A failed Volley
 * request goes to onCategoriesFailed, and a category chosen through the support type adapter goes
 * to onCategoryPicked.
 */
package com.veldanor.win27.activity;

import com.veldanor.win27.adapter.SupportTypeAdapter;
import com.veldanor.win27.model.SupportCategory;

public final class TicketsSupportListener
    implements com.android.volley.Response.ErrorListener, SupportTypeAdapter.OnTypeSelected
{

    public final TicketsActivity activity;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error)
    {
        TicketsActivity.onCategoriesFailed(activity, error);
    }

    @Override
    public final void onSelect(SupportCategory supportcategory)
    {
        TicketsActivity.onCategoryPicked(activity, supportcategory);
    }

    public TicketsSupportListener(TicketsActivity ticketsactivity)
    {
        activity = ticketsactivity;
    }
}
