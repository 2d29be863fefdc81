/*
 * Value for one week row of a month tasks widget: week index, visible task slot count, row height
 * in dp, slot layout, a zero-slot fallback flag and the day list. Equality checks all six fields,
 * and hash and text are built from the same six in declaration order.
 */
package unnamed;

import java.util.ArrayList;

public final class MonthTasksWidgetWeekPlan {
    public final int rowHeightDp;
    public final boolean zeroSlotFallback;
    public final ArrayList days;
    public final int weekIndex;
    public final SlotCount layout;
    public final int visibleTaskSlots;

    public MonthTasksWidgetWeekPlan(int weekIndex, int visibleTaskSlots, int rowHeightDp, SlotCount weekTaskLayout, boolean zeroSlotFallback, ArrayList list) {
        this.weekIndex = weekIndex;
        this.visibleTaskSlots = visibleTaskSlots;
        this.rowHeightDp = rowHeightDp;
        this.layout = weekTaskLayout;
        this.zeroSlotFallback = zeroSlotFallback;
        this.days = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // layout uses == rather than equals, so two plans match only when they hold the same
        // SlotCount instance; days uses list equality.
        if ((obj instanceof MonthTasksWidgetWeekPlan) && this.weekIndex == ((MonthTasksWidgetWeekPlan) obj).weekIndex && this.visibleTaskSlots == ((MonthTasksWidgetWeekPlan) obj).visibleTaskSlots && this.rowHeightDp == ((MonthTasksWidgetWeekPlan) obj).rowHeightDp && this.layout == ((MonthTasksWidgetWeekPlan) obj).layout && this.zeroSlotFallback == ((MonthTasksWidgetWeekPlan) obj).zeroSlotFallback && this.days.equals(((MonthTasksWidgetWeekPlan) obj).days)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from weekIndex times 31, feeds visibleTaskSlots, rowHeightDp, layout and
        // zeroSlotFallback through the helpers in turn, then adds the days hash unmultiplied.
        return this.days.hashCode() + HashCombiner.combine(this.zeroSlotFallback, (this.layout.hashCode() + FailureThrower.combineHash(this.rowHeightDp, FailureThrower.combineHash(this.visibleTaskSlots, Integer.hashCode(this.weekIndex) * 31, 31), 31)) * 31, 31);
    }

    public final String toString() {
        // Fields are read into locals and appended in constructor order; the final call takes the
        // days list and the closing parenthesis.
        int i = this.weekIndex;
        int i2 = this.visibleTaskSlots;
        int i3 = this.rowHeightDp;
        SlotCount taskLayout = this.layout;
        boolean z = this.zeroSlotFallback;
        ArrayList arrayList = this.days;
        StringBuilder sb = new StringBuilder("MonthTasksWidgetWeekPlan(weekIndex=");
        sb.append(i);
        sb.append(", visibleTaskSlots=");
        sb.append(i2);
        sb.append(", rowHeightDp=");
        sb.append(i3);
        sb.append(", layout=");
        sb.append(taskLayout);
        sb.append(", zeroSlotFallback=");
        sb.append(z);
        sb.append(", days=");
        return HashCombiner.appendAndClose(sb, arrayList, ')');
    }
}
