package unnamed;

/** The context a pending goal-details completion action carries; GoalDetailsViewModel only passes it on. */
public interface CompletionContext {
}
