/*
 * A value object holding three onboarding strings, role, reasons and source. Equality and hashing
 * cover all three.
 */
package unnamed;

public final class OnboardingOptions {
    public final String role;
    public final String source;
    public final String reasons;

    /**
     * The parameters come in the order role, reasons, source, which differs from the field
     * declaration order, so reasons must be passed second.
     */
    public OnboardingOptions(String role, String reasons, String source) {
        this.role = role;
        this.reasons = reasons;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Calls equals on each string, so every field must be non-null for this comparison to
        // work.
        return (obj instanceof OnboardingOptions) && this.role.equals(((OnboardingOptions) obj).role) && this.reasons.equals(((OnboardingOptions) obj).reasons) && this.source.equals(((OnboardingOptions) obj).source);
    }

    @Override
    public final int hashCode() {
        // Combines role, then reasons, then source, the same order equals checks.
        int result = this.role.hashCode() * 31;
        int result2 = HashCombiner.combine(this.reasons, result, 31);
        return this.source.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("OnboardingOptions(role=").append(this.role)
                .append(", reasons=").append(this.reasons).append(", source="), this.source, ')');
    }
}
