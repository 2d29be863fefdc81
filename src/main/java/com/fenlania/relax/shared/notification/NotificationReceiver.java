/*
 * Receives notification broadcasts and hands each one to a background coroutine. onReceive calls
 * goAsync, then launches a ResumableTask on the Default dispatcher with the application context,
 * the pending result and the intent. NotificationItem is the value type that the factory, the
 * dispatcher and the scheduler exchange and serialise as JSON. The static identityKeys codec is
 * shared: NotificationScheduler uses its Gson instance to encode the item attached to an alarm's
 * PendingIntent.
 */
package com.fenlania.relax.shared.notification;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.FrequencyKind;
import unnamed.HashCombiner;
import unnamed.ReminderMode;
import unnamed.ResumableTask;
import unnamed.ScheduleSupport;
import unnamed.StringBuilders;
import unnamed.ObjectEquality;

public final class NotificationReceiver extends BroadcastReceiver {

    /**
     * Static, so one codec serves every receiver instance and the scheduler's alarm code.
     */
    public static final NotificationItemCodec identityKeys = new NotificationItemCodec();
    public static final ScheduleSupport identityCache = new ScheduleSupport(16);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Context context2 = context.getApplicationContext();
        // goAsync keeps the broadcast alive after onReceive returns until the PendingResult is
        // finished. That is why the result is handed to the task.
        PendingResult pendingResult = goAsync();
        // A fresh SupervisorJob per broadcast means no parent job outlives the broadcast or
        // cancels it.
        CompletableJob immediate = SupervisorKt.SupervisorJob(null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(immediate.plus(Dispatchers.getDefault())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(context2, pendingResult, intent, null, 29));
    }

    /**
     * Immutable notification description. id is the hash of semanticIdentity when the factory
     * builds it, time is in epoch milliseconds, and ownerIdentity ties it to a session.
     */
    public static final class NotificationItem {
        private final int id;
        private final String title;
        private final String content;
        private final long time;
        private final FrequencyKind channel;
        private final ReminderMode purpose;
        private final String semanticIdentity;
        private final SessionIdentity ownerIdentity;

        public NotificationItem(int id, String title, String content, long time, FrequencyKind channel, ReminderMode purpose, String semanticIdentity, SessionIdentity ownerIdentity) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.time = time;
            this.channel = channel;
            this.purpose = purpose;
            this.semanticIdentity = semanticIdentity;
            this.ownerIdentity = ownerIdentity;
        }

        public final FrequencyKind getChannel() {
            return this.channel;
        }

        public final String getContent() {
            return this.content;
        }

        public final int getId() {
            return this.id;
        }

        public final SessionIdentity getOwnerIdentity() {
            return this.ownerIdentity;
        }

        public final ReminderMode getPurpose() {
            return this.purpose;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotificationItem)) {
                return false;
            }
            NotificationItem notificationItem = (NotificationItem) other;
            if (this.id != notificationItem.id) {
                return false;
            }
            if (!ObjectEquality.equalsNullSafe(this.title, notificationItem.title)) {
                return false;
            }
            if (!ObjectEquality.equalsNullSafe(this.content, notificationItem.content)) {
                return false;
            }
            if (this.time != notificationItem.time) {
                return false;
            }
            if (!ObjectEquality.equalsNullSafe(this.channel, notificationItem.channel)) {
                return false;
            }
            // Compared by reference, which relies on purpose being an enum constant.
            if (this.purpose != notificationItem.purpose) {
                return false;
            }
            if (!ObjectEquality.equalsNullSafe(this.semanticIdentity, notificationItem.semanticIdentity)) {
                return false;
            }
            if (!ObjectEquality.equalsNullSafe(this.ownerIdentity, notificationItem.ownerIdentity)) {
                return false;
            }
            return true;
        }

        public final String getSemanticIdentity() {
            return this.semanticIdentity;
        }

        public final long getTime() {
            return this.time;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public final int hashCode() {
            int titleHash = StringBuilders.hashString(this.title, Integer.hashCode(this.id) * 31, 31);
            int timeHash = HashCombiner.hashLong(this.time, StringBuilders.hashString(this.content, titleHash, 31), 31);
            int channelHash = (this.channel.hashCode() + timeHash) * 31;
            int purposeHash = (this.purpose.hashCode() + channelHash) * 31;
            String str = this.semanticIdentity;
            int semanticHash = (purposeHash + (str == null ? 0 : str.hashCode())) * 31;
            SessionIdentity sessionIdentity = this.ownerIdentity;
            return semanticHash + (sessionIdentity != null ? sessionIdentity.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return StringBuilders.appendClosing(new StringBuilder("NotificationItem(id=").append(this.id).append(", title=").append(this.title).append(", content=").append(this.content).append(", time=").append(this.time).append(", channel=").append(this.channel).append(", purpose=").append(this.purpose).append(", semanticIdentity=").append(this.semanticIdentity).append(", ownerIdentity="), this.ownerIdentity, ')');
        }
    }
}
