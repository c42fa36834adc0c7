/*
 * Withdraws the network request first, then reports a timeout Exception through
 * CellularNetwork.fail; both steps run on whichever thread runs it.
 */
package app.network;

/**
 * Runs when the cellular network did not come up in time: withdraws the request and fails it.
 */
public final class CellularTimeoutRunnable implements Runnable {
    public final CellularHelper helper;
    public final CellularNetwork network;

    public CellularTimeoutRunnable(CellularHelper helper, CellularNetwork network) {
        this.helper = helper;
        this.network = network;
    }

    @Override public final void run() {
        helper.release();
        network.fail(new Exception("Cellular network timeout"));
    }
}
