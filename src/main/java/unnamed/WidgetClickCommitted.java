/*
 * Render reason recording that a widget click was committed for a given DateAlarmRecord.
 */
package unnamed;

public final class WidgetClickCommitted implements RenderReason {
    public final DateAlarmRecord provider;

    public WidgetClickCommitted(DateAlarmRecord actionType) {
        this.provider = actionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // provider is compared by reference, not by equals, so two equal but distinct records give
        // unequal reasons, while hashCode uses the record's own hashCode.
        if ((obj instanceof WidgetClickCommitted) && this.provider == ((WidgetClickCommitted) obj).provider) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "WidgetClickCommitted(provider=" + this.provider + ")";
    }
}
