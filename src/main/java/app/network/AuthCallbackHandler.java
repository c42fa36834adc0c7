package app.network;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.hf_2;
import com.google.android.gms.internal.firebase_auth_api.md_2;
import com.google.android.gms.internal.firebase_auth_api.oe_2;
import com.google.android.gms.internal.firebase_auth_api.sd_2;
import com.google.android.gms.internal.firebase_auth_api.vb_2;
import com.google.android.gms.internal.firebase_auth_api.wg_2;
import com.google.android.gms.internal.firebase_auth_api.xd_2;
import com.google.android.gms.internal.firebase_auth_api.z9_2;
import com.google.android.gms.internal.firebase_auth_api.zb_2;
import com.google.android.gms.internal.firebase_auth_api.zd_2;
import com.google.android.gms.internal.firebase_auth_api.zzwf;
import com.google.firebase.auth.internal.zzai;

import com.veldanor.win27.activity.ActivityCallbacks;

import callbacks.Action;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field types depend on the constructor used. Each callback casts the fields, so calling a method
 * meant for the other constructor's instance throws ClassCastException.
 */
public final class AuthCallbackHandler implements ResultCallback, oe_2 {
    public final Object responder;
    public final Object owner;
    public final Object completion;

    public AuthCallbackHandler(zb_2 responder, String phone, md_2 completion) {
        this.responder = responder;
        this.owner = phone;
        this.completion = completion;
    }

    @Override
    public void x(xd_2 data) {

        zzwf response = (zzwf) data;

        // The request combines response.E with the phone string passed to the first constructor.
        vb_2 mReq = new vb_2(response.E,(String) owner);

        zd_2 mAuthClient = (zd_2) ((zb_2) responder).a;
        hf_2 callback = new hf_2(this);

        sd_2 authApi = mAuthClient.E;

        // Posts the request to the withdraw endpoint with a callback that wraps this handler.
        z9_2.c(authApi.a("/mfaEnrollment:withdraw", mAuthClient.I), mReq, callback, wg_2.class, authApi.b);

    }

    @Override
    public void zza(String status) {
        // Converts the status string into a Status and hands it to completion.
        Status statusCode = zzai.zza(status);
        ((md_2) completion).c(statusCode);
    }

    /**
     * completion runs before the responder receives the error object. onSuccess keeps the same
     * order.
     */
    @Override public void onError(Exception error) {
        try {
            events.EventTracker.track("sna_sdk_api_error");

            String description = error.getMessage();

            // A null exception message is replaced with a fixed text, so error_description is
            // always set.
            if (description == null){
                description = "Data connectivity error";
            }

            JSONObject errorResponse = new JSONObject();
            errorResponse.put("error", "sdk_api_error");
            errorResponse.put("error_description", description);

            ((Action) completion).invoke();
            ( (ActivityCallbacks)responder).sendCellularResult(errorResponse);
        } catch (JSONException jsonError) {
            // JSONException can only come from put. It is rethrown unchecked so onError declares
            // no checked exception.
            throw rethrow(jsonError);
        }
    }

    @Override public void onSuccess(Object data) {
        JSONObject response = (JSONObject) data;
        events.EventTracker.track("sna_sdk_api_success");
        ((Action) completion).invoke();
        ((ActivityCallbacks)responder).sendCellularResult(response);
    }

   /**
    * Network-result constructor. owner holds the CellularNetwork, completion is an Action and
    * responder receives the cellular result.
    */
   public AuthCallbackHandler(CellularNetwork network, Action onSuccess, ActivityCallbacks autoReadResponder) {
        this.owner =  network;
        this.completion = onSuccess;
        this.responder = autoReadResponder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
