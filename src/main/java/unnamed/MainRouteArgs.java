/*
 * Immutable value object of ten fields: a tab number, calendar, task and statistics selectors, a
 * reset flag, and an analytics name with a parameter map. Instances are built in one of three
 * ways: from all ten values, from none (every field at its default), or from a bit mask that picks
 * which passed values are kept. equals, hashCode and toString all walk the same ten fields in
 * declaration order, so adding a field means updating each of them and the mask constructor.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import java.util.Map;

public final class MainRouteArgs {

    public static final MainRouteArgsCompanion Companion = new MainRouteArgsCompanion();

    /**
     * Ten slots, one per field in declaration order. Only the tenth, the position of
     * analyticsParams, holds a lazily built value; the rest are null. PUBLICATION mode lets
     * several threads run the initializer at once but publishes only the first result.
     */
    public static final Lazy[] childSerializers;

    static {
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(3))};
    }

    public final int tab;

    public final String calendarMode;

    public final String calendarDate;

    public final String taskAction;

    public final String taskId;

    public final String taskDate;

    public final Integer statisticsPeriod;

    public final boolean resetDailyDateToToday;

    public final String analyticsName;

    /**
     * Raw Map with no type parameters; it takes part in equals and hashCode, so the map's own
     * equality decides whether two instances match.
     */
    public final Map analyticsParams;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MainRouteArgs)) {
            return false;
        }
        final MainRouteArgs args = (MainRouteArgs) other;
        // The primitives tab and resetDailyDateToToday are compared with ==, and every reference
        // field goes through ObjectEquality.equalsNullSafe.
        return tab == args.tab
                && ObjectEquality.equalsNullSafe(calendarMode, args.calendarMode)
                && ObjectEquality.equalsNullSafe(calendarDate, args.calendarDate)
                && ObjectEquality.equalsNullSafe(taskAction, args.taskAction)
                && ObjectEquality.equalsNullSafe(taskId, args.taskId)
                && ObjectEquality.equalsNullSafe(taskDate, args.taskDate)
                && ObjectEquality.equalsNullSafe(statisticsPeriod, args.statisticsPeriod)
                && resetDailyDateToToday == args.resetDailyDateToToday
                && ObjectEquality.equalsNullSafe(analyticsName, args.analyticsName)
                && ObjectEquality.equalsNullSafe(analyticsParams, args.analyticsParams);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the same fields equals uses, with a null field
        // contributing 0; int overflow wraps silently. Example: the no-argument instance has every
        // term 0 except Boolean.hashCode(false) = 1237, which is then multiplied by 31 twice,
        // giving 1237 * 961 = 1188757.
        final int result = (((((Integer.hashCode(tab) * 31
                + (calendarMode == null ? 0 : calendarMode.hashCode())) * 31
                + (calendarDate == null ? 0 : calendarDate.hashCode())) * 31
                + (taskAction == null ? 0 : taskAction.hashCode())) * 31
                + (taskId == null ? 0 : taskId.hashCode())) * 31
                + (taskDate == null ? 0 : taskDate.hashCode())) * 31
                + (statisticsPeriod == null ? 0 : statisticsPeriod.hashCode());
        return ((result * 31 + Boolean.hashCode(resetDailyDateToToday)) * 31
                + (analyticsName == null ? 0 : analyticsName.hashCode())) * 31
                + (analyticsParams == null ? 0 : analyticsParams.hashCode());
    }

    @Override
    public final String toString() {
        return "MainRouteArgs(tab=" + tab + ", calendarMode=" + calendarMode + ", calendarDate=" + calendarDate
                + ", taskAction=" + taskAction + ", taskId=" + taskId + ", taskDate=" + taskDate
                + ", statisticsPeriod=" + statisticsPeriod + ", resetDailyDateToToday=" + resetDailyDateToToday
                + ", analyticsName=" + analyticsName + ", analyticsParams=" + analyticsParams + ")";
    }

    public MainRouteArgs() {
        // Defaults are 0 for tab, false for the flag and null elsewhere, the same values the mask
        // constructor falls back to.
        this(0, null, null, null, null, null, null, false, null, null);
    }

    public MainRouteArgs(final int tab, final String calendarMode, final String calendarDate, final String taskAction, final String taskId,
                         final String taskDate, final Integer statisticsPeriod, final boolean resetDailyDateToToday, final String analyticsName,
                         final Map analyticsParams) {
        this.tab = tab;
        this.calendarMode = calendarMode;
        this.calendarDate = calendarDate;
        this.taskAction = taskAction;
        this.taskId = taskId;
        this.taskDate = taskDate;
        this.statisticsPeriod = statisticsPeriod;
        this.resetDailyDateToToday = resetDailyDateToToday;
        this.analyticsName = analyticsName;
        this.analyticsParams = analyticsParams;
    }

    /**
     * Each bit of mask, from 0x1 for tab up to 0x200 for analyticsParams in field order, says
     * whether the matching argument is kept; a cleared bit replaces it with the default. Example:
     * mask 0x41 keeps tab and statisticsPeriod and sets the other eight fields to null or false,
     * whatever was passed for them.
     */
    public MainRouteArgs(final int mask, final int tab, final String calendarMode, final String calendarDate, final String taskAction, final String taskId,
                  final String taskDate, final Integer statisticsPeriod, final boolean resetDailyDateToToday, final String analyticsName,
                  final Map analyticsParams) {
        if ((mask & 0x1) == 0) {
            this.tab = 0;
        } else {
            this.tab = tab;
        }
        if ((mask & 0x2) == 0) {
            this.calendarMode = null;
        } else {
            this.calendarMode = calendarMode;
        }
        if ((mask & 0x4) == 0) {
            this.calendarDate = null;
        } else {
            this.calendarDate = calendarDate;
        }
        if ((mask & 0x8) == 0) {
            this.taskAction = null;
        } else {
            this.taskAction = taskAction;
        }
        if ((mask & 0x10) == 0) {
            this.taskId = null;
        } else {
            this.taskId = taskId;
        }
        if ((mask & 0x20) == 0) {
            this.taskDate = null;
        } else {
            this.taskDate = taskDate;
        }
        if ((mask & 0x40) == 0) {
            this.statisticsPeriod = null;
        } else {
            this.statisticsPeriod = statisticsPeriod;
        }
        if ((mask & 0x80) == 0) {
            this.resetDailyDateToToday = false;
        } else {
            this.resetDailyDateToToday = resetDailyDateToToday;
        }
        if ((mask & 0x100) == 0) {
            this.analyticsName = null;
        } else {
            this.analyticsName = analyticsName;
        }
        if ((mask & 0x200) == 0) {
            this.analyticsParams = null;
        } else {
            this.analyticsParams = analyticsParams;
        }
    }
}
