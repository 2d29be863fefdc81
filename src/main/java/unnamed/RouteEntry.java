package unnamed;

/**
 * A bottom sheet's motion decisions: the transition policy and the bottom-sheet motion spec it is
 * asked with. BottomSheetFragment asks it whether the sheet may slide in and out, and its dialog
 * records through it what started a dismissal.
 */
public final class RouteEntry {
    public final TransitionPolicy policy;
    public final SessionRepositoryProvider routeContext;

    /** kind is the merged class's case id (6, the bottom sheet's motion). */
    public RouteEntry(int kind) {
        this.policy = new TransitionPolicy();
        this.routeContext = MotionTokens.linear;
    }

    /**
     * Whether the sheet's exit animates when source starts it: only when the policy answers with an
     * AnimatedToggle.
     */
    public final boolean isEnabled(ScrollSource source) {
        return this.policy.resolveAnimationScale(new ScrollRequest(source, TransitionType.SurfaceExit), this.routeContext) instanceof AnimatedToggle;
    }

    /**
     * The cause of the coming dismissal, as the dialog records it.
     */
    public final ScrollSource transition(ScrollSource source) {
        return source;
    }
}
