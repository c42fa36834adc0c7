/*
 * Shows one notification using only its intent extras; the image is the only thing loaded from the
 * network. Back goes through onNavClick, which also covers arriving from a push.
 */
package com.veldanor.win27.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.databinding.ActivityNotificationDetailsBinding;

/**
 * One notification: title, date, optional image, the message as HTML, and a button opening its
 * link (hidden when there is none). Extras: id, title, message, image, url, created.
 */
public class NotificationDetailsActivity extends AppCompatActivity {

    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationDetailsBinding binding = ActivityNotificationDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent in = getIntent();
        binding.backPress.setOnClickListener(new ActivityNavClickListener(this, 3));
        binding.titleTv.setText(in.getStringExtra("title"));
        binding.dateTv.setText(in.getStringExtra("created"));
        String message = in.getStringExtra("message");
        // A null message becomes an empty page. The message is rendered as HTML with no base
        // address.
        binding.webView.loadDataWithBaseURL(null, message == null ? "" : message, "text/html", "utf-8", null);
        String image = in.getStringExtra("image");
        if (image == null || image.isEmpty()) {
            binding.imageIv.setVisibility(View.GONE);
        } else {
            // A value starting with http, which includes https, is used as it is; anything else is
            // treated as a path under Config.FILE_PATH_URL.
            Glide.with(this).load(image.startsWith("http") ? image : Config.FILE_PATH_URL + image).into(binding.imageIv);
        }
        url = in.getStringExtra("url");
        if (url == null || url.isEmpty()) {
            binding.buttonBt.setVisibility(View.GONE);
        } else {
            // If no app can open the link, the exception is dropped and the tap does nothing.
            binding.buttonBt.setOnClickListener(v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                }
            });
        }
    }

    /** Opened from a push (isNotification), back leads into the app instead of out of it. */
    public static void onNavClick(NotificationDetailsActivity activity, View view) {
        if (activity.getIntent().getBooleanExtra("isNotification", false)) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}
