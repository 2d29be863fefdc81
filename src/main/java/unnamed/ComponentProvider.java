/*
 * Builds or fetches one app component per call to invoke, with the branch picked by an integer
 * index fixed when the provider is made, so one class serves as many zero-argument factories over
 * a shared AppComponents container. Most branches either build a new object from the container's
 * database, context, clock and network parts, or return a value the container already holds behind
 * a getValue() call. Several components receive further ComponentProvider instances with other
 * indices instead of finished objects, so those dependencies are built or fetched only when the
 * receiving component calls invoke. The largest branch assembles eleven sync repositories, one per
 * entity, and returns them in an insertion-ordered map.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;

import com.fenlania.relax.data.db.AppDataBase;
import com.fenlania.relax.data.db.entity.GoalEntity$Serializable;
import com.fenlania.relax.data.db.entity.GoalStatusEntity$Serializable;
import com.fenlania.relax.data.db.entity.PausedPeriodEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskActionLogEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskLoopInfoEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskNoteEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskQuantityInfoEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskQuantityLogEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskStatusEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskTimeLogEntity$Serializable;
import com.fenlania.relax.data.network.AuthNetworkAdapter;
import com.fenlania.relax.data.network.PromotionNetworkAdapter;
import com.fenlania.relax.data.network.SyncNetworkAdapter;
import com.fenlania.relax.data.network.sync.SyncNetworkApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ComponentProviderTypes.GoalEventsBus;
import unnamed.ComponentProviderTypes.GoalSerializer;
import unnamed.ComponentProviderTypes.TaskSerializer;
import unnamed.ComponentProviderTypes.TaskTimeLogSerializer;
import unnamed.ComponentProviderTypes.TaskStatusSerializer;
import unnamed.ComponentProviderTypes.TaskQuantityInfoSerializer;
import unnamed.ComponentProviderTypes.TaskNoteSerializer;
import unnamed.ComponentProviderTypes.TaskLoopInfoSerializer;
import unnamed.ComponentProviderTypes.TaskActionLogSerializer;
import unnamed.ComponentProviderTypes.TaskQuantityLogSerializer;
import unnamed.ComponentProviderTypes.PausedPeriodSerializer;
import unnamed.ComponentProviderTypes.GoalStatusSerializer;

/**
 * Raw Function0, so invoke returns Object and every holder of a provider must cast the result to
 * the type its index yields. The compiler cannot check that pairing; an index that yields a
 * different type shows up only as a ClassCastException where the result is cast.
 */
public final class ComponentProvider implements Function0 {
    /**
     * Branch selector for invoke, fixed at construction. Values 0 through 28 reach named cases;
     * any other value, for example 29 or -1, falls to the default branch and yields an
     * OperationRequest rather than an error.
     */
    public final int index;
    /**
     * Every branch reads its dependencies from this container when invoke runs, not at
     * construction, so a provider made early sees whatever the container's holders and getters
     * return at call time.
     */
    public final AppComponents container;

    /**
     * Stores both arguments without checks; a null container fails only once invoke touches it.
     * Making a provider does no other work, which is why providers can be passed into components
     * built by this same class before the components they point to exist.
     */
    public ComponentProvider(
        AppComponents container,
        int index
    ) {
        this.index = index;
        this.container = container;
    }


