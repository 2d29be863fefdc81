package unnamed;

public enum GoalContentTab {
    Todo,
    Done;

    private GoalContentTab() {
    }
}
