package unnamed;

/**
 * The saved goal a review edit starts from: its title and description.
 */
public final class GoalRecord {
    public final String title;
    public final String description;

    public GoalRecord(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
