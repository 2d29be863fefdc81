package unnamed;

/**
 * Goal details effect: show the Pro upgrade page (a free plan reached a Pro-only action).
 */
public final class GoalSimpleEffect implements ActionEvent {
    public static final GoalSimpleEffect INSTANCE = new GoalSimpleEffect();

    private GoalSimpleEffect() {
    }
}
