/*
 * SessionRepositoryProvider that always returns the same DynamicMode and MotionRole constants. It
 * has no per-instance state, so all instances are equal. hashCode and toString are built from
 * fixed motion constants instead of the two fields, so every instance also gives the same hash and
 * text.
 */
package unnamed;

public final class Springs implements SessionRepositoryProvider {
    public final MotionRole role = MotionRole.BottomSheetPresentation;
    public final DynamicMode mode = DynamicMode.PlatformManaged;

    @Override
    public final DynamicMode getPrimaryRepository() {
        return mode;
    }

    @Override
    public final MotionRole getSecondaryRepository() {
        return role;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Springs)) {
            return false;
        }
        // Only constant values are held, so any two Springs instances are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same constants that toString prints; because they never change, every
        // instance has one hash, as equality requires.
        int i = EntranceMotion.MaterialSlide.hashCode() * 31;
        int i1 = (DimMotion.FollowSlideOffset.hashCode() + i) * 31;
        WindowAnimationType atVar = WindowAnimationType.MaterialHide;
        int i2 = (atVar.hashCode() + i1) * 31;
        // MaterialHide is added twice, once for each dismiss slot that toString reports.
        int i3 = (atVar.hashCode() + i2) * 31;
        return RestoreMotion.DirectToExpanded.hashCode() + i3;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(EntranceMotion.MaterialSlide);
        String valueOf2 = String.valueOf(DimMotion.FollowSlideOffset);
        WindowAnimationType atVar = WindowAnimationType.MaterialHide;
        return "BottomSheetMotionSpec(entrance=" + valueOf + ", dim=" + valueOf2 + ", userDismiss=" + atVar + ", programmaticDismiss=" + atVar + ", restore=" + RestoreMotion.DirectToExpanded + ")";
    }
}
