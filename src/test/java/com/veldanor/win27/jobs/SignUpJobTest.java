/*
 * Checks both sign-up paths against the stub backend. The form path turns on the e-mail code
 * setting, reads the terms, fills the form, types the code from the backend and then checks the
 * token and session. The Google path adds a phone number in a sheet, logs out and signs in with
 * the same Google result, expecting the same token. Each test switches the shared backend setting
 * inside try/finally, so later tests see it back at "0".
 */
package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.MainActivity;
import com.veldanor.win27.activity.SignInActivity;
import com.veldanor.win27.activity.SignUpActivity;
import com.veldanor.win27.activity.TermsConditionsActivity;
import com.veldanor.win27.session.SessionManager;

import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** Jobs 5 and 6: a new player signs up with the form and the mailed code, or with Google and a phone number. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest extends BackendScreens {

    /**
     * Builds the screen and then lets time pass, because no visible change marks the auth-config
     * answer.
     */
    private static SignUpActivity open() {
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        long asked = System.currentTimeMillis();   // get_auth_config answers while the user starts typing
        // The condition depends only on time: it holds once more than 1500 ms have passed since
        // the screen was built.
        waitUntil("the auth config", () -> System.currentTimeMillis() > asked + 1500);
        return screen;
    }

    /**
     * Works on any root, so the same helper serves the activity's decor view and a dialog's root.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void signsUpWithFormAndEmailCode() throws Exception {
        // The setting is changed before open(), so the config the screen fetches already includes
        // it.
        BackendServer.setSetting("signup_otp_required", "1");
        try {
            User u = newUser();
            SignUpActivity screen = open();
            View root = screen.getWindow().getDecorView();
            screen.findViewById(R.id.txt_tc).performClick();   // the terms, read signed out
            // Robolectric records started activities but does not launch them, so the terms screen
            // is built from the captured intent.
            Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            WebView page = Robolectric.buildActivity(TermsConditionsActivity.class, terms).setup().get().findViewById(R.id.webView);
            // The last loadDataWithBaseURL call stays null until the terms arrive, so it is
            // checked for null before its content is read.
            waitUntil("the terms", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                    && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("One account per player"));

            type(root, R.id.et_fname, "Asha");
            type(root, R.id.et_lname, "Rao");
            type(root, R.id.et_uname, u.username);
            type(root, R.id.et_email, u.email);
            type(root, R.id.et_phn, u.mobile);
            type(root, R.id.et_pwd, u.password);
            screen.findViewById(R.id.lyt_signup).performClick();
            // The code must exist on the backend and the form step must be hidden before the
            // digits are typed.
            waitUntil("the code step", () -> BackendServer.otpFor(u.email) != null
                    && screen.findViewById(R.id.signupFormStep).getVisibility() == View.GONE);

            String otp = BackendServer.otpFor(u.email);
            int[] boxes = {R.id.su_otp1, R.id.su_otp2, R.id.su_otp3, R.id.su_otp4, R.id.su_otp5, R.id.su_otp6};
            // One character per box, in order from su_otp1 to su_otp6.
            for (int i = 0; i < 6; i++) type(root, boxes[i], otp.substring(i, i + 1));
            screen.findViewById(R.id.btn_signup_verify).performClick();
            waitUntil("the sign-up to finish", screen::isFinishing);

            assertEquals(MainActivity.class.getName(), nextScreen());
            // Logging in on the backend with the e-mail as the username yields this account's
            // token for comparison with the app's.
            JSONObject login = r0(call("user_login", "access_key", "", "username", u.email, "password", u.password,
                    "device_id", "robolectric"));
            assertEquals(login.getString("token"), MyApplication.getInstance().testsignin());
            assertEquals(u.username, new SessionManager(screen).getUserDetails().get("username"));
        } finally {
            BackendServer.setSetting("signup_otp_required", "0");
        }
    }

    @Test
    public void signsUpWithGoogleAndPhoneThenSignsInWithGoogle() throws Exception {
        BackendServer.setSetting("signup_otp_required", "1");   // the Google path has no e-mail code step
        try {
            User u = newUser();
            SignUpActivity screen = open();
            // The same result object is reused for the later sign-in, so both calls present
            // identical Google data: id "g-" plus the username, the e-mail and the names.
            GoogleSignInResult google = new GoogleSignInResult(GoogleSignInAccount.zaa("g-" + u.username, null, u.email,
                    "Asha Rao", "Asha", "Rao", null, 0L, "g-" + u.username, new HashSet<>()), Status.RESULT_SUCCESS);
            screen.handleResult(google);
            // The phone sheet is a dialog; the wait holds once its number field exists.
            waitUntil("the phone sheet", () -> dialogRoot() != null && dialogRoot().findViewById(R.id.et_phnone_botom) != null);
            type(dialogRoot(), R.id.et_phnone_botom, u.mobile);
            dialogRoot().findViewById(R.id.card_submit_number).performClick();
            waitUntil("the sign-up to finish", screen::isFinishing);
            assertEquals(MainActivity.class.getName(), nextScreen());
            // The token is kept to prove that the later Google sign-in reaches this same account.
            String token = MyApplication.getInstance().testsignin();

            new SessionManager(screen).logoutUser();
            // Logging out is expected to start SignInActivity.
            assertEquals(SignInActivity.class.getName(), nextScreen());
            SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
            signIn.handleResult(google);   // sends the e-mail's part before "@"; the username has a number added
            waitUntil("the Google sign-in to finish", signIn::isFinishing);
            assertEquals(MainActivity.class.getName(), nextScreen());
            // An equal token means the sign-in found the account that sign-up created and did not
            // make a new one.
            assertEquals(token, MyApplication.getInstance().testsignin());
            assertEquals(u.email, new SessionManager(signIn).getUserDetails().get("email"));
        } finally {
            BackendServer.setSetting("signup_otp_required", "0");
        }
    }
}
