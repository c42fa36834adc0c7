package app.network;

import android.util.Log;

import java.util.TimerTask;

public final class CellularTimeoutTask extends TimerTask {
    public final CellularHelper cellularHelper;
    public final CellularNetwork owner;

    public CellularTimeoutTask(CellularHelper cellularHelper, CellularNetwork owner) {
        this.cellularHelper = cellularHelper;
        this.owner = owner;
    }

    /**
     * Runs on the Timer thread. The timeout work moves to a new thread so the timer returns at
     * once.
     */
    @Override public final void run() {
        CellularHelper helper = cellularHelper;
        CellularNetwork network = owner;
        Log.d("PriradorCellularNetwork", "Timeout...");
        Thread thread1 = new Thread(new CellularTimeoutRunnable(helper, network));
        thread1.start();
    }
}
