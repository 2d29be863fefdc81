/*
 * Registers the app's notification channels and builds the broadcast PendingIntent that later
 * hands a JSON notification item to NotificationReceiver. createChannels creates one
 * high-importance channel for each kind in a fixed list, all with the same vibration, lock-screen
 * and sound settings. createPendingIntent wraps the JSON in an intent whose request code and
 * optional data URI come from the given identity.
 */
package com.fenlania.relax.shared.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import java.util.Iterator;
import java.util.List;

import unnamed.FrequencyKind;
import unnamed.FrequencyType;
import kotlin.collections.CollectionsKt;

public abstract class NotificationHelper {
    public static void createChannels(Context context) {
        // These four kinds are the only channels created; each channel takes its id and
        // user-visible name from its FrequencyKind.
        Iterator<FrequencyKind> iterator = ((List<FrequencyKind>) CollectionsKt.listOf(new FrequencyKind[]{FrequencyType.TASK, FrequencyType.DAILY_SUMMARY, FrequencyType.USER_CALLBACK, FrequencyType.TIMER})).iterator();
        while (iterator.hasNext()) {
            FrequencyKind frequencyKind = iterator.next();
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = new NotificationChannel(frequencyKind.id, frequencyKind.name, 4);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableVibration(true);
            // The pattern reads as delay, on, off, on in milliseconds: vibrate one second, pause
            // half a second, then vibrate one second more.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.setLockscreenVisibility(1);
            // Type 2 is RingtoneManager.TYPE_NOTIFICATION, so the channel uses the device's
            // default notification sound.
            notificationChannel.setSound(RingtoneManager.getDefaultUri(2), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManagerCompat.createNotificationChannel(notificationChannel);
        }
    }

    public static PendingIntent createPendingIntent(Context context, String json, AndroidNotificationPendingIntentIdentity pendingIntentIdentity) {
        int requestCode = pendingIntentIdentity.getRequestCode();
        Intent intent2 = new Intent(context, NotificationReceiver.class);
        String dataUri = pendingIntentIdentity.getDataUri();
        // Intents that differ only in extras match as the same PendingIntent, so a distinct data
        // URI keeps items apart even when their request codes collide.
        if (dataUri != null) {
            intent2.setData(Uri.parse(dataUri));
        }
        intent2.putExtra("notificationItem", json);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent with this JSON.
        return PendingIntent.getBroadcast(context, requestCode, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
