package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.ArrayDeque;
import java.util.Set;
import java.util.UUID;
import android.content.Context;
import android.content.Intent;
import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

/**
 * The plain types that ActionRunner's cases 14 (a done task of the goal details list is recorded
 * in the task event log; only ClickDispatcher2 3, which nothing builds, posts it) and 15 (a reason
 * query is resolved) read. Each type holds only what ActionRunner uses; where no body shows
 * anywhere the member is abstract. Imported one by one into ActionRunner, so the program's classes
 * of the same names (other roles: the Kotlin ComponentContainerHelper has neither field) keep their
 * meaning elsewhere.
 */
public final class ActionRunnerTypes2 {

    private ActionRunnerTypes2() {
    }

    /** Cases 14 and 15: the holder of the options (14) and the reason resolver (15). */
    public static final class ComponentContainerHelper {
        /** An OptionsHolder. */
        public Object options;
        /** A ReasonResolver. */
        public Object reasons;
    }

    /** Case 14: holds the app module. */
    public static final class OptionsHolder {
        /** An AppModule. */
        public Object module;
    }

    /** Case 14: the app module's reference to its host. */
    public static final class AppModule {
        public HostRef hostRef;
    }

    /** A reference to a host (case 14: the AppGraph). */
    public static final class HostRef {
        public Object host;
    }

    /** Case 14: the graph that holds the task event log. */
    public interface AppGraph {
        TaskEventLog taskEvents();
    }

    /** Case 14: the task event log; a record is appended to its journal and the change emitted. */
    public abstract static class TaskEventLog {
        public EventJournal journal;

        public abstract long nextTimestamp();

        public abstract void emit(Object change);

        /** The key a task event is recorded under, for the given scope. */
        public static String scopedKey(String scope) {
            return scope;
        }
    }

    /** Case 14: where task event records are appended. */
    public interface EventJournal {
        AppendResult append(TaskEventRecord record);
    }

    /** Case 14: what an append produced: the change to emit. */
    public static final class AppendResult {
        public final Object change;

        public AppendResult(Object change) {
            this.change = change;
        }
    }

    /** Case 14: one task event: when, under which key, and for which task. */
    public static final class TaskEventRecord {
        public final long timestamp;
        public final String key;
        public final TaskIdRef task;

        public TaskEventRecord(long timestamp, String key, TaskIdRef task) {
            this.timestamp = timestamp;
            this.key = key;
            this.task = task;
        }
    }

    // Cases 4, 6, 7 and 11 below: nothing builds an ActionRunner of those ids.

    /** Case 4: a host whose callback runs first. */
    public static final class ActivityHost {
        public kotlin.jvm.functions.Function0 callback;
    }

    /** Case 4: the optional listener that runs after the host's callback. */
    public static final class EventHandler {
        public kotlin.jvm.functions.Function0 listener;
    }

    /** Case 6: the activity that presents a task action's target. */
    public interface HostActivity {
        PresentationHost presentationHost();
    }

    /** Case 6: where a sheet is presented under a tag; answers whether it was presented. */
    public interface PresentationHost {
        boolean present(Object content, String tag);
    }

    /** Cases 6 and 7: a task action event and the target it presents. */
    public static final class TaskActionEvent {
        public String id;
        public String source;
        public SessionIdentity sessionIdentity;
        public TaskActionTarget target;
        public String label;
        public String detail;
        public Object extras;
        public Object metadata;
    }

    /** Case 6: what a task action event presents. */
    public interface TaskActionTarget {
    }

    /** Case 6: nothing to present. */
    public static final class NoTarget implements TaskActionTarget {
        public static final NoTarget INSTANCE = new NoTarget();

        private NoTarget() {
        }
    }

    /** Case 6: the task's sheet items, shown inline. */
    public static final class InlineTarget implements TaskActionTarget {
        public UUID taskId;
    }

    /** Case 6: the task's details sheet. */
    public static final class TaskTarget implements TaskActionTarget {
        public UUID taskId;
    }

    /** Case 6: the goal's details sheet. */
    public static final class GoalTarget implements TaskActionTarget {
        public UUID goalId;
    }

