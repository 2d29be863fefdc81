package unnamed;

/**
 * Goal details effect: close the screen.
 */
public final class FinishEffect implements ActionEvent {
    public static final FinishEffect INSTANCE = new FinishEffect();

    private FinishEffect() {
    }
}
