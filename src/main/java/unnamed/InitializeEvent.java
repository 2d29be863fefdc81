/*
 * Value object carrying the starting ARGB color and whether a plan is available; equality, hashing
 * and toString all use both fields.
 */
package unnamed;

public final class InitializeEvent implements InitAction {
    public final int initialColorArgb;
    public final boolean planAvailable;

    public InitializeEvent(int n, boolean bl) {
        this.initialColorArgb = n;
        this.planAvailable = bl;
    }

    @Override
    public boolean equals(Object object) {
        block3: {
            block2: {
                if (this == object) break block2;
                if (!(object instanceof InitializeEvent)) break block3;
                InitializeEvent initializeEvent = (InitializeEvent)object;
                // Equal only when both the color and the flag match; an event with the same color
                // but a different flag is not equal.
                if (this.initialColorArgb != initializeEvent.initialColorArgb || this.planAvailable != initializeEvent.planAvailable) break block3;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, and Boolean.hashCode gives 1231 for true and 1237
        // for false. So color 1 with planAvailable true hashes to 1 * 31 + 1231 = 1262.
        int n2 = Integer.hashCode(this.initialColorArgb) * 31;
        return Boolean.hashCode(this.planAvailable) + n2;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Initialize(initialColorArgb=");
        stringBuilder.append(this.initialColorArgb);
        stringBuilder.append(", planAvailable=");
        stringBuilder.append(this.planAvailable);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
