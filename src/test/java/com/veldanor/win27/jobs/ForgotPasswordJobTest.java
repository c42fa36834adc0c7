/*
 * Walks a password reset from a signed-out state. The identifier step asks for a code, the test
 * reads that code straight from the stub backend and types it one digit per box along with a new
 * password, and then it proves the change by signing in through the backend's user_login call. The
 * account is created signed in and then logged out, so a known account exists with no session.
 */
package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.ForgetPasswordActivity;
import com.veldanor.win27.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** Job 7: a signed-out player resets the password with the mailed code, then signs in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest extends BackendScreens {

    @Test
    public void resetsPasswordWithMailedCode() throws Exception {
        User user = signedIn();
        new SessionManager(RuntimeEnvironment.getApplication()).logoutUser();
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.et_identifier)).setText(user.mobile);
        screen.findViewById(R.id.lyt_send).performClick();
        // The identifier step hides once the code request succeeds; only then is the code step's
        // visibility checked.
        waitUntil("the code step", () -> screen.findViewById(R.id.identifierStep).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.otpStep).getVisibility());
        assertTrue(screen(screen).contains("We sent a 6-digit code to p"));

        String otp = BackendServer.otpFor(user.email);
        int[] boxes = {R.id.et_otp1, R.id.et_otp2, R.id.et_otp3, R.id.et_otp4, R.id.et_otp5, R.id.et_otp6};
        // Each box takes one character. For a code "123456", i = 0 puts "1" into et_otp1 and i = 5
        // puts "6" into et_otp6.
        for (int i = 0; i < 6; i++) ((EditText) screen.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        ((EditText) screen.findViewById(R.id.et_new_password)).setText("new-secret");
        screen.findViewById(R.id.lyt_verify).performClick();
        waitUntil("the screen to close", screen::isFinishing);

        // A login with the username and the new password must report success "1". The access_key
        // is empty because no token exists before sign-in.
        assertEquals("1", r0(call("user_login", "access_key", "", "username", user.username, "password", "new-secret",
                "device_id", "robolectric")).getString("success"));
    }
}
