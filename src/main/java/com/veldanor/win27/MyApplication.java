/*
 * The application object keeps a static reference to itself and installs multidex. On startup it
 * creates the session manager, subscribes to the "all_users" messaging topic, creates notification
 * channels and starts a background thread. It also stores a notification on/off preference and
 * chooses which token sign-in uses.
 */
package com.veldanor.win27;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.veldanor.win27.common.Config;
import com.veldanor.win27.services.MyFirebaseMessagingService;
import com.veldanor.win27.session.SessionManager;
import com.google.firebase.messaging.FirebaseMessaging;

import dispatch.IndexedRunnable;

import java.io.File;

public class MyApplication extends MultiDexApplication {
    private static MyApplication mInstance;
    /**
     * The name of the SharedPreferences file that holds the notification flag.
     */
    public String prefName = "SkyWinner";
    public SharedPreferences preferences;
    private SessionManager sessionManager;

    public MyApplication() {
        mInstance = this;
    }

    public static void runCacheSweep(MyApplication myApplication) {
        myApplication.sweepUploadCache();
    }

    /**
     * The synchronized keyword guards only this read. mInstance is set in the constructor and set
     * again in onCreate.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    // Deletes "upload_" files in the cache directory that are older than one hour.
    private void sweepUploadCache() {
        File[] listFiles;
        try {
            File cacheDir = getCacheDir();
            listFiles = cacheDir != null ? cacheDir.listFiles() : null;
            // listFiles returns null when the directory cannot be read, and in that case there is
            // nothing to sweep.
            if (listFiles == null) {
                return;
            }
            long cutoffMs = System.currentTimeMillis() - 3600000;
            for (File file : listFiles) {
                // Only files named with the upload_ prefix are touched, so other cache files stay
                // no matter how old they are.
                if (file.getName().startsWith("upload_") && file.lastModified() < cutoffMs) {
                    try {
                        // delete reports failure by returning false, which is ignored here. A file
                        // that fails to delete stays until a later sweep.
                        file.delete();
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install runs here, before onCreate, so classes in the secondary dex files are
        // available from startup.
        MultiDex.install(this);
    }

    public boolean getNotification() {
        // Each call fetches the preferences again and caches them in the public field. A missing
        // key defaults to notifications being enabled.
        SharedPreferences sharedPreferences = getSharedPreferences(this.prefName, Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
        return sharedPreferences.getBoolean("IsNotification", true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.sessionManager = new SessionManager(this);
        try {
            // A failed subscription is logged and swallowed so that startup continues.
            FirebaseMessaging.getInstance().subscribeToTopic("all_users");
        } catch (Throwable th) {
            Log.w("MyApplication", "subscribeToTopic(all_users) failed", th);
        }
        MyFirebaseMessagingService.createChannels(this);
        new Thread(new IndexedRunnable(4, this), "win27-upload-cache-sweep").start();
        mInstance = this;
    }

    public void saveIsNotification(boolean enabled) {
        SharedPreferences sharedPreferences = getSharedPreferences(this.prefName, Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("IsNotification", enabled);
        // apply writes to disk asynchronously, but the in-memory preferences read by
        // getNotification change at once.
        edit.apply();
    }

    public String testsignin() {
        // A logged-in user gets the stored ACCESS_TOKEN; anyone else gets Config.PURCHASE_CODE.
        // sessionManager is only set in onCreate, so calling this earlier throws
        // NullPointerException.
        return this.sessionManager.isLoggedIn() ? this.sessionManager.getUserDetails().get("ACCESS_TOKEN") : Config.PURCHASE_CODE;
    }
}
