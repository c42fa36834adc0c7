package com.veldanor.win27.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldanor.win27.utils.CustomLoaderNew;

/**
 * BaseActivity class sets up activity-level configuration such as locking
 * screen orientation to portrait mode and initializing the custom loader.
 */
public class BaseActivity extends AppCompatActivity {

    // Reference to the current activity instance
    public Activity activity;

    // Custom loader used across the app for showing loading dialogs
    public CustomLoaderNew customLoader;

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState Bundle containing the activity's previous state, if any.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Subclasses overriding onCreate must call super so the portrait lock, activity and
        // customLoader are set before they are used.
        super.onCreate(savedInstanceState);

        // Lock the activity to portrait orientation for consistent UI
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Save context reference for later use
        activity = this;

        // Initialize the custom loader with this activity context
        customLoader = new CustomLoaderNew(this);
    }
}
