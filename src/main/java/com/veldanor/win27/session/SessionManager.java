package com.veldanor.win27.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's details, kept in SharedPreferences. getUserDetails returns every stored
 * string (id, fname, lname, username, password, email, country_code, mobile, user_profile,
 * ACCESS_TOKEN and the values set by setstringdata).
 */
public class SessionManager {
    private static final String PREF_NAME = "win27_session";
    private static final String IS_LOGIN = "IsLoggedIn";
    private final Context context;
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createLoginSession(String id, String profile, String fname, String lname, String username,
                                   String password, String email, String countryCode, String mobile, String token) {
        pref.edit()
                .putBoolean(IS_LOGIN, true)
                .putString("id", id)
                .putString("user_profile", profile)
                .putString("fname", fname)
                .putString("lname", lname)
                .putString("username", username)
                .putString("password", password)
                .putString("email", email)
                .putString("country_code", countryCode)
                .putString("mobile", mobile)
                .putString("ACCESS_TOKEN", token)
                .apply();
    }

    public void setstringdata(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        for (Map.Entry<String, ?> e : pref.getAll().entrySet()) {
            if (e.getValue() instanceof String) {
                user.put(e.getKey(), (String) e.getValue());
            }
        }
        return user;
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public void saveSupabaseToken(String token) {
        pref.edit().putString("supabase_token", token).apply();
    }

    // Flags from get_wallet_config; both count as shown until the server says otherwise.
    public void setWalletConfig(boolean showAddCoins, boolean showTopupDeals) {
        pref.edit().putBoolean("show_add_coins", showAddCoins).putBoolean("show_topup_deals", showTopupDeals).apply();
    }

    public boolean isAddCoinsVisible() {
        return pref.getBoolean("show_add_coins", true);
    }

    public boolean isTopupDealsVisible() {
        return pref.getBoolean("show_topup_deals", true);
    }

    // Clears the session and opens the sign-in screen on a fresh task.
    public void logoutUser() {
        pref.edit().clear().apply();
        // Named by class name, so this class builds before the sign-in screen does.
        Intent intent = new Intent().setClassName(context, "com.veldanor.win27.activity.SignInActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
