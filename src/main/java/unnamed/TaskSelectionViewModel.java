/*
 * View model holding the check-in widget's task list state in LiveData. It starts with no items
 * and an empty selection. updateSelection takes periods, keeps only the loop tasks that are not
 * quantity tasks, narrows the current selection to those task ids and publishes a new state whose
 * per-task checks follow that selection. currentState supplies the same empty state whenever the
 * LiveData holds null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TaskSelectionViewModel extends ViewModel {
   public final SessionVisitorService repository;
   public final SyncRepository preferences;
   public final androidx.lifecycle.MutableLiveData stateLiveData;
   /**
    * stateView is the same object as stateLiveData, not a copy, so observers of either one see
    * every setValue.
    */
   public final androidx.lifecycle.MutableLiveData stateView;

   public TaskSelectionViewModel(SessionVisitorService repository, SyncRepository preferences) {
      super();
      this.repository = repository;
      this.preferences = preferences;
      kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
      // Passing the empty list through a mutable set and back yields an empty id list for the
      // initial selection.
      List ids = CollectionsKt.toList(CollectionsKt.toMutableSet(emptyList));
      IdListSelection selection = new IdListSelection(ids);
      WidgetCheckInTasksConfigListState initialState = new WidgetCheckInTasksConfigListState(emptyList, selection);
      this.stateLiveData = new androidx.lifecycle.MutableLiveData(initialState);
      this.stateView = this.stateLiveData;
   }

   public final WidgetCheckInTasksConfigListState currentState() {
      WidgetCheckInTasksConfigListState state = (WidgetCheckInTasksConfigListState)this.stateLiveData.getValue();
      if (state == null) {
         kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
         List ids = CollectionsKt.toList(CollectionsKt.toMutableSet(emptyList));
         IdListSelection selection = new IdListSelection(ids);
         state = new WidgetCheckInTasksConfigListState(emptyList, selection);
      }

      return state;
   }

   /**
    * periods must hold WidgetCheckInTasksConfig elements whose tasks are
    * WidgetCheckInTasksConfigTaskFacts, or the casts throw. Example: a period with task A (loop,
    * not quantity) and task B (loop and quantity) yields one goal item holding only A, unchecked
    * at first, and A's id joins the allowed ids.
    */
   public final void updateSelection(List periods) {
      WidgetCheckInTasksConfigListState state = this.currentState();
      ArrayList allowedTaskIds = new ArrayList<>();
      ArrayList selectableTaskIds = new ArrayList<>();
      Iterator iterator = periods.iterator();

      while (iterator.hasNext()) {
         WidgetCheckInTasksConfig period = (WidgetCheckInTasksConfig)iterator.next();
         ArrayList tasks = period.tasks;
         ArrayList selectableTasks = new ArrayList<>();
         int taskCount = tasks.size();
         int taskIndex = 0;

         while (taskIndex < taskCount) {
            Object element = tasks.get(taskIndex);
            taskIndex++;
            WidgetCheckInTasksConfigTaskFacts facts = (WidgetCheckInTasksConfigTaskFacts)element;
            boolean enabled = facts.isLoopTask;
            boolean hidden = facts.isQuantityTask;
            if (enabled && !hidden) {
               selectableTasks.add(element);
            }
         }

         // The size passed here is only a capacity hint; the list still grows as needed.
         ArrayList categoryItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(selectableTasks, 10));
         int selectableCount = selectableTasks.size();
         int selectableIndex = 0;

         while (selectableIndex < selectableCount) {
            Object element = selectableTasks.get(selectableIndex);
            selectableIndex++;
            WidgetCheckInTasksConfigTaskFacts facts = (WidgetCheckInTasksConfigTaskFacts)element;
            // allowedTaskIds gathers ids across all periods, so the selection filter below sees
            // every selectable task, not just this period's.
            allowedTaskIds.add(facts.id);
            categoryItems.add(new WidgetProgressTasksConfigTaskItem(facts.id, facts.title, false));
         }

         boolean empty = categoryItems.isEmpty();
         WidgetConfigGoalItem item = null;
         // A period with no selectable task produces no WidgetConfigGoalItem at all.
         if (empty) {
            categoryItems = null;
         }

         if (categoryItems != null) {
            item = new WidgetConfigGoalItem(period.id, period.title, period.themeColor, categoryItems);
         }

         if (item != null) {
            selectableTaskIds.add(item);
         }
      }

      // This runs only after every period is scanned, because the filter needs the complete
      // allowed id list; the selection it returns is both stored in the new state and used for the
      // checks.
      ItemsSnapshot selectionState = TaskListSelectionUtils.filterByIds(state.selectionState, allowedTaskIds);
      // Made into a set so that each contains check below is a lookup rather than a scan of a
      // list.
      Set selectedTaskIds = CollectionsKt.toSet(selectionState.nodes);
      ArrayList updatedItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(selectableTaskIds, 10));
      int itemCount = selectableTaskIds.size();
      int itemIndex = 0;

      while (itemIndex < itemCount) {
         Object element = selectableTaskIds.get(itemIndex);
         itemIndex++;
         WidgetConfigGoalItem item = (WidgetConfigGoalItem)element;
         Iterable items = item.tasks;
         ArrayList updatedChecks = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));

         for (WidgetProgressTasksConfigTaskItem check : (Iterable<WidgetProgressTasksConfigTaskItem>)items) {
            // Each task item is copied with its checked flag set by whether its id is in the
            // filtered selection.
            updatedChecks.add(WidgetProgressTasksConfigTaskItem.copy(check, selectedTaskIds.contains(check.id)));
         }

         updatedItems.add(WidgetConfigGoalItem.withTasks(item, updatedChecks));
      }

      WidgetCheckInTasksConfigListState newState = new WidgetCheckInTasksConfigListState(updatedItems, selectionState);
      // setValue must run on the main thread, as LiveData requires.
      this.stateLiveData.setValue(newState);
   }
}
