/*
 * Runs a PromotionSyncCoroutine for the stored view model, token and check on the context of
 * AppCoroutines.dispatcher. map uses variant 0 and syncOnceLater uses variant 1. Each call hands
 * its continuation to withContext and returns the suspension marker if the work suspended, or the
 * unit value once it finishes.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TaskSyncRunner implements Mapper, DeferredSync {
    public final TaskTreeViewModel repository;
    public final TaskDetailsActionToken source;
    public final ActionCheck settings;

    public TaskSyncRunner(TaskTreeViewModel repository, TaskDetailsActionToken source, ActionCheck settings) {
        this.repository = repository;
        this.source = source;
        this.settings = settings;
    }

    @Override
    public Object map(MapContinuation request) {
        DefaultDispatcher dispatcher = oq0.a;
        Object result = BuildersKt.withContext(AppCoroutines.dispatcher.context, new PromotionSyncCoroutine(this.repository, source, settings, null, 0), request);
        // Passing COROUTINE_SUSPENDED back up lets the caller's continuation be resumed later; a
        // completed result is replaced by the unit value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object syncOnceLater(SyncContinuation request) {
        DefaultDispatcher dispatcher = oq0.a;
        Object result = BuildersKt.withContext(AppCoroutines.dispatcher.context, new PromotionSyncCoroutine(this.repository, source, settings, null, 1), request);
        // Same rule as map: the marker is passed through, and completion yields the unit value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
