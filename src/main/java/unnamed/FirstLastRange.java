package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class FirstLastRange implements Serializable {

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
        return WidgetRenderUtils.equalsNullSafe(ListHelpers.first(arrayList2), ListHelpers.first(arrayList)) && WidgetRenderUtils.equalsNullSafe(ListHelpers.last(arrayList2), ListHelpers.last(arrayList));
    }

    public final int hashCode() {
        ArrayList arrayList = this.days;
        return ((WeekDay) ListHelpers.last(arrayList)).hashCode() + (((WeekDay) ListHelpers.first(arrayList)).hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("");
        ArrayList arrayList = this.days;
        sb.append(ListHelpers.first(arrayList));
        sb.append(", last = ");
        sb.append(ListHelpers.last(arrayList));
        sb.append(" } ");
        return sb.toString();
    }
}
