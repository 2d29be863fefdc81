/*
 * Immutable value naming one elapsed debounce by owner token plus activation and debounce
 * generation counters. Two instances are equal only when all three parts match, and hashCode and
 * toString use the same three parts.
 */
package unnamed;

public final class DebounceElapsed implements DebounceToken {
    public final String ownerToken;

    public final long activationGeneration;

    public final long debounceGeneration;

    public DebounceElapsed(String ownerToken, long activationGeneration, long debounceGeneration) {
        // getClass throws NullPointerException for a null token, which lets hashCode call
        // ownerToken.hashCode() without a null check.
        ownerToken.getClass();
        this.ownerToken = ownerToken;
        this.activationGeneration = activationGeneration;
        this.debounceGeneration = debounceGeneration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebounceElapsed)) {
            return false;
        }
        DebounceElapsed other = (DebounceElapsed) obj;
        if (!ObjectEquality.equalsNullSafe(this.ownerToken, other.ownerToken)) {
            return false;
        }
        if (this.activationGeneration != other.activationGeneration) {
            return false;
        }
        return this.debounceGeneration == other.debounceGeneration;
    }

    @Override
    public final int hashCode() {
        // Folds the token hash times 31 together with the activation generation through
        // HashCombiner, then adds the debounce generation's long hash.
        return Long.hashCode(this.debounceGeneration) + HashCombiner.combineLong(this.activationGeneration, this.ownerToken.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DebounceElapsed(ownerToken=");
        sb.append(this.ownerToken);
        sb.append(", activationGeneration=");
        sb.append(this.activationGeneration);
        sb.append(", debounceGeneration=");
        return StringBuilders.appendLongAndClose(sb, this.debounceGeneration, ')');
    }
}
