/*
 * Displays the privacy policy by handing this screen's toolbar, progress bar and WebView, with the
 * title, the URL and the privacy_policy key, to AboutUsActivity.loadPage, which does all the
 * loading.
 */
package com.veldanor.win27.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityPrivacyPolicyBinding;

/**
 * Shows the Privacy Policy page from the admin panel (see AboutUsActivity.loadPage).
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AboutUsActivity.loadPage(this, binding.toolbar, binding.progressBar, binding.webView,
                "Privacy Policy", Constant.PRIVACY_POLICY_URL, "privacy_policy");
    }
}
