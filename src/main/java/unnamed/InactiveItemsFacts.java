/*
 * Immutable holder for UI state, a metrics map and task sort facts; equality, hash code and text
 * use all three fields in that order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class InactiveItemsFacts {

    public final TodoUiState uiState;

    public final LinkedHashMap metrics;

    public final TaskSortFacts taskSortFacts;

    public InactiveItemsFacts(TodoUiState uiState, LinkedHashMap metrics, TaskSortFacts taskSortFacts) {
        this.uiState = uiState;
        // The map is stored by reference, so later changes made through the caller's map show up
        // in equals and hashCode.
        this.metrics = metrics;
        this.taskSortFacts = taskSortFacts;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InactiveItemsFacts)) return false;
        InactiveItemsFacts other = (InactiveItemsFacts) obj;
        if (!ObjectEquality.areEqual((Object) this.uiState, (Object) other.uiState)) return false;
        // Map equality compares entries only, so two LinkedHashMaps with the same entries in
        // different insertion order are equal.
        if (!this.metrics.equals(other.metrics)) return false;
        return this.taskSortFacts.equals(other.taskSortFacts);
    }

    public final int hashCode() {
        // Computed as (uiState·31 + metrics)·31 + taskSortFacts. Every field's hashCode is called
        // directly, so any null field throws here.
        return this.taskSortFacts.hashCode() + ((this.metrics.hashCode() + (this.uiState.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "InactiveItemsFacts(uiState=" + this.uiState + ", metrics=" + this.metrics + ", taskSortFacts=" + this.taskSortFacts + ')';
    }
}
