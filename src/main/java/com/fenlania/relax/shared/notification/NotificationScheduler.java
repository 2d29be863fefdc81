/*
 * Turns notification effect records into AlarmManager alarms and cancels alarms and shown
 * notifications. The order schedule needs is: isRecordCurrent, which schedule enforces itself,
 * then isAllowed, which callers check. schedule decodes the JSON payload, picks an exact or
 * inexact alarm from exact-alarm access and the item's purpose, and attaches the item JSON to the
 * PendingIntent. For count-down completions it then reports the scheduled time to the callback.
 * isAllowed combines a per-user category switch in SharedPreferences with the current notification
 * permission snapshot.
 */
package com.fenlania.relax.shared.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import unnamed.AccessStatus;
import unnamed.AlarmAccessChecker;
import unnamed.AlarmPolicy;
import unnamed.FrequencyKind;
import unnamed.FrequencyType;
import unnamed.ApplyOutcome;
import unnamed.NotificationPermissionReader;
import unnamed.PermissionSnapshot;
import unnamed.ReminderMode;
import unnamed.ReminderTrigger;
import unnamed.RepeatKind;
import unnamed.ResolutionState;
import unnamed.ScheduleSupport;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import unnamed.ObjectEquality;

public final class NotificationScheduler {
    public final Context context;
    public final AlarmAccessChecker alarmHelper;
    public final Function0 clock;
    public final Function3 scheduledCallback;
    public final NotificationItemCodec itemCache;
    public final ScheduleSupport pendingCache;
    public final AlarmManager alarmManager;

    public NotificationScheduler(Context context, NotificationGateway gateway, AlarmAccessChecker alarmHelper, Function0 clock, Function3 callback) {
        this.context = context;
        this.alarmHelper = alarmHelper;
        this.clock = clock;
        this.scheduledCallback = callback;
        this.itemCache = new NotificationItemCodec();
        this.pendingCache = new ScheduleSupport(16);
        Object systemService = context.getSystemService("alarm");
        // The cast assumes the alarm service is always present on the device.
        this.alarmManager = (AlarmManager) systemService;
    }

    public final void cancelAlarm(String str, Object obj) {
        AndroidNotificationPlatformIdentity identity = (AndroidNotificationPlatformIdentity) obj;
        NotificationItemCodec codec = NotificationReceiver.identityKeys;
        // The PendingIntent is rebuilt from str and the identity's alarm-cancel intent identity.
        // AlarmManager.cancel only removes an alarm whose PendingIntent matches it.
        this.alarmManager.cancel(com.fenlania.relax.shared.notification.NotificationHelper.createPendingIntent(this.context, str, identity.getAlarmCancel()));
    }

