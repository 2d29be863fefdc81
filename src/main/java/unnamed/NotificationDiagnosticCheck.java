/*
 * Works out a diagnostic notification state for a session, and variant chooses the path. Variant 0
 * only reads: it takes the first journal record, checks whether its rendered notification is still
 * active in NotificationManager, and otherwise falls back to semantic queries on
 * NotificationQueryService. Any other variant first queries by session. If that state is inactive,
 * it posts a test notification through NotificationEffectDispatcher, replays it into the journal
 * and judges the result from the journal entry's phase. The fields are set once in the
 * constructor, and invoke keeps nothing between calls.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.fenlania.relax.R;
import com.fenlania.relax.core.notification.effects.NotificationEffectJournalEnvelope;
import com.fenlania.relax.core.notification.effects.NotificationEffectPhase;
import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity;
import com.fenlania.relax.shared.notification.AndroidRenderedNotificationIdentity;
import com.fenlania.relax.shared.notification.NotificationEffectDispatcher;
import com.fenlania.relax.shared.notification.NotificationQueryService;
import com.fenlania.relax.shared.notification.NotificationReceiver;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public final class NotificationDiagnosticCheck implements Function0 {

    /**
     * 0 selects the read-only journal check, and any other value selects the test-notification
     * path.
     */
    public final int variant;

    public final NotificationQueryService queryService;

    public final SessionIdentity sessionIdentity;

    public NotificationDiagnosticCheck(NotificationQueryService notificationQueryService, SessionIdentity sessionIdentity, int i) {
        this.variant = i;
        this.queryService = notificationQueryService;
        this.sessionIdentity = sessionIdentity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MessageSendState messageSendState = MessageSendState.Failed;
        MessageSendState messageSendState2 = MessageSendState.Idle;
        MessageSendState messageSendState3 = MessageSendState.Submitted;
        NotificationQueryService notificationQueryService = this.queryService;
        SessionIdentity sessionIdentity = this.sessionIdentity;
        switch (i) {
            case 0: {
                Context context = notificationQueryService.context;
                RecordReplayer replayer = FeedbackSink.createDefaultReadReconciler(context, RefreshReason.DiagnosticRequested, 22);
                ArrayList records = replayer.collectDiagnostics(sessionIdentity);
                // A null record list gives a state with no status, while an empty list gives Idle,
                // so the two cases stay distinct.
                if (records == null) {
                    return new NotificationDiagnosticState(null, null, sessionIdentity, 27);
                }
                if (records.isEmpty()) {
                    return new NotificationDiagnosticState(messageSendState2, null, sessionIdentity, 26);
                }
                NotificationEffectRecord record = (NotificationEffectRecord) CollectionsKt.firstOrNull(records);
                if (record == null) {
                    return new NotificationDiagnosticState(null, null, sessionIdentity, 27);
                }
                String semanticIdentity = ((AndroidNotificationPlatformIdentity) record.getPlatformIdentity()).getSemanticIdentity();
                if (semanticIdentity == null) {
                    return new NotificationDiagnosticState(null, null, sessionIdentity, 27);
                }
                // CancelPending records skip the active-notification scan and take the semantic
                // query result as is.
                if (record.getPhase() == NotificationEffectPhase.CancelPending) {
                    return notificationQueryService.queryBySemantic(sessionIdentity, semanticIdentity);
                }
                AndroidRenderedNotificationIdentity rendered = ((AndroidNotificationPlatformIdentity) record.getPlatformIdentity()).getRendered();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                // A rendered notification that is still shown counts as submitted.
                for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
                    // A match needs both the id and the tag to be equal; the tags are compared
                    // null-safely, so a null tag matches only a null tag.
                    if (notification.getId() == rendered.getId()
                            && ObjectEquality.areEqual(notification.getTag(), rendered.getTag())) {
                        return new NotificationDiagnosticState(messageSendState3, semanticIdentity, sessionIdentity, 24);
                    }
                }
                // Only Displayed and Suppressed records consult the semantic query; every other
                // phase reports Unknown and keeps the semantic identity.
                switch (record.getPhase()) {
                    case Displayed:
                    case Suppressed:
                        NotificationDiagnosticState stateBySemantic = notificationQueryService.queryBySemantic(sessionIdentity, semanticIdentity);
                        // A Cancelled result is rewritten without its semantic identity:
                        // Suppressed records become Failed and Displayed records become Idle.
                        if (stateBySemantic.status == MessageSendState.Cancelled) {
                            if (record.getPhase() != NotificationEffectPhase.Suppressed) {
                                messageSendState = messageSendState2;
                            }
                            stateBySemantic = new NotificationDiagnosticState(messageSendState, null, sessionIdentity, 26);
                        }
                        return stateBySemantic;
                    default:
                        return new NotificationDiagnosticState(MessageSendState.Unknown, semanticIdentity, sessionIdentity, 24);
                }
            }
            default: {
                NotificationDiagnosticState stateBySession = notificationQueryService.queryBySession(sessionIdentity);
                Context context2 = notificationQueryService.context;
                // The test notification is sent only when the session's current state is inactive;
                // otherwise the queried state is returned unchanged.
                if (stateBySession.isInactive()) {
                    // A fresh random key per run keeps each diagnostic notification distinct from
                    // earlier ones.
                    String diagnosticKey = "diagnostic:" + UUID.randomUUID();
                    NotificationReceiver.NotificationItem notificationItem = new NotificationReceiver.NotificationItem(0, Objects.requireNonNull(context2.getString(R.string.notification_test_title)), Objects.requireNonNull(context2.getString(R.string.notification_test_content)), System.currentTimeMillis(), FrequencyType.TASK, ReminderMode.FlexibleReminder, diagnosticKey, sessionIdentity);
                    NotificationEffectDispatcher notificationEffectDispatcher = new NotificationEffectDispatcher(notificationQueryService.context, "Diagnostic", RefreshReason.DiagnosticRequested, null, 44);
                    ApplyOutcome applyOutcome = NotificationEffectDispatcher.runSafely(new ActionRunner(notificationItem, 2, notificationEffectDispatcher));
                    NotificationReceiver.identityKeys.getClass();
                    // The same JSON string goes to onAlarmTriggered and to findEntry, so the
                    // journal lookup matches the text that was replayed.
                    String encodedItem = NotificationReceiver.identityKeys.gson.toJson(notificationItem);
                    RecordReplayer replayer2 = FeedbackSink.createDefaultReadReconciler(context2, RefreshReason.DiagnosticRequested, 22);
                    // The journal is replayed only when the dispatcher reports Applied; otherwise
                    // the lookup below usually finds no entry.
                    if (applyOutcome == ApplyOutcome.Applied) {
                        replayer2.onAlarmTriggered(sessionIdentity, encodedItem);
                    }
                    NotificationEffectJournalEnvelope envelope = replayer2.currentEnvelope();
                    EffectJournalEntry effectJournalEntry;
                    NotificationEffectPhase phase;
                    // Phase stays null when there is no envelope or no matching entry, and that
                    // leads to the re-query branch.
                    if (envelope != null && (effectJournalEntry = replayer2.findEntry(envelope, encodedItem, sessionIdentity)) != null) {
                        phase = effectJournalEntry.record.getPhase();
                    } else {
                        phase = null;
                    }
                    // A Displayed entry counts as Submitted under the diagnostic key; otherwise
                    // the session is queried again, and a lingering Idle is reported as Failed.
                    if (phase == NotificationEffectPhase.Displayed) {
                        stateBySession = new NotificationDiagnosticState(messageSendState3, diagnosticKey, sessionIdentity, 24);
                    } else {
                        stateBySession = notificationQueryService.queryBySession(sessionIdentity);
                        if (stateBySession.status == messageSendState2) {
                            stateBySession = new NotificationDiagnosticState(messageSendState, null, sessionIdentity, 26);
                        }
                    }
                }
                return stateBySession;
            }
        }
    }
}
