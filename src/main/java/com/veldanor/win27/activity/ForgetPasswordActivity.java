/*
 * Runs a password reset as two steps in one layout, an identifier step and a code step, swapped by
 * visibility. Send stores the trimmed identifier and POSTs it; a successful reply reveals six code
 * boxes that pass focus forward as each gets a character. Verify joins the boxes, checks the new
 * password and POSTs all three values, and success closes the screen. Both calls go through send,
 * which adds the access key and shows the progress bar that every handler hides again.
 */
package com.veldanor.win27.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityForgetPasswordBinding;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.W27Snack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Password reset in two steps: the account's e-mail or mobile gets a 6-digit code
 * (send_forgot_otp), then the code and the new password are sent to verify_forgot_otp.
 */
public class ForgetPasswordActivity extends AppCompatActivity {

    private ActivityForgetPasswordBinding binding;
    /**
     * The six code inputs in order; verifyOtp reads them left to right to form the code.
     */
    private EditText[] otpBoxes;
    /**
     * Set only by a Send tap; resend and verify reuse it, so editing the field afterwards changes
     * nothing until Send is tapped again.
     */
    private String identifier = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        otpBoxes = new EditText[]{binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4, binding.etOtp5, binding.etOtp6};
        // The last box gets no watcher, as it has no next box. Focus moves only when a box holds
        // exactly one character, and deleting never moves it back.
        for (int i = 0; i < otpBoxes.length - 1; i++) {
            final EditText next = otpBoxes[i + 1];
            otpBoxes[i].addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) {
                    if (s.length() == 1) next.requestFocus();
                }
            });
        }
        binding.imgBack.setOnClickListener(v -> onBackClicked(this, v));
        binding.lytSend.setOnClickListener(v -> onSendClicked(this, v));
        binding.txtResend.setOnClickListener(v -> onResendClicked(this, v));
        binding.lytVerify.setOnClickListener(v -> verifyOtp());
    }

    public static void onBackClicked(ForgetPasswordActivity activity, View view) {
        activity.finish();
    }

    public static void onSendClicked(ForgetPasswordActivity activity, View view) {
        // Stored before the empty check, so even a rejected tap replaces the identifier that
        // resend would use.
        activity.identifier = activity.binding.etIdentifier.getText().toString().trim();
        if (activity.identifier.isEmpty()) {
            W27Snack.error(activity.binding.parentLayout, "Please enter your email id or mobile number.");
            return;
        }
        activity.sendOtp();
    }

    public static void onResendClicked(ForgetPasswordActivity activity, View view) {
        activity.sendOtp();
    }

    public static void onSendResponse(ForgetPasswordActivity activity, String response) {
        activity.binding.progressBar.setVisibility(View.GONE);
        // null means the reply was not JSON or lacked a first result entry.
        JSONObject result = firstResult(response);
        if (result == null) {
            W27Snack.error(activity.binding.parentLayout, "Server error sending OTP.");
        } else if ("1".equals(result.optString("success"))) {
            // masked_email falls back to the identifier as typed when the server omits it.
            activity.binding.txtMaskedEmail.setText("We sent a 6-digit code to " + result.optString("masked_email", activity.identifier));
            activity.binding.identifierStep.setVisibility(View.GONE);
            activity.binding.otpStep.setVisibility(View.VISIBLE);
            // Boxes are cleared on every successful send, resend included, so an old half-typed
            // code never mixes with the new one.
            for (EditText box : activity.otpBoxes) box.setText("");
            activity.binding.etOtp1.requestFocus();
            W27Snack.success(activity.binding.parentLayout, "OTP sent. Check your inbox.");
        } else {
            W27Snack.error(activity.binding.parentLayout, result.optString("msg"));
        }
    }

    public static void onSendError(ForgetPasswordActivity activity, VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        W27Snack.error(activity.binding.parentLayout, "Network error sending OTP.");
    }

    public static void onVerifyResponse(ForgetPasswordActivity activity, String response) {
        activity.binding.progressBar.setVisibility(View.GONE);
        JSONObject result = firstResult(response);
        if (result == null) {
            W27Snack.error(activity.binding.parentLayout, "Server error verifying OTP.");
        } else if ("1".equals(result.optString("success"))) {
            // A Toast outlives the activity, which finishes right after, so the message stays
            // visible.
            Toast.makeText(activity, result.optString("msg", "Password changed."), Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            W27Snack.error(activity.binding.parentLayout, result.optString("msg", "Invalid OTP."));
        }
    }

    public static void onVerifyError(ForgetPasswordActivity activity, VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        W27Snack.error(activity.binding.parentLayout, "Network error verifying OTP.");
    }

    private static JSONObject firstResult(String response) {
        try {
            // Any JSONException, including index 0 of an empty result array, becomes null, so
            // callers show a single server error.
            return new JSONObject(response).getJSONArray("result").getJSONObject(0);
        } catch (JSONException e) {
            return null;
        }
    }

    private void sendOtp() {
        Uri.Builder builder = Uri.parse(Constant.SEND_FORGOT_OTP_URL).buildUpon();
        // username carries whichever identifier was entered, e-mail or mobile alike.
        builder.appendQueryParameter("username", identifier);
        send(builder, res -> onSendResponse(this, res), err -> onSendError(this, err));
    }

    private void verifyOtp() {
        StringBuilder otp = new StringBuilder();
        // Each box is trimmed and joined in order: boxes holding 1, 2, 3, 4, 5, 6 give "123456".
        for (EditText box : otpBoxes) otp.append(box.getText().toString().trim());
        String password = binding.etNewPassword.getText().toString().trim();
        // Only the joined length is checked, so six characters pass however they are spread over
        // the boxes.
        if (otp.length() != 6) {
            W27Snack.error(binding.parentLayout, "Please enter the 6-digit code.");
            return;
        }
        // The code is checked before the password, so an incomplete code is reported even when the
        // password is also empty.
        if (password.isEmpty()) {
            W27Snack.error(binding.parentLayout, "Please enter valid Password.");
            return;
        }
        Uri.Builder builder = Uri.parse(Constant.VERIFY_FORGOT_OTP_URL).buildUpon();
        builder.appendQueryParameter("username", identifier);
        builder.appendQueryParameter("otp", otp.toString());
        builder.appendQueryParameter("password", password);
        send(builder, res -> onVerifyResponse(this, res), err -> onVerifyError(this, err));
    }

    private void send(Uri.Builder builder, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Added here so both sendOtp and verifyOtp requests carry access_key.
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        // A POST whose getParams returns an empty map, so every value travels in the URL built
        // above.
        StringRequest request = new StringRequest(Request.Method.POST, builder.toString(), listener, errorListener) {
            @Override
            public Map<String, String> getParams() {
                return new HashMap<>();
            }
        };
        // Each attempt gets 60 seconds, with one retry at Volley's default backoff, before the
        // error handler runs.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        MySingleton.getInstance(getApplicationContext()).addToRequestque(request);
    }
}