    public final void cancelNotification(Object obj) {
        AndroidRenderedNotificationIdentity band = ((AndroidNotificationPlatformIdentity) obj).getRendered();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.context);
        String notification = band.getTag();
        // Both branches cancel by the rendered id. A null tag is passed straight through as null.
        if (notification != null) {
            notificationManager.cancel(notification, band.getId());
        } else {
            notificationManager.cancel(null, band.getId());
        }
    }

    public final boolean isAllowed(NotificationEffectRecord record) {
        // Payload channels map to a RepeatKind. A channel outside the four known ones throws
        // rather than returning false.
        FrequencyKind channel = this.itemCache.fromJson(record.getPayload()).getChannel();
        RepeatKind role;
        if (channel.equals(FrequencyType.TASK)) {
            role = RepeatKind.Task;
        } else if (channel.equals(FrequencyType.TIMER)) {
            role = RepeatKind.Timer;
        } else if (channel.equals(FrequencyType.DAILY_SUMMARY)) {
            role = RepeatKind.DailySummary;
        } else {
            if (!channel.equals(FrequencyType.USER_CALLBACK)) {
                throw new NoWhenBranchMatchedException();
            }
            role = RepeatKind.UserCallback;
        }
        SharedPreferences prefs = this.context.getSharedPreferences("notification_categories", 0);
        SharedPreferences prefs2 = this.context.getSharedPreferences("notification_access", 0);
        // Diagnostic records skip the user's category switch but still need the permission checks
        // below.
        if (!ObjectEquality.equalsNullSafe(record.getCategory(), "Diagnostic")) {
            SessionIdentity sessionIdentity = record.getOwnerIdentity();
            // The key is the userId length, userId, epoch and role name, joined with colons. For
            // example, userId "abc", epoch 7 and role Task give "3:abc:7:Task". A missing key
            // counts as enabled.
            if (!prefs.getBoolean(sessionIdentity.getUserId().length() + ":" + sessionIdentity.getUserId() + ":" + sessionIdentity.getEpoch() + ":" + role.name(), true)) {
                return false;
            }
        }
        NotificationPermissionReader permissionReader = new NotificationPermissionReader(this.context);
        PermissionSnapshot snapshot = permissionReader.snapshot();
        ResolutionState[] resolutionStateArr = {ResolutionState.NotEnabled, ResolutionState.Restricted, ResolutionState.Unsupported};
        // The record is allowed only if the overall resolution is not NotEnabled, Restricted or
        // Unsupported, and the role's channel access is not Blocked.
        return !SetsKt.setOf(resolutionStateArr).contains(snapshot.resolution) && snapshot.channelAccess.get(role) != AccessStatus.Blocked;
    }

    /**
     * A record is current only if it has a non-blank semantic identity, its payload's owner and
     * time match the record, the identity rebuilt from the payload equals the stored one, and the
     * category equals resolveCategory of the item.
     */
    public final boolean isRecordCurrent(NotificationEffectRecord record) {
        NotificationItemCodec notificationItemCodec = this.itemCache;
        try {
            String semanticIdentity = ((AndroidNotificationPlatformIdentity) record.getPlatformIdentity()).getSemanticIdentity();
            if (semanticIdentity == null || StringsKt.isBlank(semanticIdentity)) {
                return false;
            }
            NotificationReceiver.NotificationItem item = notificationItemCodec.fromJson(record.getPayload());
            if (!ObjectEquality.equalsNullSafe(item.getOwnerIdentity(), record.getOwnerIdentity()) || item.getTime() != record.getScheduledAtMillis()) {
                return false;
            }
            String semanticIdentity2 = item.getSemanticIdentity();
            int id = item.getId();
            return (semanticIdentity2 != null ? ScheduleSupport.Companion.buildNotificationIdentity(semanticIdentity2) : ScheduleSupport.Companion.buildNotificationIdentity(id)).equals(record.getPlatformIdentity()) && NotificationCategory.resolveCategory(item).equals(record.getCategory());
        } catch (Throwable th) {
            return false;
        }
    }

    public final ApplyOutcome schedule(NotificationEffectRecord record) {
        boolean canScheduleExact;
        // Scheduling a record that fails isRecordCurrent is a programming error, so it throws
        // IllegalStateException instead of returning Failed.
        if (!isRecordCurrent(record)) {
            throw new IllegalStateException("Check failed.");
        }
        NotificationReceiver.NotificationItem item = this.itemCache.fromJson(record.getPayload());
        AlarmAccessChecker alarmAccess = this.alarmHelper;
        // Before API 31 no exact-alarm permission exists, so exact alarms are treated as always
        // allowed.
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager alarmManager = alarmAccess.alarmManager;
            canScheduleExact = alarmManager.canScheduleExactAlarms();
        } else {
            canScheduleExact = true;
        }
        long time = item.getTime();
        long now = ((Number) this.clock.invoke()).longValue();
        int purposeOrdinal = item.getPurpose().ordinal();
        ReminderTrigger trigger;
        if (purposeOrdinal == 0) {
            trigger = ReminderTrigger.FlexibleReminder;
        } else if (purposeOrdinal == 1) {
            trigger = ReminderTrigger.CountDownCompletion;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Past times are reported as due; count-downs without exact access ask for the permission.
        AlarmPolicy policy;
        // For example, a time of 1,000 ms with a clock reading of 2,000 ms is in the past, so
        // nothing is scheduled and Failed is returned.
        if (time < now) {
            policy = AlarmPolicy.SKIP_PAST;
        } else if (canScheduleExact) {
            policy = AlarmPolicy.USE_EXACT;
        } else if (trigger == ReminderTrigger.CountDownCompletion) {
            policy = AlarmPolicy.REQUEST_EXACT_PERMISSION_AND_USE_INEXACT;
        } else {
            policy = AlarmPolicy.USE_INEXACT;
        }
        if (policy == AlarmPolicy.SKIP_PAST) {
            return ApplyOutcome.Failed;
        }
        NotificationItemCodec codec = NotificationReceiver.identityKeys;
        String semanticIdentity = item.getSemanticIdentity();
        int id = item.getId();
        AndroidNotificationPendingIntentIdentity intentIdentity = (semanticIdentity == null ? ScheduleSupport.Companion.buildNotificationIdentity(id) : ScheduleSupport.Companion.buildNotificationIdentity(semanticIdentity)).getAlarmSchedule();
        String json = codec.gson.toJson(item);
        PendingIntent pendingIntent = com.fenlania.relax.shared.notification.NotificationHelper.createPendingIntent(this.context, json, intentIdentity);
        int policyOrdinal = policy.ordinal();
        AlarmManager alarmManager2 = this.alarmManager;
        // Policy ordinal 0 sets an exact alarm, ordinals 1 and 2 set an inexact one, and ordinal 3
        // sets nothing. Any other ordinal throws.
        if (policyOrdinal == 0) {
            alarmManager2.setExact(0, item.getTime(), pendingIntent);
        } else if (policyOrdinal == 1 || policyOrdinal == 2) {
            alarmManager2.set(0, item.getTime(), pendingIntent);
        } else if (policyOrdinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
        // Only count-down completions notify the callback. The flag is true only for USE_EXACT, so
        // a count-down that falls back to an inexact alarm reports false.
        if (item.getPurpose() == ReminderMode.CountDownCompletion) {
            this.scheduledCallback.invoke(record.getOwnerIdentity(), item.getTime(), Boolean.valueOf(policy == AlarmPolicy.USE_EXACT));
        }
        return ApplyOutcome.Applied;
    }
}
