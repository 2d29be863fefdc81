package unnamed;

/**
 * A completion action on a goal-details task row that waits for the user's confirmation
 * (GoalDetailsViewModel.internalCreatePendingCompletionAction builds it, canExecute and
 * confirmPending check it): the row it targets, the action, its kind and context, who may
 * run it, and its request tag.
 */
public final class PendingCompletionAction {
    public final RouteTarget target;
    public final ActionKind2 prompt;
    public final PendingKind pendingKind;
    public final CompletionContext completionContext;
    public final GoalDetailsActionAuthority authority;
    public final String requestTag;

    public PendingCompletionAction(RouteTarget target, ActionKind2 prompt, PendingKind pendingKind,
            CompletionContext completionContext, GoalDetailsActionAuthority authority, String requestTag) {
        this.target = target;
        this.prompt = prompt;
        this.pendingKind = pendingKind;
        this.completionContext = completionContext;
        this.authority = authority;
        this.requestTag = requestTag;
    }
}
