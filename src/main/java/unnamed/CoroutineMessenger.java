/*
 * Persists GoalStatusEntity rows through a Room database, exposing each operation as a suspending
 * call that takes an explicit Continuation. Reads run through DBUtil.performSuspending as
 * read-only and outside a transaction, and single writes run as writable transactions. Multi-step
 * operations are wrapped in performInTransactionSuspending with a worker object that receives this
 * instance. Overrides of RecordSyncer take the general RouteArgsCodec type and cast it, so passing
 * any other subtype fails with ClassCastException, and some public helpers simply forward to those
 * overrides.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class CoroutineMessenger extends RecordSyncer {
   public final RoomDatabase repository;
   public final TableInsertAdapter buffer;
   public final TableUpdateAdapter counter;

   public CoroutineMessenger(RoomDatabase repository) {
	  super(2);
	  this.repository = repository;
	  this.buffer = new TableInsertAdapter(3);
	  this.counter = new TableUpdateAdapter(2);
   }

   // Lets generated coroutine code reach the superclass implementation of persist.
   public static final Object callSuperPersist(CoroutineMessenger messenger, GoalStatusEntity entity, Continuation continuation) {
	  // This goes through superPersist because calling messenger.persist would dispatch to this
	  // class's override, which opens a new transaction instead of running the base behavior.
	  return messenger.superPersist(entity, continuation);
   }

   @Override
   public final Object loadEntry(RouteArgsCodec resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  return DBUtil.performInTransactionSuspending(this.repository, new PhaseRunner(this, entity, (Continuation)null, 3), continuation);
   }

   public final Object lookupByUuid(UUID uuid, Continuation continuation) {
	  // lookupByUuid and findByUuid differ only in the code value passed to EntityQueryCallable, 2
	  // here and 3 there; both are read-only queries outside a transaction.
	  return DBUtil.performSuspending(this.repository, true, false, new EntityQueryCallable(2, uuid), continuation);
   }

   @Override
   public final Object queryEntries(SyncUploadConfirmation confirmation, Continuation continuation) {
	  return DBUtil.performInTransactionSuspending(this.repository, new DispatchingSuspendLambda(this, confirmation, (Continuation)null, 7), continuation);
   }

   @Override
   public final Object pushEntry(RouteArgsCodec resource, boolean force, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  Object result = DBUtil.performInTransactionSuspending(this.repository, new OperationCoroutine(this, entity, force, (Continuation)null, 1), continuation);
	  // COROUTINE_SUSPENDED must be handed back unchanged so the caller suspends; any other result
	  // means the transaction finished, and its value is replaced with Unit.
	  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
		 return result;
	  } else {
		 return UnitValue.INSTANCE;
	  }
   }

   @Override
   public final Object persist(RouteArgsCodec resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  Object result = DBUtil.performInTransactionSuspending(this.repository, new PhaseRunner(this, entity, (Continuation)null, 0), continuation);
	  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
		 return result;
	  } else {
		 return UnitValue.INSTANCE;
	  }
   }

   @Override
   public final Object insertEntry(RouteArgsCodec resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  // This write is not read-only and runs in a transaction; insert and update share
	  // MutationCoroutine and differ only in its code value, 1 here and 0 in updateEntry.
	  Object result = DBUtil.performSuspending(this.repository, false, true, new MutationCoroutine(this, entity, 1), continuation);
	  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
		 return result;
	  } else {
		 return UnitValue.INSTANCE;
	  }
   }

   @Override
   public final Object updateEntry(RouteArgsCodec resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  Object result = DBUtil.performSuspending(this.repository, false, true, new MutationCoroutine(this, entity, 0), continuation);
	  if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
		 return result;
	  } else {
		 return UnitValue.INSTANCE;
	  }
   }

   @Override
   public final Object findByUuid(UUID uuid, Continuation continuation) {
	  return DBUtil.performSuspending(this.repository, true, false, new EntityQueryCallable(3, uuid), continuation);
   }

   @Override
   public final Object findByKey(String key, Continuation continuation) {
	  // findByKey, getVersion and the user-id queries below all use GoalDatabaseQuery and are told
	  // apart only by its second argument.
	  return DBUtil.performSuspending(this.repository, true, false, new GoalDatabaseQuery(key, 15), continuation);
   }

   @Override
   public final Object getVersion(String key, Continuation continuation) {
	  return DBUtil.performSuspending(this.repository, true, false, new GoalDatabaseQuery(key, 14), continuation);
   }

   @Override
   public final Object deleteEntry(RouteArgsCodec resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  return DBUtil.performInTransactionSuspending(this.repository, new PhaseRunner(this, entity, (Continuation)null, 1), continuation);
   }

   @Override
   public final Object upsertEntry(RouteArgsCodec resource, Continuation continuation) {
	  GoalStatusEntity entity = (GoalStatusEntity)resource;
	  return DBUtil.performInTransactionSuspending(this.repository, new PhaseRunner(this, entity, (Continuation)null, 2), continuation);
   }


   public final Object getLocalModified(String userId, Continuation continuation) {
      return DBUtil.performSuspending(this.repository, true, false, new GoalDatabaseQuery(userId, 17), continuation);
   }

   public final Object getByUserIdIncludingDeleted(String userId, Continuation continuation) {
      return DBUtil.performSuspending(this.repository, true, false, new GoalDatabaseQuery(userId, 16), continuation);
   }

   public final Object countLocalModified(String userId, Continuation continuation) {
      return DBUtil.performSuspending(this.repository, true, false, new GoalDatabaseQuery(userId, 18), continuation);
   }

   public final Object getLocalModifiedPage(String userId, int clientVersion, String lastId, int limit, Continuation continuation) {
      // SyncQuery takes its arguments in a different order from this method (clientVersion, limit,
      // then userId and lastId), so a reordering here would silently swap values of the same type.
      return DBUtil.performSuspending(this.repository, true, false, new SyncQuery(clientVersion, limit, 1, userId, lastId), continuation);
   }

   public final Object acknowledgeUpload(SyncUploadConfirmation confirmation, Continuation continuation) {
      // This routes through the queryEntries override, so acknowledging an upload runs inside the
      // same kind of transaction.
      return queryEntries(confirmation, continuation);
   }

   public final Object applyRemoteResolved(GoalStatusEntity entity, Continuation continuation) {
      // This goes through the persist override, not superPersist, so the entity is written inside
      // a PhaseRunner transaction.
      return persist(entity, continuation);
   }

   private Object superPersist(RouteArgsCodec resource, Continuation continuation) {
	  return super.persist(resource, continuation);
   }
}
