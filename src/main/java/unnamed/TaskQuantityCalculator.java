/*
 * Computes a task's quantity progress for a date from its TaskQuantityInfo. It asks
 * TaskQuantityProgressCalculator for the value over a date range derived from the info's reset
 * cycle and weekday. getProgress takes the current cycle up to yesterday, while
 * getProgressAndNotify takes the cycle up to the given date and invokes a callback. Both add their
 * children's results recursively when the info marks subtasks as associated.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;
import java.util.Iterator;

public final class TaskQuantityCalculator {
    public final Task task;
    public final TaskQuantityInfo quantityInfo;
    public final TaskQuantityProgressCalculator calculator;
    public final SwitchedLambda clock;
    public final FunctionReferenceAdapter policy;
    public final TaskComputation childrenProvider;
    public final Lazy childrenLazy;

    public TaskQuantityCalculator(final Task task, final TaskQuantityInfo quantityInfo, final TaskQuantityProgressCalculator taskQuantityProgressCalculator, final SwitchedLambda clock, final FunctionReferenceAdapter functionReferenceAdapter, final TaskComputation childrenProvider) {
        this.clock = clock;
        this.policy = functionReferenceAdapter;
        this.childrenProvider = childrenProvider;
        this.task = task;
        this.quantityInfo = quantityInfo;
        this.calculator = taskQuantityProgressCalculator;
        // The ChildrenSupplier is bound to this instance and is only built on the first access of
        // childrenLazy.
        this.childrenLazy = LazyKt.lazy(new ChildrenSupplier(this, 0));
    }

    public final double getProgress(final LocalDate localDate, final DayOfWeek dayOfWeek) {
        // getClass() forces an immediate NullPointerException for a null date or weekday.
        localDate.getClass();
        dayOfWeek.getClass();
        final TaskQuantityInfo quantityInfo = this.quantityInfo;
        if (quantityInfo == null) {
            return 0.0;
        }
        double progressForCycle = this.getProgressForCycle(localDate, dayOfWeek);
        if (ObjectEquality.equalsNullSafe(quantityInfo.getSubtaskAssociated(), Boolean.TRUE)) {
            double n = 0.0;
            // Each child recurses with the same date and weekday, so the result sums the whole
            // subtree; for example, own progress 2.0 with children at 1.5 and 0.5 gives 4.0. The
            // child sequence must not lead back to this task.
            final Iterator it = ((kotlin.sequences.Sequence) this.childrenProvider.invoke()).iterator();
            while (it.hasNext()) {
                n += ((TaskQuantityCalculator) it.next()).getProgress(localDate, dayOfWeek);
            }
            progressForCycle += n;
        }
        return progressForCycle;
    }

    public final double getProgressAndNotify(final LocalDate localDate, final DayOfWeek dayOfWeek, final kotlin.jvm.functions.Function0 callback) {
        localDate.getClass();
        dayOfWeek.getClass();
        // The callback runs before the null check, so every calculator visited, including one
        // without quantity info, invokes it at least once.
        callback.invoke();
        final TaskQuantityInfo quantityInfo = this.quantityInfo;
        if (quantityInfo == null) {
            return 0.0;
        }
        final ObjectPair rangeForCycle = ViewDragCallback.rangeForCycle(localDate, quantityInfo.getResetCycle(), dayOfWeek);
        // Keeps the cycle's start and caps its end at localDate, so the given day counts here,
        // unlike getProgressForCycle, which stops at yesterday.
        final ObjectPair objectPair = new ObjectPair(rangeForCycle.first, TaskDecoderBase.minOf(localDate, (Comparable) rangeForCycle.second));
        double calculateProgress = this.calculator.calculateProgress(quantityInfo, objectPair, callback);
        if (ObjectEquality.equalsNullSafe(quantityInfo.getSubtaskAssociated(), Boolean.TRUE)) {
            double n = 0.0;
            final Iterator it = ((kotlin.sequences.Sequence) this.childrenProvider.invoke()).iterator();
            while (it.hasNext()) {
                n += ((TaskQuantityCalculator)it.next()).getProgressAndNotify(localDate, dayOfWeek, callback);
            }
            calculateProgress += n;
        }
        return calculateProgress;
    }

    public final double getProgressForCycle(final LocalDate localDate, final DayOfWeek dayOfWeek) {
        localDate.getClass();
        dayOfWeek.getClass();
        final TaskQuantityInfo quantityInfo = this.quantityInfo;
        if (quantityInfo == null) {
            return 0.0;
        }
        // Ranges end the day before localDate, so the given day's own progress is excluded.
        final LocalDate minusDays = localDate.minusDays(1L);
        final TaskQuantityResetCycle resetCycle = quantityInfo.getResetCycle();
        final TaskQuantityResetCycle noneCycle = TaskQuantityResetCycle.None;
        final TaskQuantityProgressCalculator calculator = this.calculator;
        if (resetCycle == noneCycle) {
            // Without a reset cycle the range opens at LocalDate.MIN, covering everything up to
            // yesterday.
            return calculator.calculateProgress(quantityInfo, new ObjectPair(LocalDate.MIN, minusDays), (kotlin.jvm.functions.Function0)new SingletonFactory(7));
        }
        final ObjectPair rangeForCycle = ViewDragCallback.rangeForCycle(localDate, quantityInfo.getResetCycle(), dayOfWeek);
        // On a cycle's first day, yesterday precedes the cycle start and the range would be empty,
        // so the info's start value is returned instead.
        return (minusDays.compareTo((ChronoLocalDate)rangeForCycle.first) < 0) ? quantityInfo.getStartValue() : calculator.calculateProgress(quantityInfo, new ObjectPair(rangeForCycle.first, minusDays), (kotlin.jvm.functions.Function0)new SingletonFactory(7));
    }
}
