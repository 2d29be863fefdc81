package unnamed;

/**
 * A bound function reference the goal-details to-do tab hands to createTodoDependencies as its
 * operation sink (GoalDetailsLambda 0). The kind picks the branch; kind 3 is the view model's
 * requestOperation(operation, version) taken with one argument: the version defaults to the
 * view model's current route generation (the activity's sink passes its effect's generation).
 */
public final class RequestOperationReference extends NoReceiverFunctionReference implements ResultMapper {
    public final int kind;

    public RequestOperationReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override  // unnamed.ResultMapper
    public final Object invoke(Object object) {
        if (this.kind != 3) {
            ErrorThrower.throwDefault();
            return null;
        }
        GoalIdentifier operation = (GoalIdentifier) object;
        operation.getClass();
        GoalDetailsViewModel viewModel = (GoalDetailsViewModel) this.receiver;
        viewModel.submitOperation(operation, viewModel.getCurrentVersion());
        return UnitValue.INSTANCE;
    }
}
