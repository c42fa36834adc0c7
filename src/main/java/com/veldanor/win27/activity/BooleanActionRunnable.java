/*
 * When posted, runs one of two actions with a stored boolean. Kind 0 completes TicketsActivity's
 * Supabase auth step with the flag. Any other kind asks a FirebaseInstallations instance for a
 * token, passing the flag to getToken.
 */
package com.veldanor.win27.activity;

import com.google.firebase.installations.FirebaseInstallations;

public final class BooleanActionRunnable
    implements Runnable
{

    // selects which action is run
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final void run()
    {
        switch(kind)
        {
        default:
            ((FirebaseInstallations)target).getToken(flag);
            return;

        case 0: // '\0'
            TicketsActivity.completeSupabaseAuth((TicketsActivity)target, flag);
            break;
        }
    }

    public BooleanActionRunnable(Object target, boolean flag, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
