/*
 * Forwards a string network response to MainActivity. Mode 0 stores it as UPI config, and any
 * other mode handles it as an update response.
 */
package com.veldanor.win27.activity;

public final class MainActivityResponseHandler implements com.android.volley.Response.Listener {
    public final int mode;
    public final MainActivity activity;

    /**
     * The activity comes first, then mode. The response must be a String or onResponse throws
     * ClassCastException.
     */
    public MainActivityResponseHandler(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        switch (this.mode) {
            case 0:
                MainActivity.storeUpiConfig(this.activity, (String) response);
                return;
            default:
                MainActivity.handleUpdateResponse(this.activity, (String) response);
                return;
        }
    }
}
