package unnamed;

/**
 * The goal-creation screen's next button: go on to the goal editor.
 */
public final class NextAction implements InitAction {
    public static final NextAction INSTANCE = new NextAction();
}
