/*
 * Deferred action that completes a task through the bundle's event bus. Kind 0 returns
 * completeTask's boolean result boxed; any other kind returns Unit and, only when completeTask
 * returns true, logs a complete_task event tagged with source_view goal_detail and a
 * complete_task_or_add_quantity event without parameters.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.LinkedHashMap;
import unnamed.TaskCompletionActionTypes.DependencyBundle;
import unnamed.TaskCompletionActionTypes.GoalEventsBus;

public final class TaskCompletionAction implements Function0 {
    public final int kind;
    public final DependencyBundle owner;
    public final LongBitSetChain task;

    public TaskCompletionAction(DependencyBundle bundle, LongBitSetChain chain, int kind) {
        this.kind = kind;
        this.owner = bundle;
        this.task = chain;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LongBitSetChain chain = this.task;
        DependencyBundle bundle = this.owner;
        switch (i) {
            case 0:
                return ((GoalEventsBus) bundle.events).completeTask(chain);
            default:
                if (((GoalEventsBus) bundle.events).completeTask(chain)) {
                    boolean initialized = AnalyticsUtils.initialized;
                    Context context = (Context) bundle.context;
                    // A null context throws here, after the task has already been completed and
                    // before any event is logged.
                    context.getClass();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("source_view", "goal_detail");
                    AnalyticsUtils.logEvent(context, "complete_task", linkedHashMap);
                    AnalyticsUtils.logEvent(context, "complete_task_or_add_quantity", null);
                }
                return UnitValue.INSTANCE;
        }
    }
}
