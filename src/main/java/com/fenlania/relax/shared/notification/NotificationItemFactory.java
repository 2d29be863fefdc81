/*
 * Builds a NotificationReceiver.NotificationItem from a NotificationRequest for a given owner. The
 * message subtype chooses the title and body, using string and plural resources from the holder's
 * context. A blank title is replaced with the request's date. The request kind must match its
 * destination, and the kind then selects the delivery channel. The item's key combines the request
 * key with the owner identity. Its numeric id is that key's hash code.
 */
package com.fenlania.relax.shared.notification;

import com.fenlania.relax.utils.StringUtils;

import android.content.Context;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.ZoneId;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AppContextHolder;
import unnamed.AppNotLaunchedMessage;
import unnamed.CalendarMode;
import unnamed.CustomMessage;
import unnamed.DateTimeUtils;
import unnamed.DelayedTasksMessage;
import unnamed.DueTasksMessage;
import unnamed.ErrorReporter;
import unnamed.FrequencyType;
import unnamed.NotificationMessage;
import unnamed.NotificationRequest;
import unnamed.NotificationRoute;
import unnamed.NotificationTarget;
import unnamed.NotificationText;
import unnamed.ScheduleSupport;
import unnamed.TaskReminderMessage;
import unnamed.TasksTodoMessage;
import unnamed.TimerMessage;

public final class NotificationItemFactory {
    public final AppContextHolder dependencies;

    public NotificationItemFactory(AppContextHolder dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Message type picks the text, and request kind picks the channel. An unknown message type
     * throws NoWhenBranchMatchedException, a kind/destination mismatch IllegalArgumentException.
     */
    public final NotificationReceiver.NotificationItem buildItem(NotificationRequest source, SessionIdentity ownerIdentity) {
        NotificationText content;
        Context context = dependencies.context;
        NotificationMessage type = source.message;
        boolean z = type instanceof TasksTodoMessage;
        if (z) {
            TasksTodoMessage todoMessage = (TasksTodoMessage) type;
            // The task list is passed as a format argument, and the title is left empty so the
            // date fallback below fills it.
            String string = context.getString(R.string.user_callback_notification_content_some_tasks_todo, todoMessage.tasks);
            content = new NotificationText("", string);
        } else if (type instanceof TaskReminderMessage) {
            TaskReminderMessage reminderMessage = (TaskReminderMessage) type;
            // Millisecond times are cut to whole minutes by integer division. For example, a start
            // of 5,400,000 ms becomes 90 minutes. A null end stays null, so the range text gets no
            // end.
            int i = (int) (reminderMessage.startMillis / 60000);
            Long l = reminderMessage.endMillis;
            content = new NotificationText(reminderMessage.title, com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeMinutesRangeText(i, l != null ? Integer.valueOf((int) (l.longValue() / 60000)) : null));
        } else if (type instanceof DueTasksMessage) {
            DueTasksMessage dueMessage = (DueTasksMessage) type;
            int i2 = dueMessage.count;
            // count selects the plural form and is also the format argument. expired switches
            // between the expired and the due wording.
            String quantityString = dueMessage.expired ? context.getResources().getQuantityString(R.plurals.user_callback_notification_content_some_tasks_expired, i2, Integer.valueOf(i2)) : context.getResources().getQuantityString(R.plurals.user_callback_notification_content_some_tasks_todo_with_due, i2, Integer.valueOf(i2));
            content = new NotificationText("", quantityString);
        } else if (type instanceof DelayedTasksMessage) {
            DelayedTasksMessage delayedMessage = (DelayedTasksMessage) type;
            String string2 = context.getString(R.string.user_callback_notification_content_some_tasks_delayed, delayedMessage.taskName, ErrorReporter.joinWithSuffix(new StringBuilder(), delayedMessage.percent, '%'));
            content = new NotificationText("", string2);
        } else if (type.equals(AppNotLaunchedMessage.INSTANCE)) {
            String string3 = context.getString(R.string.user_callback_notification_content_app_not_launched);
            content = new NotificationText("", string3);
        } else if (type instanceof CustomMessage) {
            content = new NotificationText("", ((CustomMessage) type).text);
        } else if (type instanceof TimerMessage) {
            // Timer events are matched by ordinal. 0 is count-up started, 1 is paused and 2 is
            // count-down done. Any other ordinal throws, just as an unknown message type does.
            int timerOrdinal = ((TimerMessage) type).event.ordinal();
            if (timerOrdinal == 0) {
                content = dependencies.loadTitleAndContent(R.string.notification_count_up_timer_started_title, R.string.notification_count_up_timer_started_content);
            } else if (timerOrdinal == 1) {
                content = dependencies.loadTitleAndContent(R.string.notification_timer_paused_title, R.string.notification_timer_paused_content);
            } else {
                if (timerOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                content = dependencies.loadTitleAndContent(R.string.notification_count_down_timer_done_title, R.string.notification_count_down_timer_done_content);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Any empty title is replaced with source.time formatted as a local date in the device's
        // default time zone. The content is kept.
        if (content.title.length() <= 0) {
            content = new NotificationText(DateTimeUtils.formatDefault(DateTimeUtils.toLocalDate(source.time, ZoneId.systemDefault())), content.content);
        }
        NotificationTarget target = source.destination;
        // Each kind ordinal accepts exactly one destination. Kinds 0 and 2 need TasksCalendar,
        // kind 1 needs Statistics and kind 3 needs Timer. They yield the TASK, DAILY_SUMMARY,
        // USER_CALLBACK and TIMER channels. Any mismatch throws IllegalArgumentException.
        int kindOrdinal = source.kind.ordinal();
        NotificationRoute mode;
        if (kindOrdinal == 0) {
            if (target != NotificationTarget.TasksCalendar) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            mode = new NotificationRoute(FrequencyType.TASK, CalendarMode.TasksWeekCalendar, "task");
        } else if (kindOrdinal == 1) {
            if (target != NotificationTarget.Statistics) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            mode = new NotificationRoute(FrequencyType.DAILY_SUMMARY, CalendarMode.StatisticsDaily, "evening");
        } else if (kindOrdinal == 2) {
            if (target != NotificationTarget.TasksCalendar) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            mode = new NotificationRoute(FrequencyType.USER_CALLBACK, CalendarMode.TasksWeekCalendar, "callback");
        } else if (kindOrdinal == 3) {
            if (target != NotificationTarget.Timer) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            mode = new NotificationRoute(FrequencyType.TIMER, CalendarMode.TasksWeekCalendar, "taskTimer");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String notificationKey = ScheduleSupport.Companion.buildNotificationKey(source.key, ownerIdentity);
        // The id is the String hashCode of the full key. Two different keys can share an id, but
        // the semanticIdentity field keeps the whole key.
        return new NotificationReceiver.NotificationItem(notificationKey.hashCode(), content.title, content.content, source.time, mode.channel, source.purpose, notificationKey, ownerIdentity);
    }
}
