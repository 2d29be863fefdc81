/*
 * Marker value carrying one raw string. equals, hashCode and toString all go through that string,
 * which is dereferenced directly, so equality is plain string equality on raw.
 */
package unnamed;

public final class HoursChanged implements Marker {
    public final String raw;

    public HoursChanged(String str) {
        this.raw = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HoursChanged)) {
                return false;
            }
            HoursChanged hoursChanged = (HoursChanged) obj;
            return this.raw.equals(hoursChanged.raw);
        }
        return true;
    }

    public final int hashCode() {
        return this.raw.hashCode();
    }

    public final String toString() {
        return "HoursChanged(raw=" + this.raw + ")";
    }
}
