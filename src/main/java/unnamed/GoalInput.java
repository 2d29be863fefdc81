package unnamed;

/**
 * What the user typed for the goal under review: title and description, possibly blank.
 */
public final class GoalInput {
    public final String title;
    public final String description;

    public GoalInput(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
