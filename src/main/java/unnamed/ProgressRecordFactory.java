/*
 * Builds a ProgressRecord for one task node from the records already built one level below it.
 * Their minutes are summed, the map's extra count for the task's id is added, and the total is
 * divided by quota to give a fraction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.domain.model.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ProgressRecordFactory implements SqlCursorFactoryBase {
    public final Map extraCounts;
    public final GoalDetail dateProvider;
    public final Function0 source;
    public final int quota;

    public ProgressRecordFactory(Function0 source, Map map, GoalDetail goalDetail, int i) {
        this.source = source;
        this.extraCounts = map;
        this.dateProvider = goalDetail;
        this.quota = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        DetailTaskTree it = (DetailTaskTree) obj;
        // obj2 is this node's depth index. The new record is stored at depth+1, so entries at
        // depth+2 form the level directly beneath it; obj3 is only null-checked.
        int intValue = (Integer) obj2;
        ((Boolean) obj3).getClass();
        Iterable whole = (List) obj4;
        it.getClass();

        Task task = it.task;
        whole.getClass();
        this.source.invoke();
        ArrayList children = new ArrayList();
        for (Object element : whole) {
            if (((ProgressRecord) element).depth == intValue + 2) {
                children.add(element);
            }
        }

        ArrayList childMinutes = new ArrayList(CollectionSizes.sizeHint(children, 10));
        for (Object item : children) {
            childMinutes.add(Integer.valueOf(((ProgressRecord) item).minutes));
        }

        long sum = 0L;
        for (Object minutes : childMinutes) {
            sum += (long) ((Number) minutes).intValue();
        }
        // Summing in a long and then calling toIntExact throws ArithmeticException rather than
        // wrapping if the total passes Integer.MAX_VALUE; the same holds after adding the extra
        // count.
        int computedMinutes = Math.toIntExact(sum);
        UUID id = task.getId();
        Integer value = (Integer) this.extraCounts.get(id);

        // Tasks missing from the map add nothing.
        int extraOrZero = value != null ? value.intValue() : 0;
        int totalMinutes = Math.toIntExact((long) computedMinutes + extraOrZero);

        // Worked example: children with 30 and 45 minutes plus an extra 15 give 90, and with quota
        // 120 the fraction is 0.75. A quota of 0 yields 0 instead of dividing, and the fraction
        // may exceed 1.
        ProgressRecord record = new ProgressRecord(
                task.getId(),
                task.getTitle(),
                this.dateProvider.goal.getId(),
                intValue + 1,
                totalMinutes,
                this.quota == 0 ? 0.0f : ((float) totalMinutes) / this.quota
        );
        return record;
    }
}
