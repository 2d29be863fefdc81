/*
 * Computes one derived value of a task tree, chosen by the index given at construction, so a
 * single class can back many of a DetailTaskTree's values. Each call to invoke reads the tree's
 * current fields and builds a fresh result. The calculators for cases 1 and 2 and the default
 * receive new TaskComputation instances for indexes 10, 8 and 11, which are built only if invoked.
 * Boolean cases default to false, and any index outside 0 to 18 falls through to a TaskProgress.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskLoopType;
import com.fenlania.relax.domain.model.TaskNote;
import com.fenlania.relax.domain.model.TaskQuantityInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class TaskComputation implements Function0 {
   public final int which;
   public final DetailTaskTree tree;

   public TaskComputation(DetailTaskTree tree, int which) {
      this.which = which;
      this.tree = tree;
   }

   @Override
   public final Object invoke() {
      int which = this.which;
      ActivationState inactive = ActivationState.Inactive;
      boolean flag = false;
      DetailTaskTree tree = this.tree;
      Object result;
      switch(which) {
      case 0:
         result = new TaskLogIndex(tree.rawActionLogs, tree.timeLogs, tree.quantityLogs);
         break;
      case 1:
         result = new RateCalculator(tree.quantityInfo, tree.getLogs(), (TaskQuantityProgressCalculator)tree.lazyResult18.getValue(), new FunctionReferenceAdapter(0, tree, DetailTaskTree.class, "getQuantityTaskDailyGoal", "getQuantityTaskDailyGoal()D", 0, 19), new TaskComputation(tree, 10));
         break;
      case 2:
         result = new TaskQuantityCalculator(tree.task, tree.quantityInfo, (TaskQuantityProgressCalculator)tree.lazyResult18.getValue(), new SwitchedLambda(3, tree), new FunctionReferenceAdapter(0, tree, DetailTaskTree.class, "getLifetimeQuantityProgressDelta", "getLifetimeQuantityProgressDelta()D", 0, 20), new TaskComputation(tree, 8));
         break;
      case 3:
         result = (List)tree.getLogs().logDaysLazy.getValue();
         break;
      case 4: {
         // Depth-first flattening of the subtree, keeping the children in their original order.
         List collected = TaskSupport.newMutableList();
         ArrayDeque stack = new ArrayDeque();
         stack.addLast(tree);

         while(!stack.isEmpty()) {
            DetailTaskTree current = (DetailTaskTree)stack.removeLast();
            collected.add(current);
            // Children are pushed last-to-first, walking the list with previous(), so the first
            // child is popped next. Example: A with children B and C, where B has child D, yields
            // A, B, D, C.
            Iterator reversed = (new IndexedListView(current.children)).iterator();

            while(true) {
               ListIterator listIterator = ((IndexedIterator)reversed).delegate;
               if (!listIterator.hasPrevious()) {
                  break;
               }

               stack.addLast((DetailTaskTree)listIterator.previous());
            }
         }

         result = TaskSupport.freezeList(collected);
         break;
      }
      case 5:
         // Drops the first element of lazyResult4's list; an empty or one-element list gives an
         // empty result.
         result = CollectionsKt.drop((List)tree.lazyResult4.getValue(), 1);
         break;
      case 6: {
         // Only quantity tasks that track their subtasks get a list here; every other task gets an
         // empty list.
         boolean quantityBased = tree.isQuantityBased();
         Iterable children = tree.children;
         if (quantityBased) {
            TaskQuantityInfo quantityInfo = tree.quantityInfo;
            if (quantityInfo != null ? ObjectEquality.equalsNullSafe(quantityInfo.getSubtaskAssociated(), Boolean.TRUE) : flag) {
               ArrayList quantityChildren = new ArrayList();

               for (Object child : children) {
                  if (((DetailTaskTree)child).isQuantityBased()) {
                     quantityChildren.add(child);
                  }
               }

               ArrayList logDays = new ArrayList();

               for (Object child : children) {
                  CollectionsKt.addAll(logDays, ((DetailTaskTree)child).getLogDays());
               }

               // The result lists the quantity-based children first, then the log days of every
               // child, including children that are not quantity-based.
               result = CollectionsKt.plus(quantityChildren, logDays);
               break;
            }
         }

         result = EmptyList.INSTANCE;
         break;
      }
      case 7: {
         TaskLoopInfo loopInfo = tree.loopInfo;
         if (loopInfo != null) {
            TaskLoopType type = loopInfo.getLoopType();
            // Loop info with a null or None loop type counts as not looping.
            if (type != null && type != TaskLoopType.None) {
               flag = true;
            }
         }

         result = flag;
         break;
      }
      case 8:
         result = new IterableView(new MultiIterable(1, tree.children), new MultiCaseMapper(23), 1);
         break;
      case 9:
         result = tree.quantityInfo != null ? true : flag;
         break;
      case 10:
         result = new IterableView(new MultiIterable(1, tree.children), new MultiCaseMapper(24), 1);
         break;
      case 11:
         result = new IterableView(new MultiIterable(1, tree.children), new MultiCaseMapper(25), 1);
         break;
      case 12: {
         TaskLoopInfo loopInfo = tree.loopInfo;
         // Tasks without loop info report Inactive.
         result = loopInfo != null ? loopInfo.buildRecurrence() : inactive;
         break;
      }
      case 13: {
         TaskLoopInfo loopInfo = tree.loopInfo;
         // True only when loop info exists and its built recurrence differs from Inactive.
         result = loopInfo != null && loopInfo.buildRecurrence() != inactive ? true : flag;
         break;
      }
      case 14: {
         TaskNote note = tree.note;
         String text = null;
         if (note != null) {
            String noteText = note.getNoteText();
            // A note counts only when its text is non-null and non-empty; text made only of spaces
            // still counts.
            if (noteText != null && noteText.length() > 0) {
               text = noteText;
            }
         }

         result = text != null ? true : flag;
         break;
      }
      case 15: {
         DueDateInfo status = tree.status;
         // No status means not done.
         result = status != null ? status.isDone : flag;
         break;
      }
      case 16: {
         DueDateInfo status = tree.status;
         // No status means not quit.
         result = status != null ? status.isQuit : flag;
         break;
      }
      case 17:
         // Reads the log count from its lazy and unboxes it to an int.
         result = ((Number)tree.getLogs().logCountLazy.getValue()).intValue();
         break;
      case 18:
         result = new TaskQuantityProgressCalculator(tree.getLogs());
         break;
      default:
         // Every index not listed above, including negative ones and 19 or more, builds a
         // TaskProgress.
         result = new TaskProgress(tree.quantityInfo, tree.getLogs(), (TaskQuantityProgressCalculator)tree.lazyResult18.getValue(), new TaskComputation(tree, 11));
      }

      return result;
   }
}
