/*
 * Suspend lambda taking a DateAlarmRecord kind, an int id and a String tag, and returning a set of
 * widget ids. invoke copies the arguments into a fresh instance that shares the same Context and
 * runs invokeSuspend on it directly. invokeSuspend picks a fixed lookup key from the kind's
 * ordinal and passes it with the context, id and tag to ProfileUtils.resolveSyncState. It then
 * turns AppUtils4.getWidgetIds of that result into a set, or returns an empty set for unmapped
 * kinds.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import kotlin.coroutines.Continuation;

// Resolves a result list for the given kind, id and tag.
public final class ResourceLoaderSuspend extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final Context context;
    /**
     * These three fields are written by invoke on the new instance before invokeSuspend reads
     * them.
     */
    public DateAlarmRecord resourceKind;
    public int resourceId;
    public String resourceTag;

    public ResourceLoaderSuspend(Context context, Continuation continuation) {
        super(4, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        DateAlarmRecord p1Casted = (DateAlarmRecord) p1;
        int p2Casted = ((Number) p2).intValue();
        String p3Casted = (String) p3;
        Continuation continuation = (Continuation) p4;
        // Each call gets its own instance, so the arguments of one call are not stored on this
        // one; this instance only supplies the Context.
        ResourceLoaderSuspend suspendLambda = new ResourceLoaderSuspend(context, continuation);
        suspendLambda.resourceKind = p1Casted;
        suspendLambda.resourceId = p2Casted;
        suspendLambda.resourceTag = p3Casted;
        return suspendLambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        DateAlarmRecord resourceKind = this.resourceKind;
        int resourceId = this.resourceId;
        String resourceTag = this.resourceTag;
        // The resume value goes through throwIfFailed before any lookup runs.
        CommonUtils5.throwIfFailed(p1);

        // Only ordinals 5, 6, 9, 10 and 11 lead to a lookup. Ordinal 6 uses the TaskWeeklyCheckIn
        // constant, while the others use constants held in other classes.
        switch (resourceKind.ordinal()) {
            case 5: {
                // toSet turns the returned ids into a set, so duplicate ids collapse into one.
                return CollectionsKt.toSet(AppUtils4.getWidgetIds(ProfileUtils.resolveSyncState(context, TaskDetailDefaults.taskDetailScreen,
                        resourceId, resourceTag)));
            }
            case 6: {
                return CollectionsKt.toSet(AppUtils4.getWidgetIds(ProfileUtils.resolveSyncState(context, DateAlarmRecord.TaskWeeklyCheckIn,
                        resourceId, resourceTag)));
            }
            case 9: {
                return CollectionsKt.toSet(AppUtils4.getWidgetIds(ProfileUtils.resolveSyncState(context, ProgressTaskConstants.progressTasks,
                        resourceId, resourceTag)));
            }
            case 10: {
                return CollectionsKt.toSet(AppUtils4.getWidgetIds(ProfileUtils.resolveSyncState(context, TaskSourceDefaults.DEFAULT_SOURCE,
                        resourceId, resourceTag)));
            }
            case 11: {
                return CollectionsKt.toSet(AppUtils4.getWidgetIds(ProfileUtils.resolveSyncState(context, TaskTimerFactory.timerKind,
                        resourceId, resourceTag)));
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
            default:
                // Any ordinal not mapped above returns Kotlin's shared immutable empty set.
                return EmptySet.INSTANCE;
        }
    }
}
