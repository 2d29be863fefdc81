/*
 * Answers fixed constants on every call: PlatformManaged as the primary value and
 * ControlVisibility as the secondary one.
 */
package unnamed;

/**
 * The platform-run motion of a control's visibility.
 */
public final class ControlSpring implements SessionRepositoryProvider {
    @Override
    public final DynamicMode getPrimaryRepository() {
        return DynamicMode.PlatformManaged;
    }

    @Override
    public final MotionRole getSecondaryRepository() {
        return MotionRole.ControlVisibility;
    }
}
