/*
 * Runs a stored int index against a target chosen by kind. Kind 0 passes it to
 * LiveChatActivity.highlightMessageAt, and kind 1 passes it to TeamListAdapter.removeItemAt. Any
 * other kind reports a failed font request, with the index as the reason code.
 */
package com.veldanor.win27.activity;

import com.veldanor.win27.adapter.TeamListAdapter;

public final class IndexedRunnable
    implements Runnable
{

    // selects which action is run
    public final int kind;
    public final Object target;
    public final int index;

    @Override
    public final void run()
    {
        switch(kind)
        {
        default:
            ((androidx.core.provider.FontsContractCompat.FontRequestCallback)target).onTypefaceRequestFailed(index);
            return;

        case 0: // '\0'
            LiveChatActivity.highlightMessageAt((LiveChatActivity)target, index);
            return;

        case 1: // '\001'
            TeamListAdapter.removeItemAt((TeamListAdapter)target, index);
            break;
        }
    }

    /**
     * Constructor order is index, then kind, then target.
     */
    public IndexedRunnable(int index, int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
}
