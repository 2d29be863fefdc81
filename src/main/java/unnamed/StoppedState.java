/*
 * Widget update result recording the effect that failed. equals compares failedEffect null-safely,
 * but hashCode dereferences it, so it must be non-null when hashed. toString prints it under the
 * label "Stopped".
 */
package unnamed;

public final class StoppedState implements WidgetUpdateResult {

    public final WidgetEffect failedEffect;

    public StoppedState(WidgetEffect failedEffect) {
        this.failedEffect = failedEffect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoppedState)) {
            return false;
        }
        if (ObjectEquality.equalsNullSafe(this.failedEffect, ((StoppedState) obj).failedEffect)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.failedEffect.hashCode();
    }

    @Override
    public final String toString() {
        return "Stopped(failedEffect=" + this.failedEffect + ")";
    }
}
