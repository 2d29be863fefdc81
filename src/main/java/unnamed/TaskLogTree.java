package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.fenlania.relax.domain.model.TaskQuantityLog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dated day logs of a task that hold quantity logs, in date order, with a sum tree over their
 * logged values: leaf n + i holds the sum of log i's values and node k the sum of nodes 2k and
 * 2k + 1, so QuantityCalculator sums a date range in logarithmic steps. valuesById holds each
 * day log's latest value (by lastUpdatedAt, else createdAt; the first of equals wins).
 */
public final class TaskLogTree {
    public final List logs;
    public final Map logsById;
    public final Lazy sums;
    public final Lazy valuesById;

    public TaskLogTree(TaskLogIndex index) {
        SingletonFactory checkpoint = new SingletonFactory(7);
        this.logs = new ArrayList();
        this.logsById = new LinkedHashMap();
        for (Object item : index.getSortedDayLogs(checkpoint)) {
            DayLog day = (DayLog) item;
            List quantityLogs = index.findLogs(day, checkpoint);
            if (day.date != null && !quantityLogs.isEmpty()) {
                this.logs.add(day);
                this.logsById.put(day.id, quantityLogs);
            }
        }
        this.sums = LazyKt.lazy(this::buildSums);
        this.valuesById = LazyKt.lazy(this::latestValues);
    }

    public final List logs() {
        return this.logs;
    }

    /** How many logs fall before date, or on or before it when inclusive. */
    public final int position(LocalDate date, boolean inclusive) {
        int low = 0;
        int high = this.logs.size();
        while (low < high) {
            int middle = (low + high) >>> 1;
            int compare = ((DayLog) this.logs.get(middle)).date.compareTo(date);
            if (compare < 0 || (inclusive && compare == 0)) {
                low = middle + 1;
            } else {
                high = middle;
            }
        }
        return low;
    }

    private double[] buildSums() {
        int size = this.logs.size();
        double[] nodes = new double[2 * size];
        for (int i = 0; i < size; i++) {
            double sum = 0.0;
            for (Object log : (List) this.logsById.get(((DayLog) this.logs.get(i)).id)) {
                sum += ((TaskQuantityLog) log).getLoggedValue();
            }
            nodes[size + i] = sum;
        }
        for (int k = size - 1; k > 0; k--) {
            nodes[k] = nodes[2 * k] + nodes[2 * k + 1];
        }
        return nodes;
    }

    private Map latestValues() {
        LinkedHashMap values = new LinkedHashMap();
        for (Object item : this.logsById.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            TaskQuantityLog latest = null;
            long latestAt = 0L;
            for (Object log : (List) entry.getValue()) {
                TaskQuantityLog quantityLog = (TaskQuantityLog) log;
                Long updatedAt = quantityLog.getLastUpdatedAt();
                long at = updatedAt != null ? updatedAt : quantityLog.getCreatedAt();
                if (latest == null || latestAt < at) {
                    latest = quantityLog;
                    latestAt = at;
                }
            }
            values.put(entry.getKey(), latest.getLoggedValue());
        }
        return values;
    }
}
