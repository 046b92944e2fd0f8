/*
 * Posts local notifications on one shared channel. Each call makes sure the channel exists on
 * Android 8.0 and later, then builds the notification and posts it with a fresh id. All state is
 * static, so calls from any context share the id counter and the channel.
 */
package cn.oblevia.silo_cc.websocket;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationUtils {

    /**
     * The channel is created and the builder is addressed by this same id; on Android 8.0 and
     * later a notification is shown only on an existing channel.
     */
    private static final String CHANNEL_ID = "message";
    private static final String CHANNEL_NAME = "消息通知";
    /**
     * Each message gets its own id, so a new one is added instead of replacing the last.
     */
    private static final AtomicInteger notifyId = new AtomicInteger();

    /**
     * Posts a notification with this title and text.
     */
    public static void sendCustomNotification(Context context, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not reset the user's settings for it, so
        // this can run on every call; older versions have no channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        // incrementAndGet starts the ids at 1 and keeps them distinct even when called from
        // several threads.
        manager.notify(notifyId.incrementAndGet(), builder.build());
    }
}
