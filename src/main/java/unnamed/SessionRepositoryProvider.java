package unnamed;

/**
 * A motion spec: how its clock runs (primary) and what the motion is for (secondary).
 */
public interface SessionRepositoryProvider {
    DynamicMode getPrimaryRepository();

    MotionRole getSecondaryRepository();
}
