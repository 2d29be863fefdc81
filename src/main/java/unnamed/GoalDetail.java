/*
 * Holds one goal with its status, task trees, paused periods and task order, and derives values
 * from them. The constructor builds four lazies that each wrap a GoalDetailComputation over this
 * object, so root tasks, the id map, the completed flag and a fourth value are each computed once,
 * on first use. completionPercent walks the trees breadth-first to average per-task progress. The
 * zone methods turn the status's done instant into local dates in a given zone, and taskById feeds
 * ancestorChain. equals and hashCode cover only the five constructor values.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class GoalDetail {
   public final Goal goal;
   public final GoalDoneStatus status;
   public final List taskTreeRoots;
   public final List pausedPeriods;
   public final List taskOrderIndexes;
   public final Lazy rootTasksLazy;
   public final Lazy tasksByIdLazy;
   public final Lazy completedLazy;
   public final Lazy pausedLazy;

   public GoalDetail(Goal goal, GoalDoneStatus status, List taskTreeRoots, List pausedPeriods, List taskOrderIndexes) {
      this.goal = goal;
      this.status = status;
      this.taskTreeRoots = taskTreeRoots;
      this.pausedPeriods = pausedPeriods;
      this.taskOrderIndexes = taskOrderIndexes;
      // The index picks the computation. rootTasksLazy backs getRootTasks, tasksByIdLazy backs
      // taskById, and completedLazy backs isCompleted.
      GoalDetailComputation rootTasksComputation = new GoalDetailComputation(this, 0);
      this.rootTasksLazy = LazyKt.lazy(rootTasksComputation);
      GoalDetailComputation tasksByIdComputation = new GoalDetailComputation(this, 1);
      this.tasksByIdLazy = LazyKt.lazy(tasksByIdComputation);
      GoalDetailComputation completedComputation = new GoalDetailComputation(this, 2);
      this.completedLazy = LazyKt.lazy(completedComputation);
      GoalDetailComputation pausedComputation = new GoalDetailComputation(this, 3);
      this.pausedLazy = LazyKt.lazy(pausedComputation);
   }

   // Averages the capped progress of every task in the tree, walking breadth-first from the roots.
   public final double completionPercent(LocalDate currentDate, DayOfWeek firstDayOfWeek) {
      // Both arguments are required; getClass() throws NullPointerException on null.
      currentDate.getClass();
      firstDayOfWeek.getClass();
      // Copies the roots so the queue can be drained without touching taskTreeRoots; taking from
      // the front with remove(0) makes the walk breadth-first.
      List pending = new ArrayList(this.taskTreeRoots);
      int counted = 0;
      double total = 0.0D;

      // Each task taken from the queue adds its clamped progress to total and bumps counted, then
      // queues its children unless skipped below.
      while (!pending.isEmpty()) {
         DetailTaskTree tree = (DetailTaskTree)pending.remove(0);
         boolean quit = tree.isQuit();
         TaskQuantityInfo quantityInfo = tree.quantityInfo;
         // Quit tasks add nothing, and their children are never queued, so a quit parent
         // hides its whole subtree.
         if (!quit) {
            double progress;
            // Done tasks always count as fully done.
            if (tree.isDone()) {
               progress = 1.0D;
            } else if (tree.isQuantityBased()) {
               TaskQuantityResetCycle resetCycle;
               if (quantityInfo != null) {
                  resetCycle = quantityInfo.getResetCycle();
               } else {
                  resetCycle = null;
               }

               TaskQuantityResetCycle noCycle = TaskQuantityResetCycle.None;
               // Quantity tasks without a reset cycle take the tree's percentage and scale it to a
               // fraction, e.g. 40 becomes 0.4.
               if (resetCycle == noCycle) {
                  progress = tree.getProgressFloat(currentDate, firstDayOfWeek) / 100.0D;
               } else {
                  // With a reset cycle, progress is the absolute value from calculator.policy
                  // divided by the absolute start-to-end span times the number of cycles that saw
                  // a log.
                  TaskQuantityCalculator calculator = tree.getQuantityCalculator();
                  calculator.getClass();
                  TaskQuantityInfo calculatorInfo = calculator.quantityInfo;
                  if (calculatorInfo == null) {
                     progress = 0.0D;
                  } else if (calculatorInfo.getStartValue() != calculatorInfo.getEndValue()) {
                     Task task = calculator.task;
                     LocalDate startDate = task.getStartDate();
                     LocalDate endDate = task.getEndDate();
                     int cyclesWithLog;
                     // Without both task dates, one cycle is assumed.
                     if (calculatorInfo.getResetCycle() != noCycle && startDate != null && endDate != null) {
                        LocalDate cycleDate = startDate;
                        cyclesWithLog = 0;

                        // Counts the reset cycles in the task's range that contain at least one logged day.
                        while (cycleDate.compareTo(endDate) <= 0) {
                           // Each pass clips the cycle around cycleDate to the task's dates and
                           // stops scanning at the first day for which calculator.clock returns
                           // true, so a cycle adds at most one.
                           ObjectPair range = ViewDragCallback.rangeForCycle(cycleDate, calculatorInfo.getResetCycle(), firstDayOfWeek);
                           Object rangeEnd = range.second;
                           LocalDate from = (LocalDate)kotlin.comparisons.ComparisonsKt.maxOf((Comparable)range.first, (Comparable)startDate);
                           LocalDate to = (LocalDate)kotlin.comparisons.ComparisonsKt.minOf((Comparable)rangeEnd, (Comparable)endDate);

                           for (Iterator days = kotlin.sequences.SequencesKt.generateSequence(from, new DateRangeIterable(to, 5)).iterator(); days.hasNext();) {
                              LocalDate day = (LocalDate)days.next();
                              if ((Boolean)calculator.clock.invoke(day, firstDayOfWeek)) {
                                 ++cyclesWithLog;
                                 break;
                              }
                           }

                           // Jumps to the day after the cycle's end, so each cycle is visited once
                           // and the loop ends after endDate.
                           cycleDate = ((LocalDate)rangeEnd).plusDays(1L);
                           cycleDate.getClass();
                        }
                     } else {
                        cyclesWithLog = 1;
                     }

                     if (cyclesWithLog == 0) {
                        progress = 0.0D;
                     } else {
                        // Example: start 0, end 10, two cycles with logs and a policy value of 15
                        // give 15 / (10 * 2) = 0.75; a value of 30 would give 1.5, clamped to 1.0.
                        progress = kotlin.ranges.RangesKt.coerceIn(Math.abs(((Number)calculator.policy.invoke()).doubleValue())
                              / (Math.abs(calculatorInfo.getEndValue() - calculatorInfo.getStartValue()) * cyclesWithLog), 0.0D, 1.0D);
                     }
                  } else {
                     // An equal start and end value leaves no span to divide by, so the task
                     // counts as fully done.
                     progress = 1.0D;
                  }
               }
            } else if (!tree.isEnabled()) {
               // Disabled tasks that are neither done nor quantity-based count as zero progress.
               progress = 0.0D;
            } else {
               Task task = tree.task;
               TaskLoopInfo loopInfo = tree.loopInfo;
               int expectedDays;
               if (loopInfo != null) {
                  LocalDate startDate = task.getStartDate();
                  LocalDate endDate = task.getEndDate();
                  // Tasks missing a start or end date expect Integer.MAX_VALUE days, which makes
                  // any done-day ratio nearly zero; disabled or ActiveInvalid loops, and tasks
                  // without loop info, expect 0.
                  if (tree.isEnabled() && tree.getValidity() != ActivationState.ActiveInvalid) {
                     if (startDate != null && endDate != null) {
                        expectedDays = tree.countExpectedDays(loopInfo, startDate, endDate, firstDayOfWeek);
                     } else {
                        expectedDays = Integer.MAX_VALUE;
                     }
                  } else {
                     expectedDays = 0;
                  }
               } else {
                  expectedDays = 0;
               }

               // Example: 3 done days of 10 expected gives 0.3; with 0 expected, any done day
               // gives 1.0 and none gives 0.0.
               if (expectedDays != 0) {
                  progress = (double)tree.countDoneDays(firstDayOfWeek) / expectedDays;
               } else if (tree.countDoneDays(firstDayOfWeek) == 0) {
                  progress = 0.0D;
               } else {
                  progress = 1.0D;
               }
            }

            // Clamping keeps each task between 0 and 1 even when done days exceed expected ones,
            // e.g. 12 of 10 counts as 1.0.
            total = kotlin.ranges.RangesKt.coerceIn(progress, 0.0D, 1.0D) + total;
            ++counted;
            // Subtasks of a quantity task that tracks them are already part of its progress.
            if (tree.isQuantityBased() && (quantityInfo != null ? ObjectEquality.equalsNullSafe(quantityInfo.getSubtaskAssociated(), Boolean.TRUE) : false)) {
               continue;
            }

            pending.addAll(tree.children);
         }
      }

      // Avoids dividing by zero when every task was quit or there were no roots.
      if (counted == 0) {
         return 0.0D;
      }

      // Example: three counted tasks at 1.0, 0.5 and 0.0 give 1.5 / 3 * 100 = 50.0.
      return total / counted * 100.0D;
   }

   /**
    * Null unless the goal is completed, has an end date, and its status has a computed time.
    * ZoneId.of throws on an unknown zone id.
    */
   public final Integer dayOffsetInZone(String zone) {
      zone.getClass();
      boolean completed = this.isCompleted();
      Integer offset = null;
      if (completed) {
         LocalDate endDate = this.goal.getEndDate();
         if (endDate != null) {
            GoalDoneStatus status = this.status;
            if (status != null) {
               Number computedMillis = status.doneDate;
               if (computedMillis != null) {
                  // The done instant is read as a local date in the requested zone, so one instant
                  // can land on different days in different zones.
                  LocalDate computedDate = Instant.ofEpochMilli(computedMillis.longValue()).atZone(ZoneId.of(zone)).toLocalDate();
                  computedDate.getClass();
                  // A done day matching the end date gives 0; otherwise the count from
                  // DateTimeUtils.daysBetween is reduced by one when the done day is after the end
                  // date and increased by one when it is before, then negated.
                  if (computedDate.equals(endDate)) {
                     offset = 0;
                  } else if (computedDate.isAfter(endDate)) {
                     offset = -(DateTimeUtils.daysBetween(endDate, computedDate) - 1);
                  } else {
                     offset = -(DateTimeUtils.daysBetween(endDate, computedDate) + 1);
                  }
               }
            }
         }
      }

      return offset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GoalDetail)) {
         return false;
      } else {
         GoalDetail detail = (GoalDetail)other;
         // Compares the five constructor values, the status null-safely; the lazies are not
         // compared.
         if (this.goal.equals(detail.goal)) {
            GoalDoneStatus status = this.status;
            GoalDoneStatus otherStatus = detail.status;
            if (ObjectEquality.equalsNullSafe(status, otherStatus)) {
               if (this.taskTreeRoots.equals(detail.taskTreeRoots)) {
                  List paused = this.pausedPeriods;
                  List otherPaused = detail.pausedPeriods;
                  if (paused.equals(otherPaused)) {
                     if (this.taskOrderIndexes.equals(detail.taskOrderIndexes)) {
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      }
   }

   /**
    * Returns the list rootTasksLazy computes on the first call; later calls reuse it.
    */
   public final List getRootTasks() {
      return (List)this.rootTasksLazy.getValue();
   }

   /**
    * Converts the status's done instant, in epoch milliseconds, to a local date in the given zone;
    * with no status or no done date it returns null, and ZoneId.of throws on an unknown id.
    */
   public final LocalDate localDateInZone(String zone) {
      zone.getClass();
      GoalDoneStatus status = this.status;
      LocalDate date;
      if (status != null) {
         Number computedMillis = status.doneDate;
         if (computedMillis != null) {
            date = Instant.ofEpochMilli(computedMillis.longValue()).atZone(ZoneId.of(zone)).toLocalDate();
            date.getClass();
            return date;
         }
      }

      date = null;
      return date;
   }

   /**
    * Every task of the goal, each root followed by its descendants (the flat list that
    * AndroidUtils.buildTaskForest groups back into trees).
    */
   public final List nodes() {
      List all = new ArrayList();
      for (Object root : this.taskTreeRoots) {
         all.add(root);
         all.addAll(((DetailTaskTree) root).descendants());
      }
      return all;
   }

   /**
    * Looks the id up in the map that tasksByIdLazy builds on first use; an unknown id gives null.
    */
   public final DetailTaskTree taskById(UUID id) {
      id.getClass();
      return (DetailTaskTree)((Map)this.tasksByIdLazy.getValue()).get(id);
   }

   /**
    * One-based day number since the goal started: the start day is 1, two days later is 3.
    * Goals not completed, missing dates and future starts give 0.
    */
   public final int dayIndexInZone(String zone) {
      zone.getClass();
      boolean completed = this.isCompleted();
      int dayIndex = 0;
      if (completed) {
         // The index is measured up to the goal's done day from localDateInZone, not up to the
         // current clock.
         LocalDate today = this.localDateInZone(zone);
         if (today != null) {
            Goal goal = this.goal;
            LocalDate startDate = goal.getStartDate();
            if (startDate == null) {
               // Without a start date, the creation instant read in the same zone is used as the
               // first day.
               startDate = Instant.ofEpochMilli(goal.getCreatedAt()).atZone(ZoneId.of(zone)).toLocalDate();
               startDate.getClass();
            }

            ChronoUnit days = ChronoUnit.DAYS;
            long difference;
            if (startDate.isAfter(today)) {
               // A start after the done day gives a negative index, which the clamp below turns
               // into 0.
               difference = -days.between(today, startDate) - 1L;
            } else {
               // Example: a done day two days after the start day gives 2 + 1 = 3.
               difference = days.between(startDate, today) + 1L;
            }

            dayIndex = (int)difference;
            int clamped = Math.max(0, dayIndex);
            dayIndex = clamped;
         }
      }

      return dayIndex;
   }

   /**
    * Returns a task's parents from the nearest one up to the root; an unknown task id gives an
    * empty list, and the walk stops at a task with no parent id or whose parent is not in this
    * goal.
    */
   public final List ancestorChain(UUID taskId) {
      taskId.getClass();
      DetailTaskTree tree = this.taskById(taskId);
      if (tree == null) {
         return EmptyList.INSTANCE;
      } else {
         List ancestors = new ArrayList();
         UUID parentId = tree.task.getParentTaskId();
         DetailTaskTree parent;
         if (parentId != null) {
            parent = this.taskById(parentId);
         } else {
            parent = null;
         }

         while (parent != null) {
            ancestors.add(parent);
            UUID nextParentId = parent.task.getParentTaskId();
            if (nextParentId != null) {
               parent = this.taskById(nextParentId);
            } else {
               parent = null;
            }
         }

         return ancestors;
      }
   }

   /**
    * True once the goal has a done date (what completedLazy computes); the check-in widget's
    * configuration offers no tasks of such a goal.
    */
   public final boolean isCompleted() {
      return (Boolean)this.completedLazy.getValue();
   }

   /**
    * True when the goal's end date lies before the given day.
    */
   public final boolean isEndedBy(LocalDate date) {
      LocalDate endDate = this.goal.getEndDate();
      // A goal without an end date never counts as ended.
      return endDate != null && endDate.isBefore(date);
   }

   /**
    * True when the goal is not open: done (isCompleted()) or paused today, as CalendarEventsLoader
    * tells open goals apart.
    */
   public final boolean isInactive() {
      // Reads today's date from the system clock in the default zone, so the answer can change
      // from one day to the next.
      return this.isCompleted() || this.isPaused(LocalDate.now());
   }

   /**
    * True when the goal's end date lies before the given day (isEndedBy).
    */
   public final boolean isFinishedOn(LocalDate date) {
      return this.isEndedBy(date);
   }

   /**
    * Every task of the goal, roots and descendants alike (nodes()).
    */
   public final List getTasks() {
      return this.nodes();
   }

   /**
    * True when any paused period contains the date; an empty list means never paused.
    */
   public final boolean isPaused(LocalDate date) {
      date.getClass();
      List periods = this.pausedPeriods;
      boolean paused;
      if (!periods.isEmpty()) {
         Iterator iterator = periods.iterator();

         while(iterator.hasNext()) {
            if (((PausedPeriod)iterator.next()).contains(date)) {
               paused = true;
               return paused;
            }
         }
      }

      paused = false;
      return paused;
   }

   @Override
   public final int hashCode() {
      Goal goal = this.goal;
      int goalHash = goal.hashCode();
      GoalDoneStatus status = this.status;
      int hash;
      if (status == null) {
         hash = 0;
      } else {
         hash = status.hashCode();
      }

      // Folds goal and status (null as 0) with multiplier 31, then roots and paused periods
      // through StringBuilders.mixHash, and adds the order indexes' hash, so details that are
      // equal hash alike.
      hash = (goalHash * 31 + hash) * 31;
      List roots = this.taskTreeRoots;
      hash = StringBuilders.mixHash(roots, hash, 31);
      return this.taskOrderIndexes.hashCode() + StringBuilders.mixHash(this.pausedPeriods, hash, 31);
   }

   @Override
   public final String toString() {
      Goal goal = this.goal;
      GoalDoneStatus status = this.status;
      List roots = this.taskTreeRoots;
      List paused = this.pausedPeriods;
      List orderIndexes = this.taskOrderIndexes;
      StringBuilder builder = new StringBuilder("DetailGoal(goal=");
      builder.append(goal);
      builder.append(", status=");
      builder.append(status);
      builder.append(", taskTreeRoots=");
      builder.append(roots);
      builder.append(", pausedPeriods=");
      builder.append(paused);
      builder.append(", taskOrderIndexes=");
      return ErrorReporter.appendObjectAndClose(builder, orderIndexes, ')');
   }
}
