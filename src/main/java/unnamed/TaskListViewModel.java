/*
 * Keeps a goal-and-task selection list in LiveData. It starts with no goals and an empty
 * selection. updateTasks turns incoming goal facts into goal items with task rows, filters the
 * current selection against the task ids it saw, and publishes a new state whose rows are marked
 * from that selection. state is the same object as mutableState, exposed under a second name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TaskListViewModel extends ViewModel {
  public final SessionVisitorService repository;

  public final SyncRepository prefs;

  public final androidx.lifecycle.MutableLiveData mutableState;

  public final androidx.lifecycle.MutableLiveData state;

  public TaskListViewModel(final SessionVisitorService repository,
      final SyncRepository prefs) {
    super();

    this.repository = repository;
    this.prefs = prefs;

    final List emptyList = EmptyList.INSTANCE;
    // The initial selection comes from the empty list passed through a set, giving an empty
    // IdListSelection.
    this.mutableState = new androidx.lifecycle.MutableLiveData(new WidgetTaskTimerConfigListState(emptyList, new IdListSelection(CollectionsKt.toList(CollectionsKt.toMutableSet(emptyList)))));
    this.state = this.mutableState;
  }

  /**
   * Returns the current list state or a default empty state.
   */
  public final WidgetTaskTimerConfigListState getCurrentState() {
    // A null value yields a fresh empty state, which is not stored.
    WidgetTaskTimerConfigListState value = (WidgetTaskTimerConfigListState)this.mutableState.getValue();
    if (value == null) {
      final List emptyList = EmptyList.INSTANCE;
      value = new WidgetTaskTimerConfigListState(emptyList, new IdListSelection(CollectionsKt.toList(CollectionsKt.toMutableSet(emptyList))));
    }
    return value;
  }

  /**
   * @param goals A list of goals with their tasks.
   */
  public final void updateTasks(final List goals) {
    final WidgetTaskTimerConfigListState currentState = this.getCurrentState();
    final ArrayList<Object> list = new ArrayList<Object>();
    final ArrayList<WidgetConfigGoalItem> list2 = new ArrayList<WidgetConfigGoalItem>();
    // Every task id from every goal is collected in order for the selection filter below, and each
    // task first gets an unselected row.
    for (final WidgetTaskTimerConfigGoalFacts taskTimerConfigGoalFacts : (List<WidgetTaskTimerConfigGoalFacts>)goals) {
      final ArrayList sourceCollection = taskTimerConfigGoalFacts.tasks;
      final ArrayList list3 = new ArrayList<WidgetTaskItem>(CollectionSizes.collectionSizeOrDefault(sourceCollection, 10));
      for (final WidgetTaskFacts taskFacts : (List<WidgetTaskFacts>)sourceCollection) {
        list.add(taskFacts.taskId);
        list3.add(new WidgetProgressTasksConfigTaskItem(taskFacts.taskId, taskFacts.title, false));
      }
      WidgetConfigGoalItem widgetConfigGoalItem = null;
      // Goals with no tasks produce no item and are left out of the new state.
      final List<WidgetTaskItem> list4 = list3.isEmpty() ? null : list3;

      if (list4 != null) {
        widgetConfigGoalItem = new WidgetConfigGoalItem(taskTimerConfigGoalFacts.id, taskTimerConfigGoalFacts.title, taskTimerConfigGoalFacts.themeColor, list4);
      }
      if (widgetConfigGoalItem == null) {
        continue;
      }
      list2.add(widgetConfigGoalItem);
    }
    // The current selection and all collected task ids go to TaskListSelectionUtils.filterByIds.
    // The nodes of its result, as a set, decide which rows are marked, and the result itself
    // becomes the new selection.
    final ItemsSnapshot newIds = TaskListSelectionUtils.filterByIds(currentState.selectionState, list);
    final Iterable nodes = newIds.nodes;
    final Set uSet = CollectionsKt.toSet(nodes);
    final ArrayList<WidgetConfigGoalItem> list5 = new ArrayList<WidgetConfigGoalItem>(CollectionSizes.collectionSizeOrDefault(list2, 10));
    for (final WidgetConfigGoalItem widgetConfigGoalItem2 : list2) {
      final Iterable<WidgetProgressTasksConfigTaskItem> tasks = (Iterable<WidgetProgressTasksConfigTaskItem>)widgetConfigGoalItem2.tasks;
      final ArrayList<WidgetProgressTasksConfigTaskItem> list6 = new ArrayList<WidgetProgressTasksConfigTaskItem>(CollectionSizes.collectionSizeOrDefault(tasks, 10));
      for (final WidgetProgressTasksConfigTaskItem taskItem : tasks) {
        // Each row is copied with its selected flag set to whether its id is in that set; with
        // {t2} selected, rows t1 and t2 become unselected and selected.
        list6.add(WidgetProgressTasksConfigTaskItem.copy(taskItem, uSet.contains(taskItem.id)));
      }
      list5.add(WidgetConfigGoalItem.withTasks(widgetConfigGoalItem2, list6));
    }
    final WidgetTaskTimerConfigListState newState = new WidgetTaskTimerConfigListState(list5, newIds);
    // LiveData.setValue must run on the main thread; observers of state then receive the new list
    // and selection.
    this.mutableState.setValue(newState);
  }
}
