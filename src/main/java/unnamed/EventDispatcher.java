/*
 * Picks a callback by the event's runtime type: edit, details and review pass the event's id or
 * args straight through, and delete and restore wait for a confirmation dialog before sending
 * their operation to requestOperation.
 */
package unnamed;

/**
 * The completed-goals screen's event side: each UiEvent the store emits goes to its callback.
 * A confirmed dialog asks the view model to run the matching operation.
 */
public final class EventDispatcher implements QuantityLogEventHandler {
    /**
     * Read by every branch of handle; it is set once, in the constructor.
     */
    public final CompletedGoalsCallbacks callbacks;

    public EventDispatcher(CompletedGoalsCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void handle(Object event) {
        CompletedGoalsCallbacks c = this.callbacks;
        if (event instanceof EditCompletedGoal) {
            c.openEditor.invoke(((EditCompletedGoal) event).goalId);
        } else if (event instanceof ShowCompletedGoalDetails) {
            c.openDetails.invoke(((ShowCompletedGoalDetails) event).args);
        } else if (event instanceof ReviewCompletedGoal) {
            c.openReview.invoke(((ReviewCompletedGoal) event).goalId);
        } else if (event instanceof ConfirmDeleteGoal) {
            ConfirmDeleteGoal delete = (ConfirmDeleteGoal) event;
            // The lambda captures this event, so a later confirmation still deletes this goal's
            // id; the dialog is given the goal's title.
            c.confirmDelete.ask(delete.title, () -> c.requestOperation.invoke(new DeleteCompletedGoal(delete.goalId)));
        } else if (event instanceof ConfirmRestoreGoal) {
            ConfirmRestoreGoal restore = (ConfirmRestoreGoal) event;
            // Restore passes null where delete passes a title, so nothing here supplies its dialog
            // a title.
            c.confirmRestore.ask(null, () -> c.requestOperation.invoke(new RestoreCompletedGoal(restore.goalId)));
        } else if (event instanceof CompletedGoalFailed) {
            // The notice takes the delete dialog's activity, not any data from the event.
            c.failureNotice.invoke(c.confirmDelete.activity);
        } else if (event instanceof CloseCompletedGoals) {
            c.finish.invoke();
        } else {
            // Reached by any event type not matched above, so a new event type needs its own
            // branch.
            ErrorThrower.throwDefault();
        }
    }
}
