/*
 * Keeps the list state for configuring progress tasks on a widget in a MutableLiveData, and
 * stateView exposes that same object. The state starts with no groups and an empty selection.
 * applyGoals rebuilds it from goal groups. It keeps only tasks flagged isProgressTask and drops
 * groups left with none. It then narrows the previous selection against the ids still present and
 * marks each item from that result before publishing the new state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CalendarViewModel extends ViewModel {

    public final SessionVisitorService repository;
    public final SyncRepository settings;
    public final androidx.lifecycle.MutableLiveData stateLiveData;
    public final androidx.lifecycle.MutableLiveData stateView;

    public CalendarViewModel(SessionVisitorService repository, SyncRepository settings) {
        super();
        repository.getClass();
        settings.getClass();
        this.repository = repository;
        this.settings = settings;
        // The groups come from the shared empty list, while the selected id list is a mutable
        // copy, so changing the selection never touches the shared empty instance.
        List empty = EmptyList.INSTANCE;
        List selectedIds = CollectionsKt.toMutableList((java.util.Collection) empty);
        IdListSelection selection = new IdListSelection(selectedIds);
        WidgetProgressTasksConfigListState initialState = new WidgetProgressTasksConfigListState(empty, selection);
        this.stateLiveData = new androidx.lifecycle.MutableLiveData(initialState);
        this.stateView = this.stateLiveData;
    }

    /**
     * Falls back to a fresh empty state when the LiveData holds null, so callers never get null.
     */
    public final WidgetProgressTasksConfigListState currentState() {
        WidgetProgressTasksConfigListState state = (WidgetProgressTasksConfigListState) this.stateLiveData.getValue();
        if (state == null) {
            List empty = EmptyList.INSTANCE;
            List selectedIds = CollectionsKt.toMutableList((java.util.Collection) empty);
            IdListSelection selection = new IdListSelection(selectedIds);
            state = new WidgetProgressTasksConfigListState(empty, selection);
        }

        return state;
    }

    public final void applyGoals(List list) {
        list.getClass();
        WidgetProgressTasksConfigListState state = this.currentState();
        // Collects every progress task id across all groups. These ids are what the old selection
        // is filtered against, not the final selection.
        ArrayList selectedIds = new ArrayList();
        ArrayList groups = new ArrayList();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            WidgetTaskTimerConfigGoalFacts group = (WidgetTaskTimerConfigGoalFacts) iterator.next();
            ArrayList tasks = group.tasks;
            ArrayList selectableTasks = new ArrayList();
            int taskCount = tasks.size();

            for (int i = 0; i < taskCount; ++i) {
                Object task = tasks.get(i);
                if (((WidgetTaskFacts) task).isProgressTask) {
                    selectableTasks.add(task);
                }
            }

            ArrayList items = new ArrayList(CollectionSizes.sizeOrDefault(selectableTasks, 10));
            int selectableCount = selectableTasks.size();

            for (int i = 0; i < selectableCount; ++i) {
                WidgetTaskFacts entry = (WidgetTaskFacts) selectableTasks.get(i);
                selectedIds.add(entry.taskId);
                items.add(new WidgetProgressTasksConfigTaskItem(entry.taskId, entry.title, false));
            }

            // A group with no progress tasks ends up null here and is left out of groups. For
            // example, a goal whose tasks are all non-progress does not appear at all.
            List nonEmptyItems = items;
            if (items.isEmpty()) {
                nonEmptyItems = null;
            }

            WidgetConfigGoalItem reminderItem = null;
            if (nonEmptyItems != null) {
                reminderItem = new WidgetConfigGoalItem(group.id, group.title, group.themeColor, nonEmptyItems);
            }

            if (reminderItem != null) {
                groups.add(reminderItem);
            }
        }

        // filterByIds takes the previous selection together with the ids that exist now. The nodes
        // of its result become the set that decides which items show as selected.
        ItemsSnapshot snapshot = TaskListSelectionUtils.filterByIds(state.selectionState, selectedIds);
        Set selected = CollectionsKt.toSet(snapshot.nodes);
        ArrayList updatedGroups = new ArrayList(CollectionSizes.sizeOrDefault(groups, 10));
        int groupCount = groups.size();

        for (int i = 0; i < groupCount; ++i) {
            WidgetConfigGoalItem reminderItem = (WidgetConfigGoalItem) groups.get(i);
            Iterable groupItems = reminderItem.tasks;
            ArrayList updatedItems = new ArrayList(CollectionSizes.sizeOrDefault(groupItems, 10));

            for (WidgetProgressTasksConfigTaskItem item : (Iterable<WidgetProgressTasksConfigTaskItem>) groupItems) {
                // Every item was built with selected set to false, so an item ends up true only
                // when its id is among the snapshot's nodes.
                updatedItems.add(WidgetProgressTasksConfigTaskItem.copy(item, selected.contains(item.id)));
            }

            updatedGroups.add(WidgetConfigGoalItem.withTasks(reminderItem, updatedItems));
        }

        WidgetProgressTasksConfigListState newState = new WidgetProgressTasksConfigListState(updatedGroups, snapshot);
        // LiveData.setValue must be called on the main thread, so applyGoals must be too.
        this.stateLiveData.setValue(newState);
    }
}
