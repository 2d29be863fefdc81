package unnamed;

/**
 * The plain type that DispatchLambda's unbuilt kind 17 reads (a goal-detail row's check effect;
 * kind 16's row host is GoalFlowAdapterTypes' GoalDetailHost). Nothing in the program builds these kinds; each type holds only
 * what DispatchLambda uses.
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
