package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.AbstractList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * The types that AppComponentProvider's widget cases (6 to 16 and 18 to 23, 25 and the default: each
 * clears one widget's stored data and answers whether that worked) read. Their one caller,
 * ScheduleSupport.runAllChecks, has no caller itself, so nothing builds these cases. The list widgets'
 * row stores are known (check-in, progress and task-timer rows, one "items_<id>" entry a widget); what
 * the spec cases and case 23 clear is not, so those members say so when run. Imported one by one into
 * AppComponentProvider, so the program's WidgetRefresher (another role: a today/to-do list refresher)
 * keeps its meaning elsewhere.
 */
public final class AppComponentProviderTypes {
    private AppComponentProviderTypes() {
    }

    /** Cases 6 and 16: the progress-tasks widget's stored rows. */
    public static final class ProgressTasksWidgets {
        private ProgressTasksWidgets() {
        }

        /**
         * Removes every entry of the progress-tasks widget rows file synchronously and returns
         * commit's success flag, as the check-in widget's rows are cleared.
         */
        public static boolean create(Context context) {
            context.getClass();
            SharedPreferences sharedPreferences = context.getSharedPreferences("app_widgets_progress_tasks_data", 0);
            sharedPreferences.getClass();
            SharedPreferences.Editor editor = new PrefsEditor(Objects.requireNonNull(sharedPreferences.edit())).editor;
            editor.clear();
            return editor.commit();
        }
    }

    /** Cases 7 and 20: the check-in widget's stored rows. */
    public static final class CheckInTasksWidgets {
        private CheckInTasksWidgets() {
        }

        public static boolean create(Context context) {
            return GoalViewHelpers.clearCheckInWidgetData(context);
        }
    }

    /** Case 22 and the default: the task-timer widget's stored rows. */
    public static final class TaskTimerWidgets {
        private TaskTimerWidgets() {
        }

        public static boolean create(Context context) {
            return WidgetUtils.clearWidgetPreferences(context);
        }
    }

    /** Cases 11 to 15, 19, 21 and 25: one widget's stored data, named by its spec. */
    public interface WidgetSpec {
    }

    public static final class CompactWidgetSpec implements WidgetSpec {
        public static final CompactWidgetSpec INSTANCE = new CompactWidgetSpec();
    }

    public static final class WideWidgetSpec implements WidgetSpec {
        public static final WideWidgetSpec INSTANCE = new WideWidgetSpec();
    }

    public static final class LargeWidgetSpec implements WidgetSpec {
        public static final LargeWidgetSpec INSTANCE = new LargeWidgetSpec();
    }

    public static final class ListWidgetSpec implements WidgetSpec {
        public static final ListWidgetSpec INSTANCE = new ListWidgetSpec();
    }

    public static final class GridWidgetSpec implements WidgetSpec {
        public static final GridWidgetSpec INSTANCE = new GridWidgetSpec();
    }

    public static final class SummaryWidgetSpec implements WidgetSpec {
        public static final SummaryWidgetSpec INSTANCE = new SummaryWidgetSpec();
    }

    public static final class StatusWidgetSpec implements WidgetSpec {
        public static final StatusWidgetSpec INSTANCE = new StatusWidgetSpec();
    }

    /** Clears the stored data a spec names; which store each spec names is not known. */
    public static final class WidgetRefresher {
        private WidgetRefresher() {
        }

        public static boolean refresh(Context context, WidgetSpec spec) {
            throw new UnsupportedOperationException("widget store of " + spec.getClass().getSimpleName());
        }
    }

    /** Case 23: the widget kinds whose stored data is cleared one by one; none is known. */
    public enum WidgetType {
        ;

        public static final EnumEntryList entries = new EnumEntryList(values());
    }

    /** The entries of an enum, in declaration order. */
    public static final class EnumEntryList extends AbstractList {
        private final Object[] entries;

        public EnumEntryList(Object[] entries) {
            this.entries = entries;
        }

        @Override
        public Object get(int index) {
            return this.entries[index];
        }

        @Override
        public int size() {
            return this.entries.length;
        }
    }

    /** Case 23: clears one widget kind's stored data (kind 4); what it clears is not known. */
    public static final class WidgetTypeAction implements Function0 {
        public final Context context;
        public final WidgetType type;
        public final int kind;

        public WidgetTypeAction(Context context, WidgetType type, int kind) {
            this.context = context;
            this.type = type;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            throw new UnsupportedOperationException("widget type action " + this.kind + " for " + this.type);
        }
    }
}
