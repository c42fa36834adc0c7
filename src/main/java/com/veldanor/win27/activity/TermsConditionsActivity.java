/*
 * Opens the Terms & Conditions page by handing the toolbar, progress bar, WebView, title, page URL
 * and key string to AboutUsActivity.loadPage, which does all the loading.
 */
package com.veldanor.win27.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityTermsConditionsBinding;

/**
 * Shows the Terms & Conditions page from the admin panel (see AboutUsActivity.loadPage).
 */
public class TermsConditionsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsConditionsBinding binding = ActivityTermsConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AboutUsActivity.loadPage(this, binding.toolbar, binding.progressBar, binding.webView,
                "Terms & Conditions", Constant.TERMS_CONDITION_URL, "terms_conditions");
    }
}
