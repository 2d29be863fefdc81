package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

/**
 * Nested plain types of AppUtils' unbuilt parts (obtainCache, forEachScheduledDate) and the one editor event
 * reduceState only tests for; each is imported by AppUtils one by one.
 */
public final class AppUtilsTypes {
    private AppUtilsTypes() {
    }

    /** The one dispatcher obtainCache makes under its class lock; it keeps the context and tag it was made with. */
    public static final class CallbackDispatcher {
        public static CallbackDispatcher instance;

        public final Context context;
        public final String tag;

        public CallbackDispatcher(Context context, String tag) {
            this.context = context;
            this.tag = tag;
        }
    }

    /** forEachScheduledDate's computed schedule: each task's day map, and the two schedule tests. */
    public abstract static class ComputedSchedule {
        public final LinkedHashMap dayMapsByTaskId = new LinkedHashMap();

        public abstract boolean isExplicitlyScheduled(DetailTaskTree node, LocalDate day);

        public abstract boolean isRuleScheduled(DetailTaskTree node, LocalDate day);
    }

    /** The per-day callback of forEachScheduledDate / forEachDateForRule. */
    public interface OneArgFunction {
        Object invoke(Object value);
    }

    /** Every day of from..to, both included; empty when to is before from. */
    public static final class DateSequence implements Iterable<LocalDate> {
        public final LocalDate from;
        public final LocalDate to;

        public DateSequence(LocalDate from, LocalDate to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public Iterator<LocalDate> iterator() {
            return new Iterator<LocalDate>() {
                private LocalDate next = from;

                @Override
                public boolean hasNext() {
                    return next.compareTo(to) <= 0;
                }

                @Override
                public LocalDate next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    LocalDate day = next;
                    next = next.plusDays(1L);
                    return day;
                }
            };
        }
    }

    /** A quantity edit event; the ready editor state refuses it as an invalid command. Nothing sends one. */
    public static final class QuantityChanged implements PlanAvailabilityEvent {
    }
}
