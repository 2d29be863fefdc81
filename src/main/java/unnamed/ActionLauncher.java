/*
 * Turns a recent-domain presentation event and a string into a dialog, returning the boolean
 * result of the attach or show call boxed as a Boolean. The kind fixed at construction picks the
 * branch: 0 opens the task-done dialog, 1 the goal-done dialog, 2 the all-tasks-done dialog, and
 * any other value the record dialog. Each of the first three branches packs the event's entity id
 * into a Bundle with a TaskActionEvent built from its event id, owner and process epoch, then
 * hands the fragment to RelaxUtils.ensureFragmentAttached.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import java.util.Set;
import java.util.UUID;

public final class ActionLauncher implements Function2 {

    /**
     * Branch selector read by invoke; every value other than 0, 1 and 2 takes the record-dialog
     * branch.
     */
    public final int kind;

    /**
     * Activity whose support fragment manager each branch uses to show its dialog.
     */
    public final RouteActivity host;

    public ActionLauncher(RouteActivity baseLoadingActivity, int kind) {
        this.kind = kind;
        this.host = baseLoadingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.kind;
        FragmentActivity activityHost = this.host;
        RecentDomainPresentationEvent presentationEvent = (RecentDomainPresentationEvent) obj;
        String str = (String) obj2;
        switch (i) {
            case 0:
                // These getClass() calls throw NullPointerException on a null argument, so a null
                // event or string fails here before any fragment is created.
                presentationEvent.getClass();
                str.getClass();
                FragmentManager manager1 = activityHost.getSupportFragmentManager();
                manager1.getClass();
                UUID uuid = presentationEvent.entityId;

                // The same TaskActionEvent is written into the bundle and passed to
                // ensureFragmentAttached, so the fragment's arguments and the attach call carry
                // the same event id, owner and epoch.
                TaskActionEvent presentationContext = new TaskActionEvent(presentationEvent.eventId, presentationEvent.owner, presentationEvent.processEpoch);
                uuid.getClass();
                TaskDoneDialogFragment taskDoneDialogFragment = new TaskDoneDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("taskId", uuid.toString());
                RelaxUtils.writeTaskActionEvent(bundle, presentationContext);
                taskDoneDialogFragment.setArguments(bundle);
                return Boolean.valueOf(RelaxUtils.ensureFragmentAttached(manager1, taskDoneDialogFragment, str, presentationContext));
            case 1:
                presentationEvent.getClass();
                str.getClass();
                FragmentManager manager2 = activityHost.getSupportFragmentManager();
                manager2.getClass();
                UUID uuid2 = presentationEvent.entityId;

                TaskActionEvent presentationContext2 = new TaskActionEvent(presentationEvent.eventId, presentationEvent.owner, presentationEvent.processEpoch);
                uuid2.getClass();
                GoalDoneDialogFragment goalDoneDialogFragment = new GoalDoneDialogFragment();
                Bundle bundle2 = new Bundle();
                // Unlike branch 0, the id goes under the key goalId rather than taskId.
                bundle2.putString("goalId", uuid2.toString());
                RelaxUtils.writeTaskActionEvent(bundle2, presentationContext2);
                goalDoneDialogFragment.setArguments(bundle2);
                return Boolean.valueOf(RelaxUtils.ensureFragmentAttached(manager2, goalDoneDialogFragment, str, presentationContext2));
            case 2:
                presentationEvent.getClass();
                str.getClass();
                FragmentManager manager3 = activityHost.getSupportFragmentManager();
                manager3.getClass();
                UUID uuid3 = presentationEvent.entityId;

                TaskActionEvent presentationContext3 = new TaskActionEvent(presentationEvent.eventId, presentationEvent.owner, presentationEvent.processEpoch);
                uuid3.getClass();
                AllTasksDoneDialogFragment allTasksDoneDialogFragment = new AllTasksDoneDialogFragment();
                Bundle bundle3 = new Bundle();
                // Branch 2 also stores the id under the key goalId.
                bundle3.putString("goalId", uuid3.toString());
                RelaxUtils.writeTaskActionEvent(bundle3, presentationContext3);
                allTasksDoneDialogFragment.setArguments(bundle3);
                return Boolean.valueOf(RelaxUtils.ensureFragmentAttached(manager3, allTasksDoneDialogFragment, str, presentationContext3));
            default:
                presentationEvent.getClass();
                str.getClass();
                // The record needs rootCreatedAt; when it is null no dialog is built and false is
                // returned.
                Long l = presentationEvent.rootCreatedAt;
                z = false;
                if (l != null) {
                    long longValue = l.longValue();
                    FragmentManager manager4 = activityHost.getSupportFragmentManager();
                    manager4.getClass();

                    // str2 and str3 both hold eventId: one is passed as is, the other is prefixed
                    // with legacy: and also handed to HashCombiner.concat with the legacy: prefix
                    // and :attempt suffix.
                    String str2 = presentationEvent.eventId;

                    String str3 = presentationEvent.eventId;

                    z = LastDayDialogLauncher.showRecordDialog(manager4, TaggedHandler.buildRecord(
                                    str2,
                                    "legacy:" + str3,
                                    HashCombiner.concat("legacy:", str3, ":attempt"),
                                    presentationEvent.owner,
                                    presentationEvent.processEpoch,
                                    presentationEvent.entityId,
                                    longValue,
                                    presentationEvent.capturedDate
                            ),
                            str
                    );
                }
                return Boolean.valueOf(z);
        }
    }
}
