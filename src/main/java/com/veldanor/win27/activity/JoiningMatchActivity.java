/*
 * Lets the user join a match once their wallet covers the entry fee. onCreate reads the match
 * extras, shows the fee and wires the buttons. onResume calls loadBalance, which fills the four
 * wallet figures and sets balance, so coming back from the wallet refreshes them. The join handler
 * compares balance with entryFee; only when it is enough does it open a bottom sheet, whose input
 * onJoinClicked checks before join sends the request. A success code of "2" opens a dialog that
 * cannot be cancelled, and its button restarts the app at MainActivity.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityJoiningMatchBinding;
import com.veldanor.win27.databinding.DialogConfirmationBinding;
import com.veldanor.win27.databinding.DialogJoinpromptSoloBinding;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.MySingleton;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Joins a solo/standard match (join_match). Shows the wallet balances and the entry fee; Join asks
 * for the in-game name (and the access code of a private match) in a sheet. Extras come from
 * PlayDetailsActivity: matchID, matchName, matchType, entryFee, entryType, JoinStatus, isPrivate.
 */
public class JoiningMatchActivity extends AppCompatActivity {

    private ActivityJoiningMatchBinding binding;
    private SessionManager session;
    private String matchID, matchType, entryType, privateStatus;
    /**
     * balance starts at -1 so that, until loadBalance succeeds, balance < entryFee holds for any
     * fee of 0 or more; even a free match (fee 0) then shows the add-money row instead of the
     * sheet.
     */
    private int entryFee, balance = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJoiningMatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(this);
        Intent in = getIntent();
        matchID = in.getStringExtra("matchID");
        matchType = in.getStringExtra("matchType");
        entryType = in.getStringExtra("entryType");
        privateStatus = in.getStringExtra("isPrivate");
        // A missing fee extra counts as 0, which the next block shows as "Free" in green.
        entryFee = in.getIntExtra("entryFee", 0);
        binding.joiningtoolbar.setTitle(in.getStringExtra("matchName"));
        binding.joiningtoolbar.setNavigationOnClickListener(new ActivityNavClickListener(this, 1));
        if (entryFee == 0) {
            binding.entryFee.setText("Free");
            binding.entryFee.setTextColor(Color.parseColor("#34C38F"));
        } else {
            binding.entryFee.setText(String.valueOf(entryFee));
        }
        String joinStatus = in.getStringExtra("JoinStatus");
        // JoinStatus can arrive as the literal text "null"; both null and "null" mean no entry yet
        // and give "Join Now", and any other value means the user already has an entry, so the
        // label is "Add New Entry".
        binding.next.setText(joinStatus != null && !joinStatus.equals("null") ? "Add New Entry" : "Join Now");
        binding.next.setOnClickListener(new DispatchingClickListener(0, this));
        binding.addMoneyButton.setOnClickListener(new ViewClickDispatcher(2, this));
        binding.cancelButton.setOnClickListener(new ActivityClickListener(3, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the balance each time the user returns
        // from MyWalletActivity after adding coins.
        loadBalance();
    }

    public static void onNavClick(JoiningMatchActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onViewClick(JoiningMatchActivity activity, View view) {
        activity.finish();
    }

    /** Add money opens the wallet. */
    public static void onActionClick(JoiningMatchActivity activity, View view) {
        activity.startActivity(new Intent(activity, MyWalletActivity.class).putExtra("OPEN_FRAGMENT", "ADD_COINS"));
    }

    /** Join: a short balance shows the add-money row; otherwise the sheet asks for the game name. */
    public static void onButtonClick(JoiningMatchActivity activity, View view) {
        // Uses the last loaded balance: with balance 30 and fee 50 the row appears and nothing
        // else happens; with balance 50 and fee 50 the sheet opens.
        if (activity.balance < activity.entryFee) {
            activity.binding.addMoneyLL.setVisibility(View.VISIBLE);
            activity.binding.statusTextView.setText("Insufficient balance to join this match");
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        DialogJoinpromptSoloBinding prompt = DialogJoinpromptSoloBinding.inflate(activity.getLayoutInflater());
        sheet.setContentView(prompt.getRoot());
        // Only the exact value "yes" marks a private match, and only then are the access-code
        // field and its hint shown.
        boolean isPrivate = "yes".equals(activity.privateStatus);
        prompt.accessCodeView.setVisibility(isPrivate ? View.VISIBLE : View.GONE);
        prompt.accessCodeInfoText.setVisibility(isPrivate ? View.VISIBLE : View.GONE);
        prompt.uidView.setVisibility(View.GONE);
        // The game name is pre-filled from the session's "pubg_id" value and can be edited before
        // joining.
        prompt.gameID.setText(activity.session.getUserDetails().get("pubg_id"));
        prompt.next.setOnClickListener(new JoinMatchClickListener(activity, prompt.accessCode, prompt.gameID, prompt.textError, sheet, 0));
        prompt.cancel.setOnClickListener(new ActivityClickDispatcher(1, sheet));
        sheet.show();
    }

    public static void onSheetButtonClick(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }

    public static void onJoinClicked(JoiningMatchActivity activity, TextInputEditText accessCode, TextInputEditText gameId,
                                     TextView error, BottomSheetDialog sheet, View view) {
        // A null text counts as empty; both values are trimmed, so only inner spaces survive.
        String code = accessCode.getText() == null ? "" : accessCode.getText().toString().trim();
        String name = gameId.getText() == null ? "" : gameId.getText().toString().trim();
        // The access code is required on a private match and may never contain a space, even on a
        // public one; "ab cd" is rejected. The code is checked before the name, so at most one
        // error shows at a time.
        if (("yes".equals(activity.privateStatus) && code.isEmpty()) || code.contains(" ")) {
            error.setVisibility(View.VISIBLE);
            error.setText("Invalid Access Code. Retry.");
        } else if (name.isEmpty()) {
            error.setVisibility(View.VISIBLE);
            error.setText("Invalid Game Username. Retry.");
        } else {
            // Dismissing the sheet before sending means the same sheet cannot submit a second
            // join.
            sheet.dismiss();
            activity.join(code, name);
        }
    }

    /** The success dialog's button: back to the home screen as the only activity. */
    public static void onDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(dialog.getContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from MainActivity cannot return
        // to the join screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        dialog.getContext().startActivity(intent);
    }

    private void loadBalance() {
        Uri.Builder b = Uri.parse(Constant.GET_PROFILE_URL).buildUpon();
        b.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        b.appendQueryParameter("id", session.getUserDetails().get("id"));
        // A POST whose parameters travel only in the query string.
        StringRequest request = new StringRequest(Request.Method.POST, b.toString(), response -> {
            try {
                // Expects {"result":[{...}]}; a missing key or a parse failure is only logged, and
                // balance keeps its previous value, which is -1 on the first load.
                JSONObject p = new JSONObject(response).getJSONArray("result").getJSONObject(0);
                balance = p.getInt("cur_balance");
                int won = p.getInt("won_balance"), bonus = p.getInt("bonus_balance");
                binding.walletBalanceTv.setText(String.valueOf(balance));
                binding.winningTv.setText(String.valueOf(won));
                binding.bonusTv.setText(String.valueOf(bonus));
                // The deposited part is derived: cur_balance 100, won 30 and bonus 20 show 50
                // deposited.
                binding.depositedTv.setText(String.valueOf(balance - won - bonus));
                // Recomputed on every load, so the row hides again once enough money has been
                // added.
                binding.addMoneyLL.setVisibility(balance < entryFee ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, Throwable::printStackTrace);
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    private void join(String accessCode, String gameName) {
        HashMap<String, String> user = session.getUserDetails();
        // Both the success and the error listener hide the progress bar again.
        binding.progressBar.setVisibility(View.VISIBLE);
        Uri.Builder b = Uri.parse(Constant.JOIN_MATCH_URL_old).buildUpon();
        b.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        b.appendQueryParameter("match_id", matchID);
        b.appendQueryParameter("user_id", user.get("id"));
        b.appendQueryParameter("username", user.get("username"));
        b.appendQueryParameter("name", user.get("fname") + " " + user.get("lname"));
        b.appendQueryParameter("is_private", privateStatus);
        // The access code goes out as "accessKey", separate from the "access_key" query parameter;
        // it is empty on a public match.
        b.appendQueryParameter("accessKey", accessCode);
        b.appendQueryParameter("pubg_id", gameName);
        b.appendQueryParameter("entry_type", entryType);
        b.appendQueryParameter("match_type", matchType);
        b.appendQueryParameter("entry_fee", String.valueOf(entryFee));
        StringRequest request = new StringRequest(Request.Method.GET, b.toString(), response -> {
            binding.progressBar.setVisibility(View.GONE);
            try {
                JSONObject r = new JSONObject(response).getJSONArray("result").getJSONObject(0);
                // Only success "2" counts as joined; any other value shows the server's msg in a
                // toast, and a parse failure is only logged.
                if ("2".equals(r.getString("success"))) {
                    showJoined();
                } else {
                    Toast.makeText(this, r.optString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show();
        });
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    private void showJoined() {
        Dialog dialog = new Dialog(this);
        DialogConfirmationBinding done = DialogConfirmationBinding.inflate(getLayoutInflater());
        dialog.setContentView(done.getRoot());
        // Not cancellable, so the user must press one of the two buttons, which get the same
        // listener type and index.
        dialog.setCancelable(false);
        done.noteTv.setText("Congratulations!!! You have successfully joined this match. Entry fee has been deducted from your account if any.");
        done.okBt.setOnClickListener(new DialogClickListener4(dialog, 0));
        done.cancelBt.setOnClickListener(new DialogClickListener4(dialog, 0));
        dialog.show();
    }
}
