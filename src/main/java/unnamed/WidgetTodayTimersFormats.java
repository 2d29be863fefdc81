/*
 * Holds two format strings, one named for minutes and one for hours with minutes, compared, hashed
 * and printed on both.
 */
package unnamed;

public final class WidgetTodayTimersFormats {
    public final String minuteFormat;
    public final String hourMinuteFormat;

    public WidgetTodayTimersFormats(String str, String str2) {
        this.minuteFormat = str;
        this.hourMinuteFormat = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WidgetTodayTimersFormats) {
                WidgetTodayTimersFormats widgetTodayTimersFormats = (WidgetTodayTimersFormats) other;
                // Both strings of this object must be non-null, or equals throws
                // NullPointerException, because neither the constructor nor equals checks them.
                if (this.minuteFormat.equals(widgetTodayTimersFormats.minuteFormat) && this.hourMinuteFormat.equals(widgetTodayTimersFormats.hourMinuteFormat)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The minute format's hash times 31 plus the hour-minute format's hash, so equal pairs
        // hash alike, and swapping the two strings usually changes the hash.
        int hashCode = this.minuteFormat.hashCode() * 31;
        return this.hourMinuteFormat.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Prints both fields, for example WidgetTodayTimersFormats(minuteFormat=...,
        // hourMinuteFormat=...).
        StringBuilder sb = new StringBuilder("WidgetTodayTimersFormats(minuteFormat=");
        sb.append(this.minuteFormat);
        sb.append(", hourMinuteFormat=");
        return StringBuilders.appendStringAndClose(sb, this.hourMinuteFormat, ')');
    }
}
