package com.veldanor.win27.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The access key every call sends: the session token when signed in, else the purchase code. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void accessKeyFollowsTheSession() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(app);
        assertFalse(session.isLoggedIn());
        assertEquals("", Config.PURCHASE_CODE);
        assertEquals(Config.PURCHASE_CODE, app.testsignin());

        session.createLoginSession("7", "p.png", "Asha", "Rao", "asha", "pw", "a@x.in", "+91", "9000000000", "tok-7");
        session.setstringdata("fav_game", "3");
        assertTrue(session.isLoggedIn());
        assertEquals("tok-7", app.testsignin());
        assertEquals("asha", new SessionManager(app).getUserDetails().get("username"));
        assertEquals("3", session.getUserDetails().get("fav_game"));

        session.logoutUser();
        assertFalse(session.isLoggedIn());
        assertNull(session.getUserDetails().get("ACCESS_TOKEN"));
        assertEquals(Config.PURCHASE_CODE, app.testsignin());
    }
}
