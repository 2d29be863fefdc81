/*
 * Immutable pair of a widget UUID and a title, with equality and hash over both. The constructor
 * null-checks the id, while the title is only dereferenced later.
 */
package unnamed;

import java.util.UUID;

public final class WidgetTaskDetailFacts {
    public WidgetTaskDetailFacts(String title, UUID id) {
        id.getClass();
        this.widgetId = id;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WidgetTaskDetailFacts)) {
                return false;
            }
            WidgetTaskDetailFacts configTaskFacts = (WidgetTaskDetailFacts) obj;
            if (!ObjectEquality.equalsNullSafe(this.widgetId, configTaskFacts.widgetId)) {
                return false;
            }
            return this.title.equals(configTaskFacts.title);
        }
        return true;
    }

    public final int hashCode() {
        // Hash is the id's hash times 31 plus the title's hash.
        return this.title.hashCode() + (this.widgetId.hashCode() * 31);
    }

    public final String toString() {
        // The text uses the label WidgetTaskDetailConfigTaskFacts and the key id for widgetId.
        return "WidgetTaskDetailConfigTaskFacts(id=" + this.widgetId + ", title=" + this.title + ")";
    }

    public final UUID widgetId;
    public final String title;
}
