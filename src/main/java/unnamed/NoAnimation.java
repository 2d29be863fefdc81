package unnamed;

/**
 * Jump to the end state without animating.
 */
public final class NoAnimation extends AnimationState {
    public static final NoAnimation INSTANCE = new NoAnimation();

    private NoAnimation() {
    }
}
