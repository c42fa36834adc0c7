/*
 * Checks the home screen's promo tiles once offers load, and that the bonus tile's button opens
 * the wallet on Add coins. The test registers a user with a complete profile, stores the session,
 * turns the network on and resets OfferManager. It then builds MainActivity and waits until both
 * the promo and the promo pair are visible before reading any text.
 */
package com.veldanor.win27.offers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.MainActivity;
import com.veldanor.win27.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** JOBS.md job 24: get_offers' home offer and featured free match on the home promo; the bonus CTA opens Add coins. */
@RunWith(RobolectricTestRunner.class)
public class OffersJobTest extends BackendScreens {

    @Test
    public void homePromoShowsTheOfferAndFreeMatchAndTheBonusOpensAddCoins() throws Exception {
        User user = registered();
        completeProfile(user.id);
        storeSession(user);
        networkOn();
        firebase();
        Application app = RuntimeEnvironment.getApplication();
        // OfferManager is a process-wide object that Robolectric keeps between tests; a device starts a fresh process
        OfferManager.INSTANCE.clear(app);
        // Reset together with the stored offers, so nothing left by an earlier test in this
        // process changes what this one sees.
        OfferManager.INSTANCE.setInFlight(false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView bonus = main.findViewById(R.id.tileBonusValue);
        waitUntil("home promo", () -> main.findViewById(R.id.homePromo).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.promoPair).getVisibility() == View.VISIBLE);
        // These texts are read only after both tiles are visible, so they reflect the loaded offer
        // and free match.
        assertEquals("10% EXTRA", bonus.getText().toString());
        assertEquals("Add coins", ((TextView) main.findViewById(R.id.tileBonusCta)).getText().toString());
        assertEquals("Join free", ((TextView) main.findViewById(R.id.tileMatchCta)).getText().toString());

        main.findViewById(R.id.tileBonusCta).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Skips any other started activities, such as ones started while MainActivity was set up,
        // until the MyWalletActivity intent turns up. An intent with no component counts as not
        // matching.
        while (next != null && !MyWalletActivity.class.getName().equals(next.getComponent() == null ? null
                : next.getComponent().getClassName())) next = shadowOf(app).getNextStartedActivity();
        // The wallet must be told to open its Add coins fragment, not merely be opened.
        assertEquals("ADD_COINS", next.getStringExtra("OPEN_FRAGMENT"));
    }
}
