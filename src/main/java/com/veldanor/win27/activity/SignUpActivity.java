/*
 * Registers a new account through two paths that end in the same registration call. The typed form
 * path validates its fields and asks the server whether the username, e-mail and mobile are free.
 * It then either sends and checks a six-digit e-mail code or registers at once, depending on a
 * flag loaded at start-up. The Google path gets the account through the sign-in intent, derives
 * names and a username, and collects a mobile number, country code and optional referral code in a
 * bottom sheet before running the same availability check. The steps hand data to each other
 * through the activity's string fields, which submitData reads to build the request before it
 * stores the returned profile in the session and opens the main screen.
 */
package com.veldanor.win27.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.ExtraOperations;
import com.veldanor.win27.utils.GlowStatusBar;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.W27Snack;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the connection-failure callback so that enableAutoManage can report Play services
 * problems here. The static on...Click helpers take the activity explicitly and work on its
 * fields; none of them reads its view argument.
 */
public class SignUpActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "SignUpActivityLog";
    /**
     * Form inputs. et_phnone_botom and et_coupon_social belong to the bottom sheet and stay null
     * until showBottomSheetDialog inflates it.
     */
    private EditText et_fname, et_lname, et_uname, et_phn, et_email, et_pwd, et_coupon, et_phnone_botom, et_coupon_social;

    /**
     * img_remove_coupon and img_remove_coupon_social are TextViews. The social one is bound only
     * when the sheet is built, like the sheet's EditTexts.
     */
    private TextView txt_sign_in, txt_show, txt_tc, img_remove_coupon, img_remove_coupon_social,txt_privacy;
    private RelativeLayout lyt_signup;

    /**
     * Hand-off state between steps. verifyData, the sheet's submit click and handleResult write
     * these fields; submitData, startSignupOtpFlow and verifySignupOtp read them, so the path that
     * ran last decides what is registered. On the Google path, password holds the Google account
     * id.
     */
    private String strName,eMail,firstname, lastname, username, mobileNumber, countryCode, password,promocode, strDeviceID,profile_pic,google_username,google_id,strCodePhone;
    private ProgressBar progressBar;
    /**
     * Request code for the Google sign-in intent; onActivityResult handles only results that carry
     * this value.
     */
    private final static int REQ_CODE = 9001;
    private GoogleApiClient googleApiClient;
    private CountryCodePicker ccpSocial;
    private SessionManager session;
    private BottomSheetBehavior mBehavior;
    /**
     * Assigned by showBottomSheetDialog and reset to null by its dismiss listener, so it is
     * non-null only while a sheet exists; noticeAnchor and onDismissSheetClick depend on this.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private LinearLayout bottom_sheet_number;
    private ImageView img_check,img_check_social;
    private CoordinatorLayout parent_lyt;
    private TextView promo_applied_text, promo_applied_text_social, txt_apply_social;
    private ImageView img_close;
    private CardView card_submit_number, cv_apply_coupon, cv_google, cv_phone, cv_email, cv_pass, cv_promo, cv_apply_coupon_social,cv_fname,cv_lnamme,cv_uname;

    /**
     * Binds views, wires listeners, builds the Google client and starts the auth-config fetch. The
     * six OTP boxes must be found before wireSignupOtpAutoAdvance runs, because it attaches its
     * watchers to each box directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        GlowStatusBar.apply(this, findViewById(R.id.authContent), findViewById(R.id.parent_lyt));
        

        session = new SessionManager(getApplicationContext());
        // The ANDROID_ID value is read once and sent as device_id by every availability check and
        // by the registration request.
        strDeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        txt_sign_in = findViewById(R.id.txt_sign_in);
        cv_apply_coupon = findViewById(R.id.cv_apply_coupon);
        cv_fname=findViewById(R.id.cv_fname);
        cv_lnamme=findViewById(R.id.cv_lname);
        cv_uname= findViewById(R.id.cv_uname);
        promo_applied_text = findViewById(R.id.promo_applied_text);
        txt_show = findViewById(R.id.txt_show);
        et_fname = findViewById(R.id.et_fname);
        et_lname = findViewById(R.id.et_lname);
        et_uname = findViewById(R.id.et_uname);
        et_phn = findViewById(R.id.et_phn);


        img_check_social = findViewById(R.id.img_check_social);
        et_email = findViewById(R.id.et_email);
        et_pwd = findViewById(R.id.et_pwd);
        et_coupon = findViewById(R.id.et_coupon);
        parent_lyt = findViewById(R.id.parent_lyt);
        lyt_signup = findViewById(R.id.lyt_signup);
        
        img_remove_coupon = findViewById(R.id.img_remove_coupon);
        progressBar = findViewById(R.id.progressBar);
        cv_google = findViewById(R.id.cv_google);
        txt_tc = findViewById(R.id.txt_tc);
        txt_privacy = findViewById(R.id.txt_privacy);
        cv_phone = findViewById(R.id.cv_phone);
        cv_email = findViewById(R.id.cv_email);
        cv_pass = findViewById(R.id.cv_pass);
        cv_promo = findViewById(R.id.cv_promo);
        // The "Show"/"Hide" label toggles the password field between masked and plain text.
        txt_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick(SignUpActivity.this, v);
            }
        });
        txt_tc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignUpActivity.this,TermsConditionsActivity.class));
            }
        });
        txt_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignUpActivity.this,PrivacyPolicyActivity.class));
            }
        });
        // lyt_signup acts as the submit button of the typed form and starts the availability
        // check.
        lyt_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVerifyClick(SignUpActivity.this, v);
            }
        });

        // Goes back instead of starting a new activity, so the user returns to whatever screen
        // opened this one.
        txt_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Final because the click listener captures it so that it can hide the link it was started
        // from.
        final TextView txtHavePromo = findViewById(R.id.txt_have_promo);
        txtHavePromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowPromoFieldClick(SignUpActivity.this, txtHavePromo, v);
            }
        });

        // Hides the applied-code label whenever its text becomes empty. Every reset path sets it
        // to "", which also hides it, and the success path sets text, which shows it.
        promo_applied_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    promo_applied_text.setVisibility(View.GONE);
                } else {
                    promo_applied_text.setVisibility(View.VISIBLE);
                }
            }
        });

        // Checks the typed referral code against the server without submitting the form.
        cv_apply_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyPromoCode("regular");
            }
        });

        img_remove_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveRegularCouponClick(SignUpActivity.this, v);
            }
        });

        // Entry point of the Google path; the sign-in result comes back through onActivityResult.
        cv_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoogleSignUpClick(SignUpActivity.this, view);
            }
        });

        // Default sign-in options with the e-mail scope added
        GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();

        // enableAutoManage with client id 0 ties connecting and disconnecting to this activity's
        // lifecycle and sends failures to onConnectionFailed. addApi registers Google sign-in with
        // options that request the e-mail, which handleResult uses for the username and first
        // name.
        GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(getApplicationContext());
        apiClientBuilder.enableAutoManage(this, 0, this);
        apiClientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions2);
        googleApiClient = apiClientBuilder.build();

        signupFormStep = findViewById(R.id.signupFormStep);
        signupOtpStep  = findViewById(R.id.signupOtpStep);
        signup_masked_email = findViewById(R.id.signup_masked_email);
        btn_signup_resend    = findViewById(R.id.btn_signup_resend);
        btn_signup_change_email = findViewById(R.id.btn_signup_change_email);
        su_otp1 = findViewById(R.id.su_otp1);
        su_otp2 = findViewById(R.id.su_otp2);
        su_otp3 = findViewById(R.id.su_otp3);
        su_otp4 = findViewById(R.id.su_otp4);
        su_otp5 = findViewById(R.id.su_otp5);
        su_otp6 = findViewById(R.id.su_otp6);
        btn_signup_verify = findViewById(R.id.btn_signup_verify);

        // Attaches the focus-moving watchers and key listeners to the six code boxes bound just
        // above.
        wireSignupOtpAutoAdvance();
        // Resend reuses the eMail and firstname from the last availability check. Change-email
        // returns to the form and keeps the typed values, so only the e-mail needs editing.
        btn_signup_verify.setOnClickListener(v -> onSubmitOtpClick(this, v));
        btn_signup_resend.setOnClickListener(v -> startSignupOtpFlow());
        btn_signup_change_email.setOnClickListener(v -> showSignupForm());

        // The fetch is asynchronous. Until its reply sets signupOtpRequired, the default false
        // applies, so a form submitted before the reply registers without an e-mail code.
        fetchAuthConfig();   // whether signup needs an e-mail OTP
    }

    /**
     * Requires a network connection first. With a connected client it clears the remembered
     * default account so the account chooser asks again, then launches sign-in whether or not the
     * clear succeeded. Otherwise it launches sign-in directly. Any exception while starting is
     * logged and shown as a notice.
     */
    static void onGoogleSignUpClick(SignUpActivity activity, View view) {
        Log.d(TAG, "Google sign-up button clicked.");
        if (new ExtraOperations().haveNetworkConnection(activity.getApplicationContext())) {
            try {
                // clearDefaultAccountAndReconnect needs a connected client, so a null or
                // disconnected client goes straight to sign-in.
                if (activity.googleApiClient != null && activity.googleApiClient.isConnected()) {
                    Log.d(TAG, "Google API Client is connected, attempting to clear default account and reconnect.");
                    activity.googleApiClient.clearDefaultAccountAndReconnect().setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            if (status.isSuccess()) {
                                Log.d(TAG, "Default Google account cleared successfully. Disconnecting and signing in.");
                                activity.googleApiClient.disconnect(); // Disconnect before signing in
                                activity.signIn();
                            } else {
                                Log.w(TAG, "Failed to clear default Google account: " + status.getStatusMessage());
                                // Even if clearing the default account fails, still try signing in.
                                activity.signIn();
                            }
                        }
                    });
                } else {
                    Log.d(TAG, "Google API Client not connected or null, proceeding to sign in directly.");
                    activity.signIn();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error during Google sign-in process: " + e.getMessage(), e);
                W27Snack.error(activity.noticeAnchor(), "Error initiating Google sign-in.");
            }
        } else {
            W27Snack.error(activity.noticeAnchor(), "Please check your internet connection.");
        }
    }

    /**
     * Disables the submit layout before verifyData, so a second tap cannot start a parallel check.
     * The validation-failure, no-network, "0", "1", parse-error and network-error branches of
     * verifyData each re-enable it.
     */
    static void onVerifyClick(SignUpActivity activity, View view) {
        activity.lyt_signup.setEnabled(false);
        activity.verifyData();
    }

    /**
     * Reads the six boxes and sends the code only if exactly six characters come out. For example,
     * boxes "1","2","","4","5","6" join to "12456" (length 5), which shows an error instead of a
     * request.
     */
    static void onSubmitOtpClick(SignUpActivity activity, View view) {
        String code = activity.collectSignupOtp();
        if (code.length() != 6) {
            W27Snack.error(activity.noticeAnchor(), "Enter the 6-digit code.");
            return;
        }
        activity.verifySignupOtp(code);
    }

    /**
     * Undoes an applied sheet referral code: shows the apply card again, hides the remove control,
     * and clears the field, promocode and the applied label.
     */
    static void onSocialRemoveCouponClick(SignUpActivity activity, View view) {
        activity.cv_apply_coupon_social.setVisibility(View.VISIBLE);
        activity.img_remove_coupon_social.setVisibility(View.GONE);
        activity.et_coupon_social.setText("");
        activity.promocode = "";
        activity.promo_applied_text_social.setText("");
    }

    /**
     * Reads and trims every form field and runs the validators in order. Only if all pass and a
     * network exists does it post username, e-mail, mobile and device id to the availability
     * endpoint. A success of "1" continues to the e-mail code step or straight to submitData,
     * depending on signupOtpRequired; "0" shows the server's message.
     */
    private void verifyData() {
        // Hiding the keyboard is best-effort; an exception is logged and validation goes on.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error hiding keyboard (verifyData): " + e.getMessage());
        }

        firstname = et_fname.getText().toString().trim();
        lastname = et_lname.getText().toString().trim();
        username = et_uname.getText().toString().trim();
        eMail = et_email.getText().toString().trim();
        mobileNumber = et_phn.getText().toString().trim();
        // The typed form has no country picker, so countryCode is always the fixed "91".
        // strCodePhone joins code and number, e.g. "91" + "9876543210" gives "919876543210".
        countryCode = "91";
        password = et_pwd.getText().toString().trim();
        // promocode is read again from the field here, so registration sends the field's current
        // text whether or not the apply card was pressed.
        promocode = et_coupon.getText().toString().trim();
        strCodePhone = countryCode+mobileNumber;

        // The && chain stops at the first failure, so validators run left to right and only the
        // first failing one shows its message.
        if (validatefirstname() && validatelastname() && validateusername() && validateemail() && validatemobilenumber() && validatepassword()) {
            ExtraOperations extraOperations = new ExtraOperations();
            if (extraOperations.haveNetworkConnection(this)) {
                progressBar.setVisibility(View.VISIBLE);

                // All values travel in the URL query. The overridden getParams below returns an
                // empty map, so the POST body carries no form fields.
                Uri.Builder uriBuilder = Uri.parse(Constant.VERIFY_REGISTER_URL).buildUpon();
                // appendSessionParam adds a parameter named "access_key" to the builder; the same
                // call is used by every availability, OTP and registration request.
                UtilityDispatcher.appendSessionParam(uriBuilder, "access_key");
                uriBuilder.appendQueryParameter("username", username);
                uriBuilder.appendQueryParameter("email", eMail);
                uriBuilder.appendQueryParameter("mobile", mobileNumber);
                uriBuilder.appendQueryParameter("device_id", strDeviceID);

                StringRequest stringRequest = new StringRequest(
                        StringRequest.Method.POST,
                        uriBuilder.toString(),
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.i(TAG, "Verify Register Response: " + response);
                                try {
                                    // Expected reply shape: {"result":[{"success":"0" or
                                    // "1","msg":...}]}. A missing array, element or key throws
                                    // JSONException, which the catch below turns into a notice.
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                                    String success = jsonObject1.getString("success");
                                    String msg = jsonObject1.getString("msg");

                                    if (success.equals("0")) {
                                        lyt_signup.setEnabled(true);
                                        progressBar.setVisibility(View.GONE);
                                        W27Snack.error(noticeAnchor(), "" + msg);
                                    } else if (success.equals("1")) {
                                        lyt_signup.setEnabled(true);
                                        progressBar.setVisibility(View.GONE);
                                        // Both branches re-enable the button and hide the progress
                                        // bar first, because the next step shows its own progress.
                                        if (signupOtpRequired) {
                                            startSignupOtpFlow();
                                        } else {
                                            submitData();
                                        }
                                    }
                                } catch (JSONException e) {
                                    Log.e(TAG, "JSON parsing error (verify register): " + e.getMessage(), e);
                                    e.printStackTrace();
                                    lyt_signup.setEnabled(true);
                                    progressBar.setVisibility(View.GONE);
                                    W27Snack.error(noticeAnchor(), "Error parsing verification response.");
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Log.e(TAG, "Volley Error (verify register): " + error.getMessage(), error);
                                error.printStackTrace();
                                lyt_signup.setEnabled(true);
                                progressBar.setVisibility(View.GONE);
                                W27Snack.error(noticeAnchor(), "Network error during verification. Please try again.");
                            }
                        }
                ) {
                    @Override
                    public Map<String, String> getParams() throws AuthFailureError {
                        return new HashMap<>();
                    }
                };

                // 60-second initial timeout with one retry. Caching is off, so a repeated check
                // reaches the server and is not answered from Volley's response cache.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                stringRequest.setShouldCache(false);
                // Queued on the shared queue from MySingleton. Volley delivers both callbacks on
                // the main thread, which is why they can touch views directly.
                MySingleton.getInstance(getApplicationContext()).addToRequestque(stringRequest);
            } else {
                lyt_signup.setEnabled(true);
                W27Snack.error(noticeAnchor(), "No internet connection");
            }
        } else {
            lyt_signup.setEnabled(true);
        }
    }

    /**
     * type selects the field and views to use ("regular" or "social"); any other value only hides
     * the keyboard. A non-empty code is posted as refer to the referral endpoint when a network
     * exists. "1" locks the code in by hiding apply and showing the remove control and label. "0",
     * a parse error or a network error clear the field, promocode and label, so a rejected code is
     * not kept.
     */
    private void verifyPromoCode(String type) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error hiding keyboard (verifyPromoCode): " + e.getMessage());
        }

        if (type.equals("regular")) {
            // promocode is set before the check, so it holds the candidate code while the request
            // is in flight and keeps it if the server accepts.
            promocode = et_coupon.getText().toString().trim();
            if (!promocode.isEmpty()) {
                ExtraOperations extraOperations = new ExtraOperations();
                if (extraOperations.haveNetworkConnection(this)) {
                    progressBar.setVisibility(View.VISIBLE);

                    Uri.Builder uriBuilder = Uri.parse(Constant.VERIFY_REFER_URL).buildUpon();
                    UtilityDispatcher.appendSessionParam(uriBuilder, "access_key");
                    uriBuilder.appendQueryParameter("refer", promocode);

                    StringRequest stringRequest = new StringRequest(
                            StringRequest.Method.POST,
                            uriBuilder.toString(),
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    Log.i(TAG, "Regular Promo Code Response: " + response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                                        String success = jsonObject1.getString("success");
                                        String msg = jsonObject1.getString("msg");

                                        // On rejection the form goes back to its empty promo state
                                        // and the server's message explains why.
                                        if (success.equals("0")) {
                                            progressBar.setVisibility(View.GONE);
                                            cv_apply_coupon.setVisibility(View.VISIBLE);
                                            img_remove_coupon.setVisibility(View.GONE);
                                            et_coupon.setText("");
                                            promocode = "";
                                            promo_applied_text.setText("");
                                            W27Snack.error(noticeAnchor(), "" + msg);
                                        } else if (success.equals("1")) {
                                            progressBar.setVisibility(View.GONE);
                                            cv_apply_coupon.setVisibility(View.GONE);
                                            img_remove_coupon.setVisibility(View.VISIBLE);
                                            // The label shows the accepted code, e.g. "Promo Code
                                            // Applied: WELCOME10"; the text watcher from onCreate
                                            // then makes it visible.
                                            promo_applied_text.setText("Promo Code Applied: " + promocode);
                                            W27Snack.success(noticeAnchor(), "" + msg);
                                        }
                                    } catch (JSONException e) {
                                        Log.e(TAG, "JSON parsing error (regular promo): " + e.getMessage(), e);
                                        e.printStackTrace();
                                        cv_apply_coupon.setVisibility(View.VISIBLE);
                                        img_remove_coupon.setVisibility(View.GONE);
                                        et_coupon.setText("");
                                        promocode = "";
                                        promo_applied_text.setText("");
                                        progressBar.setVisibility(View.GONE);
                                        W27Snack.error(noticeAnchor(), "Error parsing promo code response.");
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Log.e(TAG, "Volley Error (regular promo): " + error.getMessage(), error);
                                    error.printStackTrace();
                                    cv_apply_coupon.setVisibility(View.VISIBLE);
                                    img_remove_coupon.setVisibility(View.GONE);
                                    et_coupon.setText("");
                                    promocode = "";
                                    promo_applied_text.setText("");
                                    progressBar.setVisibility(View.GONE);
                                    W27Snack.error(noticeAnchor(), "Network error verifying promo code.");
                                }
                            }
                    ) {
                        @Override
                        public Map<String, String> getParams() throws AuthFailureError {
                            return new HashMap<>();
                        }
                    };

                    // Same 60-second timeout, single retry and uncached delivery as the
                    // availability check.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    stringRequest.setShouldCache(false);
                    MySingleton.getInstance(getApplicationContext()).addToRequestque(stringRequest);
                } else {
                    W27Snack.error(noticeAnchor(), "No internet connection");
                }
            } else {
                W27Snack.error(noticeAnchor(), "Please enter a valid promo code.");
            }
        } else if (type.equals("social")) {
            // Mirrors the regular branch with the sheet's views. It needs the sheet to have been
            // built, since et_coupon_social is null before showBottomSheetDialog runs.
            promocode = et_coupon_social.getText().toString().trim();
            if (!promocode.isEmpty()) {
                ExtraOperations extraOperations = new ExtraOperations();
                if (extraOperations.haveNetworkConnection(this)) {
                    progressBar.setVisibility(View.VISIBLE);

                    Uri.Builder uriBuilder = Uri.parse(Constant.VERIFY_REFER_URL).buildUpon();
                    UtilityDispatcher.appendSessionParam(uriBuilder, "access_key");
                    uriBuilder.appendQueryParameter("refer", promocode);

                    StringRequest stringRequest = new StringRequest(
                            StringRequest.Method.POST,
                            uriBuilder.toString(),
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    Log.i(TAG, "Social Promo Code Response: " + response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                                        String success = jsonObject1.getString("success");
                                        String msg = jsonObject1.getString("msg");

                                        if (success.equals("0")) {
                                            progressBar.setVisibility(View.GONE);
                                            cv_apply_coupon_social.setVisibility(View.VISIBLE);
                                            img_remove_coupon_social.setVisibility(View.GONE);
                                            et_coupon_social.setText("");
                                            promocode = "";
                                            promo_applied_text_social.setText("");
                                            W27Snack.error(noticeAnchor(), "" + msg);
                                        } else if (success.equals("1")) {
                                            progressBar.setVisibility(View.GONE);
                                            cv_apply_coupon_social.setVisibility(View.GONE);
                                            img_remove_coupon_social.setVisibility(View.VISIBLE);
                                            promo_applied_text_social.setText("Promo Code Applied: " + promocode);
                                            W27Snack.success(noticeAnchor(), "" + msg);
                                        }
                                    } catch (JSONException e) {
                                        Log.e(TAG, "JSON parsing error (social promo): " + e.getMessage(), e);
                                        e.printStackTrace();
                                        cv_apply_coupon_social.setVisibility(View.VISIBLE);
                                        img_remove_coupon_social.setVisibility(View.GONE);
                                        et_coupon_social.setText("");
                                        promocode = "";
                                        promo_applied_text_social.setText("");
                                        progressBar.setVisibility(View.GONE);
                                        W27Snack.error(noticeAnchor(), "Error parsing social promo code response.");
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Log.e(TAG, "Volley Error (social promo): " + error.getMessage(), error);
                                    error.printStackTrace();
                                    cv_apply_coupon_social.setVisibility(View.VISIBLE);
                                    img_remove_coupon_social.setVisibility(View.GONE);
                                    et_coupon_social.setText("");
                                    promocode = "";
                                    promo_applied_text_social.setText("");
                                    progressBar.setVisibility(View.GONE);
                                    W27Snack.error(noticeAnchor(), "Network error verifying social promo code.");
                                }
                            }
                    ) {
                        @Override
                        public Map<String, String> getParams() throws AuthFailureError {
                            return new HashMap<>();
                        }
                    };

                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    stringRequest.setShouldCache(false);
                    MySingleton.getInstance(getApplicationContext()).addToRequestque(stringRequest);
                } else {
                    W27Snack.error(noticeAnchor(), "No internet connection");
                }
            } else {
                W27Snack.error(noticeAnchor(), "Please enter a valid promo code.");
            }
        }
    }

    /**
     * Builds a new sheet on each call for the Google path, binds its views into the activity's
     * fields and keeps its root for noticeAnchor. The arguments come from handleResult through
     * updateUI. They are copied into the shared fields only when the user submits, together with
     * the typed mobile number, the picked country code and the referral code. Submitting runs the
     * same availability check as verifyData and, on "1", calls submitData directly without the
     * e-mail code step.
     */
    private void showBottomSheetDialog(String fname, String lname, String uname, String email, String password) {
        View sheetDialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_phone_number, null);
        // Kept so noticeAnchor can place notices on the sheet while it is showing.
        phoneSheetView = sheetDialogView;

        et_phnone_botom = sheetDialogView.findViewById(R.id.et_phnone_botom);
        et_coupon_social = sheetDialogView.findViewById(R.id.et_coupon_social);
        cv_apply_coupon_social = sheetDialogView.findViewById(R.id.cv_apply_coupon_social);
        img_remove_coupon_social = sheetDialogView.findViewById(R.id.img_remove_coupon_social);
        promo_applied_text_social = sheetDialogView.findViewById(R.id.promo_applied_text_social);
        txt_apply_social = sheetDialogView.findViewById(R.id.txt_apply_social);
        card_submit_number = sheetDialogView.findViewById(R.id.card_submit_number);
        ccpSocial = sheetDialogView.findViewById(R.id.ccp);

        cv_apply_coupon_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyPromoCode("social");
            }
        });

        img_remove_coupon_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSocialRemoveCouponClick(SignUpActivity.this, v);
            }
        });

        txt_apply_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyPromoCode("social");
            }
        });

        // The close icon only dismisses the sheet; the dismiss listener then clears
        // mBottomSheetDialog.
        sheetDialogView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        // One helper instance is created per sheet and captured by the submit listener for its
        // network check.
        ExtraOperations extraOperations = new ExtraOperations();
        card_submit_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled to block repeated submits; each later branch re-enables it.
                card_submit_number.setEnabled(false);

                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null && getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error hiding keyboard (bottom sheet): " + e.getMessage());
                }

                // The captured Google values become the shared fields only now, at submit time.
                // The country code comes from the picker, e.g. code "44" with number "7123456789"
                // gives strCodePhone "447123456789".
                firstname = fname;lastname = lname;username = uname;eMail = email;mobileNumber = et_phnone_botom.getText().toString().trim();countryCode = ccpSocial.getSelectedCountryCode().toString().trim();
                SignUpActivity.this.password = password;promocode = et_coupon_social.getText().toString().trim();strCodePhone = countryCode+mobileNumber;

                // The country code is checked first. The mobile number must then be exactly ten
                // digits, whatever country was picked.
                if (validateSocialCountrycode() && validatemobilenumber()) {
                    if (extraOperations.haveNetworkConnection(SignUpActivity.this)) {
                        progressBar.setVisibility(View.VISIBLE);

                        // The sheet is dismissed before the request, so later notices fall back to
                        // parent_lyt. The catch covers a dialog that an earlier dismiss has
                        // already set to null.
                        try {
                            mBottomSheetDialog.dismiss();
                        } catch (NullPointerException e) {
                            Log.e(TAG, "Error dismissing dialog: " + e.getMessage());
                        }

                        // Same availability request as the typed form, but built from the values
                        // copied from the sheet.
                        android.net.Uri.Builder uriBuilder = android.net.Uri.parse(Constant.VERIFY_REGISTER_URL).buildUpon();
                        UtilityDispatcher.appendSessionParam(uriBuilder, "access_key");
                        uriBuilder.appendQueryParameter("username", username);
                        uriBuilder.appendQueryParameter("email", eMail);
                        uriBuilder.appendQueryParameter("mobile", mobileNumber);
                        uriBuilder.appendQueryParameter("device_id", strDeviceID);

                        StringRequest stringRequest = new StringRequest(
                                StringRequest.Method.POST,
                                uriBuilder.toString(),
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Log.i(TAG, "Verify Register Response (social): " + response);
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                                            String success = jsonObject1.getString("success");
                                            String msg = jsonObject1.getString("msg");

                                            if (success.equals("0")) {
                                                card_submit_number.setEnabled(true);
                                                progressBar.setVisibility(View.GONE);
                                                W27Snack.error(noticeAnchor(), "" + msg);
                                            } else if (success.equals("1")) {
                                                // On "1" the progress bar stays visible, because
                                                // submitData takes over and hides it when
                                                // registration ends.
                                                card_submit_number.setEnabled(true);
                                                submitData();
                                            }
                                        } catch (JSONException e) {
                                            Log.e(TAG, "JSON parsing error (social register): " + e.getMessage(), e);
                                            e.printStackTrace();
                                            card_submit_number.setEnabled(true);
                                            progressBar.setVisibility(View.GONE);
                                            W27Snack.error(noticeAnchor(), "Error parsing social registration response.");
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Log.e(TAG, "Volley Error (social register): " + error.getMessage(), error);
                                        error.printStackTrace();
                                        card_submit_number.setEnabled(true);
                                        progressBar.setVisibility(View.GONE);
                                        W27Snack.error(noticeAnchor(), "Network error during social registration. Please try again.");
                                    }
                                }
                        ) {
                            @Override
                            public Map<String, String> getParams() throws AuthFailureError {
                                return new HashMap<>();
                            }
                        };

                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        stringRequest.setShouldCache(false);
                        MySingleton.getInstance(getApplicationContext()).addToRequestque(stringRequest);
                    } else {
                        card_submit_number.setEnabled(true);
                        W27Snack.error(noticeAnchor(), "No internet connection");
                    }
                } else {
                    card_submit_number.setEnabled(true);
                    W27Snack.error(noticeAnchor(), "Mobile number must be exactly 10 digits.");
                }
            }
        });

        mBottomSheetDialog = new BottomSheetDialog(SignUpActivity.this);
        mBottomSheetDialog.setContentView(sheetDialogView);
        // Translucent status plus adjust-resize lets the keyboard shrink the sheet's window
        // instead of covering the number field.
        mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (mBottomSheetDialog.getWindow() != null) {
            mBottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // When shown, the sheet's container is made transparent and forced fully expanded.
        // setSkipCollapsed makes a downward drag hide it instead of stopping at the peek height.
        mBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
               final View bottomSheetView = mBottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheetView != null) {
                    bottomSheetView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    final BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
                    bottomSheetBehavior.setSkipCollapsed(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        // show can throw BadTokenException when the activity's window is no longer valid, e.g. if
        // the sign-in result arrives while the activity finishes. The exception is logged and no
        // sheet appears.
        try {
            mBottomSheetDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            Log.e(TAG, "BadTokenException showing dialog: " + e.getMessage());
        }

        // Setting the dialog to null on dismiss makes noticeAnchor fall back to parent_lyt, and
        // the next Google result builds a fresh sheet.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Reached through enableAutoManage when Play services cannot connect. It only logs and shows
     * the error message; there is no retry here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(TAG, "Google API Client Connection Failed: " + connectionResult.getErrorMessage());
        W27Snack.error(noticeAnchor(), "Google Play Services error: " + connectionResult.getErrorMessage());
    }

    /**
     * On success it takes the Google id, e-mail and display name, derives username, first and last
     * name, and passes them to updateUI, which opens the phone sheet with the Google id as the
     * password. On failure it shows the status message and hides progress. Any other exception,
     * such as a null account, is logged and reported as a notice.
     */
    public void handleResult(GoogleSignInResult requestResult) {
        Log.d(TAG, "Handling Google Sign-In Result.");
        try {
            Status status = requestResult.getStatus();
            if (status.isSuccess()) {
                GoogleSignInAccount account = requestResult.getSignInAccount();
                google_id = account.getId();
                google_username = account.getEmail();
                strName = account.getDisplayName();

                this.eMail = account.getEmail();

                try {
                    if (this.eMail != null && !this.eMail.isEmpty()) {
                        this.username = this.eMail.split("@")[0] + (new Random().nextInt(9990) + 10);
                    } else {
                        this.username = google_id;
                    }
                } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                    Log.e(TAG, "Error parsing Google email/username: " + e.getMessage(), e);
                    this.username = google_id;
                }

                try {
                    String derivedFname = null;
                    if (this.eMail != null && !this.eMail.isEmpty() && this.eMail.contains("@")) {
                        derivedFname = eMail.split("@")[0];
                    } else if (strName != null && !strName.isEmpty()) {
                        derivedFname = strName.split(" ")[0];
                    } else {
                        derivedFname = "Guest";
                    }
                    this.firstname = derivedFname;
                    if (this.firstname == null || this.firstname.trim().isEmpty()) {
                        this.firstname = "Guest";
                    }
                    this.lastname = "User";
                } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                    Log.e(TAG, "Error deriving Google firstname/lastname: " + e.getMessage(), e);
                    this.firstname = "Guest";
                    this.lastname = "User";
                }
                // The sixth argument, google_id, becomes the password field in updateUI.
                updateUI(true, firstname, lastname, username, this.eMail, google_id);
            } else {
                Log.w(TAG, "Google sign-in failed. Status: " + status.getStatusMessage());
                W27Snack.error(noticeAnchor(), "Google Sign-In failed: " + status.getStatusMessage());
                // The signed-out call only hides the progress bar.
                updateUI(false, null, null, null, null, null);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in handleResult: " + e.getMessage(), e);
            W27Snack.error(noticeAnchor(), "Error processing Google sign-in data.");
            e.printStackTrace();
        }
    }

    /**
     * Toggles visibility by comparing the input type with the visible-password variation. The
     * visible state sets that variation alone, without TYPE_CLASS_TEXT, which is exactly what the
     * equality test finds. The hidden state combines class and variation, so it never matches. The
     * typeface is restored because changing the input type can switch the field to a monospace
     * font. The cursor is moved back to the end because the change resets the selection.
     */
    static void onActionClick(SignUpActivity activity, View view) {
        Typeface typeface = activity.et_pwd.getTypeface();
        if (activity.et_pwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            activity.txt_show.setText("Show");
            activity.et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            activity.txt_show.setText("Hide");
            activity.et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }

        activity.et_pwd.setTypeface(typeface);
        activity.et_pwd.setSelection(activity.et_pwd.getText().length());
    }

    /**
     * Reveals the promo card behind the "have promo" link. The link is hidden so it cannot be
     * tapped again, and focus moves into the code field.
     */
    static void onShowPromoFieldClick(SignUpActivity activity, TextView txtHavePromo, View view) {
        txtHavePromo.setVisibility(View.GONE);
        activity.cv_promo.setVisibility(View.VISIBLE);
        activity.et_coupon.requestFocus();
    }

    /**
     * Undoes an applied form referral code the same way the social version does for the sheet.
     */
    static void onRemoveRegularCouponClick(SignUpActivity activity, View view) {
        activity.cv_apply_coupon.setVisibility(View.VISIBLE);
        activity.img_remove_coupon.setVisibility(View.GONE);
        activity.et_coupon.setText("");
        activity.promocode = "";
        activity.promo_applied_text.setText("");
    }

    static void onShowSignupFormClick(SignUpActivity activity, View view) {
        activity.showSignupForm();
    }

    static void onTermsClick(SignUpActivity activity, View view) {
        activity.startActivity(new Intent(activity, TermsConditionsActivity.class));
    }

    static void onStartOtpClick(SignUpActivity activity, View view) {
        activity.startSignupOtpFlow();
    }

    static void onSocialApplyCouponClick(SignUpActivity activity, View view) {
        activity.verifyPromoCode("social");
    }

    static void onRegularPromoClick(SignUpActivity activity, View view) {
        activity.verifyPromoCode("regular");
    }

    static void onSocialPromoClick(SignUpActivity activity, View view) {
        activity.verifyPromoCode("social");
    }

    static void onBackClick(SignUpActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Dismisses the current sheet; mBottomSheetDialog must be non-null, which holds only while a
     * sheet exists.
     */
    static void onDismissSheetClick(SignUpActivity activity, View view) {
        activity.mBottomSheetDialog.dismiss();
    }

    public boolean isvalideemail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Results with other request codes go to super only. The sign-in intent's data is decoded into
     * a GoogleSignInResult for handleResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE) {
            Log.d(TAG, "Received result for Google Sign-In intent.");
            handleResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
    }

    /**
     * Disconnects the client on every pause, including when the Google sign-in screen covers this
     * activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Builds the sign-in intent from the client configured in onCreate. The result returns through
     * onActivityResult with REQ_CODE.
     */
    public void signIn() {
        Log.d(TAG, "Initiating Google Sign-In intent.");
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(signInIntent, REQ_CODE);
    }

    /**
     * Final registration call for both paths. It first checks that mobile, country code, e-mail
     * and username are present, which stops a call made without an earlier successful check.
     * Unlike the checks, it sends all shared fields as a GET query and adds referer only for a
     * non-empty promocode. On "1" it saves the returned profile and token in the session and opens
     * the main screen; "0" or an error shows a notice.
     */
    public void submitData() {
        if (mobileNumber == null || mobileNumber.trim().isEmpty() ||
                countryCode == null || countryCode.trim().isEmpty() ||
                eMail == null || eMail.trim().isEmpty() ||
                username == null || username.trim().isEmpty()) {
            progressBar.setVisibility(View.GONE);
            W27Snack.error(noticeAnchor(), "Missing required signup details. Please try again.");
            return;
        }

        ExtraOperations extraOperations = new ExtraOperations();
        if (extraOperations.haveNetworkConnection(this)) {
            progressBar.setVisibility(View.VISIBLE);

            android.net.Uri.Builder uriBuilder = android.net.Uri.parse(Constant.USER_REGISTER_URL).buildUpon();
            UtilityDispatcher.appendSessionParam(uriBuilder, "access_key");
            uriBuilder.appendQueryParameter("fname", firstname);
            uriBuilder.appendQueryParameter("lname", lastname);
            uriBuilder.appendQueryParameter("username", username);
            uriBuilder.appendQueryParameter("password", password);
            uriBuilder.appendQueryParameter("email", eMail);
            uriBuilder.appendQueryParameter("country_code", countryCode);
            uriBuilder.appendQueryParameter("mobile", mobileNumber);
            uriBuilder.appendQueryParameter("device_id", strDeviceID);

            // promocode must be non-null here; both paths set it from a field first. An empty
            // field leaves referer out completely instead of sending an empty value.
            if (!promocode.isEmpty()) {
                uriBuilder.appendQueryParameter("referer", promocode);
            }

            StringRequest stringRequest = new StringRequest(
                    StringRequest.Method.GET,
                    uriBuilder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.i(TAG, "User Register Response received.");
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray jsonArray = jsonObject.getJSONArray("result");
                                JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                                String success = jsonObject1.getString("success");
                                String msg = jsonObject1.getString("msg");

                                if (success.equals("0")) {
                                    progressBar.setVisibility(View.GONE);
                                    W27Snack.error(noticeAnchor(), "" + msg);
                                } else if (success.equals("1")) {
                                    // A Toast instead of a notice: the activity finishes right
                                    // after, and a Toast stays on screen without this activity's
                                    // views.
                                    Toast.makeText(SignUpActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                    // Every listed key must be present in the reply. A missing one
                                    // throws before the session is written, so no partial login is
                                    // stored.
                                    String user_id = jsonObject1.getString("id");
                                    profile_pic = jsonObject1.getString("user_profile");
                                    firstname = jsonObject1.getString("fname");
                                    lastname = jsonObject1.getString("lname");
                                    username = jsonObject1.getString("username");
                                    String email = jsonObject1.getString("email");
                                    String token = jsonObject1.getString("token");
                                    countryCode = jsonObject1.getString("country_code");
                                    String mobile = jsonObject1.getString("mobile");

                                    // The session gets the server's values for profile fields but
                                    // the locally held password, which on the Google path is the
                                    // Google id.
                                    session.createLoginSession(user_id, profile_pic, firstname, lastname, username, password, email, countryCode, mobile, token);

                                    progressBar.setVisibility(View.GONE);

                                    navigateToMainActivity();
                                }
                            } catch (JSONException e) {
                                Log.e(TAG, "JSON parsing error (user register): " + e.getMessage(), e);
                                e.printStackTrace();
                                progressBar.setVisibility(View.GONE);
                                W27Snack.error(noticeAnchor(), "Error parsing registration response.");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e(TAG, "Volley Error (user register): " + error.getMessage(), error);
                            error.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                            W27Snack.error(noticeAnchor(), "Network error during registration. Please try again.");
                        }
                    }
            ) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    return new HashMap<>();
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            stringRequest.setShouldCache(false);
            MySingleton.getInstance(getApplicationContext()).addToRequestque(stringRequest);
        } else {
            progressBar.setVisibility(View.GONE);
            W27Snack.error(noticeAnchor(), "No internet connection");
        }
    }

    /**
     * Only the signed-in branch continues the Google path: password1 becomes the password field
     * before the sheet opens. The signed-out branch only hides the progress bar.
     */
    public void updateUI(boolean isSignedIn, String fname, String lname, String uname, String email, String password1) {
        if (isSignedIn) {
            this.password = password1;
            showBottomSheetDialog(fname, lname, uname, email, password1);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Fails when the sheet's picker was never bound or returns an empty code.
     */
    public boolean validateSocialCountrycode() {
        if (ccpSocial == null || ccpSocial.getSelectedCountryCode().length() < 1) {
            W27Snack.error(noticeAnchor(), "Please pick your country code.");
            return false;
        }
        return true;
    }

    /**
     * eMail must be non-null. Empty input and a pattern mismatch show the same message.
     */
    public boolean validateemail() {
        if (eMail.isEmpty() || !isvalideemail(eMail)) {
            W27Snack.error(noticeAnchor(), "Please enter valid email address.");
            return false;
        }
        return true;
    }

    /**
     * Only the letters A–Z and a–z, after trimming. "Anne" passes; "Anne-Marie", "José" and "Anne
     * Marie" fail with the special-character message. The empty check comes first because the *
     * pattern alone accepts "".
     */
    public boolean validatefirstname() {
        if (firstname.isEmpty()) {
            W27Snack.error(noticeAnchor(), "Please enter valid first name.");
            return false;
        }else if (!firstname.matches("[a-zA-Z]*")) {
            W27Snack.error(noticeAnchor(), "Special character are not allow in first name.");
            return false;
        }
        return true;
    }

    /**
     * Same rules as the first name: non-empty and ASCII letters only.
     */
    public boolean validatelastname() {
        if (lastname.isEmpty()) {
            W27Snack.error(noticeAnchor(), "Please enter valid last name.");
            return false;
        } else if (!lastname.matches("[a-zA-Z]*")) {
            W27Snack.error(noticeAnchor(), "Special character are not allow in last name.");
            return false;
        }
        return true;
    }

    /**
     * Exactly ten ASCII digits: "9876543210" passes, while "+919876543210" and "98765 43210" fail.
     * Both paths use this check, so the picked country code does not change the length rule.
     */
    public boolean validatemobilenumber() {
        if (mobileNumber.isEmpty()) {
            W27Snack.error(noticeAnchor(), "Please enter a valid mobile number.");
            return false;
        } else if (!mobileNumber.matches("^[0-9]{10}$")) { // Ensure mobile number is exactly 10 digits
            W27Snack.error(noticeAnchor(), "Mobile number must be exactly 10 digits.");
            return false;
        }
        return true;
    }

    /**
     * The trimmed password must be 8 to 20 characters inclusive: 7 characters fail and 20 pass.
     * Leading and trailing spaces were removed in verifyData and do not count.
     */
    public boolean validatepassword() {
        if (password.isEmpty()) {
            W27Snack.error(noticeAnchor(), "Please enter a valid password.");
            return false;
        }else if (password.length() < 8 || password.length() > 20) {
            W27Snack.error(noticeAnchor(), "Password length must be 8-20 characters.");
            return false;
        }
        return true;
    }

    /**
     * Only non-empty is required here; whether the name is free is left to the server check in
     * verifyData.
     */
    public boolean validateusername() {
        if (username.isEmpty()) {
            W27Snack.error(noticeAnchor(), "Please enter valid Username.");
            return false;
        }
        return true;
    }


    /**
     * The two steps of the typed path; showSignupForm and showSignupOtp keep exactly one of them
     * visible.
     */
    private LinearLayout signupFormStep, signupOtpStep;
    private EditText su_otp1, su_otp2, su_otp3, su_otp4, su_otp5, su_otp6;
    private RelativeLayout btn_signup_verify;
    private TextView signup_masked_email, btn_signup_resend, btn_signup_change_email;
    /**
     * Written only by onAuthConfigResponse and read in verifyData's success branch; the false
     * default means no code step.
     */
    private boolean signupOtpRequired = false;

    /**
     * Asks the server once per onCreate whether sign-up needs an e-mail code. Unlike the other
     * requests, access_key comes from MyApplication's testsignin() instead of appendSessionParam.
     * It uses a 20-second timeout with one retry; a failure is only logged and leaves the flag
     * false.
     */
    private void fetchAuthConfig() {
        android.net.Uri.Builder b = android.net.Uri.parse(Constant.AUTH_CONFIG_URL).buildUpon();
        b.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        StringRequest r = new StringRequest(StringRequest.Method.POST, b.toString(),
                res -> onAuthConfigResponse(this, res),
                err -> Log.w(TAG, "auth config fetch failed: " + err)) {
            @Override public java.util.Map<String, String> getParams() throws AuthFailureError {
                return new java.util.HashMap<>();
            }
        };
        r.setRetryPolicy(new DefaultRetryPolicy(20000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        r.setShouldCache(false);
        MySingleton.getInstance(getApplicationContext()).addToRequestque(r);
    }

    /**
     * Only the exact string "1" in signup_otp_required turns the step on. A missing field defaults
     * to "0", and a malformed reply is ignored, which leaves the flag as it was.
     */
    static void onAuthConfigResponse(SignUpActivity activity, String res) {
                    try {
                        org.json.JSONObject o = new org.json.JSONObject(res);
                        org.json.JSONArray results = o.getJSONArray("result");
                        activity.signupOtpRequired = "1".equals(results.getJSONObject(0).optString("signup_otp_required", "0"));
                    } catch (JSONException ignored) { }
    }

    /**
     * Returns to the form and clears the boxes, so a stale partial code is not sent after the
     * e-mail changes.
     */
    private void showSignupForm() {
        signupOtpStep.setVisibility(View.GONE);
        signupFormStep.setVisibility(View.VISIBLE);
        clearOtpBoxes();
    }

    /**
     * Shows the masked address, hides the form and empties the boxes. Focus goes to the first box
     * so auto-advance starts there.
     */
    private void showSignupOtp(String maskedEmail) {
        signup_masked_email.setText("We sent a 6-digit code to " + maskedEmail);
        signupFormStep.setVisibility(View.GONE);
        signupOtpStep.setVisibility(View.VISIBLE);
        clearOtpBoxes();
        su_otp1.requestFocus();
    }

    /**
     * Any box that is null is skipped.
     */
    private void clearOtpBoxes() {
        for (TextView t : new TextView[]{su_otp1, su_otp2, su_otp3, su_otp4, su_otp5, su_otp6}) {
            if (t != null) t.setText("");
        }
    }

    /**
     * Joins the trimmed box texts in order. Any empty box shortens the result, which the length
     * check in onSubmitOtpClick catches as long as each box holds at most one character.
     */
    private String collectSignupOtp() {
        return su_otp1.getText().toString().trim() + su_otp2.getText().toString().trim() +
                su_otp3.getText().toString().trim() + su_otp4.getText().toString().trim() +
                su_otp5.getText().toString().trim() + su_otp6.getText().toString().trim();
    }

    /**
     * Hides progress first, whatever the outcome. A missing success key counts as "0". On "1" it
     * switches to the code step and shows the server's masked_email, or the full eMail if that key
     * is absent.
     */
    static void onSendOtpResponse(SignUpActivity activity, String res) {
        activity.progressBar.setVisibility(View.GONE);
        try {
            org.json.JSONObject o = new org.json.JSONObject(res);
            org.json.JSONArray results = o.getJSONArray("result");
            org.json.JSONObject result = results.getJSONObject(0);
            String ok = result.optString("success", "0");
            String msg = result.optString("msg", "");
            if ("1".equals(ok)) {
                activity.showSignupOtp(result.optString("masked_email", activity.eMail));
                W27Snack.success(activity.noticeAnchor(), "OTP sent. Check your inbox.");
            } else {
                W27Snack.error(activity.noticeAnchor(), msg);
            }
        } catch (JSONException e) {
            W27Snack.error(activity.noticeAnchor(), "Server error sending OTP.");
        }
    }

    /**
     * On "1" it registers with the fields already held from verifyData. Other values show the
     * server's msg, or "Invalid OTP." without one, and leave the code step open for another try or
     * a resend.
     */
    static void onVerifyOtpResponse(SignUpActivity activity, String res) {
        activity.progressBar.setVisibility(View.GONE);
        try {
            org.json.JSONObject o = new org.json.JSONObject(res);
            org.json.JSONArray results = o.getJSONArray("result");
            org.json.JSONObject result = results.getJSONObject(0);
            if ("1".equals(result.optString("success", "0"))) {
                activity.submitData();
            } else {
                W27Snack.error(activity.noticeAnchor(), result.optString("msg", "Invalid OTP."));
            }
        } catch (JSONException e) {
            W27Snack.error(activity.noticeAnchor(), "Server error verifying OTP.");
        }
    }

    /**
     * Posts eMail and firstname to the send-code endpoint; onSendOtpResponse or onSendOtpError
     * handles the reply. It runs after a successful availability check and again on each resend
     * tap.
     */
    private void startSignupOtpFlow() {
        progressBar.setVisibility(View.VISIBLE);
        android.net.Uri.Builder b = android.net.Uri.parse(Constant.SEND_SIGNUP_OTP_URL).buildUpon();
        UtilityDispatcher.appendSessionParam(b, "access_key");
        b.appendQueryParameter("email", eMail);
        b.appendQueryParameter("name", firstname);
        StringRequest r = new StringRequest(StringRequest.Method.POST, b.toString(), res -> onSendOtpResponse(this, res), err -> onSendOtpError(this, err)) {
            @Override public java.util.Map<String, String> getParams() throws AuthFailureError {
                return new java.util.HashMap<>();
            }
        };
        r.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        r.setShouldCache(false);
        MySingleton.getInstance(getApplicationContext()).addToRequestque(r);
    }

    /**
     * Network failure while sending the code: hides progress; the form or code step stays as it
     * was.
     */
    static void onSendOtpError(SignUpActivity activity, VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        W27Snack.error(activity.noticeAnchor(), "Network error sending OTP.");
    }

    /**
     * Network failure while checking the code: hides progress and keeps the code step open, so the
     * same code can be sent again.
     */
    static void onVerifyOtpError(SignUpActivity activity, VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        W27Snack.error(activity.noticeAnchor(), "Network error verifying OTP.");
    }

    /**
     * Posts eMail together with the code. The e-mail matches the one the code was sent to because
     * changing it means going back to the form, where verifyData rewrites eMail before the next
     * send.
     */
    private void verifySignupOtp(String otp) {
        progressBar.setVisibility(View.VISIBLE);
        android.net.Uri.Builder b = android.net.Uri.parse(Constant.VERIFY_SIGNUP_OTP_URL).buildUpon();
        UtilityDispatcher.appendSessionParam(b, "access_key");
        b.appendQueryParameter("email", eMail);
        b.appendQueryParameter("otp", otp);
        StringRequest r = new StringRequest(StringRequest.Method.POST, b.toString(), res -> onVerifyOtpResponse(this, res), err -> onVerifyOtpError(this, err)) {
            @Override public java.util.Map<String, String> getParams() throws AuthFailureError {
                return new java.util.HashMap<>();
            }
        };
        r.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        r.setShouldCache(false);
        MySingleton.getInstance(getApplicationContext()).addToRequestque(r);
    }

    /**
     * Typing one character moves focus to the next box; the sixth box keeps focus. Emptying a box
     * through clearOtpBoxes gives length 0 and does not move focus. Pressing delete in an empty
     * box moves focus back, e.g. from empty box 4 to box 3. The check runs on ACTION_DOWN only, so
     * one press moves one box.
     */
    private void wireSignupOtpAutoAdvance() {
        final EditText[] boxes = {su_otp1, su_otp2, su_otp3, su_otp4, su_otp5, su_otp6};
        for (int i = 0; i < boxes.length; i++) {
            final int idx = i;
            boxes[i].addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(android.text.Editable s) {
                    if (s.length() == 1 && idx < boxes.length - 1) boxes[idx + 1].requestFocus();
                }
            });
            boxes[i].setOnKeyListener((v, keyCode, e) -> {
                if (keyCode == android.view.KeyEvent.KEYCODE_DEL
                        && e.getAction() == android.view.KeyEvent.ACTION_DOWN
                        && idx > 0 && ((EditText) v).getText().length() == 0) {
                    boxes[idx - 1].requestFocus();
                }
                // Returning false lets the delete key still reach the focused field.
                return false;
            });
        }
    }

    /** Anchor for non-blocking notices: the bottom-sheet root while it's showing (so the
     *  notice renders above it), otherwise the activity root. */
    private View phoneSheetView;

    /**
     * phoneSheetView stays set after dismissal, so it is the dialog's null and isShowing checks
     * that switch notices back to parent_lyt.
     */
    private View noticeAnchor() {
        return (phoneSheetView != null && mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
                ? phoneSheetView : parent_lyt;
    }

    /** Open the dashboard on a fresh task, clearing the sign-up screens. */
    private void navigateToMainActivity() {
        // NEW_TASK with CLEAR_TASK empties the task before MainActivity starts, so Back from the
        // main screen cannot return to sign-up; finish ends this activity in any case.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Open sign-in on a fresh task. */
    private void navigateToSignInActivity() {
        // Uses the same flag set as the main-screen navigation, so sign-in starts alone on a
        // cleared task.
        Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
