/*
 * Dispatches a two-argument call to the branch chosen by switchIndex, acting on the stored
 * receiver. Indexes 0 to 11, 13, 14, 19, 22 and any other value forward a key, entity or command
 * plus a Continuation to a DAO, repository or coordinator and return its result. Indexes 12, 15 to
 * 18, 20 and 21 take a SessionLease and a list of ids, update a widget configuration activity and
 * return UnitValue.INSTANCE. The receiver's runtime type must match the index, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.room.RoomDatabase;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.widget_check_in_tasks_config.WidgetCheckInTasksConfigActivity;
import com.fenlania.relax.feature.widget_goal_detail_config.WidgetGoalDetailConfigActivity;
import com.fenlania.relax.feature.widget_progress_tasks_config.WidgetProgressTasksConfigActivity;
import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity;
import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;
import com.fenlania.relax.feature.widget_task_timer_config.WidgetTaskTimerConfigActivity;
import com.fenlania.relax.feature.widget_task_weekly_check_in_config.WidgetTaskWeeklyCheckInConfigActivity;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import unnamed.ViewModelActionReferenceTypes.GoalTimeLogDao;
import unnamed.ViewModelActionReferenceTypes.GoalTimeLogEntity;
import unnamed.ViewModelActionReferenceTypes.GoalTimeLogQueryCallable;
import unnamed.ViewModelActionReferenceTypes.SyncCommand;
import unnamed.ViewModelActionReferenceTypes.SyncCommandBlock;
import unnamed.ViewModelActionReferenceTypes.SyncCoordinator;

// One function reference class whose target is chosen by switchIndex.
public final class ViewModelActionReference extends NoReceiverFunctionReference implements Function2 {
   /**
    * Selects the branch in invoke; any value outside 0 to 21 runs the same call as 22.
    */
   public final int switchIndex;

   public ViewModelActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchIndex) {
      // The superclass takes flags second and receiver fourth, unlike this constructor's own
      // parameter order, so the argument positions must stay as written.
      super(arity, flags, owner, receiver, name, signature);
      this.switchIndex = switchIndex;
   }

   /**
    * p1 and p2 are untyped; each branch first casts them to the types it expects, so a mismatched
    * argument fails with ClassCastException before any work is done.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      // emptyList and unit are fetched once for all branches, though only the activity branches
      // use them.
      int index = this.switchIndex;
      kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      switch (index) {
         case 0: {
            UUID uuid = (UUID) p1;
            Continuation continuation = (Continuation) p2;
            // Suspending branches return the callee's result unchanged, which may be the coroutine
            // suspension marker rather than a value.
            return ((GoalTimeLogDao) this.receiver).findByUuid(uuid, continuation);
         }
         case 1: {
            String key = (String) p1;
            Continuation continuation = (Continuation) p2;
            // Here the database is a field read straight from the DAO, while cases 7, 8 and 11
            // call getDatabase instead.
            RoomDatabase dispatcher = ((GoalTimeLogDao) this.receiver).dispatcher;
            // Cases 1, 2 and 5 differ only in the code given to GoalTimeLogQueryCallable. The
            // database always comes from the receiving DAO.
            return ObjectEquality.runInTransactionWithOptions(new GoalTimeLogQueryCallable(key, 15), dispatcher, continuation, true, false);
         }
         case 2: {
            String key = (String) p1;
            Continuation continuation = (Continuation) p2;
            RoomDatabase dispatcher = ((GoalTimeLogDao) this.receiver).dispatcher;
            return ObjectEquality.runInTransactionWithOptions(new GoalTimeLogQueryCallable(key, 13), dispatcher, continuation, true, false);
         }
         case 3: {
            SyncUploadConfirmation confirmation = (SyncUploadConfirmation) p1;
            Continuation continuation = (Continuation) p2;
            return ((GoalTimeLogDao) this.receiver).queryEntries(confirmation, continuation);
         }
         case 4: {
            GoalTimeLogEntity entity = (GoalTimeLogEntity) p1;
            Continuation continuation = (Continuation) p2;
            return ((GoalTimeLogDao) this.receiver).persist(entity, continuation);
         }
         case 5: {
            String key = (String) p1;
            Continuation continuation = (Continuation) p2;
            RoomDatabase dispatcher = ((GoalTimeLogDao) this.receiver).dispatcher;
            return ObjectEquality.runInTransactionWithOptions(new GoalTimeLogQueryCallable(key, 14), dispatcher, continuation, true, false);
         }
         case 6: {
            UUID uuid = (UUID) p1;
            Continuation continuation = (Continuation) p2;
            // Cases 6 to 11 mirror 0 to 5 on GoalTaskRelationDao, taking the database from
            // getDatabase and wrapping keys in UserSyncQuery with the codes 16, 14 and 15.
            return ((GoalTaskRelationDao) this.receiver).findByUuid(uuid, continuation);
         }
         case 7: {
            String key = (String) p1;
            Continuation continuation = (Continuation) p2;
            RoomDatabase dispatcher = ((GoalTaskRelationDao) this.receiver).getDatabase();
            return ObjectEquality.runInTransactionWithOptions(new UserSyncQuery(key, 16), dispatcher, continuation, true, false);
         }
         case 8: {
            String key = (String) p1;
            Continuation continuation = (Continuation) p2;
            RoomDatabase dispatcher = ((GoalTaskRelationDao) this.receiver).getDatabase();
            return ObjectEquality.runInTransactionWithOptions(new UserSyncQuery(key, 14), dispatcher, continuation, true, false);
         }
         case 9: {
            SyncUploadConfirmation confirmation = (SyncUploadConfirmation) p1;
            Continuation continuation = (Continuation) p2;
            return ((GoalTaskRelationDao) this.receiver).queryEntries(confirmation, continuation);
         }
         case 10: {
            TaskEntity entity = (TaskEntity) p1;
            Continuation continuation = (Continuation) p2;
            return ((GoalTaskRelationDao) this.receiver).persist(entity, continuation);
         }
         case 11: {
            String key = (String) p1;
            Continuation continuation = (Continuation) p2;
            RoomDatabase dispatcher = ((GoalTaskRelationDao) this.receiver).getDatabase();
            return ObjectEquality.runInTransactionWithOptions(new UserSyncQuery(key, 15), dispatcher, continuation, true, false);
         }
         case 12: {
            SessionLease lease = (SessionLease) p1;
            List list = (List) p2;
            WidgetCheckInTasksConfigActivity activity = (WidgetCheckInTasksConfigActivity) this.receiver;
            // The lease is stored on the activity before the state is reset and loading restarts,
            // so selectedTask already matches the list being loaded.
            activity.selectedTask = lease;
            // Resets the view model to no items while keeping the incoming ids as the selection;
            // duplicate ids collapse through the set and first-seen order is kept.
            activity.getViewModel().stateLiveData.setValue(new WidgetCheckInTasksConfigListState(emptyList,
                  new IdListSelection(CollectionsKt.toList(CollectionsKt.toMutableSet(list)))));
            kotlinx.coroutines.Job job = activity.loadJob;
            if (job != null) {
               // The previous load is cancelled before a new one may start, so a slower earlier
               // load cannot publish its tasks after the newer one.
               job.cancel(null);
            }
            // identity is read only after the reset, so even a lease without an identity clears
            // the previous items.
            SessionIdentity identity = lease.getIdentity();
            if (identity == null) {
               // With no identity there is nothing to load, so the list is rebuilt from no periods
               // and the selection is filtered against an empty allowed list.
               activity.getViewModel().updateSelection(emptyList);
            } else {
               // The new job is kept in loadJob so the next call can cancel it; it runs in the
               // scope returned by CommonUtils5.getLifecycleScope.
               activity.loadJob = BuildersKt.launch(CommonUtils5.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckInTasksLoadBlock(activity, lease, identity, null, 1));
            }
            // UI branches return unit instead of a callee result.
            return unit;
         }
         case 13: {
            UUID uuid = (UUID) p1;
            Continuation continuation = (Continuation) p2;
            return ((UuidLookupRepository) this.receiver).loadById(uuid, continuation);
         }
         case 14: {
            UUID uuid = (UUID) p1;
            Continuation continuation = (Continuation) p2;
            return ((UuidResolver) this.receiver).resolve(uuid, continuation);
         }
         case 15: {
            SessionLease lease = (SessionLease) p1;
            List list = (List) p2;
            WidgetGoalDetailConfigActivity activity = (WidgetGoalDetailConfigActivity) this.receiver;
            activity.selectedGoal = lease;
            // Only the first id of the list is used; an empty list sets the selection to null.
            activity.getViewModel().selectedId.setValue(CollectionsKt.firstOrNull(list));
            SessionLease current = activity.selectedGoal;
            if (current != null) {
               // Goals are refreshed only when the stored lease is non-null and the controller
               // accepts it; otherwise the running load is left alone.
               if (!activity.getController().isLeaseValid(current)) {
                  current = null;
               }
               if (current != null) {
                  kotlinx.coroutines.Job job = activity.loadJob;
                  if (job != null) {
                     job.cancel(null);
                  }
                  activity.refreshGoals();
               }
            }
            return unit;
         }
         case 16: {
            SessionLease lease = (SessionLease) p1;
            List list = (List) p2;
            WidgetProgressTasksConfigActivity activity = (WidgetProgressTasksConfigActivity) this.receiver;
            activity.selectedTask = lease;
            // Same sequence as case 12 for the progress widget: reset, cancel, then either
            // applyGoals with no goals or a new ProgressTasksLoadBlock.
            activity.getViewModel().stateLiveData.setValue(new WidgetProgressTasksConfigListState(emptyList,
                  new IdListSelection(CollectionsKt.toList(CollectionsKt.toMutableSet(list)))));
            kotlinx.coroutines.Job job = activity.loadJob;
            if (job != null) {
               job.cancel(null);
            }
            SessionIdentity identity = lease.getIdentity();
            if (identity == null) {
               activity.getViewModel().applyGoals(emptyList);
            } else {
               activity.loadJob = BuildersKt.launch(CommonUtils5.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressTasksLoadBlock(activity, lease, identity, null, 1));
            }
            return unit;
         }
         case 17: {
            SessionLease lease = (SessionLease) p1;
            List list = (List) p2;
            // Cases 17, 18 and 21 keep only the first id, cancel no job in this class and leave
            // reloading to refreshTasks.
            WidgetTaskDetailConfigActivity activity = (WidgetTaskDetailConfigActivity) this.receiver;
            activity.selectedTask = lease;
            activity.getViewModel().selectedTaskId.setValue(CollectionsKt.firstOrNull(list));
            activity.refreshTasks();
            return unit;
         }
         case 18: {
            SessionLease lease = (SessionLease) p1;
            List list = (List) p2;
            WidgetTaskProgressTrendConfigActivity activity = (WidgetTaskProgressTrendConfigActivity) this.receiver;
            activity.selectedTask = lease;
            activity.getViewModel().selectedTaskId.setValue(CollectionsKt.firstOrNull(list));
            activity.refreshTasks();
            return unit;
         }
         case 19: {
            SyncCommand command = (SyncCommand) p1;
            Continuation continuation = (Continuation) p2;
            SyncCoordinator coordinator = (SyncCoordinator) this.receiver;
            // The command is wrapped in a SyncCommandBlock bound to the same coordinator and run
            // through its execute with the caller's continuation.
            return coordinator.execute(new SyncCommandBlock(coordinator, command, null, 5), continuation);
         }
         case 20: {
            SessionLease lease = (SessionLease) p1;
            List list = (List) p2;
            WidgetTaskTimerConfigActivity activity = (WidgetTaskTimerConfigActivity) this.receiver;
            activity.selectedTask = lease;
            // Case 20 follows case 12 for the timer widget, using mutableState, updateTasks and
            // TaskTimerLoadBlock.
            activity.getViewModel().mutableState.setValue(new WidgetTaskTimerConfigListState(emptyList,
                  new IdListSelection(CollectionsKt.toList(CollectionsKt.toMutableSet(list)))));
            kotlinx.coroutines.Job job = activity.loadJob;
            if (job != null) {
               job.cancel(null);
            }
            SessionIdentity identity = lease.getIdentity();
            if (identity == null) {
               activity.getViewModel().updateTasks(emptyList);
            } else {
               activity.loadJob = BuildersKt.launch(CommonUtils5.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskTimerLoadBlock(activity, lease, identity, null, 1));
            }
            return unit;
         }
         case 21: {
            SessionLease lease = (SessionLease) p1;
            List list = (List) p2;
            WidgetTaskWeeklyCheckInConfigActivity activity = (WidgetTaskWeeklyCheckInConfigActivity) this.receiver;
            activity.selectedTask = lease;
            activity.getViewModel().selectedTaskId.setValue(CollectionsKt.firstOrNull(list));
            activity.refreshTasks();
            return unit;
         }
         case 22: {
            UUID uuid = (UUID) p1;
            Continuation continuation = (Continuation) p2;
            return ((UuidLookupRepository) this.receiver).loadRelatedById(uuid, continuation);
         }
         // The default repeats case 22, so any unknown index, negative ones included, ends in
         // loadRelatedById.
         default: {
            UUID uuid = (UUID) p1;
            Continuation continuation = (Continuation) p2;
            return ((UuidLookupRepository) this.receiver).loadRelatedById(uuid, continuation);
         }
      }
   }
}
