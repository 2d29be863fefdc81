/*
 * Wraps a PrivacyContext together with the fixed EventOverrideMode.EVENT_OVERRIDE. Equality,
 * hashing and the string form vary only with the privacy context, because the override mode is the
 * same constant for every instance.
 */
package unnamed;

public final class ComplianceData extends ComplianceData2
{
    public final PrivacyContext privacyContext;

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof ComplianceData2) {
                final PrivacyContext privacyContext = ((ComplianceData)(ComplianceData2)o).privacyContext;
                if (!this.privacyContext.equals(privacyContext)) {
                    return false;
                }
                final EventOverrideMode eventOverrideMode = EventOverrideMode.EVENT_OVERRIDE;
                if (!eventOverrideMode.equals(eventOverrideMode)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 1000003 (0xF4243) and multiplied by 1000003, then the
        // constant mode's hash is XORed in, so only the context changes the hash between
        // instances.
        return (this.privacyContext.hashCode() ^ 0xF4243) * 1000003 ^ EventOverrideMode.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + EventOverrideMode.EVENT_OVERRIDE + "}";
    }

    public ComplianceData(final PrivacyContext privacyContext) {
        super();
        final EventOverrideMode eventOverrideMode = EventOverrideMode.EVENT_OVERRIDE;
        this.privacyContext = privacyContext;
    }
}
