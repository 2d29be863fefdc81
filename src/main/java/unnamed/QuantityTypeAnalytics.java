/*
 * Carries the task editor's chosen progress calculation type as an analytics event whose equality,
 * hash and text all come from that single field.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;

/** The task editor changed how the quantity progress is calculated; logged with the type's name. */
public final class QuantityTypeAnalytics implements TaskEditorAnalytics {
    public final TaskQuantityProgressCalculationType quantityType;

    public QuantityTypeAnalytics(TaskQuantityProgressCalculationType quantityType) {
        this.quantityType = quantityType;
    }

    @Override
    public final boolean equals(Object obj) {
        // The types are compared by reference, so two events match only when they hold the very
        // same type object.
        return this == obj || (obj instanceof QuantityTypeAnalytics && this.quantityType == ((QuantityTypeAnalytics) obj).quantityType);
    }

    @Override
    public final int hashCode() {
        // A null type makes this throw NullPointerException.
        return this.quantityType.hashCode();
    }

    @Override
    public final String toString() {
        return "QuantityTypeAnalytics(quantityType=" + this.quantityType + ')';
    }
}
