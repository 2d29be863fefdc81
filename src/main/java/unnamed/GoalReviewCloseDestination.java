package unnamed;

/** How the add-goal-review screen closes: at once (finish) or with its exit transition. */
public enum GoalReviewCloseDestination {
    Immediate,
    AfterTransition
}
