/*
 * Request to save a widget configuration, tagging a WidgetConfigIntent with a non-null correlation
 * id; equality and hashing use both fields.
 */
package unnamed;

public final class WidgetConfigSaveRequest {
    public final String correlationId;
    public final WidgetConfigIntent intent;

    public WidgetConfigSaveRequest(String correlationId, WidgetConfigIntent intent) {
        // Throws NullPointerException on a null id, which is why hashCode can dereference the id
        // directly.
        correlationId.getClass();
        this.correlationId = correlationId;
        this.intent = intent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetConfigSaveRequest)) {
            return false;
        }
        WidgetConfigSaveRequest widgetConfigSaveRequest = (WidgetConfigSaveRequest) obj;
        // intent has no null check, so a request built with a null intent throws when it is
        // compared or hashed.
        if (ObjectEquality.equalsNullSafe(correlationId, widgetConfigSaveRequest.correlationId) && intent.equals(widgetConfigSaveRequest.intent)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return intent.hashCode() + (correlationId.hashCode() * 31);
    }

    public String toString() {
        return "WidgetConfigSaveRequest(correlationId=" + correlationId + ", intent=" + intent + ")";
    }
}
