package unnamed;

/**
 * The kind of a transition; initial hydration and state restore never animate.
 */
public enum TransitionType {
    InitialHydration,
    StateRestore,
    Continuity,
    NavigationTransition,
    SurfaceEnter,
    SurfaceExit
}
