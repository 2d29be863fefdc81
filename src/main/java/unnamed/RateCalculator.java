package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.domain.model.TaskQuantityInfo;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Iterator;

/**
 * A quantity task's daily amount against its daily goal (DetailTaskTree.getRatePercent): the
 * amount of a day is the change the day made to the task's value in its reset cycle, plus its
 * associated subtasks' amounts. targetSupplier gives the daily goal (getQuantityTaskDailyGoal).
 */
public final class RateCalculator {
    public final TaskQuantityInfo quantityInfo;
    public final TaskLogIndex logs;
    public final TaskQuantityProgressCalculator calculator;
    public final Function0 targetSupplier;
    public final Function0 childrenSupplier;

    public RateCalculator(TaskQuantityInfo quantityInfo, TaskLogIndex logs, TaskQuantityProgressCalculator calculator, Function0 targetSupplier, Function0 childrenSupplier) {
        logs.getClass();
        calculator.getClass();
        this.quantityInfo = quantityInfo;
        this.logs = logs;
        this.calculator = calculator;
        this.targetSupplier = targetSupplier;
        this.childrenSupplier = childrenSupplier;
    }

    /** The value at the end of date less the value at the end of the day before, in date's cycle. */
    public final double computeAmount(LocalDate date, DayOfWeek firstDay, Function0 checkpoint) {
        date.getClass();
        firstDay.getClass();
        TaskQuantityInfo info = this.quantityInfo;
        if (info == null) {
            return 0.0;
        }
        Object cycleStart = ViewDragCallback.rangeForCycle(date, info.getResetCycle(), firstDay).first;
        double after = this.calculator.calculateProgress(info, new ObjectPair(cycleStart, date), checkpoint);
        double before = this.calculator.calculateProgress(info, new ObjectPair(cycleStart, date.minusDays(1L)), checkpoint);
        double amount = after - before;
        if (ObjectEquality.equalsNullSafe(info.getSubtaskAssociated(), Boolean.TRUE)) {
            Iterator children = ((kotlin.sequences.Sequence) this.childrenSupplier.invoke()).iterator();
            while (children.hasNext()) {
                amount += ((RateCalculator) children.next()).computeAmount(date, firstDay, checkpoint);
            }
        }
        return amount;
    }

    /** The amounts of every day of range (first..second, both inclusive), summed. */
    public final double calculate(ObjectPair range, DayOfWeek firstDay) {
        double total = 0.0;
        LocalDate end = (LocalDate) range.second;
        for (LocalDate day = (LocalDate) range.first; !day.isAfter(end); day = day.plusDays(1L)) {
            total += computeAmount(day, firstDay, new SingletonFactory(7));
        }
        return total;
    }
}
