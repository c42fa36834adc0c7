/*
 * Runs the sign-in screen. It offers an email-or-mobile plus password form and a Google account
 * sign-in, and both end in a POST to the same login URL whose JSON reply fills the session. The
 * form button runs regulerLogin, which reads and checks the fields and sends the request. The
 * Google button runs googleSignInClicked, which launches the account picker through signIn; the
 * result then flows through onActivityResult, handleResult and updateUI into socialLogin. Both
 * paths share the profile fields, strDeviceID and the progress bar, and on success they store the
 * session and replace the task with MainActivity. onCreate must run first, because it binds the
 * views, reads the device ID and builds googleApiClient.
 */
package com.veldanor.win27.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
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
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnConnectionFailedListener so it can be handed to enableAutoManage in onCreate; any
 * Google Play services connection failure then arrives in onConnectionFailed and is shown as a
 * snackbar.
 */
public class SignInActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "SignInActivityLog";
    private EditText et_email;
    private EditText et_pwd;
    private TextView txt_signup;
    private TextView txt_fgt_pass;
    private TextView txt_show;
    private RelativeLayout lyt_sign_in;
    private CardView cv_google;
    private ScrollView parent_lyt;
    private ProgressBar progressBar;

    /**
     * Created once in onCreate; both login paths call createLoginSession on it only after every
     * field of a success reply has been read.
     */
    private SessionManager session;
    /**
     * Set to "+91" in onCreate and overwritten by the server's country_code on every successful
     * reply, so the session always gets the server value.
     */
    private String countryCode;
    /**
     * Shared by both login paths and their async callbacks; each successful reply overwrites them
     * before they are passed to the session, so they hold the most recent response only.
     */
    private String uname, id, firstname, lastname, username, password, email, mobilenumber, profile_pic, token;
    /**
     * Read once in onCreate from Settings.Secure.ANDROID_ID and appended as device_id to every
     * login request.
     */
    private String strDeviceID;
    /**
     * Set from the Google account in handleResult; it becomes the login name when no usable email
     * prefix exists and is passed to socialLogin as socialId.
     */
    private String google_id;
    private GoogleApiClient googleApiClient;
    /**
     * Links the Google sign-in intent to its result; onActivityResult ignores every other request
     * code.
     */
    private static final int REQ_CODE = 9001;


    /**
     * Reads nothing from the view; regulerLogin takes the field values at the moment of the click.
     */
    private void loginClicked(View v) {
        regulerLogin();
    }

    private void signUpClicked(View view) {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    private void forgetPasswordClicked(View view) {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * Uses an exact match on the visible-password type set in the else branch to detect the
     * visible state. Any other type, including the hidden CLASS_TEXT | VARIATION_PASSWORD
     * combination, falls to the else branch, so each click flips between the two.
     */
    private void togglePassword(View view) {
        // The typeface is saved before setInputType and restored afterwards, because switching an
        // EditText to a password type can replace its typeface.
        Typeface face = et_pwd.getTypeface();
        if (et_pwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            txt_show.setText("Show");
            et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            txt_show.setText("Hide");
            et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        et_pwd.setTypeface(face);
        // Puts the cursor back after the last character once the input type changes, so typing
        // continues at the end.
        et_pwd.setSelection(et_pwd.getText().length());
    }

    /**
     * Checks the network first and shows a snackbar without touching the client when offline.
     */
    private void googleSignInClicked(View view) {
        Log.d(TAG, "Google sign-in button clicked.");
        if (new ExtraOperations().haveNetworkConnection(getApplicationContext())) {
            try {
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    Log.d(TAG, "Google API Client is connected, attempting to clear default account and reconnect.");
                    // Clearing the default account makes the picker ask for an account again
                    // instead of reusing the previous one. The callback is asynchronous, and
                    // signIn runs on both the success and the failure branch, so a failed clear
                    // only adds a log line.
                    googleApiClient.clearDefaultAccountAndReconnect().setResultCallback(status -> {
                        if (status.isSuccess()) {
                            Log.d(TAG, "Default Google account cleared successfully. Disconnecting and signing in.");
                            googleApiClient.disconnect();
                            signIn();
                        } else {
                            Log.w(TAG, "Failed to clear default Google account: " + status.getStatusMessage());
                            // Even if clearing fails, attempt sign-in
                            signIn();
                        }
                    });
                } else {
                    Log.d(TAG, "Google API Client not connected or null, proceeding to sign in directly.");
                    signIn();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error during Google sign-in process: " + e.getMessage(), e);
                W27Snack.error(noticeAnchor(), "Error initiating Google sign-in.");
            }
        } else {
            W27Snack.error(noticeAnchor(), "Please check your internet connection.");
        }
    }

    /**
     * Every snackbar in this class anchors to the scroll view bound in onCreate, so messages need
     * onCreate to have run.
     */
    private View noticeAnchor() {
        return parent_lyt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        // Called after setContentView, because it receives views looked up by ID from the inflated
        // layout.
        GlowStatusBar.apply(this, findViewById(R.id.authContent), findViewById(R.id.parent_lyt));

        session = new SessionManager(getApplicationContext());

        countryCode = "+91";
        strDeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        txt_show = findViewById(R.id.txt_show);
        txt_fgt_pass = findViewById(R.id.txt_fgt_pass);
        cv_google = findViewById(R.id.cv_google);
        et_email = findViewById(R.id.et_email);
        lyt_sign_in = findViewById(R.id.lyt_sign_in);
        txt_signup = findViewById(R.id.txt_signup);
        parent_lyt = findViewById(R.id.parent_lyt);
        et_pwd = findViewById(R.id.et_pwd);
        progressBar = findViewById(R.id.progressBar);

        // Method references bind each view to a private handler; the static helpers at the end of
        // the class reach the same handlers.
        lyt_sign_in.setOnClickListener(this::loginClicked);
        txt_signup.setOnClickListener(this::signUpClicked);
        txt_fgt_pass.setOnClickListener(this::forgetPasswordClicked);
        txt_show.setOnClickListener(this::togglePassword);
        cv_google.setOnClickListener(this::googleSignInClicked);

        // Sign-in options copied from the default configuration, with one extra scope added
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // Auto-management ties connect and disconnect to the activity lifecycle, using client id 0
        // and this activity as the failure listener.
        builder.enableAutoManage(this, 0, this);
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions);
        this.googleApiClient = builder.build();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds the picker intent from googleApiClient; the account choice comes back through
     * onActivityResult under REQ_CODE.
     */
    public void signIn() {
        Log.d(TAG, "Initiating Google Sign-In intent.");
        GoogleApiClient apiClient = this.googleApiClient;
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
        startActivityForResult(signInIntent, REQ_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE) {
            Log.d(TAG, "Received result for Google Sign-In intent.");
            // Converts the returned intent into a GoogleSignInResult and hands it to handleResult,
            // which deals with both success and failure.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleResult(result);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(TAG, "Google API Client Connection Failed: " + connectionResult.getErrorMessage());
        W27Snack.error(noticeAnchor(), "Google Play Services error: " + connectionResult.getErrorMessage());
    }

    /**
     * On success it copies the account fields, stores an empty string when there is no photo URL,
     * and derives uname from the text before the first "@". For name@domain, split gives ["name",
     * "domain"] and uname becomes "name". For an email that starts with "@", uname is "" and
     * socialLogin later rejects it.
     */
    public void handleResult(GoogleSignInResult result) {
        Log.d(TAG, "Handling Google Sign-In Result.");
        try {
            Status status = result.getStatus();
            if (status.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                google_id = acct.getId();
                email = acct.getEmail();
                firstname = acct.getGivenName();
                lastname = acct.getFamilyName();
                Uri profile_Url = acct.getPhotoUrl();

                if (profile_Url != null)
                    profile_pic = profile_Url.toString();
                else
                    profile_pic = "";

                // An email of exactly "@" splits into an empty array, because Java drops trailing
                // empty strings. Index 0 then throws ArrayIndexOutOfBoundsException, and the catch
                // sets uname to google_id.
                try {
                    if (email != null && !email.isEmpty()) {
                        String[] emailSplit = email.split("@");
                        uname = emailSplit[0];
                    } else {
                        uname = google_id; // Fallback to google_id if email is not available
                    }
                } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                    Log.e(TAG, "Error processing Google email/ID: " + e.getMessage(), e);
                    uname = google_id; // Fallback
                }

                Log.d(TAG, "Google sign-in successful. Email: " + email + ", ID: " + google_id);
                // Only the success branch reaches socialLogin; the failure branch shows the status
                // message and just hides the progress bar.
                updateUI(true, uname, google_id);
            } else {
                Log.w(TAG, "Google sign-in failed. Status: " + status.getStatusMessage());
                W27Snack.error(noticeAnchor(), "Google Sign-In failed: " + status.getStatusMessage());
                updateUI(false, null, null);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in handleResult: " + e.getMessage(), e);
            W27Snack.error(noticeAnchor(), "Error processing Google sign-in data.");
            e.printStackTrace();
        }
    }

    /**
     * Also runs when the picker opened by signIn covers this activity, which is after the intent
     * has already been built from the client.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Routes a Google result: success starts the server login, and failure only hides the progress
     * bar.
     */
    public void updateUI(boolean isLogin, String uname, String id) {
        if (isLogin) {
            Log.d(TAG, "Updating UI for successful social login. Calling socialLogin().");
            socialLogin(uname, id);
        } else {
            Log.d(TAG, "Updating UI for failed social login.");
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Rejects only an empty value. regulerLogin trims before calling this, so "   " becomes "" and
     * fails; there is no format check.
     */
    public boolean validateusername() {
        if (uname.isEmpty()) {
            W27Snack.error(noticeAnchor(), "Please enter valid email id or mobile number.");
            return false;
        }
        return true;
    }

    /**
     * Same emptiness-only rule as validateusername, applied to the trimmed password.
     */
    public boolean validatepassword() {
        if (password.isEmpty()) {
            W27Snack.error(noticeAnchor(), "Please enter valid Password.");
            return false;
        }
        return true;
    }

    /**
     * Hides the keyboard, reads and trims both fields, validates them, and POSTs with every value
     * in the query string of the login URL. The reply is a JSON object whose "result" array holds
     * one object with a "success" flag.
     */
    public void regulerLogin() {
        try {
            // Keyboard hiding is best effort; an exception is only logged, so the login continues.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Log.e(TAG, "Error hiding keyboard: " + e.getMessage());
        }


        uname = et_email.getText().toString().trim();
        password = et_pwd.getText().toString().trim();

        // Short-circuit evaluation means the password is checked only after the username passes,
        // so at most one snackbar appears.
        if (!validateusername() || !validatepassword()) {
            return;
        }

        if (new ExtraOperations().haveNetworkConnection(SignInActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);

            Uri.Builder builder = Uri.parse(Constant.USER_LOGIN_URL).buildUpon();
            builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
            builder.appendQueryParameter("username", uname);
            builder.appendQueryParameter("password", password);
            builder.appendQueryParameter("device_id", strDeviceID);

            Request<String> mStringRequest = new StringRequest(Request.Method.POST, builder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d(TAG, "Regular Login Response: " + response);
                            try {
                                // A missing "result" array, an empty array or a missing "success"
                                // key throws JSONException, which is handled in the catch below.
                                JSONObject jobj = new JSONObject(response);
                                JSONArray jsonArray = jobj.getJSONArray("result");
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String strSuccess = jsonObject.getString("success");
                                if (strSuccess.equals("0")) {
                                    progressBar.setVisibility(View.GONE);
                                    String msg = jsonObject.getString("msg");
                                    W27Snack.error(noticeAnchor(), msg + "");

                                } else if (strSuccess.equals("1")) {
                                    // All fields are read before createLoginSession. A missing key
                                    // throws before the session is written, so no partial session
                                    // is stored.
                                    id = jsonObject.getString("id");
                                    profile_pic = jsonObject.getString("user_profile");
                                    firstname = jsonObject.getString("fname");
                                    lastname = jsonObject.getString("lname");
                                    username = jsonObject.getString("username");
                                    email = jsonObject.getString("email");
                                    token = jsonObject.getString("token");

                                    countryCode = jsonObject.getString("country_code");
                                    mobilenumber = jsonObject.getString("mobile");

                                    // The password stored here is the trimmed value typed into the
                                    // form, not anything returned by the server.
                                    session.createLoginSession(id, profile_pic, firstname, lastname, username,
                                            password, email, countryCode, mobilenumber, token);

                                    progressBar.setVisibility(View.GONE);
                                    Toast.makeText(SignInActivity.this, "Login Successfully.", Toast.LENGTH_SHORT).show();


                                    // Runs last, after the session is written and the progress bar
                                    // is hidden, because it finishes this activity.
                                    navigateToMainActivity();
                                }
                            } catch (JSONException e) {
                                Log.e(TAG, "JSON parsing error for regular login: " + e.getMessage(), e);
                                progressBar.setVisibility(View.GONE);
                                W27Snack.error(noticeAnchor(), "Login failed: Invalid response from server.");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            Log.e(TAG, "Volley Error for regular login: " + volleyError.getMessage(), volleyError);
                            progressBar.setVisibility(View.GONE);
                            W27Snack.error(noticeAnchor(), "Network error during login. Please try again.");
                        }

                    }) {
                // Returns an empty map, so the POST has no form body and the server sees only the
                // query parameters added to the URL.
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    return new HashMap<>();
                }
            };

            // Uses a 60000 ms timeout, one retry and the default backoff multiplier of 1. The
            // retry's timeout grows to 60000 + 60000 × 1 = 120000 ms, so the error listener can
            // fire up to about 180 s after the tap.
            mStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Caching is off, so every tap reaches the server instead of reusing an earlier reply.
            mStringRequest.setShouldCache(false);
            MySingleton.getInstance(getApplicationContext()).addToRequestque(mStringRequest);


        } else {
            W27Snack.error(noticeAnchor(), "No internet connection");
        }
    }

    /**
     * Uses the same endpoint as regulerLogin but sends the Google-derived name and the social
     * flag, and no password. Reply handling mirrors regulerLogin, except that the session password
     * slot gets socialId.
     */
    public void socialLogin(String loginName, String socialId) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Log.e(TAG, "Error hiding keyboard for social login: " + e.getMessage());
        }

        // Catches the empty name that handleResult produces when the email starts with "@", and
        // stops before any network call.
        if (loginName.isEmpty()) {
            W27Snack.error(noticeAnchor(), "Social login failed: User info not available.");
            return;
        }

        if (new ExtraOperations().haveNetworkConnection(SignInActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);

            Uri.Builder builder = Uri.parse(Constant.USER_LOGIN_URL).buildUpon();
            builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
            builder.appendQueryParameter("username", loginName);
            builder.appendQueryParameter("device_id", strDeviceID);
            builder.appendQueryParameter("social", "true"); // Indicate this is a social login

            Request<String> mStringRequest = new StringRequest(Request.Method.POST,
                    builder.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "Social Login Response: " + response);
                    try {
                        JSONObject jobj = new JSONObject(response);
                        // Same layout as the regular login reply; any missing key ends in the
                        // JSONException branch without creating a session.
                        JSONArray jsonArray = jobj.getJSONArray("result");
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        String strSuccess = jsonObject.getString("success");
                        if (strSuccess.equals("0")) {
                            progressBar.setVisibility(View.GONE);
                            String msg = jsonObject.getString("msg");
                            W27Snack.error(noticeAnchor(), msg + "");
                        } else if (strSuccess.equals("1")) {
                            id = jsonObject.getString("id");
                            profile_pic = jsonObject.getString("user_profile");
                            firstname = jsonObject.getString("fname");
                            lastname = jsonObject.getString("lname");
                            username = jsonObject.getString("username"); // username from server for session
                            email = jsonObject.getString("email");
                            token = jsonObject.getString("token");

                            countryCode = jsonObject.getString("country_code");
                            mobilenumber = jsonObject.getString("mobile");

                            session.createLoginSession(id, profile_pic, firstname, lastname, username,
                                    socialId /* use the social ID as session password/identifier */,
                                    email, countryCode, mobilenumber, token);

                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(SignInActivity.this, "Login Successfully.", Toast.LENGTH_SHORT).show();
                            navigateToMainActivity();
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error for social login: " + e.getMessage(), e);
                        progressBar.setVisibility(View.GONE);
                        W27Snack.error(noticeAnchor(), "Social login failed: Invalid response from server.");
                    }
                }
            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            Log.e(TAG, "Volley Error for social login: " + volleyError.getMessage(), volleyError);
                            progressBar.setVisibility(View.GONE);
                            W27Snack.error(noticeAnchor(), "Network error during social login. Please try again.");
                        }

                    }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    return new HashMap<>();
                }
            };

            // Same retry and cache settings as the regular login, so the worst-case wait is again
            // about 180 s.
            mStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            mStringRequest.setShouldCache(false);
            MySingleton.getInstance(getApplicationContext()).addToRequestque(mStringRequest);

        } else {
            W27Snack.error(noticeAnchor(), "No internet connection");
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. Together
     * they clear the existing task so Back cannot return to sign-in, and finish() also removes
     * this instance.
     */
    private void navigateToMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Package-level entry to the private click handler, so code holding a SignInActivity reference
     * can trigger a login with the current field values.
     */
    static void onLoginClick(SignInActivity activity, View v) {
        activity.loginClicked(v);
    }

    /**
     * Package-level entry that flips password visibility through the same private handler as the
     * Show/Hide text.
     */
    static void togglePasswordVisibility(SignInActivity activity, View view) {
        activity.togglePassword(view);
    }

    /**
     * Package-level entry that starts the Google flow, including its network check, through the
     * same private handler as the Google card.
     */
    static void onGoogleSignInClick(SignInActivity activity, View view) {
        activity.googleSignInClicked(view);
    }
}
