/*
 * Builds and posts a single notification on a fixed channel, creating that channel first on
 * Android 8.0 and later.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Posts a plain notification with the given text (id, type and count as the caller passes them).
 */
public class NoticeHelper {
    /**
     * Used as both the channel's id and its visible name.
     */
    private static final String CHANNEL_ID = "notice";

    public static void showNotice(Context context, int id, int type, String text, int count) {
        if (context == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset it, so calling this before
            // every notice keeps the first settings.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon).setContentText(text).setNumber(count).setAutoCancel(true);
        // Posting again with the same id replaces the earlier notice instead of adding another.
        manager.notify(id, builder.build());
    }
}
