package com.veldanor.win27.activity;

import com.veldanor.win27.adapter.SupportTypeAdapter;
import com.veldanor.win27.model.SupportCategory;

/**
 * Sends both the load error and the category selection to the same TicketsActivity, so one
 * instance can serve both roles.
 */
public final class TicketsSupportListener
    implements l5.p_2.a_2, SupportTypeAdapter.OnTypeSelected
{

    public final TicketsActivity activity;

    @Override
    public final void onErrorResponse(l5.t_2 error)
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
