/*
 * Profile screen: match summary, editable personal details and a password change. onCreate fills
 * the fields from the session and starts two loads. Save and change-password share one handler
 * that routes by view id. Every request except the image load goes through post, which shows the
 * loader, sends form parameters with the access key in the query and passes the raw body to a
 * callback. The session is updated only after a save succeeds.
 */
package com.veldanor.win27.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityMyProfileBinding;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.ChatSupportUtils;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.MySingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Profile: match summary, editable name/email/mobile/birth date/gender (update_user_profile) and a
 * password change (reset_password). Fields start from the session; saved values go back into it.
 */
public class MyProfileActivity extends AppCompatActivity {

    private ActivityMyProfileBinding binding;
    private SessionManager session;
    private CustomLoaderNew customLoader;
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(this);
        customLoader = new CustomLoaderNew(this);
        HashMap<String, String> user = session.getUserDetails();
        id = user.get("id");
        binding.firstname.setText(user.get("fname"));
        binding.lastname.setText(user.get("lname"));
        binding.username.setText(user.get("username"));
        // The username is shown but not editable, and saveProfile never sends it.
        binding.username.setEnabled(false);
        binding.email.setText(user.get("email"));
        binding.mobileNumber.setText(user.get("mobile"));
        binding.backPress.setOnClickListener(v -> finish());
        binding.contactUs.setOnClickListener(v -> ChatSupportUtils.checkAndRedirectToChat(this, v));
        binding.saveBtn.setOnClickListener(new ActivityClickDispatcher(3, this));
        binding.changePassBtn.setOnClickListener(new ActivityClickDispatcher(3, this));
        loadSummary();
        loadProfileImage();
    }

    /** Save and change-password buttons both come here; the view decides which request is sent. */
    public static void onActionClick(MyProfileActivity activity, View view) {
        // Any view other than changePassBtn is treated as the save button.
        if (view.getId() == R.id.changePassBtn) {
            activity.changePassword();
        } else {
            activity.saveProfile();
        }
    }

    private String text(android.widget.TextView view) {
        return view.getText().toString().trim();
    }

    private void saveProfile() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", id);
        params.put("fname", text(binding.firstname));
        params.put("lname", text(binding.lastname));
        params.put("email", text(binding.email));
        // Country code and birth date are sent as typed; onCreate does not pre-fill them from the
        // session.
        params.put("country_code", text(binding.countryCode));
        params.put("mobile", text(binding.mobileNumber));
        params.put("dob", text(binding.dobEt));
        // Female is checked first, then male; with neither selected the gender goes out empty.
        params.put("gender", binding.femaleRb.isChecked() ? "female" : binding.maleRb.isChecked() ? "male" : "");
        post(Constant.UPDATE_PROFILE_URL, params, response -> {
            // Success is matched as a substring of the raw body, so the text must be exactly
            // "success":"1" with no spaces.
            if (response.contains("\"success\":\"1\"")) {
                // Only these four values are written back; birth date, gender and country code are
                // not stored in the session.
                session.setstringdata("fname", params.get("fname"));
                session.setstringdata("lname", params.get("lname"));
                session.setstringdata("email", params.get("email"));
                session.setstringdata("mobile", params.get("mobile"));
                Toast.makeText(this, "Profile updated", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Profile not updated", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void changePassword() {
        String newPass = text(binding.newpass);
        // Checked in order: an empty old password or a new one under 6 characters ("abc12") fails
        // first, then a mismatched retype.
        if (text(binding.oldpass).isEmpty() || newPass.length() < 6) {
            binding.passwordMessageView.setText("Enter your old password and a new one of at least 6 characters");
            return;
        }
        if (!newPass.equals(text(binding.retypeNewPass))) {
            binding.passwordMessageView.setText("Passwords do not match");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", id);
        params.put("oldpass", text(binding.oldpass));
        params.put("newpass", newPass);
        post(Constant.RESET_PASSWORD_URL, params, response -> {
            try {
                JSONObject r = new JSONObject(response).getJSONArray("result").getJSONObject(0);
                // The server's msg is shown whether or not the change worked; the three fields are
                // cleared only on success "1".
                binding.passwordMessageView.setText(r.optString("msg"));
                if ("1".equals(r.optString("success"))) {
                    binding.oldpass.setText("");
                    binding.newpass.setText("");
                    binding.retypeNewPass.setText("");
                }
            } catch (Exception e) {
                binding.passwordMessageView.setText("Password not changed");
            }
        });
    }

    /** POSTs params as a form to url (access key in the query) and hands the body to onDone. */
    private void post(String url, Map<String, String> params, com.android.volley.Response.Listener<String> onDone) {
        customLoader.show();
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        StringRequest request = new StringRequest(Request.Method.POST, builder.toString(), response -> {
            customLoader.dismiss();
            onDone.onResponse(response);
        }, error -> {
            customLoader.dismiss();
            Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the caller's own map as the form body, the same map saveProfile reads
                // back on success.
                return params;
            }
        };
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    private void loadSummary() {
        // The summary request sends a single user_id form parameter.
        post(Constant.MY_SUMMARY_URL, new HashMap<>(java.util.Collections.singletonMap("user_id", id)), response -> {
            try {
                JSONObject r = new JSONObject(response).getJSONArray("result").getJSONObject(0);
                // The key is spelled "maches_played" here, and each value defaults to "0" when
                // absent.
                binding.matchesPlayed.setText(r.optString("maches_played", "0"));
                binding.myKills.setText(r.optString("total_kills", "0"));
                binding.amountWon.setText(r.optString("amount_won", "0"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void loadProfileImage() {
        Uri.Builder builder = Uri.parse(Constant.GET_PROFILE_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("id", id);
        StringRequest request = new StringRequest(Request.Method.GET, builder.toString(), response -> {
            try {
                String image = new JSONObject(response).getJSONArray("result").getJSONObject(0).optString("user_profile");
                // Empty or "null" leaves the default image; an absolute http URL is used as is,
                // and any other value is prefixed with FILE_PATH_URL.
                if (!image.isEmpty() && !image.equals("null")) {
                    Glide.with(this).load(image.startsWith("http") ? image : Config.FILE_PATH_URL + image).into(binding.profileIv);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, Throwable::printStackTrace);
        MySingleton.getInstance(this).addToRequestque(request);
    }
}
