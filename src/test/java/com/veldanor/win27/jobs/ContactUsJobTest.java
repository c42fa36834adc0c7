package com.veldanor.win27.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.ContactUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 28: a player picks a support type and writes to it on WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsJobTest extends BackendScreens {

    @Test
    public void picksSupportTypeAndOpensWhatsApp() throws Exception {
        User user = signedIn();
        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        waitUntil("the support types", () -> screen(screen).contains("Matches"));

        tap(screen.getWindow().getDecorView(), "Matches");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mainContentScrollView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.supportTypeSelectionLayout).getVisibility());
        assertEquals("Matches", ((TextView) screen.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("matches@win27.example", ((TextView) screen.findViewById(R.id.emailTv)).getText().toString());

        screen.findViewById(R.id.btnWhatsappCard).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        Uri uri = open.getData();
        assertEquals("api.whatsapp.com", uri.getHost());
        assertEquals("911234567891", uri.getQueryParameter("phone"));
        assertTrue(uri.getQueryParameter("text").contains(user.mobile));
        assertTrue(uri.getQueryParameter("text").contains(user.email));
    }
}
