package unnamed;

/**
 * Animate, with durations multiplied by scale.
 */
public final class AnimatedToggle extends AnimationState {
    public final float scale;

    public AnimatedToggle(float scale) {
        this.scale = scale;
    }
}
