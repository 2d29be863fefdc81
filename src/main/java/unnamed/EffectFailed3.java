/*
 * Screen state that carries a non-null failure type, with equality and hashing based on that type
 * alone.
 */
package unnamed;

public final class EffectFailed3 extends ScreenStateBase {
    public final TimerNotificationType failure;

    public EffectFailed3(TimerNotificationType failure) {
        failure.getClass();
        this.failure = failure;
    }

    public final boolean equals(Object p1) {
        if (this != p1) {
            // failure is compared by identity (==), not through equals.
            if (!(p1 instanceof EffectFailed3) || this.failure != ((EffectFailed3) p1).failure) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.failure.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // The text reads EffectFailed(failure=...), without the trailing 3 of the class name.
        return "EffectFailed(failure=" + this.failure + ")";
    }
}