    /**
     * Dispatches on index and returns that branch's single result. The provider keeps no result of
     * its own: calling invoke twice on one instance builds two new objects in the building
     * branches, and in the getValue branches returns whatever the container's holder gives each
     * time.
     */
    @Override
    public final Object invoke() {
        // Every case ends in a return, so control never falls through from one case into the next.
        switch (this.index) {
            case 0: {
                // Detaches the lifecycle listener. Producer must return an object, so
                // Unit.INSTANCE is returned.
                container.getLifecycle().setListener(null);
                return Unit.INSTANCE;
            }
            // A fresh SyncNetworkAdapter is built on every call; the API object is read from the
            // network component at that moment rather than remembered by the provider.
            case 1: {
                SyncNetworkApi api = container.getNetworkComponent().getSyncNetworkApi$app();
                return new SyncNetworkAdapter(api);
            }
            // Everything in this branch is built anew on every invocation: the DAO wrappers, the
            // mappers created with new, and all eleven repositories. A caller that needs one
            // shared map has to keep the returned map itself.
            case 2: {
                // One sync repository per entity type, keyed by entity name.
                TaskRelationDao goalDao = container.getDatabase().goalDao();
                // The companion object is the bound receiver of both mapper references below, so
                // toSerializable and fromSerializable for Goal run against this same object.
                GoalMapper goalMapper = GoalEntity.Companion;
                // Every SyncEntityRepository call uses the same positional shape: name, serializable
                // class, key field set, then getLocalModified, acknowledgeUpload,
                // applyRemoteModified, applyRemoteResolved and getByUserIdIncludingDeleted on the
                // entity's DAO. After those come two lookups on the same DAO, the serializer, a
                // selector, toSerializable, a second selector, fromSerializable, the paged
                // getLocalModifiedPage, countLocalModified, and a final argument. The first number
                // in each method wrapper equals the target's parameter count, Continuation
                // included. For example, getLocalModified(String, Continuation) gives 2,
                // applyRemoteModified(entity, boolean, Continuation) gives 3, and
                // getLocalModifiedPage(String, int, String, int, Continuation) gives 5. The two
                // mapper methods have no Continuation, so toSerializable gives 1 and
                // fromSerializable(String, Serializable, String) gives 3. Goal is the only entity
                // whose key set holds just "id", and the only one whose final argument is built
                // without a DAO.
                SyncEntityRepository goalSync = new SyncEntityRepository(
                        "Goal",
                        GoalEntity$Serializable.class,
                        SetsKt.setOf("id"),
                        new RemoteCall(2, goalDao, TaskRelationDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 26),
                        new RemoteCall(2, goalDao, TaskRelationDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 28),
                        new EntityMappingFunction(3, goalDao, TaskRelationDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new RemoteCall(2, goalDao, TaskRelationDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 29),
                        new RemoteCall(2, goalDao, TaskRelationDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0),
                        new GoalDaoQuery(goalDao, null, 1),
                        new GoalDaoQuery(goalDao, null, 2),
                        GoalSerializer.INSTANCE,
                        new CaseSelector(12),
                        new SerializableMapperReference(1, goalMapper, GoalMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/GoalEntity;)Lcom/fenlania/relax/data/db/entity/GoalEntity$Serializable;", 0, 8),
                        new CaseSelector(13),
                        new EntityMappingFunction(3, goalMapper, GoalMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/GoalEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/GoalEntity;", 0, 4),
                        new IndexedFunction(5, goalDao, TaskRelationDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
                        new RemoteCall(2, goalDao, TaskRelationDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 27),
                        new SuspendInvoker3(2, null, 0)
                );
                // Task rows are read and written through the task DAO, while the goal DAO fetched
                // on the next line appears only in the final argument, which is the only argument
                // in this branch that takes two DAOs.
                GoalTaskRelationDao taskDao = container.getDatabase().taskDao();
                TaskRelationDao taskGoalDao = container.getDatabase().goalDao();
                // Companion receiver for both mapping references, as for Goal.
                TaskMapper taskMapper = TaskEntity.Companion;
                // Within each wrapper class used in this branch, no two instances share a trailing
                // number: the eleven IndexedFunction wrappers carry 0 through 10, the fourteen
                // TaskCaseSelector instances carry 0 through 13, and the twenty-two
                // EntityMappingFunction wrappers carry 1 through 22. A new entity block keeps that
                // pattern only if each of its wrappers takes a number its class does not already
                // use.
                SyncEntityRepository taskSync = new SyncEntityRepository(
                        "Task",
                        TaskEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "goalId"}),
                        new ActionCallback(2, taskDao, GoalTaskRelationDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
                        new ActionCallback(2, taskDao, GoalTaskRelationDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new EntityMappingFunction(3, taskDao, GoalTaskRelationDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19),
                        new ActionCallback(2, taskDao, GoalTaskRelationDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4),
                        new ActionCallback(2, taskDao, GoalTaskRelationDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
                        new IdLookupCoroutine(taskDao, null, 5),
                        new IdLookupCoroutine(taskDao, null, 6),
                        TaskSerializer.INSTANCE,
                        new TaskCaseSelector(10),
                        new ReceiverDispatch(1, taskMapper, TaskMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskEntity;)Lcom/fenlania/relax/data/db/entity/TaskEntity$Serializable;", 0, 26),
                        new TaskCaseSelector(11),
                        new EntityMappingFunction(3, taskMapper, TaskMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskEntity;", 0, 20),
                        new IndexedFunction(5, taskDao, GoalTaskRelationDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new ActionCallback(2, taskDao, GoalTaskRelationDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2),
                        new MultiCaseSuspendLambda(taskGoalDao, taskDao, null, 9)
                );
                // Time log rows go through their own DAO, wrapped by ActionCallback like Task, and
                // their two lookups use SessionStoreCoroutine numbers 0 and 1; the task DAO
                // fetched next feeds only the final IdLookupCoroutine, number 7.
                TaskTimeLogSyncDao timeLogDao = container.getDatabase().taskTimeLogDao();
                GoalTaskRelationDao timeLogTaskDao = container.getDatabase().taskDao();
                // Companion receiver for both mapping references of the time log.
                TaskTimeLogMapper timeLogMapper = TaskTimeLogEntity.Companion;
                // In each key set after Goal's, the second field lines up with the extra DAO used
                // by the final argument: goalId with the goal DAO (Task, PausedPeriod,
                // GoalStatus), taskId with the task DAO (the six entities from TaskTimeLog to
                // TaskActionLog), and taskActionLogId with the action log DAO (TaskQuantityLog).
                SyncEntityRepository taskTimeLogSync = new SyncEntityRepository(
                        "TaskTimeLog",
                        TaskTimeLogEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "taskId"}),
                        new ActionCallback(2, timeLogDao, TaskTimeLogSyncDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new ActionCallback(2, timeLogDao, TaskTimeLogSyncDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new EntityMappingFunction(3, timeLogDao, TaskTimeLogSyncDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21),
                        new ActionCallback(2, timeLogDao, TaskTimeLogSyncDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10),
                        new ActionCallback(2, timeLogDao, TaskTimeLogSyncDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11),
                        new SessionStoreCoroutine(timeLogDao, 0),
                        new SessionStoreCoroutine(timeLogDao, 1),
                        TaskTimeLogSerializer.INSTANCE,
                        new TaskCaseSelector(12),
                        new ReceiverDispatch(1, timeLogMapper, TaskTimeLogMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskTimeLogEntity;)Lcom/fenlania/relax/data/db/entity/TaskTimeLogEntity$Serializable;", 0, 27),
                        new TaskCaseSelector(13),
                        new EntityMappingFunction(3, timeLogMapper, TaskTimeLogMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskTimeLogEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskTimeLogEntity;", 0, 22),
                        new IndexedFunction(5, timeLogDao, TaskTimeLogSyncDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10),
                        new ActionCallback(2, timeLogDao, TaskTimeLogSyncDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8),
                        new IdLookupCoroutine(timeLogTaskDao, null, 7)
                );
                // The status DAO is typed TaskSyncController; that one object is the receiver of
                // every DAO reference in this block and of both PendingLookup wrappers, numbers 0
                // and 1.
                TaskSyncController statusDao = container.getDatabase().taskStatusDao();
                GoalTaskRelationDao statusTaskDao = container.getDatabase().taskDao();
                // A mapper made with new on every run of this branch rather than a companion; both
                // mapping references below are bound to this one instance, so they share it with
                // each other but not with earlier runs.
                TaskStatusMapper statusMapper = new TaskStatusMapper();
                // Ends with IdLookupCoroutine number 4 over the task DAO, in the same form as the
                // other taskId-keyed entities.
                SyncEntityRepository taskStatusSync = new SyncEntityRepository(
                        "TaskStatus",
                        TaskStatusEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "taskId"}),
                        new TaskDaoCallback(2, statusDao, TaskSyncController.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 25),
                        new TaskDaoCallback(2, statusDao, TaskSyncController.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 27),
                        new EntityMappingFunction(3, statusDao, TaskSyncController.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 17),
                        new TaskDaoCallback(2, statusDao, TaskSyncController.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 28),
                        new TaskDaoCallback(2, statusDao, TaskSyncController.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 29),
                        new PendingLookup(statusDao, null, 0),
                        new PendingLookup(statusDao, null, 1),
                        TaskStatusSerializer.INSTANCE,
                        new TaskCaseSelector(8),
                        new ReceiverDispatch(1, statusMapper, TaskStatusMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskStatusEntity;)Lcom/fenlania/relax/data/db/entity/TaskStatusEntity$Serializable;", 0, 25),
                        new TaskCaseSelector(9),
                        new EntityMappingFunction(3, statusMapper, TaskStatusMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskStatusEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskStatusEntity;", 0, 18),
                        new IndexedFunction(5, statusDao, TaskSyncController.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8),
                        new TaskDaoCallback(2, statusDao, TaskSyncController.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 26),
                        new IdLookupCoroutine(statusTaskDao, null, 4)
                );
                // Quantity info uses TaskDaoCallback for its DAO calls, numbers 13 to 17, and
                // LookupCoroutine numbers 0 and 1 for its two lookups.
                TaskQuantityInfoSyncDao quantityInfoDao = container.getDatabase().taskQuantityInfoDao();
                GoalTaskRelationDao quantityInfoTaskDao = container.getDatabase().taskDao();
                // The mapper is read from a static field on TaskQuantityInfoMappers rather than
                // from a companion or a new instance, so it is the same object on every run unless
                // that field is reassigned.
                TaskQuantityInfoMapper quantityInfoMapper = TaskQuantityInfoMappers.mapper;
                // Final argument is IdLookupCoroutine number 3 over the task DAO fetched just
                // above.
                SyncEntityRepository taskQuantityInfoSync = new SyncEntityRepository(
                        "TaskQuantityInfo",
                        TaskQuantityInfoEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "taskId"}),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoSyncDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 13),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoSyncDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15),
                        new EntityMappingFunction(3, quantityInfoDao, TaskQuantityInfoSyncDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 13),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoSyncDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 16),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoSyncDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 17),
                        new LookupCoroutine(quantityInfoDao, null, 0),
                        new LookupCoroutine(quantityInfoDao, null, 1),
                        TaskQuantityInfoSerializer.INSTANCE,
                        new TaskCaseSelector(4),
                        new ReceiverDispatch(1, quantityInfoMapper, TaskQuantityInfoMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskQuantityInfoEntity;)Lcom/fenlania/relax/data/db/entity/TaskQuantityInfoEntity$Serializable;", 0, 23),
                        new TaskCaseSelector(5),
                        new EntityMappingFunction(3, quantityInfoMapper, TaskQuantityInfoMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskQuantityInfoEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskQuantityInfoEntity;", 0, 14),
                        new IndexedFunction(5, quantityInfoDao, TaskQuantityInfoSyncDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoSyncDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 14),
                        new IdLookupCoroutine(quantityInfoTaskDao, null, 3)
                );
                // The note DAO comes from taskNoteDao() but is typed RemoteTaskService, and every
                // reference in this block names that class as its owner; its lookups are
                // TaskNoteLookup numbers 0 and 1.
                RemoteTaskService noteDao = container.getDatabase().taskNoteDao();
                GoalTaskRelationDao noteTaskDao = container.getDatabase().taskDao();
                // Fresh mapper per run, as for TaskStatus, bound as receiver of both mapping
                // references.
                TaskNoteMapper noteMapper = new TaskNoteMapper();
                SyncEntityRepository taskNoteSync = new SyncEntityRepository(
                        "TaskNote",
                        TaskNoteEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "taskId"}),
                        new TaskDaoCallback(2, noteDao, RemoteTaskService.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new TaskDaoCallback(2, noteDao, RemoteTaskService.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new EntityMappingFunction(3, noteDao, RemoteTaskService.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11),
                        new TaskDaoCallback(2, noteDao, RemoteTaskService.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10),
                        new TaskDaoCallback(2, noteDao, RemoteTaskService.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11),
                        new TaskNoteLookup(noteDao, null, 0),
                        new TaskNoteLookup(noteDao, null, 1),
                        TaskNoteSerializer.INSTANCE,
                        new TaskCaseSelector(2),
                        new ReceiverDispatch(1, noteMapper, TaskNoteMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskNoteEntity;)Lcom/fenlania/relax/data/db/entity/TaskNoteEntity$Serializable;", 0, 22),
                        new TaskCaseSelector(3),
                        new EntityMappingFunction(3, noteMapper, TaskNoteMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskNoteEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskNoteEntity;", 0, 12),
                        new IndexedFunction(5, noteDao, RemoteTaskService.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
                        new TaskDaoCallback(2, noteDao, RemoteTaskService.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8),
                        new IdLookupCoroutine(noteTaskDao, null, 2)
                );
                // The loop info DAO is typed ActivityEventHandler; its DAO callbacks carry
                // TaskDaoCallback numbers 1 to 5, its selectors TaskCaseSelector 0 and 1, and its
                // lookups LoopInfoLookup 0 and 1.
                ActivityEventHandler loopInfoDao = container.getDatabase().taskLoopInfoDao();
                GoalTaskRelationDao loopInfoTaskDao = container.getDatabase().taskDao();
                // Companion receiver for both mapping references of the loop info.
                TaskLoopInfoMapper loopInfoMapper = TaskLoopInfoEntity.Companion;
                SyncEntityRepository taskLoopInfoSync = new SyncEntityRepository(
                        "TaskLoopInfo",
                        TaskLoopInfoEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "taskId"}),
                        new TaskDaoCallback(2, loopInfoDao, ActivityEventHandler.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
                        new TaskDaoCallback(2, loopInfoDao, ActivityEventHandler.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new EntityMappingFunction(3, loopInfoDao, ActivityEventHandler.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new TaskDaoCallback(2, loopInfoDao, ActivityEventHandler.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4),
                        new TaskDaoCallback(2, loopInfoDao, ActivityEventHandler.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
                        new LoopInfoLookup(loopInfoDao, null, 0),
                        new LoopInfoLookup(loopInfoDao, null, 1),
                        TaskLoopInfoSerializer.INSTANCE,
                        new TaskCaseSelector(0),
                        new ReceiverDispatch(1, loopInfoMapper, TaskLoopInfoMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskLoopInfoEntity;)Lcom/fenlania/relax/data/db/entity/TaskLoopInfoEntity$Serializable;", 0, 21),
                        new TaskCaseSelector(1),
                        new EntityMappingFunction(3, loopInfoMapper, TaskLoopInfoMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskLoopInfoEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskLoopInfoEntity;", 0, 10),
                        new IndexedFunction(5, loopInfoDao, ActivityEventHandler.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4),
                        new TaskDaoCallback(2, loopInfoDao, ActivityEventHandler.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2),
                        new IdLookupCoroutine(loopInfoTaskDao, null, 1)
                );
                // The action log DAO is typed SessionStoreImpl, wrapped by ActionCallback like
                // Task and TaskTimeLog, and by TaskLookupRunner numbers 0 and 1 for its two
                // lookups.
                SessionStoreImpl actionLogDao = container.getDatabase().taskActionLogDao();
                GoalTaskRelationDao actionLogTaskDao = container.getDatabase().taskDao();
                TaskActionLogMapper actionLogMapper = TaskActionLogEntity.Companion;
                // Action log uses CaseSelector 21 and 22, the selector class shared with Goal,
                // PausedPeriod and GoalStatus, while the other taskId-keyed entities use
                // TaskCaseSelector; its final argument is IdLookupCoroutine number 0 over the task
                // DAO.
                SyncEntityRepository taskActionLogSync = new SyncEntityRepository(
                        "TaskActionLog",
                        TaskActionLogEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "taskId"}),
                        new ActionCallback(2, actionLogDao, SessionStoreImpl.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22),
                        new ActionCallback(2, actionLogDao, SessionStoreImpl.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24),
                        new EntityMappingFunction(3, actionLogDao, SessionStoreImpl.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new ActionCallback(2, actionLogDao, SessionStoreImpl.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 25),
                        new ActionCallback(2, actionLogDao, SessionStoreImpl.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 26),
                        new TaskLookupRunner(actionLogDao, 0),
                        new TaskLookupRunner(actionLogDao, 1),
                        TaskActionLogSerializer.INSTANCE,
                        new CaseSelector(21),
                        new ReceiverDispatch(1, actionLogMapper, TaskActionLogMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskActionLogEntity;)Lcom/fenlania/relax/data/db/entity/TaskActionLogEntity$Serializable;", 0, 9),
                        new CaseSelector(22),
                        new EntityMappingFunction(3, actionLogMapper, TaskActionLogMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskActionLogEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskActionLogEntity;", 0, 8),
                        new IndexedFunction(5, actionLogDao, SessionStoreImpl.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new ActionCallback(2, actionLogDao, SessionStoreImpl.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23),
                        new IdLookupCoroutine(actionLogTaskDao, null, 0)
                );
                // Quantity logs hang off action logs rather than tasks: the key set names
                // taskActionLogId, and the quantity log DAO itself is typed TaskActionLogDao while
                // the action log DAO is typed SessionStoreImpl.
                TaskActionLogDao quantityLogDao = container.getDatabase().taskQuantityLogDao();
                // A second taskActionLogDao() call whose result goes only into the final
                // TaskLookupRunner, number 2, after numbers 0 and 1 used by the action log block.
                SessionStoreImpl quantityLogActionDao = container.getDatabase().taskActionLogDao();
                // Fresh mapper per run, bound as receiver of both mapping references.
                TaskQuantityLogMapper quantityLogMapper = new TaskQuantityLogMapper();
                SyncEntityRepository taskQuantityLogSync = new SyncEntityRepository(
                        "TaskQuantityLog",
                        TaskQuantityLogEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "taskActionLogId"}),
                        new TaskDaoCallback(2, quantityLogDao, TaskActionLogDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19),
                        new TaskDaoCallback(2, quantityLogDao, TaskActionLogDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21),
                        new EntityMappingFunction(3, quantityLogDao, TaskActionLogDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15),
                        new TaskDaoCallback(2, quantityLogDao, TaskActionLogDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22),
                        new TaskDaoCallback(2, quantityLogDao, TaskActionLogDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23),
                        new QuantityLogLookup(quantityLogDao, null, 0),
                        new QuantityLogLookup(quantityLogDao, null, 1),
                        TaskQuantityLogSerializer.INSTANCE,
                        new TaskCaseSelector(6),
                        new ReceiverDispatch(1, quantityLogMapper, TaskQuantityLogMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskQuantityLogEntity;)Lcom/fenlania/relax/data/db/entity/TaskQuantityLogEntity$Serializable;", 0, 24),
                        new TaskCaseSelector(7),
                        new EntityMappingFunction(3, quantityLogMapper, TaskQuantityLogMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskQuantityLogEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskQuantityLogEntity;", 0, 16),
                        new IndexedFunction(5, quantityLogDao, TaskActionLogDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new TaskDaoCallback(2, quantityLogDao, TaskActionLogDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20),
                        new TaskLookupRunner(quantityLogActionDao, 2)
                );
                // PausedPeriod is keyed by goalId like Task, uses RemoteCall wrappers like Goal
                // and GoalStatus, and takes DeletedItemLookupLambda numbers 0 and 1 for its two
                // lookups.
                PausedPeriodSyncDao pausedPeriodDao = container.getDatabase().pausedPeriodDao();
                // Goal DAO used only by the final GoalDaoQuery, number 3, after Goal's own lookups
                // 1 and 2.
                TaskRelationDao pausedGoalDao = container.getDatabase().goalDao();
                // Companion typed PausedPeriodEntityCompanion, receiver of both mapping
                // references.
                PausedPeriodEntityCompanion pausedPeriodMapper = PausedPeriodEntity.Companion;
                SyncEntityRepository pausedPeriodSync = new SyncEntityRepository(
                        "PausedPeriod",
                        PausedPeriodEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "goalId"}),
                        new RemoteCall(2, pausedPeriodDao, PausedPeriodSyncDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new RemoteCall(2, pausedPeriodDao, PausedPeriodSyncDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new EntityMappingFunction(3, pausedPeriodDao, PausedPeriodSyncDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
                        new RemoteCall(2, pausedPeriodDao, PausedPeriodSyncDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10),
                        new RemoteCall(2, pausedPeriodDao, PausedPeriodSyncDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11),
                        new DeletedItemLookupLambda(pausedPeriodDao, 0),
                        new DeletedItemLookupLambda(pausedPeriodDao, 1),
                        PausedPeriodSerializer.INSTANCE,
                        new CaseSelector(17),
                        new SerializableMapperReference(1, pausedPeriodMapper, PausedPeriodEntityCompanion.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/PausedPeriodEntity;)Lcom/fenlania/relax/data/db/entity/PausedPeriodEntity$Serializable;", 0, 26),
                        new CaseSelector(18),
                        new EntityMappingFunction(3, pausedPeriodMapper, PausedPeriodEntityCompanion.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/PausedPeriodEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/PausedPeriodEntity;", 0, 6),
                        new IndexedFunction(5, pausedPeriodDao, PausedPeriodSyncDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2),
                        new RemoteCall(2, pausedPeriodDao, PausedPeriodSyncDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8),
                        new GoalDaoQuery(pausedGoalDao, null, 3)
                );
                // The goal status DAO is typed CoroutineMessenger and is wrapped by RemoteCall
                // numbers 20 to 24 and GoalStatusLookup numbers 0 and 1.
                CoroutineMessenger goalStatusDao = container.getDatabase().goalStatusDao();
                // Goal DAO used only by the final GoalDaoQuery, number 0.
                TaskRelationDao statusGoalDao = container.getDatabase().goalDao();
                // Companion receiver for both mapping references of the goal status.
                GoalStatusMapper goalStatusMapper = GoalStatusEntity.Companion;
                SyncEntityRepository goalStatusSync = new SyncEntityRepository(
                        "GoalStatus",
                        GoalStatusEntity$Serializable.class,
                        ArraysKt.toSet(new String[]{"id", "goalId"}),
                        new RemoteCall(2, goalStatusDao, CoroutineMessenger.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20),
                        new RemoteCall(2, goalStatusDao, CoroutineMessenger.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22),
                        new EntityMappingFunction(3, goalStatusDao, CoroutineMessenger.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
                        new RemoteCall(2, goalStatusDao, CoroutineMessenger.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23),
                        new RemoteCall(2, goalStatusDao, CoroutineMessenger.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24),
                        new GoalStatusLookup(goalStatusDao, null, 0),
                        new GoalStatusLookup(goalStatusDao, null, 1),
                        GoalStatusSerializer.INSTANCE,
                        new CaseSelector(10),
                        new SerializableMapperReference(1, goalStatusMapper, GoalStatusMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/GoalStatusEntity;)Lcom/fenlania/relax/data/db/entity/GoalStatusEntity$Serializable;", 0, 7),
                        new CaseSelector(11),
                        new EntityMappingFunction(3, goalStatusMapper, GoalStatusMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/GoalStatusEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/GoalStatusEntity;", 0, 2),
                        new IndexedFunction(5, goalStatusDao, CoroutineMessenger.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0),
                        new RemoteCall(2, goalStatusDao, CoroutineMessenger.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21),
                        new GoalDaoQuery(statusGoalDao, null, 0)
                );
                // Array order sets the iteration order of the map built below: Goal, then Task,
                // the six taskId-keyed entities, TaskQuantityLog right after TaskActionLog, then
                // PausedPeriod and GoalStatus.
                SyncEntityRepository[] syncRepositories = new SyncEntityRepository[]{
                        goalSync,
                        taskSync,
                        taskTimeLogSync,
                        taskStatusSync,
                        taskQuantityInfoSync,
                        taskNoteSync,
                        taskLoopInfoSync,
                        taskActionLogSync,
                        taskQuantityLogSync,
                        pausedPeriodSync,
                        goalStatusSync
                };
                // The iterable is untyped, so each element is cast back to SyncEntityRepository before
                // its name is read.
                Iterable iterable = ListFactory.fromArray(syncRepositories);
                // LinkedHashMap keeps insertion order, so iterating the returned map visits
                // repositories in array order.
                Map map = new LinkedHashMap<>();
                for (Object repository : iterable) {
                    // Keyed by whatever getUserId() returns on each repository. If two
                    // repositories returned equal keys, put would replace the earlier entry with
                    // the later one, leaving fewer than eleven entries and no error.
                    map.put(((SyncEntityRepository) repository).getUserId(), repository);
                }
                // Returned as a raw Map, so callers must cast each value back to
                // SyncEntityRepository.
                return map;
            }
            case 3: {
                // Returns the auth adapter the container already holds, cast to
                // AuthNetworkAdapter; nothing is built. Case 9 hands this branch to
                // SyncCoordinator as new ComponentProvider(container, 3), so the adapter is
                // fetched only when the coordinator invokes it.
                return (AuthNetworkAdapter) container.authAdapter.getValue();
            }
            // Produces a list ordered by SyncEntityNames.names rather than by the map's own
            // iteration order.
            case 4: {
                Iterable names = SyncEntityNames.names;
                // The map is fetched through the container's repositoriesByName holder and cast,
                // not rebuilt here.
                Map byName = (Map) container.repositoriesByName.getValue();
                // Capacity hint only; the list grows as needed, so this number never changes the
                // result.
                ArrayList ordered = new ArrayList<>(CollectionSizes.sizeOrDefault(names, 10));
                for (String s : (Iterable<String>) names) {
                    // MapsKt.getValue throws NoSuchElementException when a name is missing, so
                    // every name in SyncEntityNames.names must match a map key. With names n1 then
                    // n2 the list holds byName[n1] then byName[n2]; a name listed twice adds the
                    // same repository twice.
                    ordered.add((SyncEntityRepository) MapsKt.getValue(byName, s));
                }
                // A new list on every call; the map itself is left unchanged.
                return ordered;
            }
            // Copies the container's repository list into a new list in the same order.
            case 5: {
                // Read through the container's repositories holder and cast to List.
                Iterable repos = (List) container.repositories.getValue();
                ArrayList transferable = new ArrayList<>(CollectionSizes.sizeOrDefault(repos, 10));
                // The enhanced for casts each element to SyncEntityRepository as it is read, so an
                // element of any other type stops the loop with a ClassCastException.
                for (SyncEntityRepository repo : (Iterable<SyncEntityRepository>) repos) {
                    SyncEntityRepository checked;
                    if (repo != null) {
                        checked = repo;
                    } else {
                        checked = null;
                    }
                    if (checked == null) {
                        ErrorReporter.error("Repository for " + repo.getUserId() + " must implement UserTransferable");
                        return null;
                    }
                    // Non-null elements are appended in input order, so a list of k non-null
                    // repositories yields a new list of k repositories in the same order.
                    transferable.add(checked);
                }
                return transferable;
            }
            case 6: {
                // Four deferred providers go in instead of built objects: index 4 for the
                // name-ordered list, 5 for the copied list, 6 for this same branch, and 7 for a
                // LocalDataSource. Nothing is invoked here; each runs its branch only when
                // DatabaseInitializer calls invoke, and the index-6 provider then builds another
                // new DatabaseInitializer.
                return new DatabaseInitializer(container.context, new ComponentProvider(container, 4), new ComponentProvider(container, 5), new ComponentProvider(container, 6), new ComponentProvider(container, 7));
            }
            case 7: {
                AppDataBase database = container.getDatabase();
                // A new LocalDataSource on every call, so two invocations give two distinct
                // wrappers.
                return new LocalDataSource(database);
            }
            case 8: {
                // A new ConnectivityHolder around the app context on every call.
                return new ConnectivityHolder(container.context);
            }
            case 9: {
                // The sync adapter comes from the container's holder and is cast; unlike case 1,
                // nothing is built here.
                SyncNetworkAdapter adapter = (SyncNetworkAdapter) container.syncAdapter.getValue();
                // Thirteen arguments in the positional order SyncCoordinator expects. Three are
                // callables rather than values: withTransaction, bound to the LocalDataSource that
                // getLocalDataSource() returns at this moment with arity 2 for (Function1,
                // Continuation); provider 3 for the auth adapter; and isAvailable on the
                // container's ConnectivityHolder with arity 0. Their targets are reached only when
                // the coordinator calls them.
                return new SyncCoordinator(
                        adapter,
                        container.getDatabase().clientVersionDao(),
                        container.getDatabase().serverVersionDao2(),
                        container.getDatabase().pendingSyncResourceDao2(),
                        (List) container.repositories.getValue(),
                        new RemoteCall(2, container.getLocalDataSource(), LocalDataSource.class, "withTransaction", "withTransaction(Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6),
                        container.getDatabase().syncOwnerEpochDao2(),
                        container.mutationGateway(),
                        container.getDatabase().syncManualRepairDao2(),
                        container.getDatabase().syncResourceCooldownDao2(),
                        new ComponentProvider(container, 3),
                        new FunctionReferenceAdapter(
                                0,
                                (ConnectivityHolder) container.connectivity.getValue(),
                                ConnectivityHolder.class,
                                "isAvailable",
                                "isAvailable()Z",
                                0,
                                4),
                        new HostGateProbe(container, null, 1));
            }
            case 10: {
                // Returns the container's initializer from its holder instead of building one as
                // case 6 does.
                return (DatabaseInitializer) container.dataInitializer.getValue();
            }
            case 11: {
                // A new goal repository per call from the goal DAO, the goal tree loader, the
                // local data source and the clock.
                return new GoalSyncRepository(
                        container.getDatabase().goalDao(),
                        container.getDatabase().getGoalTreeLoader(),
                        container.getLocalDataSource(),
                        container.getClock()
                );
            }
            case 12: {
                // A new goal status repository per call; it receives the goal DAO and the goal
                // status DAO together with the local data source.
                return new GoalStatusRepository(
                        container.getDatabase().goalDao(),
                        container.getDatabase().goalStatusDao(),
                        container.getLocalDataSource()
                );
            }
            case 13: {
                // A new paused period repository per call over the paused period DAO and the local
                // data source.
                return new PausedPeriodRepository(
                        container.getDatabase().pausedPeriodDao(),
                        container.getLocalDataSource()
                );
            }
            case 14: {
                // Wraps the container's promotion adapter in a new PromotionCouponService on each
                // call.
                return new PromotionCouponService((PromotionNetworkAdapter) container.promotionAdapter.getValue());
            }
            case 15: {
                // The identity is passed as a zero-argument reference to currentIdentity on the
                // provider the container returns now, so the identity value is read each time the
                // repository calls it. Provider 21 defers the session checker the same way.
                return new SessionSyncRepository(container.getDatabase().goalReadRevisionDao(),
                        new FunctionReferenceAdapter(
                                0,
                                container.getSessionIdentity(),
                                SessionIdentityProvider.class,
                                "currentIdentity",
                                "currentIdentity()Lcom/fenlania/relax/domain/port/session/SessionIdentity;",
                                0,
                                3),
                        new ComponentProvider(container, 21));
            }
            case 16: {
                // Returns the SessionSyncRepository the container holds, not a new one as case 15
                // builds.
                return (SessionSyncRepository) container.sessionSync.getValue();
            }
            case 17: {
                // Same result as case 25: both return container.getClock().
                return container.getClock();
            }
            case 18: {
                // Read from the container's core part and cast to SessionIdentityProvider.
                return (SessionIdentityProvider) container.core.sessionIdentity.getValue();
            }
            case 19: {
                // Cases 19 and 20 both yield ServerNotifications, but from different holders:
                // primaryNotifications here, secondaryNotifications in case 20.
                return (ServerNotifications) container.core.primaryNotifications.getValue();
            }
            case 20: {
                return (ServerNotifications) container.core.secondaryNotifications.getValue();
            }
            case 21: {
                // Returns the container-held SessionChecker; case 15 reaches the same holder
                // through provider 21.
                return (SessionChecker) container.sessionChecker.getValue();
            }
            case 22: {
                // A new SessionFetcher per call over the goal read revision DAO; case 23 takes the
                // container-held fetcher instead.
                return new SessionFetcher(container.getDatabase().goalReadRevisionDao());
            }
            case 23: {
                // A new TransactionRunner per call; the fetcher it receives comes from the
                // container's holder, not from case 22.
                return new TransactionRunner(
                        container.getLocalDataSource(),
                        container.getNotifications(),
                        (SessionFetcher) container.sessionFetcher.getValue()
                );
            }
            // The bus receives provider 24 among its arguments, so invoking that provider later
            // builds another GoalEventsBus; building this one does not recurse, because no
            // provider is invoked here.
            case 24: {
                // These references are positional and not in index order: 14, 17 and 18, then the
                // app scope, then 19 through 25, then 15 and 16. All twelve are ComponentProvider
                // values, so swapping two of them still compiles and would hand the bus the wrong
                // component.
                return new GoalEventsBus(
                        new ComponentProvider(container, 14),
                        new ComponentProvider(container, 17),
                        new ComponentProvider(container, 18),
                        container.appScope,
                        new ComponentProvider(container, 19),
                        new ComponentProvider(container, 20),
                        new ComponentProvider(container, 21),
                        new ComponentProvider(container, 22),
                        new ComponentProvider(container, 23),
                        new ComponentProvider(container, 24),
                        new ComponentProvider(container, 25),
                        new ComponentProvider(container, 15),
                        new ComponentProvider(container, 16)
                );
            }
            case 25: {
                // Same result as case 17: both return container.getClock().
                return container.getClock();
            }
            case 26: {
                // PromotionStateHolder read from the container's planState holder and cast.
                return (PromotionStateHolder) container.planState.getValue();
            }
            case 27: {
                // Mode 0 is Context.MODE_PRIVATE; the preferences file named statistics is opened
                // through the app context on each call.
                SharedPreferences prefs = container.context.getSharedPreferences("statistics", 0);
                // A new SharedPrefsStore and StatisticsPreferences wrap those preferences on every
                // call.
                return new StatisticsPreferences(
                        new SharedPrefsStore(prefs)
                );
            }
            case 28: {
                // SubscriptionRepository read from the container's holder and cast.
                return (SubscriptionRepository) container.subscriptionRepository.getValue();
            }
            // Reached by every index outside 0 through 28, negative values included.
            default: {
                // The session gate and the session source both come from getIdentityGate(); the
                // source is read from that gate's holder and cast to SettingsContext.
                SessionPermissionGate identity = container.getIdentityGate().getSessionGate();
                SettingsContext source = (SettingsContext) container.getIdentityGate().sessionSource.getValue();
                // A new OperationRequest on every call, pairing the gate with the source.
                return new OperationRequest(identity, source);
            }
        }
    }
}
