package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class CoroutineMessenger extends RecordSyncer {
   public final TransactionRunner repository;
   public final TableInsertAdapter buffer;
   public final Preconditions counter;

   public CoroutineMessenger(TransactionRunner repository) {
	  super(2);
	  this.repository = repository;
	  this.buffer = new TableInsertAdapter(3);
	  this.counter = new Preconditions(2);
   }

   // Lets generated coroutine code reach the superclass implementation of persist.
   public static final Object callSuperPersist(CoroutineMessenger messenger, GoalStatusEntity entity, PhaseRunner continuation) {
	  return messenger.superPersist(entity, continuation);
   }

   @Override
   public final Object loadEntry(SyncEntityResource resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  return WidgetRenderUtils.runInTransaction(new PhaseRunner(this, entity, (Continuation)null, 3), this.repository, continuation);
   }

   public final Object lookupByUuid(UUID uuid, Continuation continuation) {
	  return WidgetRenderUtils.runInTransactionWithOptions(new EntityQueryCallable(2, uuid), this.repository, continuation, true, false);
   }

   @Override
   public final Object queryEntries(SyncUploadConfirmation confirmation, Continuation continuation) {
	  return WidgetRenderUtils.runInTransaction(new DispatchingSuspendLambda(this, confirmation, (Continuation)null, 7), this.repository, continuation);
   }

   @Override
   public final Object pushEntry(SyncEntityResource resource, boolean force, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  Object result = WidgetRenderUtils.runInTransaction(new OperationCoroutine(this, entity, force, (Continuation)null, 1), this.repository, continuation);
	  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
		 return result;
	  } else {
		 return UnitValue.INSTANCE;
	  }
   }

   @Override
   public final Object persist(SyncEntityResource resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  Object result = WidgetRenderUtils.runInTransaction(new PhaseRunner(this, entity, (Continuation)null, 0), this.repository, continuation);
	  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
		 return result;
	  } else {
		 return UnitValue.INSTANCE;
	  }
   }

   @Override
   public final Object insertEntry(SyncEntityResource resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  Object result = WidgetRenderUtils.runInTransactionWithOptions(new MutationCoroutine(this, entity, 1), this.repository, continuation, false, true);
	  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
		 return result;
	  } else {
		 return UnitValue.INSTANCE;
	  }
   }

   @Override
   public final Object updateEntry(SyncEntityResource resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  Object result = WidgetRenderUtils.runInTransactionWithOptions(new MutationCoroutine(this, entity, 0), this.repository, continuation, false, true);
	  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
		 return result;
	  } else {
		 return UnitValue.INSTANCE;
	  }
   }

   @Override
   public final Object findByUuid(UUID uuid, Continuation continuation) {
	  return WidgetRenderUtils.runInTransactionWithOptions(new EntityQueryCallable(3, uuid), this.repository, continuation, true, false);
   }

   @Override
   public final Object findByKey(String key, Continuation continuation) {
	  return WidgetRenderUtils.runInTransactionWithOptions(new GoalDatabaseQuery(key, 15), this.repository, continuation, true, false);
   }

   @Override
   public final Object getVersion(String key, KeyQuery continuation) {
	  return WidgetRenderUtils.runInTransactionWithOptions(new GoalDatabaseQuery(key, 14), this.repository, continuation, true, false);
   }

   @Override
   public final Object deleteEntry(SyncEntityResource resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  return WidgetRenderUtils.runInTransaction(new PhaseRunner(this, entity, (Continuation)null, 1), this.repository, continuation);
   }

   @Override
   public final Object upsertEntry(SyncEntityResource resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  return WidgetRenderUtils.runInTransaction(new PhaseRunner(this, entity, (Continuation)null, 2), this.repository, continuation);
   }

   private Object superPersist(SyncEntityResource resource, Continuation continuation) {
	  return super.persist(resource, continuation);
   }
}
