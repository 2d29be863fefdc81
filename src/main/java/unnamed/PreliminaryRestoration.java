/*
 * A value pair of a restoration outcome and whether it must be published, with equality over both.
 */
package unnamed;

public final class PreliminaryRestoration {
    public final RestorationOutcome result;
    public final boolean requiresPublication;

    public PreliminaryRestoration(RestorationOutcome outcome, boolean z) {
        this.result = outcome;
        this.requiresPublication = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreliminaryRestoration)) {
            return false;
        }
        PreliminaryRestoration preliminaryRestoration = (PreliminaryRestoration) obj;
        // result is dereferenced directly here and in hashCode, so it is expected to be non-null.
        return this.result.equals(preliminaryRestoration.result)
                && this.requiresPublication == preliminaryRestoration.requiresPublication;
    }

    @Override
    public final int hashCode() {
        // For a result hash of 2 and requiresPublication true: 2 * 31 = 62, plus
        // Boolean.hashCode(true) of 1231, gives 1293.
        return Boolean.hashCode(this.requiresPublication) + (this.result.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreliminaryRestorationResult(result=");
        sb.append(this.result);
        sb.append(", requiresPublication=");
        return FailureThrower.appendBooleanAndClose(sb, this.requiresPublication, ')');
    }
}
