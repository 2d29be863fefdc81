package unnamed;

/**
 * The plain type that DispatchLambda's unbuilt kind 17 reads (a goal-detail row's check effect);
 * the row's host (kinds 16/17) is unnamed.GoalDetailHost (GoalFlowAdapterTypes.kt). Nothing in the
 * program builds these kinds.
 */
public final class DispatchLambdaTypes {

    private DispatchLambdaTypes() {
    }

    /** Kind 17: how the row was checked. */
    public static final class GoalDetailState {
        public final ItemCheckMode checkMode;

        public GoalDetailState(ItemCheckMode checkMode) {
            this.checkMode = checkMode;
        }
    }
}
