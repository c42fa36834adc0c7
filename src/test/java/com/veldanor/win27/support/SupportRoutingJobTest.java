/*
 * Signs in, opens the wallet and taps its contact button; the app asks the server where support
 * lives, and with the seeded answer the next started activity must be the tickets screen.
 * peekNextStartedActivity lets the wait see the intent without taking it, so
 * getNextStartedActivity can still read it.
 */
package com.veldanor.win27.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.MyWalletActivity;
import com.veldanor.win27.activity.TicketsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 27: the support button asks the server (chat_support) where support lives; the seed says tickets. */
@RunWith(RobolectricTestRunner.class)
public class SupportRoutingJobTest extends BackendScreens {

    @Test
    public void supportButtonOpensTicketsAsTheServerSays() throws Exception {
        signedIn();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.contact_us).performClick();
        waitUntil("the support screen", () -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TicketsActivity.class.getName(), next.getComponent().getClassName());
    }
}
