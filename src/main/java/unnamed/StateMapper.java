/*
 * Computes one value derived from a CalendarData, with the index given at construction choosing
 * which one. Index 0 builds a fresh CalendarState from the data's fields. The others read from the
 * CalendarState held in state.weekRows. Index 1 converts each date's day-task entries into
 * CalendarMonthDayItemData. Indexes 2, 3 and anything higher convert the node lists of allNodes(),
 * primaryNodes and secondaryNodes through CalendarData.fromState. Every result is a new
 * LinkedHashMap built in the source map's iteration order, so the order of keys is kept.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import com.fenlania.relax.domain.model.Goal;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateMapper implements Function0 {
    public final int index;
    public final CalendarData state;

    public StateMapper(CalendarData calendarData, int i) {
        this.index = i;
        this.state = calendarData;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                YearMonth yearMonth = this.state.yearMonth;
                List list = this.state.detailGoals;
                DayOfWeek dayOfWeek = this.state.startOfWeek;
                TextComparator textComparator = this.state.titleOrdering;
                String zoneId = this.state.zoneId;
                boolean ignoreDoneTasks = this.state.ignoreDoneTasks;
                DateRange3 dateRange3 = this.state.dateRange;
                // A new CalendarState is built on each call from the month, goals, week start,
                // title ordering, zone, done-task flag and date range.
                return new CalendarState(yearMonth, list, dayOfWeek, textComparator, zoneId, ignoreDoneTasks, dateRange3);
            case 1:
                Map map = (Map) ((CalendarState) this.state.weekRows.getValue()).monthItems.getValue();
                // The outer and inner maps are sized with MapsKt.mapCapacity from the source size,
                // so they are not resized while being filled.
                Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object date = entry.getKey();
                    Map map2 = (Map) entry.getValue();
                    Map linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(map2.size()));
                    for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                        Object itemKey = entry2.getKey();
                        DayTaskEntry dayTaskEntry = (DayTaskEntry) entry2.getValue();
                        DetailTaskTree task = dayTaskEntry.task;
                        Goal goal = dayTaskEntry.goal;
                        int ordinal = dayTaskEntry.status.ordinal();
                        TaskStatus taskStatus;
                        if (ordinal == 0) {
                            taskStatus = TaskStatus.DONE;
                        } else if (ordinal == 1) {
                            taskStatus = TaskStatus.SKIPPED;
                        } else if (ordinal == 2) {
                            taskStatus = TaskStatus.TODO;
                        } else {
                            // Any other ordinal is reported through ErrorReporter2, and this
                            // invoke returns null in place of the partly built map.
                            ErrorReporter2.noWhenBranchMatched();
                            return null;
                        }
                        // Task, goal, child flag, expanded flag and depth are copied unchanged;
                        // only the status is translated.
                        linkedHashMap2.put(itemKey, new CalendarMonthDayItemData(task, goal, taskStatus, dayTaskEntry.hasChildren, dayTaskEntry.expanded, dayTaskEntry.depth));
                    }
                    linkedHashMap.put(date, linkedHashMap2);
                }
                return linkedHashMap;
            case 2:
                // Unlike the other cases, this source map comes from a method call on the state
                // rather than from one of its fields.
                Map groups = ((CalendarState) this.state.weekRows.getValue()).allNodes();
                Map linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));
                for (Map.Entry entry3 : (Set<Map.Entry>) groups.entrySet()) {
                    Object groupKey = entry3.getKey();
                    Iterable iterable = (List) entry3.getValue();
                    // Each list is converted element by element in order, so index i of the result
                    // comes from index i of the source list.
                    Collection arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(CalendarData.fromState((CalendarWeekDayTaskTreeDataNode) it.next()));
                    }
                    linkedHashMap3.put(groupKey, arrayList);
                }
                return linkedHashMap3;
            case 3:
                Map map3 = (Map) ((CalendarState) this.state.weekRows.getValue()).primaryNodes.getValue();
                Map linkedHashMap4 = new LinkedHashMap(MapsKt.mapCapacity(map3.size()));
                for (Map.Entry entry4 : (Set<Map.Entry>) map3.entrySet()) {
                    Object key2 = entry4.getKey();
                    Iterable<CalendarWeekDayTaskTreeDataNode> iterable2 = (List) entry4.getValue();
                    Collection arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
                    for (CalendarWeekDayTaskTreeDataNode fromState : iterable2) {
                        arrayList2.add(CalendarData.fromState(fromState));
                    }
                    linkedHashMap4.put(key2, arrayList2);
                }
                return linkedHashMap4;
            default:
                // Any index above 3 lands here and converts secondaryNodes.
                Map map4 = (Map) ((CalendarState) this.state.weekRows.getValue()).secondaryNodes.getValue();
                Map linkedHashMap5 = new LinkedHashMap(MapsKt.mapCapacity(map4.size()));
                for (Map.Entry entry5 : (Set<Map.Entry>) map4.entrySet()) {
                    Object key3 = entry5.getKey();
                    Iterable<CalendarWeekDayTaskTreeDataNode> iterable3 = (List) entry5.getValue();
                    Collection arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(iterable3, 10));
                    for (CalendarWeekDayTaskTreeDataNode fromState2 : iterable3) {
                        arrayList3.add(CalendarData.fromState(fromState2));
                    }
                    linkedHashMap5.put(key3, arrayList3);
                }
                return linkedHashMap5;
        }
    }
}
