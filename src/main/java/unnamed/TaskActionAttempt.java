/*
 * Records one attempt at a task action, whose source may be an action key holding an intent or a
 * periodic key holding a spec. createWorkSpec reads the intent through getWorkSpec and, when there
 * is one, builds the work item and moves the state forward.
 */
package unnamed;

import kotlin.text.StringsKt;
import unnamed.TaskActionAttemptTypes.PeriodicKey;
import unnamed.TaskActionAttemptTypes.PeriodicWorkSpec;
import unnamed.TaskActionAttemptTypes.ResultSink;
/**
 * Tracks one attempt to run a task action. The state starts as Pending and becomes
 * ReadyForPersistence once a work spec is created.
 */
public final class TaskActionAttempt {
    public final KeyedSource source;
    public final String attemptToken;
    public ClaimState state;
    public ResultSink resultSink;
    /**
     * Set only by createWorkSpec, together with the ReadyForPersistence state.
     */
    public TaskActionWork createdWorkSpec;
    public ActionConfirmation confirmation;
    public boolean pending;
    public TaskMoveReservation tracker;

    public TaskActionAttempt(KeyedSource source, String attemptToken) {
        this.source = source;
        this.attemptToken = attemptToken;
        // A token made only of whitespace is logged and stops construction by throwing.
        if (!StringsKt.isBlank(attemptToken)) {
            this.state = ClaimState.Pending;
        } else {
            CoroutineErrors.log("Task action attempt token must not be blank");
            throw null;
        }
    }

    public final TaskActionWork createWorkSpec(String uuid) {
        IntentWrapper workSpec = getWorkSpec();
        if (workSpec != null) {
            // The work id is the action id plus ":work", e.g. "a1" becomes "a1:work".
            this.createdWorkSpec = new TaskActionWork(
                    HashCombiner.joinTo(new StringBuilder(), workSpec.identity.actionId, ":work"),
                    this.attemptToken, workSpec, uuid);
            this.state = ClaimState.ReadyForPersistence;
            return this.createdWorkSpec;
        }
        // Without an intent nothing is stored, the state stays as it was and null is returned.
        CoroutineErrors.log("Required value was null.");
        return null;
    }

    public final IntentWrapper getWorkSpec() {
        ActionKey actionKey;
        KeyedSource keyedSource = this.source;
        // Any source that is not an ActionKey yields null.
        if (keyedSource instanceof ActionKey) {
            actionKey = (ActionKey) keyedSource;
        } else {
            actionKey = null;
        }
        if (actionKey != null) {
            return actionKey.intent;
        }
        return null;
    }

    public final PeriodicWorkSpec getPeriodicSpec() {
        PeriodicKey periodicKey;
        KeyedSource keyedSource = this.source;
        if (keyedSource instanceof PeriodicKey) {
            periodicKey = (PeriodicKey) keyedSource;
        } else {
            periodicKey = null;
        }
        if (periodicKey != null) {
            return periodicKey.spec;
        }
        return null;
    }
}
