package unnamed;

/** The kind of a pending goal-details completion action; GoalDetailsViewModel only passes it on. */
public interface PendingKind {
}
