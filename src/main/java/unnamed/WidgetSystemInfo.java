/*
 * Value holding an OS name and an integer version, with equality and hashing over both.
 */
package unnamed;

public final class WidgetSystemInfo {
    public final String osName;
    public final int osVersion;

    public WidgetSystemInfo(String str, int i) {
        // osName must be non-null, because hashCode calls its hashCode without a check.
        str.getClass();
        this.osName = str;
        this.osVersion = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSystemInfo)) {
            return false;
        }
        WidgetSystemInfo widgetSystemInfo = (WidgetSystemInfo) obj;
        return ObjectEquality.equalsNullSafe(this.osName, widgetSystemInfo.osName) && this.osVersion == widgetSystemInfo.osVersion;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 10 and version 3 give 10*31+3 = 313.
        return Integer.hashCode(this.osVersion) + (this.osName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendIntAndClose(new StringBuilder("WidgetGallerySystemInfo(osName=").append(this.osName).append(", osVersion="), this.osVersion, ')');
    }
}
