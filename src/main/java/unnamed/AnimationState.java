package unnamed;

/**
 * The transition policy's answer: animate (AnimatedToggle, with its duration scale) or jump to the
 * end state (NoAnimation).
 */
public abstract class AnimationState {
}
