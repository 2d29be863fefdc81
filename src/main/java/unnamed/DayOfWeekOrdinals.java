/*
 * Builds a table mapping each DayOfWeek ordinal to a case number, Monday 1 through Sunday 7, for
 * switch statements over DayOfWeek. Each constant's lookup is guarded, so one that cannot be found
 * leaves its slot at 0.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class DayOfWeekOrdinals {
    /**
     * Indexed by DayOfWeek.ordinal(). A slot is left at 0 when its constant is not assigned in the
     * block below.
     */
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        int[] iArr = new int[DayOfWeek.values().length];
        try {
            iArr[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$java$time$DayOfWeek = iArr;
    }
}
