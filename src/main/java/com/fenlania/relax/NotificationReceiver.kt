/*
 * Posts reminder notifications when an alarm-driven broadcast arrives. The companion builds
 * broadcast PendingIntents that carry a NotificationItem as JSON under the "notificationItem"
 * extra, using the item id as the request code. onReceive parses that JSON back and
 * sendNotification registers the item's channel, picks the screen to open and posts the
 * notification. Gson routes Channel through ChannelTypeAdapter. Only id and name are written, and
 * reading maps the id back to the same singleton object, so the `==` and `when` checks on the
 * channel in sendNotification still match after a round trip.
 */
package com.fenlania.relax

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.fenlania.relax.activity.main.MainActivity
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.DateUtils
import java.lang.reflect.Type

class NotificationReceiver : BroadcastReceiver() {
    companion object {
        private val gson = GsonBuilder()
            .registerTypeAdapter(Channel::class.java, ChannelTypeAdapter())
            .create()

        fun createNotificationPendingIntentToSchedule(context: Context, item: NotificationItem): PendingIntent {
            val intent = Intent(context, NotificationReceiver::class.java).apply {
                // The whole item travels as one JSON string, so the receiver needs nothing else to
                // rebuild it.
                putExtra("notificationItem", gson.toJson(item))
            }

            // With item.id as the request code, items that share an id share one PendingIntent.
            // FLAG_UPDATE_CURRENT swaps in the newer JSON, so only the latest item with that id
            // fires.
            return PendingIntent.getBroadcast(
                context, item.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Rebuilds the same broadcast PendingIntent from a stored id and JSON so
         * AlarmManager.cancel can find the alarm. PendingIntent matching ignores extras, so the
         * request code and the receiver class are what must agree.
         */
        fun createNotificationPendingIntentToCancel(
            context: Context, itemId: Int, itemJson: String
        ): PendingIntent {
            val intent = Intent(context, NotificationReceiver::class.java).apply {
                putExtra("notificationItem", itemJson)
            }

            return PendingIntent.getBroadcast(
                context, itemId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Uses the same Gson as onReceive, so the stored strings hold the Channel in the form
         * ChannelTypeAdapter reads back.
         */
        fun serializeNotificationItem(item: NotificationItem): String {
            return gson.toJson(item)
        }

        /**
         * Registers one Android channel with high importance, badges off, vibration and the
         * default notification sound. It returns the manager so the caller can post on it at once.
         */
        private fun createNotificationChannel(context: Context, channel: Channel): NotificationManagerCompat {
            val notificationManager = NotificationManagerCompat.from(context)
            val notificationChannel = NotificationChannel(channel.id, channel.name, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.apply {
                setShowBadge(false)
                enableVibration(true)
                // The pattern in milliseconds is no delay, vibrate 1000, pause 500, vibrate 1000.
                vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT)
                notificationManager.createNotificationChannel(this)
            }
            return notificationManager
        }

        /**
         * Registers all four channels up front, so they exist before any notification is posted.
         */
        fun createAllNotificationChannels(context: Context) {
            createNotificationChannel(context, Channel.Task)
            createNotificationChannel(context, Channel.DailySummary)
            createNotificationChannel(context, Channel.UserCallback)
            createNotificationChannel(context, Channel.TimerReminder)
        }

        // Custom TypeAdapter for Channel
        private class ChannelTypeAdapter : JsonSerializer<Channel>, JsonDeserializer<Channel> {
            override fun serialize(
                src: Channel, 
                typeOfSrc: Type, 
                context: JsonSerializationContext
            ): JsonElement {
                // Serialize only the id and name
                val jsonObject = JsonObject()
                // Only id and name are written. deserialize reads only id.
                jsonObject.addProperty("id", src.id)
                jsonObject.addProperty("name", src.name)
                return jsonObject
            }

            override fun deserialize(
                json: JsonElement, 
                typeOfT: Type, 
                context: JsonDeserializationContext
            ): Channel {
                val jsonObject = json.asJsonObject
                // A missing "id" makes this fail, and an id outside the four known ones throws.
                // onReceive catches both and logs them, so nothing is posted.
                val id = jsonObject.get("id").asString
                return when (id) {
                    Channel.Task.id -> Channel.Task
                    Channel.DailySummary.id -> Channel.DailySummary
                    Channel.UserCallback.id -> Channel.UserCallback
                    Channel.TimerReminder.id -> Channel.TimerReminder
                    else -> throw IllegalArgumentException("Unknown channel id")
                }
            }
        }
    }

    /**
     * Each channel is a single object. Its id is both the Android channel id and the key
     * ChannelTypeAdapter uses to find the object again.
     */
    sealed class Channel(val id: String, val name: String) {
        object Task : Channel("task_channel", "任务提醒")
        object DailySummary : Channel("daily_summary_channel", "每日提醒")
        object UserCallback : Channel("user_callback_channel", "召回提醒")
        object TimerReminder : Channel("timer_reminder_channel", "计时提醒")
    }

    /**
     * id is both the PendingIntent request code and the notification id. time is in epoch
     * milliseconds: it is the alarm trigger time and is also turned into the calendar date to
     * open.
     */
    data class NotificationItem(val id: Int, val title: String, val content: String, val time: Long, val channel: Channel)

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // A missing extra gives null, and then nothing is posted.
            val serializedNotificationItem = intent.getStringExtra("notificationItem")
            val notificationItem: NotificationItem? = serializedNotificationItem?.let {
                gson.fromJson(it, NotificationItem::class.java)
            }
            notificationItem?.let { sendNotification(context, it) }
        } catch (e: Exception) {
            // Any parse or posting error is logged and not rethrown, so the broadcast still ends
            // normally.
            CrashlyticsUtils.logException(e)
        }
    }

    private fun sendNotification(context: Context, notificationItem: NotificationItem) {
        // Without the POST_NOTIFICATIONS grant, the item is dropped without a trace.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        // The channel is registered before the builder uses its id, so the notification has a
        // channel to attach to.
        val notificationManager = createNotificationChannel(context, notificationItem.channel)
        // Daily summaries open daily statistics tagged "evening". Every other channel opens the
        // week calendar at the item's date, tagged by channel, for example Task gives "task".
        val intent = if (notificationItem.channel == Channel.DailySummary) MainActivity.getIntentToStatisticsDaily(
            context,
            "open_from_notification",
            mutableMapOf("notification_type" to "evening")
        ) else MainActivity.getIntentToTasksWeekCalendar(
            context, DateUtils.timestampToLocalDate(notificationItem.time),
            "open_from_notification",
            mutableMapOf<String, String>().apply {
                // DailySummary never gets here, but the when must cover the whole sealed class, so
                // else handles it.
                this["notification_type"] = when (notificationItem.channel) {
                    Channel.Task -> "task"
                    Channel.UserCallback -> "callback"
                    Channel.TimerReminder -> "taskTimer"
                    else -> "unknown"
                }
            }
        )
        // The tap target reuses item.id as its request code. It is an activity PendingIntent, so
        // it does not clash with the broadcast PendingIntent of the same id.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationItem.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id here must match the one registered above, or the notification has no
        // channel settings to use.
        val builder = NotificationCompat.Builder(context, notificationItem.channel.id)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(notificationItem.title)
            .setContentText(notificationItem.content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationItem.content))
            .setContentIntent(pendingIntent) // 点击后的跳转
            .setAutoCancel(true) // 点击后取消通知
            .setDefaults(Notification.DEFAULT_ALL) // 设置默认声音、震动等
            .setPriority(NotificationCompat.PRIORITY_MAX) // 高优先级
            .setCategory(NotificationCompat.CATEGORY_REMINDER) // 类型：提醒类
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // 锁屏时显示
            .setFullScreenIntent(pendingIntent, true) // 允许全屏类型通知

        // Posting under item.id means a later item with the same id replaces the one on screen.
        notificationManager.notify(notificationItem.id, builder.build())
    }
}
