package unnamed;

/**
 * The goal-creation screen's back/close: discard (asking first when a title was typed).
 */
public final class ResetAction implements InitAction {
    public static final ResetAction INSTANCE = new ResetAction();
}
