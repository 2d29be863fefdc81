/*
 * Computes, for each requested date, a task's quantity value within the reset cycle that contains
 * that date. Per-date values come from the owner's log tree: AddUp sums log values from the cycle
 * start up to the date, and Update takes the latest log in that span. When subtasks are
 * associated, extra per-date maps from valueProvider are added on top. Results keep the order of
 * the input dates.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import com.fenlania.relax.domain.model.TaskQuantityInfo;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuantityCalculator {
   public final TaskQuantityInfo quantityInfo;
   public final TaskQuantityProgressCalculator owner;
   public final Function0 valueProvider;

   public QuantityCalculator(TaskQuantityInfo quantityInfo, TaskQuantityProgressCalculator owner, Function0 valueProvider) {
      super();
      this.quantityInfo = quantityInfo;
      this.owner = owner;
      this.valueProvider = valueProvider;
   }

   public final LinkedHashMap computeDailyValues(List dates, DayOfWeek weekStart) {
      TaskQuantityInfo info = this.quantityInfo;
      if (info == null) {
         // Without quantity info, every date maps to 0.0. Capacity comes from the list size, or 10
         // if it is not a collection, and is never below 16.
         int capacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(dates, 10));
         LinkedHashMap zeroes = new LinkedHashMap(capacity >= 16 ? capacity : 16);

         for(Object date : dates) {
            zeroes.put(date, 0.0);
         }

         return zeroes;
      }

      int capacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(dates, 10));
      LinkedHashMap values = new LinkedHashMap(capacity >= 16 ? capacity : 16);

      for(Object item : dates) {
         LocalDate date = (LocalDate)item;
         // The first member of the cycle range containing the date is its start, so each date is
         // measured only against logs from its own cycle.
         LocalDate cycleStart = (LocalDate)ViewDragCallback.rangeForCycle(date, info.getResetCycle(), weekStart).first;
         TaskLogIndex dataSource = this.owner.dataSource;
         double value;
         switch (info.getProgressCalculationType()) {
            case AddUp: {
               double startValue = info.getStartValue();
               TaskLogTree tree = (TaskLogTree)dataSource.logTree.getValue();
               Lazy sums = tree.sums;
               int size = tree.logs().size();
               // Leaves of the sums tree sit at size plus log position, so size is added to both
               // bounds taken from position.
               int left = tree.position(cycleStart, false) + size;
               int right = tree.position(date, true) + size;
               double leftSum = 0.0;
               double rightSum = 0.0;

               // Bottom-up segment tree query over the leaf range [left, right)
               for(; left < right; left /= 2, right /= 2) {
                  // Example with size 4 and log positions 1 to 3: left is 5 and right is 7. 5 is
                  // odd, so sums[5] is added and left becomes 6. 7 is odd, so right becomes 6 and
                  // sums[6] is added. Both then halve to 3 and the loop stops, having summed logs
                  // 1 and 2.
                  if ((left & 1) == 1) {
                     leftSum += ((double[])sums.getValue())[left];
                     left++;
                  }

                  if ((right & 1) == 1) {
                     double[] nodes = (double[])sums.getValue();
                     right--;
                     // Right-side nodes go in front of rightSum, so the total adds the values in
                     // leaf order.
                     rightSum = nodes[right] + rightSum;
                  }
               }

               value = leftSum + rightSum + startValue;
               break;
            }
            case Update: {
               Double latest = null;
               TaskLogTree tree = (TaskLogTree)dataSource.logTree.getValue();
               List logs = tree.logs();
               // Takes the log just before index position(date, true); getOrNull gives null when
               // that index is -1, meaning no log qualifies.
               DayLog log = (DayLog)CollectionsKt.getOrNull(logs, tree.position(date, true) - 1);
               if (log != null) {
                  LocalDate logDate = log.date;
                  if (logDate == null) {
                     CoroutineErrors.fail("Required value was null.");
                     return null;
                  }

                  // A log dated before the cycle start belongs to an earlier cycle and is ignored,
                  // so the start value is used.
                  if (logDate.compareTo(cycleStart) < 0) {
                     log = null;
                  }

                  if (log != null) {
                     latest = (Double)((Map)tree.valuesById.getValue()).get(log.id);
                  }
               }

               // A log with no entry in valuesById also falls back to the start value.
               value = latest != null ? latest.doubleValue() : info.getStartValue();
               break;
            }
            default:
               // Any other calculation type ends here with a thrown error.
               ErrorThrower.throwDefault();
               return null;
         }

         values.put(item, value);
      }

      Iterable extraValues;
      // Only an explicit TRUE turns on subtask values; null and FALSE both mean none.
      if (ObjectEquality.equalsNullSafe(info.getSubtaskAssociated(), Boolean.TRUE)) {
         kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence)this.valueProvider.invoke();
         CoroutineBody transform = new CoroutineBody(dates, 14, weekStart);
         extraValues = kotlin.sequences.SequencesKt.toList(new IterableView(sequence, transform, 1));
      } else {
         extraValues = EmptyList.INSTANCE;
      }

      LinkedHashMap totals = new LinkedHashMap(MapsKt.mapCapacity(values.size()));

      for(Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
         Object key = entry.getKey();
         LocalDate date = (LocalDate)entry.getKey();
         double baseValue = ((Number)entry.getValue()).doubleValue();
         double extra = 0.0;

         for(Map extraMap : (Iterable<Map>)extraValues) {
            // MapsKt.getValue throws NoSuchElementException when a subtask map lacks a date, so
            // every map must cover all requested dates.
            extra += ((Number)MapsKt.getValue(extraMap, date)).doubleValue();
         }

         totals.put(key, baseValue + extra);
      }

      return totals;
   }
}