    /** Case 6: the event a presented sheet belongs to. */
    public static final class PresentationContext {
        public final String eventId;
        public final SessionIdentity sessionIdentity;
        public final String source;

        public PresentationContext(String eventId, SessionIdentity sessionIdentity, String source) {
            this.eventId = eventId;
            this.sessionIdentity = sessionIdentity;
            this.source = source;
        }
    }

    /** Case 6: the items of an inline task sheet. */
    public static final class TaskSheetItems {
        public final String eventId;
        public final String label;
        public final String detail;
        public final SessionIdentity sessionIdentity;
        public final String source;
        public final UUID taskId;
        public final Object extras;
        public final Object metadata;

        public TaskSheetItems(String eventId, String label, String detail, SessionIdentity sessionIdentity, String source, UUID taskId, Object extras, Object metadata) {
            this.eventId = eventId;
            this.label = label;
            this.detail = detail;
            this.sessionIdentity = sessionIdentity;
            this.source = source;
            this.taskId = taskId;
            this.extras = extras;
            this.metadata = metadata;
        }

        public static TaskSheetItems build(String eventId, String label, String detail, SessionIdentity sessionIdentity, String source, UUID taskId, Object extras, Object metadata) {
            return new TaskSheetItems(eventId, label, detail, sessionIdentity, source, taskId, extras, metadata);
        }
    }

    /** Case 6: presents inline sheet items on a host. */
    public static final class SheetPresenter {
        private SheetPresenter() {
        }

        public static boolean present(PresentationHost host, TaskSheetItems items, String tag) {
            return host.present(items, tag);
        }
    }

    /** Case 6: a sheet's presentation context in its arguments, and its presentation under a tag. */
    public static final class CoroutineLauncher {
        private CoroutineLauncher() {
        }

        public static void putPresentationContext(Bundle bundle, PresentationContext context) {
            bundle.putString("presentation.eventId", context.eventId);
            bundle.putString("presentation.source", context.source);
            if (context.sessionIdentity != null) {
                bundle.putString("presentation.ownerUserId", context.sessionIdentity.getUserId());
                bundle.putLong("presentation.ownerEpoch", context.sessionIdentity.getEpoch());
            }
        }

        public static boolean presentOnce(PresentationHost host, DialogFragment sheet, String tag, PresentationContext context) {
            return host.present(sheet, tag);
        }
    }

    /** Case 6: a task's details sheet ("taskId" argument). */
    public static class TaskDetailsSheet extends DialogFragment {
    }

    /** Case 6: a goal's details sheet ("goalId" argument). */
    public static class GoalDetailsSheet extends DialogFragment {
    }

    /** Case 7: the queue of task action events; the head is removed by its own id. */
    public abstract static class QueueHolder {
        public final Object lock = new Object();
        public final ArrayDeque<TaskActionEvent> queue = new ArrayDeque<>();
        public Set<String> pendingIds;
        public int removedCount;

        public abstract PendingItem nextPending();

        public abstract void dispatch(PendingItem item);
    }

    /** Case 7: an item waiting to be dispatched. */
    public interface PendingItem {
    }

    /** Case 7: whether the head was removed, and the next item to dispatch. */
    public static final class QueueResult {
        public final boolean removed;
        public final PendingItem next;

        public QueueResult(boolean removed, PendingItem next) {
            this.removed = removed;
            this.next = next;
        }
    }

    /** Case 11: a goal row and the host it belongs to. */
    public static final class GoalRowViewHolder {
        public HostRef hostRef;
    }

    /** Case 11: the goal a row shows. */
    public static final class GoalItem {
        public UUID goalId;
    }

    /**
     * Case 11 calls it (nothing builds that case): opens a goal's details screen (the legacy "goalId"
     * launch GoalDetailsActivity accepts).
     */
    public static final class GoalDetailsLauncher {
        private GoalDetailsLauncher() {
        }

        public static void start(Context context, UUID goalId, Bundle options) {
            Intent intent = new Intent(context, GoalDetailsActivity.class);
            intent.putExtra("goalId", goalId.toString());
            context.startActivity(intent, options);
        }
    }
}
