package com.veldanor.win27.match;

import static com.veldanor.win27.BackendScreens.tap;
import static com.veldanor.win27.match.MatchHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.veldanor.win27.R;
import com.veldanor.win27.activity.JoiningMatchActivity;
import com.veldanor.win27.activity.MatchActivity;
import com.veldanor.win27.activity.PlayDetailsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** JOBS.md jobs 11 (browse a game's matches), 12 (match details, participants, room credentials), 13 (join a solo match). */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @Before
    public void picasso() { providers(); }

    @BeforeClass
    public static void backend() throws Exception { startBackend(); }

    @AfterClass
    public static void stopBackend() { BackendServer.stop(); }

    /** Taps a match of the Play tab and returns the intent of the details screen it opens. */
    private static Intent tapPlayRow(MatchActivity match, String title) {
        View root = page(match, 0);
        waitFor(title + " in the Play tab", () -> findText(root, title) != null);
        tapRow(root, title, R.id.mainCard);
        Intent open = next();
        assertEquals(PlayDetailsActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    @Test
    public void browseAGamesMatchesByTab() throws Exception {
        signedInUser();
        MatchActivity match = openBgmiSolo();
        View play = page(match, 0);
        waitFor("upcoming matches", () -> findText(play, "Solo Erangel #101") != null);
        assertNull(findText(play, "Solo Sanhok #103"));

        ViewPager2 pager = match.findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        waitFor("the live match", () -> findText(page(match, 1), "Solo Sanhok #103") != null);
        assertNull(findText(page(match, 1), "Solo Erangel #101"));
    }

    @Test
    public void joinASoloMatchPaysTheFeeAndTakesASeat() throws Exception {
        String[] user = signedInUser();
        assertEquals(10, balance(user));
        Activity details = Robolectric.buildActivity(PlayDetailsActivity.class, tapPlayRow(openBgmiSolo(), "Solo Erangel #101")).setup().get();
        TextView action = details.findViewById(R.id.joinActionText);
        assertEquals("JOIN NOW", action.getText().toString());
        tap(details.getWindow().getDecorView(), "Prize Pool");
        assertNotNull(findText(details.getWindow().getDecorView(), "1st: 120 coins, 2nd: 50, 3rd: 30"));
        details.findViewById(R.id.joinButtonLayout).performClick();
        Intent open = next();
        assertEquals(JoiningMatchActivity.class.getName(), open.getComponent().getClassName());

        JoiningMatchActivity joining = Robolectric.buildActivity(JoiningMatchActivity.class, open).setup().get();
        TextView wallet = joining.findViewById(R.id.walletBalanceTv);
        waitFor("the wallet balance", () -> "10".contentEquals(wallet.getText()));
        assertEquals("Join Now", ((TextView) joining.findViewById(R.id.next)).getText().toString());
        joining.findViewById(R.id.next).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.gameID)).setText("TeeThreePUBG");
        sheet.findViewById(R.id.next).performClick();

        waitFor("the joined confirmation", () -> ShadowDialog.getLatestDialog() != sheet
                && ShadowDialog.getLatestDialog().findViewById(R.id.noteTv) != null);
        assertEquals(0, balance(user));
        String seats = call("get_match_participants", user[1], "match_id=101");
        assertTrue(seats, seats.contains("TeeThreePUBG"));
    }

    @Test
    public void detailsListParticipantsAndShowTheRoomOnceStarted() throws Exception {
        String[] user = signedInUser();
        call("join_match", user[1], "match_id=102&user_id=" + user[0] + "&pubg_id=RoomSeeker");
        Intent open = tapPlayRow(openBgmiSolo(), "Free Solo Miramar #102");

        Activity details = Robolectric.buildActivity(PlayDetailsActivity.class, open).setup().get();
        assertEquals("JOINED", ((TextView) details.findViewById(R.id.joinActionText)).getText().toString());
        View root = details.getWindow().getDecorView();
        tap(root, "Players");
        waitFor("the participant", () -> findText(root, "RoomSeeker") != null);
        details.finish();

        // the admin starts the match: the joined user opening its details now gets the room id and password
        BackendServer.startMatch("102", "ROOM-7781", "pw55");
        Activity again = Robolectric.buildActivity(PlayDetailsActivity.class, open).setup().get();
        TextView roomId = again.findViewById(R.id.roomIDValue);
        waitFor("the room id", () -> "ROOM-7781".contentEquals(roomId.getText()));
        assertEquals("pw55", ((TextView) again.findViewById(R.id.roomPassValue)).getText().toString());
    }

    /** The joined user's entries sheet is back, listing the entry, when the details screen is recreated (the device turns). */
    @Test
    public void theEntriesSheetComesBackWhenTheScreenIsRecreated() throws Exception {
        String[] user = signedInUser();
        call("join_match", user[1], "match_id=101&user_id=" + user[0] + "&pubg_id=EntryKept");
        ActivityController<PlayDetailsActivity> details = Robolectric.buildActivity(PlayDetailsActivity.class,
                tapPlayRow(openBgmiSolo(), "Solo Erangel #101")).setup();
        details.get().findViewById(R.id.entryButton).performClick();
        Fragment sheet = sheetAfterRecreate(details, "myBidsBottomSheet");
        waitFor("the entry", () -> findText(sheet.requireView(), "1. EntryKept") != null);
        assertNotNull(findText(sheet.requireView(), "Match #101"));
    }

    @Test
    public void aShortBalanceOffersAddMoneyInsteadOfJoining() throws Exception {
        String[] user = signedInUser();
        call("join_match", user[1], "match_id=104&user_id=" + user[0] + "&pubg_id=Elsewhere");
        assertEquals(5, balance(user));
        JoiningMatchActivity joining = Robolectric.buildActivity(JoiningMatchActivity.class, new Intent()
                .putExtra("matchID", "101").putExtra("matchName", "Solo Erangel #101").putExtra("matchType", "Solo")
                .putExtra("entryFee", 10).putExtra("entryType", "Paid").putExtra("isPrivate", "no")).setup().get();
        TextView wallet = joining.findViewById(R.id.walletBalanceTv);
        waitFor("the wallet balance", () -> "5".contentEquals(wallet.getText()));
        Dialog before = ShadowDialog.getLatestDialog();
        joining.findViewById(R.id.next).performClick();

        assertEquals("Insufficient balance to join this match", ((TextView) joining.findViewById(R.id.statusTextView)).getText().toString());
        assertEquals(View.VISIBLE, joining.findViewById(R.id.addMoneyLL).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertEquals(5, balance(user));
    }

    /** A game's poster on its match screen, with the cut option off and no redirect link, can still be closed. */
    @Test
    public void aPosterWithoutARedirectCanBeClosed() throws Exception {
        signedInUser();
        Robolectric.buildActivity(MatchActivity.class, new Intent().putExtra("ID_KEY", "11").putExtra("TITLE_KEY", "BGMI Solo")
                .putExtra("SHOW_POSTER_KEY", 1).putExtra("POSTER_MESSAGE_KEY", "Finals at 9 pm")
                .putExtra("SHOW_CUT_OPTION_KEY", 0)).setup();
        Dialog[] poster = new Dialog[1];
        waitFor("the poster", () -> (poster[0] = ShadowDialog.getLatestDialog()) != null && poster[0].isShowing());
        View close = poster[0].findViewById(R.id.closeButton);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(poster[0].isShowing());
    }
}
