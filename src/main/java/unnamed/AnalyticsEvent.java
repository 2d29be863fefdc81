/*
 * A value pairing an event name with its parameter map, compared on both fields, so two launches
 * carrying the same event are equal.
 */
package unnamed;

import java.util.Map;

/**
 * The analytics event a launch carries ("logEvent" extra): its name and string parameters.
 */
public final class AnalyticsEvent {
    public final String name;
    public final Map params;

    public AnalyticsEvent(String name, Map params) {
        // A null name throws a NullPointerException here; params may be null.
        name.getClass();
        this.name = name;
        this.params = params;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent that = (AnalyticsEvent) o;
        return this.name.equals(that.name) && ObjectEquality.areEqual(this.params, that.params);
    }

    @Override
    public final int hashCode() {
        // Matches equals: a null params map counts as 0, so a name hash h with no params gives
        // 31·h.
        return 31 * this.name.hashCode() + (this.params == null ? 0 : this.params.hashCode());
    }

    @Override
    public final String toString() {
        return "LogEvent(name=" + this.name + ", params=" + this.params + ')';
    }
}
