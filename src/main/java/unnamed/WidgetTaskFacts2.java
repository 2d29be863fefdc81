/*
 * Holds a task id and title. The constructor rejects a null id but accepts a null title, although
 * equals and hashCode then fail on it.
 */
package unnamed;

import java.util.UUID;

public final class WidgetTaskFacts2 {
    public final UUID id;
    public final String title;

    public WidgetTaskFacts2(String title, UUID id) {
        id.getClass();
        this.id = id;
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WidgetTaskFacts2)) {
                return false;
            }
            WidgetTaskFacts2 that = (WidgetTaskFacts2) other;
            // The id goes through ObjectEquality.equalsNullSafe, while the title is compared with
            // equals.
            if (!ObjectEquality.equalsNullSafe(this.id, that.id) || !this.title.equals(that.title)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Equivalent to 31 * id.hashCode() + title.hashCode().
        return this.title.hashCode() + ((this.id.hashCode() + 0) * 31);
    }

    public final String toString() {
        // The output uses the label WidgetTaskTimerConfigTaskFacts rather than the class name.
        return StringBuilders.appendField(new StringBuilder("WidgetTaskTimerConfigTaskFacts(id=").append(this.id).append(", title="), this.title, ')');
    }
}
