package com.veldanor.win27.activity;

/**
 * Kind 0 runs the PlayDetailsRefreshTask task. Any other kind requests the notification permission
 * from a MainActivity.
 */
public final class MainRunnable
    implements Runnable
{

    // selects which action is run
    public final int kind;
    public final Object target;

    @Override
    public final void run()
    {
        switch(kind)
        {
        default:
            MainActivity.requestNotificationPermission((MainActivity)target);
            return;

        case 0: // '\0'
            PlayDetailsRefreshTask.runTask((PlayDetailsRefreshTask)target);
            break;
        }
    }

    public MainRunnable(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
}
