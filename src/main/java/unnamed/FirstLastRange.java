/*
 * Serializable holder for a list of days whose identity is only its first and last entries. Two
 * lists with the same ends but different middles therefore compare equal and hash alike.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.io.Serializable;
import java.util.ArrayList;

public final class FirstLastRange implements Serializable {

    /**
     * Must not be empty. Kotlin's first and last throw NoSuchElementException on an empty list, so
     * equals, hashCode and toString all fail on one.
     */
    public final ArrayList days;

    public FirstLastRange(ArrayList arrayList) {
        this.days = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!FirstLastRange.class.equals(cls)) {
            return false;
        }
        // Only the first and last entries take part in equality.
        FirstLastRange firstLastRange = (FirstLastRange) obj;
        ArrayList arrayList = firstLastRange.days;
        ArrayList arrayList2 = this.days;
        return ObjectEquality.equalsNullSafe(CollectionsKt.first(arrayList2), CollectionsKt.first(arrayList)) && ObjectEquality.equalsNullSafe(CollectionsKt.last(arrayList2), CollectionsKt.last(arrayList));
    }

    public final int hashCode() {
        ArrayList arrayList = this.days;
        // The elements are cast to WeekDay here. The hash is the first entry's hash times 31 plus
        // the last entry's hash, and int overflow wraps.
        return ((WeekDay) CollectionsKt.last(arrayList)).hashCode() + (((WeekDay) CollectionsKt.first(arrayList)).hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("");
        ArrayList arrayList = this.days;
        sb.append(CollectionsKt.first(arrayList));
        sb.append(", last = ");
        sb.append(CollectionsKt.last(arrayList));
        sb.append(" } ");
        return sb.toString();
    }
}
