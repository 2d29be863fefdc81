/*
 * Failed outcome carrying the TimerNotificationType that failed; equality compares that value by
 * reference, and the hash and the text both come from it.
 */
package unnamed;

public final class EffectFailedState2 implements ResultOutcome {
    public final TimerNotificationType failure;

    public EffectFailedState2(TimerNotificationType failure) {
        // A null failure is rejected here, so hashCode can call failure.hashCode without a check.
        failure.getClass();
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectFailedState2)) {
            return false;
        }
        return this.failure == ((EffectFailedState2) obj).failure;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EffectFailed(failure=");
        sb.append(this.failure);
        sb.append(')');
        return sb.toString();
    }
}
