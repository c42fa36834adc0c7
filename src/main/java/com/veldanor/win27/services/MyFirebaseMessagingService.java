package com.veldanor.win27.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.utils.FcmTokenSync;

import java.util.Map;

/**
 * Shows each push as a notification that opens NotificationRouterActivity with the message's data
 * as extras (type, url, match_id, external_link, ...), and uploads refreshed FCM tokens.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "win27_general";

    public static void createChannels(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "General", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        FcmTokenSync.syncToken(this, token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // The user can turn notifications off in the app (MyApplication.saveIsNotification).
        if (!MyApplication.getInstance().getNotification()) return;
        Map<String, String> data = message.getData();
        RemoteMessage.Notification n = message.getNotification();
        String title = n != null && n.getTitle() != null ? n.getTitle() : firstOf(data.get("notification_title"), data.get("title"));
        String body = n != null && n.getBody() != null ? n.getBody() : firstOf(data.get("notification_msg"), data.get("body"));
        int notifId = (int) (System.currentTimeMillis() & 0x7fffffff);

        Intent intent = new Intent().setClassName(this, "com.veldanor.win27.activity.NotificationRouterActivity");
        for (Map.Entry<String, String> e : data.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        intent.putExtra("notif_id", notifId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntent.getActivity(this, notifId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        createChannels(this);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pi);
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.notify(notifId, builder.build());
    }

    private static String firstOf(String a, String b) {
        return a != null && !a.isEmpty() ? a : (b != null ? b : "");
    }
}
