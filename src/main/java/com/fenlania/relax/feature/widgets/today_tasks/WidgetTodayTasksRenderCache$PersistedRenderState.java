package com.fenlania.relax.feature.widgets.today_tasks;

import unnamed.ObjectEquality;
import kotlin.collections.CollectionsKt;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import unnamed.ItemListUtils;
import unnamed.ItemSourceRegistry;
import unnamed.PersistedRenderStateCompanion;
import unnamed.RenderSummary;
import unnamed.WeekRangeCalculator;
import unnamed.WidgetRowFactory;
import unnamed.WidgetRenderUtils;
import unnamed.TodayTasksRenderState;

final class WidgetTodayTasksRenderCache$PersistedRenderState {
    public static final PersistedRenderStateCompanion Companion = new PersistedRenderStateCompanion();
    private final long ownerEpoch;
    private final List<Integer> appWidgetIds;
    private final String ownerUserId;
    private final String date;
    private final String startOfWeek;
    private final String language;
    private final int todoCount;
    private final int doneCount;
    private final int skippedCount;
    private final boolean showCalendar;
    private final int placeholderCount;
    private final List<TaskItemRemoteViewsHelper$TaskItemData> items;
    private final Long weekStartRevision;

    /**
     * Only startOfWeek and language are checked for null here. A null or malformed date is
     * accepted and fails only later, when toRenderState parses it.
     */
    public WidgetTodayTasksRenderCache$PersistedRenderState(
            long ownerEpoch, String ownerUserId, List<Integer> appWidgetIds, String date,
            String startOfWeek, String language, int todoCount, int doneCount, int skippedCount,
            boolean showCalendar, int placeholderCount, ArrayList<TaskItemRemoteViewsHelper$TaskItemData> items,
            Long weekStartRevision) {
        Intrinsics.checkNotNullParameter(startOfWeek, "startOfWeek");
        Intrinsics.checkNotNullParameter(language, "language");
        this.ownerEpoch = ownerEpoch;
        this.ownerUserId = ownerUserId;
        this.appWidgetIds = appWidgetIds;
        this.date = date;
        this.startOfWeek = startOfWeek;
        this.language = language;
        this.todoCount = todoCount;
        this.doneCount = doneCount;
        this.skippedCount = skippedCount;
        this.showCalendar = showCalendar;
        this.placeholderCount = placeholderCount;
        this.items = items;
        this.weekStartRevision = weekStartRevision;
    }

    /**
     * Parsing can throw. LocalDate.parse rejects text that is not ISO-8601 with
     * DateTimeParseException, and DayOfWeek.valueOf rejects anything but an exact constant name,
     * so monday instead of MONDAY throws IllegalArgumentException. Neither is caught here, so the
     * caller sees the exception.
     */
    public final TodayTasksRenderState toRenderState() {
        long ownerEpoch = this.ownerEpoch;
        String ownerUserId = this.ownerUserId;
        // Converting to a set drops duplicate widget ids, so [3, 3, 7] becomes the two ids 3 and
        // 7.
        Set set = CollectionsKt.toSet(this.appWidgetIds);
        LocalDate date = LocalDate.parse(this.date);
        date.getClass();
        DayOfWeek startOfWeek = DayOfWeek.valueOf(this.startOfWeek);
        String language = this.language;
        Long weekStartRevision = this.weekStartRevision;
        ItemSourceRegistry itemSourceRegistry = ItemSourceRegistry.INSTANCE;
        // a missing item list is read as an empty one
        List itemList = this.items;
        if (itemList == null) {
            itemList = EmptyList.INSTANCE;
        }

        itemSourceRegistry.getClass();
        ArrayList rows = WidgetRowFactory.copyToArrayList(itemList);
        int todoCount = this.todoCount;
        int doneCount = this.doneCount;
        int skippedCount = this.skippedCount;
        // The date and week start are parsed a second time for the summary; the strings are the
        // same, so the values match date and startOfWeek above.
        LocalDate summaryDate = LocalDate.parse(this.date);
        summaryDate.getClass();
        DayOfWeek summaryStartOfWeek = DayOfWeek.valueOf(this.startOfWeek);
        summaryStartOfWeek.getClass();
        RenderSummary summary = new RenderSummary(todoCount, doneCount, skippedCount, ItemListUtils.takeItems(rows, 5), todoCount == 0, WeekRangeCalculator.computeWeekRange(summaryDate, summaryStartOfWeek));
        // The render state gets the first parsed date and week start, the set of ids and the
        // summary; weekStartRevision is passed through and may be null.
        return new TodayTasksRenderState(ownerEpoch, ownerUserId, set, date, startOfWeek, language, summary, weekStartRevision);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WidgetTodayTasksRenderCache$PersistedRenderState)) {
            return false;
        } else {
            WidgetTodayTasksRenderCache$PersistedRenderState state = (WidgetTodayTasksRenderCache$PersistedRenderState)other;
            // Checks run field by field and stop at the first difference. date, startOfWeek and
            // language compare as stored strings, not as parsed values.
            if (this.ownerEpoch != state.ownerEpoch) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.ownerUserId, state.ownerUserId)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.appWidgetIds, state.appWidgetIds)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.date, state.date)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.startOfWeek, state.startOfWeek)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.language, state.language)) {
                return false;
            } else if (this.todoCount != state.todoCount) {
                return false;
            } else if (this.doneCount != state.doneCount) {
                return false;
            } else if (this.skippedCount != state.skippedCount) {
                return false;
            } else if (this.showCalendar != state.showCalendar) {
                return false;
            } else if (this.placeholderCount != state.placeholderCount) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.items, state.items)) {
                return false;
            } else {
                return ObjectEquality.equalsNullSafe(this.weekStartRevision, state.weekStartRevision);
            }
        }
    }

    @Override
    public final String toString() {
        return "PersistedRenderState(ownerEpoch=" + this.ownerEpoch + ", ownerUserId=" + this.ownerUserId + ", " +
                "appWidgetIds=" + this.appWidgetIds + ", date=" + this.date + ", startOfWeek=" + this.startOfWeek + ", " +
                "language=" + this.language + ", todoCount=" + this.todoCount + ", doneCount=" + this.doneCount + ", " +
                "skippedCount=" + this.skippedCount + ", showCalendar=" + this.showCalendar + ", placeholderCount=" + this.placeholderCount + ", items=" + this.items + ", weekStartRevision=" + this.weekStartRevision + ")";
    }

    @Override
    public final int hashCode() {
        // The chain starts from Long.hashCode(ownerEpoch), which folds the high and low 32 bits
        // together, so an epoch of 5 starts the chain at 5. Each later field is added after
        // multiplying by 31, with null adding 0.
        int result = Long.hashCode(this.ownerEpoch);
        result = result * 31 + (this.ownerUserId == null ? 0 : this.ownerUserId.hashCode());
        result = result * 31 + (this.appWidgetIds == null ? 0 : this.appWidgetIds.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.startOfWeek == null ? 0 : this.startOfWeek.hashCode());
        result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
        result = result * 31 + Integer.hashCode(this.todoCount);
        result = result * 31 + Integer.hashCode(this.doneCount);
        result = result * 31 + Integer.hashCode(this.skippedCount);
        result = result * 31 + Boolean.hashCode(this.showCalendar);
        result = result * 31 + Integer.hashCode(this.placeholderCount);
        result = result * 31 + (this.items == null ? 0 : this.items.hashCode());
        result = result * 31 + (this.weekStartRevision == null ? 0 : this.weekStartRevision.hashCode());
        return result;
    }
}
