package unnamed;

/**
 * The goal operation a confirmed TaskPromptEffect submits to GoalDetailsViewModel.submitOperation
 * (ActionDispatcher3 kind 0); value is the prompt's.
 */
public final class ResultA implements GoalIdentifier {
    public final Object value;

    public ResultA(Object value) {
        this.value = value;
    }
}
