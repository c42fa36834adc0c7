/*
 * Checks password sign-in with the mobile number or the username, a refused wrong password, and
 * Google sign-in matched by e-mail. Each test registers a fresh account, builds the sign-in
 * activity and either types into its fields or feeds a Google result straight into handleResult.
 * Success is read from the activity finishing, the next started screen, the app-held token and the
 * stored session.
 */
package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.MainActivity;
import com.veldanor.win27.activity.SignInActivity;
import com.veldanor.win27.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3 and 4: a registered player signs in with password, or with the Google account of their e-mail. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest extends BackendScreens {

    private static SignInActivity open() {
        return Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    /**
     * Fills the identifier and password fields and taps sign in. et_email takes any identifier,
     * and the tests pass the mobile number and the username.
     */
    private static void type(SignInActivity a, String name, String password) {
        ((EditText) a.findViewById(R.id.et_email)).setText(name);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(password);
        a.findViewById(R.id.lyt_sign_in).performClick();
    }

    @Test
    public void signsInWithMobileAndPassword() throws Exception {
        User user = registered();
        SignInActivity screen = open();
        type(screen, user.mobile, user.password);
        // Finishing is the sign of success; nothing is asserted before it.
        waitUntil("the sign-in to finish", screen::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen());
        // The value MyApplication.testsignin() returns is expected to equal the token the backend
        // issued to this account.
        assertEquals(user.token, MyApplication.getInstance().testsignin());
        assertEquals(user.id, new SessionManager(screen).getUserDetails().get("id"));
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsStored() throws Exception {
        User user = registered();
        SignInActivity screen = open();
        // Prefixing "not-" guarantees a password that differs from the real one.
        type(screen, user.username, "not-" + user.password);
        waitUntil("the refusal", () -> screen(screen).contains("Invalid username or password"));
        assertFalse(screen.isFinishing());
        // nextScreen() is expected to be null here, meaning no screen was started after the
        // refusal.
        assertNull(nextScreen());
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void signsInWithGoogle() throws Exception {
        User user = registered();
        SignInActivity screen = open();
        // The Google flow's UI is bypassed: handleResult gets a successful result carrying only
        // the account's e-mail, so the account must be found by that e-mail.
        screen.handleResult(new GoogleSignInResult(
                GoogleSignInAccount.fromAccount(new Account(user.email, "com.google")), Status.RESULT_SUCCESS));
        waitUntil("the sign-in to finish", screen::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(user.token, MyApplication.getInstance().testsignin());
    }
}
