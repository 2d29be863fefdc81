/*
 * Immutable value naming one app widget id as a render reason; equals, hashCode and toString
 * depend only on that id, so two instances with the same id are interchangeable.
 */
package unnamed;

public final class DetailConfigChanged implements RenderReason {
    public final int appWidgetId;

    public DetailConfigChanged(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailConfigChanged)) {
            return false;
        }
        return this.appWidgetId == ((DetailConfigChanged) obj).appWidgetId;
    }

    public int hashCode() {
        return Integer.hashCode(this.appWidgetId);
    }

    public String toString() {
        return "DetailConfigChanged(appWidgetId=" + this.appWidgetId + ")";
    }
}
