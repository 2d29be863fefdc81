/*
 * Marker event carrying whether a date section is expanded. Two events are equal when their flags
 * match, the hash code follows Boolean.hashCode, and toString prints
 * DateSectionExpandedChanged(expanded=...).
 */
package unnamed;

public final class DateSectionExpandedChanged implements Marker {
    public final boolean expanded;

    public DateSectionExpandedChanged(boolean expanded) {
        this.expanded = expanded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateSectionExpandedChanged)) {
            return false;
        }
        return this.expanded == ((DateSectionExpandedChanged) obj).expanded;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.expanded);
    }

    public final String toString() {
        return ErrorReporter.appendField(new StringBuilder("DateSectionExpandedChanged(expanded="), this.expanded, ')');
    }
}
