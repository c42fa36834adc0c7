/*
 * Checks the Earn screen's cards: the lottery card is hidden, Refer and earn shares a message
 * ending in the user's referral code, and Play and earn starts MainActivity. The code taken from
 * the shared text is then used against the backend directly. It is verified and given to a new
 * signup, and the owner's balance is read to confirm the reward.
 */
package com.veldanor.win27.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.veldanor.win27.BackendScreens;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.EarnActivity;
import com.veldanor.win27.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** JOBS.md job 33: the Earn screen; a shared referral code brings its owner the referral bonus. */
@RunWith(RobolectricTestRunner.class)
public class EarnJobTest extends BackendScreens {

    @Test
    public void referralInviteCarriesACodeTheServerRewards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User me = signedIn("earner");
        EarnActivity earn = Robolectric.buildActivity(EarnActivity.class).setup().get();
        assertEquals(View.GONE, earn.findViewById(R.id.lotterycard).getVisibility());

        earn.findViewById(R.id.referandearncard).performClick();
        // Robolectric captures the started chooser instead of showing it, and the shared message
        // sits in its inner intent under EXTRA_TEXT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The code is the text after the last space, so "... code earner" gives "earner". With no
        // space, lastIndexOf returns -1 and the whole text is taken.
        String code = text.substring(text.lastIndexOf(' ') + 1);
        // The code must equal the username the test signed in with.
        assertEquals("earner", code);

        // a friend signs up with the code: the server accepts it and credits the referral bonus (5)
        String ok = get("verify_refer/?access_key=&refer=" + code);
        assertTrue(ok, ok.contains("\"success\":\"1\""));
        String q = "user_register_new/?fname=F&lname=R&username=friend1&password=secret1&email=friend1%40mail.test"
                + "&country_code=%2B91&mobile=9000000011&device_id=d2&referer=" + code;
        assertTrue(get(q).contains("\"success\":\"1\""));
        JSONObject p = new JSONObject(get("get_user_profile/?access_key=" + me.token + "&id=" + me.id))
                .getJSONArray("result").getJSONObject(0);
        // 15 is the 10 signup bonus plus the 5 referral bonus.
        assertEquals(15, p.getInt("cur_balance"));

        // The next started intent after the chooser must be for MainActivity.
        earn.findViewById(R.id.playandearncard).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
