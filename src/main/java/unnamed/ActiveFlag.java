package unnamed;

/**
 * Marks whether the GoalTodoFragment view it was made for is still live; onDestroyView turns it
 * off.
 */
public final class ActiveFlag {
    public boolean active;
}
