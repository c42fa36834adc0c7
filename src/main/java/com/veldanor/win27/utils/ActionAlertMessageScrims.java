/*
 * Shows a join prompt for a scrim match, checks the typed access code and game username, then
 * sends them with the match details as a GET request and reacts to the server's success code. The
 * Next click passes the instance to the static callJoinSoloMatch, which calls the private
 * joinSoloMatch. A success code of "2" opens successDialog, which sends the user back to
 * MainActivity. The static progressBar on ScrimJoiningMatchActivity is shared state: Next shows it
 * before the request, and each reply path that hides it does so again.
 */
package com.veldanor.win27.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.activity.MainActivity;
import com.veldanor.win27.activity.ScrimJoiningMatchActivity;
import com.veldanor.win27.common.Constant;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds the last access code and game username typed into its join dialog.
 */
public class ActionAlertMessageScrims {

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private Context context;

    /**
     * Only accessKey and gameUserId are written here, and both are overwritten on every
     * Next click, even when that click is rejected.
     */
    private String accessKey, gameUserId, encodeGameUserID2, encodeGameUserID3, encodeGameUserID4;


    /*********
     * JOIN DIALOG
     ****************/


    public void showJoinMatchAlert(final ScrimJoiningMatchActivity activity, final String in_user_type,
                                   final String in_username,
                                   final String in_name,
                                   final String id, final String entry_type,
                                   final String match_type, final String isPrivate, final int entry_fee) {
        // Builds a non-cancelable dialog with no title on a transparent background, so the back
        // key or an outside tap cannot close it; only Cancel or a valid Next does. isPrivate must
        // be non-null because equals is called on it, and only the exact value "yes" counts as
        // private.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_joinprompt_solo);
        if (dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        // Copies the window's current attributes and sets full width with height fitted to
        // content; these values are applied at the end, after show().
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        final TextInputLayout textInputLayoutAccessId;
        final TextInputEditText editTextGameID1, editTextAccessID;
        final TextView textView, tv_note;
        Button nextbutton, cancelbutton;

        textInputLayoutAccessId = dialog.findViewById(R.id.accessCodeView);

        editTextAccessID = dialog.findViewById(R.id.accessCode);
        editTextGameID1 = dialog.findViewById(R.id.gameID);

        nextbutton = dialog.findViewById(R.id.next);
        cancelbutton = dialog.findViewById(R.id.cancel);


        textView = dialog.findViewById(R.id.textError);

        tv_note = dialog.findViewById(R.id.accessCodeInfoText);

        // The access code field and its note are shown for a private match and hidden otherwise.
        if (isPrivate.equals("yes")) {
            textInputLayoutAccessId.setVisibility(View.VISIBLE);
            tv_note.setVisibility(View.VISIBLE);
        } else {
            editTextAccessID.setVisibility(View.GONE);
            tv_note.setVisibility(View.GONE);
        }

        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        nextbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so leading or trailing spaces never cause a rejection.
                accessKey = editTextAccessID.getText().toString().trim();
                gameUserId = editTextGameID1.getText().toString().trim();


                // An empty code is rejected only for a private match, but a code with an inner
                // space is rejected for any match. For example, "ab cd" fails even when isPrivate
                // is "no", while an empty code passes there. The dialog stays open so the user can
                // retry.
                if ((isPrivate.equals("yes") && accessKey.isEmpty()) || accessKey.contains(" ")) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("Invalid Access Code. Retry.");
                    ScrimJoiningMatchActivity.progressBar.setVisibility(View.GONE);
                    return;
                }
                // An empty game username is refused for every match type. Hiding the shared
                // progress bar keeps it off while the dialog waits for a new entry.
                if (gameUserId.isEmpty()) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("Invalid Game Username. Retry.");
                    ScrimJoiningMatchActivity.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    // The progress bar is shown before the request starts and is hidden later by
                    // the reply handlers in joinSoloMatch. The dialog is dismissed at once,
                    // without waiting for the server.
                    ScrimJoiningMatchActivity.progressBar.setVisibility(View.VISIBLE);
                    callJoinSoloMatch(ActionAlertMessageScrims.this, activity, in_user_type, in_username,
                            accessKey, gameUserId, in_name, id, entry_type,
                            match_type, isPrivate, entry_fee);
                    dialog.dismiss();
                }
            }
        });

        // show it
        dialog.show();
        // The width and height prepared above are set on the window only after show().
        dialog.getWindow().setAttributes(lWindowParams);
    }


    /**
     * Sends one join request when a network connection is present; otherwise it shows a short
     * toast and hides the progress bar. Every value goes in the URL query of a GET request built
     * on JOIN_MATCH_URL_old, and entry_fee is sent as decimal text, so 50 becomes "50".
     */
    private void joinSoloMatch(final ScrimJoiningMatchActivity activity, final String in_user_type,
                               final String in_username,
                               final String access_code, final String gameId,
                               final String in_name, final String in_matchId,
                               final String entry_type, final String in_match_type,
                               final String isPrivate, final int entry_fee) {
        ExtraOperations extraOperations = new ExtraOperations();
        boolean isInternet = extraOperations.haveNetworkConnection(activity);

        if (isInternet) {

            // Build the request URL with its query parameters
            Uri.Builder builder = Uri.parse(Constant.JOIN_MATCH_URL_old).buildUpon();

            // access_key carries the value returned by MyApplication's testsignin(). The code the
            // user typed goes in the separate accessKey parameter, and the game username is sent
            // as pubg_id.
            builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
            builder.appendQueryParameter("match_id", in_matchId);
            builder.appendQueryParameter("user_id", in_user_type);
            builder.appendQueryParameter("username", in_username);
            builder.appendQueryParameter("name", in_name);
            builder.appendQueryParameter("is_private", isPrivate);
            builder.appendQueryParameter("accessKey", access_code);
            builder.appendQueryParameter("pubg_id", gameId);
            builder.appendQueryParameter("entry_type", entry_type);
            builder.appendQueryParameter("match_type", in_match_type);
            builder.appendQueryParameter("entry_fee", String.valueOf(entry_fee));

            // calling make new StringRequest to get response from the server
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    builder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            // reading each content of json response to call one by one
                            try {
                                // Expects a JSON object whose "result" array holds at least one
                                // object with string fields success and msg; only the first
                                // element is read. A missing key or malformed body throws
                                // JSONException, which is printed and then hides the progress bar.
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray jsonArray = jsonObject.getJSONArray("result");
                                JSONObject c = jsonArray.getJSONObject(0);


                                String success = c.getString("success");
                                String msg = c.getString("msg");

                                // Codes "0", "1" and "3" each hide the progress bar and show the
                                // server's msg as a long toast. Only "2" counts as a completed
                                // join and opens successDialog.
                                if (success.equals("0")) {
                                    ScrimJoiningMatchActivity.progressBar.setVisibility(View.GONE);
                                    Toast.makeText(activity, "" + msg,
                                            Toast.LENGTH_LONG).show();
                                } else if (success.equals("1")) {
                                    ScrimJoiningMatchActivity.progressBar.setVisibility(View.GONE);
                                    Toast.makeText(activity, "" + msg,
                                            Toast.LENGTH_LONG).show();
                                }

                                // checking if user is successfuly joined
                                else if (success.equals("2")) {
                                    ScrimJoiningMatchActivity.progressBar.setVisibility(View.GONE);
                                    successDialog(activity);
                                }

                                else if (success.equals("3")) {
                                    ScrimJoiningMatchActivity.progressBar.setVisibility(View.GONE);
                                    Toast.makeText(activity, "" + msg,
                                            Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ScrimJoiningMatchActivity.progressBar.setVisibility(View.GONE);
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // printing the error in log cat

                            error.printStackTrace();
                            // Network failures and error status codes end here: the stack trace is
                            // printed and the progress bar is hidden, with no message shown to the
                            // user.
                            ScrimJoiningMatchActivity.progressBar.setVisibility(View.GONE);
                        }
                    }) {
                // All values are already in the GET URL, so no body parameters are supplied.
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    return new HashMap<>();
                }
            };

            // Waits up to 60000 ms (60 seconds) with zero retries, so Volley sends the join only
            // once. The backoff multiplier has no effect when there are no retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            // cahching is setting to false .so that new data is called every time
            stringRequest.setShouldCache(false);

            // Adding request to request queue

            MySingleton.getInstance(activity).addToRequestque(stringRequest);

        } else {
            // if no network connection then it will show toast as No internet
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            ScrimJoiningMatchActivity.progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Static entry point used by the Next click; it forwards every argument unchanged to the given
     * instance's private joinSoloMatch.
     */
    public static void callJoinSoloMatch(ActionAlertMessageScrims actionAlertMessageScrims,
                                         ScrimJoiningMatchActivity activity,
                                         String in_user_type, String in_username,
                                         String access_code, String gameId,
                                         String in_name, String in_matchId,
                                         String entry_type, String in_match_type,
                                         String isPrivate, int entry_fee) {
        actionAlertMessageScrims.joinSoloMatch(activity, in_user_type, in_username, access_code,
                gameId,
                in_name, in_matchId, entry_type, in_match_type, isPrivate, entry_fee);
    }

    /**
     * The four static accessors read or write accessKey and gameUserId on the instance passed in,
     * and a null instance throws NullPointerException.
     */
    public static String getAccessKey(ActionAlertMessageScrims actionAlertMessageScrims) {
        return actionAlertMessageScrims.accessKey;
    }

    public static String getGameUserId(ActionAlertMessageScrims actionAlertMessageScrims) {
        return actionAlertMessageScrims.gameUserId;
    }

    public static void setAccessKey(ActionAlertMessageScrims actionAlertMessageScrims, String access_code) {
        actionAlertMessageScrims.accessKey = access_code;
    }
    public static void setGameUserId(ActionAlertMessageScrims actionAlertMessageScrims, String gameId) {
        actionAlertMessageScrims.gameUserId = gameId;
    }


    /*********
     * SUCCESS DIALOG
     ****************/


    public static void successDialog(final ScrimJoiningMatchActivity activity) {

        // Shows a non-cancelable confirmation dialog with a fixed congratulation note. Either
        // button closes it and restarts navigation at MainActivity.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_confirmation);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        final TextView title, tv_message1, textView_note;
        Button cancelButton, okButton;
        title = dialog.findViewById(R.id.titleTv);
        tv_message1 = dialog.findViewById(R.id.subTitleTv);
        textView_note = dialog.findViewById(R.id.noteTv);
        cancelButton = dialog.findViewById(R.id.cancelBt);
        okButton = dialog.findViewById(R.id.okBt);

        textView_note.setText("Congratulations!!! You have successfully joined this match. Entry fee has been deducted from your account if any. Room Id and Password are visible in match description before 15 minutes.");

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // NEW_TASK combined with CLEAR_TASK clears the existing task, so MainActivity
                    // starts as its only activity and the back key cannot return to the join
                    // screen.
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }

            }
        });


        // OK performs the same dismissal and navigation as Cancel, so both choices end on
        // MainActivity.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        });

        dialog.show();
        // As in the join dialog, the full-width layout takes effect only once the window is shown.
        dialog.getWindow().setAttributes(lWindowParams);

    }


    /**
     * Declares one callback, onOkayBtnClick, for a listener of a single-button press.
     */
    public interface OnSingleBtnInterface {
        void onOkayBtnClick();
    }



    /**
     * Keeps the given context for the instance.
     */
    public ActionAlertMessageScrims(Context context) {
        this.context = context;
    }

    public ActionAlertMessageScrims() {
    }
}
