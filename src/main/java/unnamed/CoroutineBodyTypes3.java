package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

/**
 * The types that CoroutineBody's body 25 (the stored state of deleted widgets is dropped) reads;
 * nothing builds that body. The deleted ids' saved configs go through DispatchedAction; the check-in
 * and progress-tasks widgets also keep their rows, one "items_<id>" entry a widget (WidgetInstanceLookup
 * writes them), which ExtraWidgetRefresh removes.
 */
public final class CoroutineBodyTypes3 {
    private CoroutineBodyTypes3() {
    }

    /** Removes the stored rows of the given widget ids: kind 0 the check-in, 1 the progress-tasks widgets'. */
    public static final class ExtraWidgetRefresh implements Function0 {
        public final Context context;
        public final int[] appWidgetIds;
        public final int kind;

        public ExtraWidgetRefresh(Context context, int[] appWidgetIds, int kind) {
            this.context = context;
            this.appWidgetIds = appWidgetIds;
            this.kind = kind;
        }

        /** commit writes synchronously and returns whether the edited file was saved. */
        @Override
        public Object invoke() {
            SharedPreferences sp = this.context.getSharedPreferences(
                    this.kind == 0 ? "app_widgets_check_in_tasks_data" : "app_widgets_progress_tasks_data", 0);
            SharedPreferences.Editor editor = sp.edit();
            for (int appWidgetId : this.appWidgetIds) {
                editor.remove("items_" + appWidgetId);
            }
            return editor.commit();
        }
    }

    public static final class Scheduling {
        private Scheduling() {
        }

        /**
         * Runs every task in order, even after one fails; the result is true only if each one
         * answered true. A task that throws counts as failed, except that cancellation is rethrown.
         */
        public static boolean runAll(List tasks) {
            boolean allSucceeded = true;
            for (Object task : tasks) {
                boolean succeeded = false;
                try {
                    succeeded = (Boolean) ((Function0) task).invoke();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // A failing task counts as unsuccessful.
                }
                if (!succeeded) {
                    allSucceeded = false;
                }
            }
            return allSucceeded;
        }
    }
}
