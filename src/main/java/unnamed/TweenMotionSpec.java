/*
 * Value object describing a tween animation by role, duration in milliseconds and easing, with its
 * clock always PlatformManaged. The provider getters return that clock as primary and the role as
 * secondary. Equality, hashing and text cover all four fields.
 */
package unnamed;

public final class TweenMotionSpec implements SessionRepositoryProvider {
    public final MotionRole role;
    public final long durationMillis;
    public final MotionEasing easing;
    public final DynamicMode clock;

    public TweenMotionSpec(MotionRole role, long durationMillis, MotionEasing easing) {
        this.role = role;
        this.durationMillis = durationMillis;
        this.easing = easing;
        // Every instance gets PlatformManaged, so two specs can differ only in role, duration or
        // easing.
        this.clock = DynamicMode.PlatformManaged;
    }

    @Override
    public final DynamicMode getPrimaryRepository() {
        return this.clock;
    }

    @Override
    public final MotionRole getSecondaryRepository() {
        return this.role;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TweenMotionSpec)) {
            return false;
        }
        TweenMotionSpec tweenMotionSpec = (TweenMotionSpec) other;
        // Role, easing and clock are compared by identity with !=, and the duration by value.
        if (this.role != tweenMotionSpec.role) {
            return false;
        }
        if (this.durationMillis != tweenMotionSpec.durationMillis) {
            return false;
        }
        if (this.easing != tweenMotionSpec.easing) {
            return false;
        }
        return this.clock == tweenMotionSpec.clock;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in a fixed order: role and duration through HashCombiner.hashLong,
        // then easing, then clock, with 31 as the factor between steps. Specs that are equal
        // therefore get equal hashes.
        return this.clock.hashCode() + ((this.easing.hashCode() + HashCombiner.hashLong(this.durationMillis, this.role.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TweenMotionSpec(role=" + this.role + ", durationMillis=" + this.durationMillis + ", easing=" + this.easing + ", clock=" + this.clock + ")";
    }
}
