/*
 * Fixed motion settings for a dialog's entrance animation. The no-argument constructor sets every
 * field, and the class exposes its clock and role through the provider interface. Equality,
 * hashing and text form include the duration, easing, constant start alpha, start scale and clock.
 */
package unnamed;

// the start alpha of this spec is always 0.0
public final class DialogEntranceMotionSpec implements SessionRepositoryProvider {
    public final long durationMillis;
    public final MotionEasing easing;
    public final float startScale;
    public final DynamicMode clock;
    public final MotionRole entrance;

    /**
     * The values are 180 ms, fast-out-slow-in easing, a start scale of 0.96, a platform-managed
     * clock and the dialog-entrance role.
     */
    public DialogEntranceMotionSpec() {
        this.durationMillis = 180L;
        this.easing = MotionEasing.FastOutSlowIn;
        this.startScale = 0.96f;
        this.clock = DynamicMode.PlatformManaged;
        this.entrance = MotionRole.DialogEntrance;
    }

    @Override
    public DynamicMode getPrimaryRepository() {
        return this.clock;
    }

    @Override
    public MotionRole getSecondaryRepository() {
        return this.entrance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogEntranceMotionSpec)) {
            return false;
        }
        DialogEntranceMotionSpec dialogEntranceMotionSpec = (DialogEntranceMotionSpec) o;
        // The alpha term compares the constant with itself, so it is always true. entrance takes
        // no part in equality or hashing.
        return this.durationMillis == dialogEntranceMotionSpec.durationMillis && this.easing == dialogEntranceMotionSpec.easing && Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.startScale, dialogEntranceMotionSpec.startScale) == 0 && this.clock == dialogEntranceMotionSpec.clock;
    }

    @Override
    public int hashCode() {
        // Fields are hashed in the order duration, easing, alpha, scale, clock, which matches the
        // fields equals compares, so equal specs hash equally.
        int hash = (this.easing.hashCode() + (Long.hashCode(this.durationMillis) * 31)) * 31;
        hash = (Float.hashCode(0.0f) + hash) * 31;
        hash = (Float.hashCode(this.startScale) + hash) * 31;
        return this.clock.hashCode() + hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DialogEntranceMotionSpec(durationMillis=");
        builder.append(this.durationMillis);
        builder.append(", easing=");
        builder.append(this.easing);
        builder.append(", startAlpha=0.0, startScale=");
        builder.append(this.startScale);
        builder.append(", clock=");
        builder.append(this.clock);
        builder.append(")");
        return builder.toString();
    }
}
