package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;

import com.fenlania.relax.data.db.AppDataBase;
import com.fenlania.relax.data.db.entity.GoalEntity;
import com.fenlania.relax.data.db.entity.GoalStatusEntity;
import com.fenlania.relax.data.db.entity.PausedPeriodEntity;
import com.fenlania.relax.data.db.entity.TaskActionLogEntity;
import com.fenlania.relax.data.db.entity.TaskEntity;
import com.fenlania.relax.data.db.entity.TaskLoopInfoEntity;
import com.fenlania.relax.data.db.entity.TaskNoteEntity;
import com.fenlania.relax.data.db.entity.TaskQuantityInfoEntity;
import com.fenlania.relax.data.db.entity.TaskQuantityLogEntity;
import com.fenlania.relax.data.db.entity.TaskStatusEntity;
import com.fenlania.relax.data.db.entity.TaskTimeLogEntity;
import com.fenlania.relax.data.network.AuthNetworkAdapter;
import com.fenlania.relax.data.network.PromotionNetworkAdapter;
import com.fenlania.relax.data.network.SyncNetworkAdapter;
import com.fenlania.relax.data.network.sync.SyncNetworkApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Produces one application component per index. Each instance is bound at construction to a single
 * index and to the container that supplies every dependency, and invoke() switches on that index.
 * Indexes 0 to 28 each have their own case; any other value, negatives included, falls through to
 * the default branch.
 */
public final class ComponentProvider implements Function0 {
    /**
     * Set once in the constructor and never changed; it alone decides what invoke() returns.
     */
    public final int index;
    /**
     * The source of every dependency; this class holds no other state.
     */
    public final AppComponents container;

    public ComponentProvider(
        AppComponents container,
        int index
    ) {
        this.index = index;
        this.container = container;
    }


    /**
     * The return type is Object because each index yields a different type, so callers must cast
     * to the type of the index they asked for. Cases that call new build a fresh object on every
     * call. Cases that read a container holder's getValue() or getClock() return what the
     * container already holds.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Detaches the lifecycle listener. Producer must return an object, so
                // UnitResult.INSTANCE is returned.
                container.getLifecycle().setListener(null);
                return UnitResult.INSTANCE;
            }
            case 1: {
                SyncNetworkApi api = container.getNetworkComponent().getSyncNetworkApi$app();
                return new SyncNetworkAdapter(api);
            }
            // Every call builds all eleven repositories afresh; nothing in this class keeps them
            // between calls.
            case 2: {
                // One sync repository per entity type, keyed by entity name.
                GoalDao goalDao = container.getDatabase().goalDao();
                GoalMapper goalMapper = GoalMappers.mapper;
                // Every SyncRepository call uses the same positional shape: name, serializable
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
                SyncRepository goalSync = new SyncRepository(
                        "Goal",
                        GoalEntity.Serializable.class,
                        SetBuilder.singletonSet("id"),
                        new RemoteCall(2, goalDao, GoalDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 26),
                        new RemoteCall(2, goalDao, GoalDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 28),
                        new EntityMappingFunction(3, goalDao, GoalDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new RemoteCall(2, goalDao, GoalDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 29),
                        new ReceiverDispatch(2, goalDao, GoalDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0),
                        new GoalDaoQuery(goalDao, null, 1),
                        new GoalDaoQuery(goalDao, null, 2),
                        GoalSerializer.INSTANCE,
                        new CaseSelector(12),
                        new CoroutineScope(1, goalMapper, GoalMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/GoalEntity;)Lcom/fenlania/relax/data/db/entity/GoalEntity$Serializable;", 0, 8),
                        new CaseSelector(13),
                        new EntityMappingFunction(3, goalMapper, GoalMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/GoalEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/GoalEntity;", 0, 4),
                        new IndexedFunction(5, goalDao, GoalDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
                        new RemoteCall(2, goalDao, GoalDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 27),
                        new SuspendInvoker(2, null, 0)
                );
                TaskDao taskDao = container.getDatabase().taskDao();
                // Fetched for Task's final argument, which pairs with the "goalId" key field.
                GoalDao taskGoalDao = container.getDatabase().goalDao();
                TaskMapper taskMapper = TaskMappers.mapper;
                // Task's key set adds "goalId". Its final argument is built on both the goal DAO
                // and the task DAO.
                SyncRepository taskSync = new SyncRepository(
                        "Task",
                        TaskEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "goalId"}),
                        new ActionCallback(2, taskDao, TaskDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
                        new ActionCallback(2, taskDao, TaskDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new EntityMappingFunction(3, taskDao, TaskDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19),
                        new ActionCallback(2, taskDao, TaskDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4),
                        new ActionCallback(2, taskDao, TaskDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
                        new IdLookupCoroutine(taskDao, null, 5),
                        new IdLookupCoroutine(taskDao, null, 6),
                        TaskSerializer.INSTANCE,
                        new TaskCaseSelector(10),
                        new MapperReference(1, taskMapper, TaskMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskEntity;)Lcom/fenlania/relax/data/db/entity/TaskEntity$Serializable;", 0, 26),
                        new TaskCaseSelector(11),
                        new EntityMappingFunction(3, taskMapper, TaskMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskEntity;", 0, 20),
                        new IndexedFunction(5, taskDao, TaskDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new ActionCallback(2, taskDao, TaskDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2),
                        new MultiCaseSuspendLambda(taskGoalDao, taskDao, null, 9)
                );
                TaskTimeLogDao timeLogDao = container.getDatabase().taskTimeLogDao();
                // Time logs are keyed by "id" and "taskId", so their final argument is built on
                // the task DAO.
                TaskDao timeLogTaskDao = container.getDatabase().taskDao();
                TaskTimeLogMapper timeLogMapper = TaskTimeLogMappers.mapper;
                SyncRepository taskTimeLogSync = new SyncRepository(
                        "TaskTimeLog",
                        TaskTimeLogEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "taskId"}),
                        new ActionCallback(2, timeLogDao, TaskTimeLogDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new ActionCallback(2, timeLogDao, TaskTimeLogDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new EntityMappingFunction(3, timeLogDao, TaskTimeLogDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21),
                        new ActionCallback(2, timeLogDao, TaskTimeLogDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10),
                        new ActionCallback(2, timeLogDao, TaskTimeLogDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11),
                        new TaskIdLookup(timeLogDao, null, 0),
                        new TaskIdLookup(timeLogDao, null, 1),
                        TaskTimeLogSerializer.INSTANCE,
                        new TaskCaseSelector(12),
                        new MapperReference(1, timeLogMapper, TaskTimeLogMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskTimeLogEntity;)Lcom/fenlania/relax/data/db/entity/TaskTimeLogEntity$Serializable;", 0, 27),
                        new TaskCaseSelector(13),
                        new EntityMappingFunction(3, timeLogMapper, TaskTimeLogMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskTimeLogEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskTimeLogEntity;", 0, 22),
                        new IndexedFunction(5, timeLogDao, TaskTimeLogDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10),
                        new ActionCallback(2, timeLogDao, TaskTimeLogDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8),
                        new IdLookupCoroutine(timeLogTaskDao, null, 7)
                );
                TaskStatusDao statusDao = container.getDatabase().taskStatusDao();
                // Same pattern as TaskTimeLog: keyed by "id" and "taskId", with the final argument
                // on the task DAO.
                TaskDao statusTaskDao = container.getDatabase().taskDao();
                TaskStatusMapper statusMapper = TaskStatusMappers.mapper;
                SyncRepository taskStatusSync = new SyncRepository(
                        "TaskStatus",
                        TaskStatusEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "taskId"}),
                        new TaskDaoCallback(2, statusDao, TaskStatusDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 25),
                        new TaskDaoCallback(2, statusDao, TaskStatusDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 27),
                        new EntityMappingFunction(3, statusDao, TaskStatusDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 17),
                        new TaskDaoCallback(2, statusDao, TaskStatusDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 28),
                        new TaskDaoCallback(2, statusDao, TaskStatusDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 29),
                        new PendingLookup(statusDao, null, 0),
                        new PendingLookup(statusDao, null, 1),
                        TaskStatusSerializer.INSTANCE,
                        new TaskCaseSelector(8),
                        new MapperReference(1, statusMapper, TaskStatusMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskStatusEntity;)Lcom/fenlania/relax/data/db/entity/TaskStatusEntity$Serializable;", 0, 25),
                        new TaskCaseSelector(9),
                        new EntityMappingFunction(3, statusMapper, TaskStatusMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskStatusEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskStatusEntity;", 0, 18),
                        new IndexedFunction(5, statusDao, TaskStatusDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8),
                        new TaskDaoCallback(2, statusDao, TaskStatusDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 26),
                        new IdLookupCoroutine(statusTaskDao, null, 4)
                );
                TaskQuantityInfoDao quantityInfoDao = container.getDatabase().taskQuantityInfoDao();
                // Quantity info also hangs off a task through "taskId", so the task DAO is fetched
                // for its final argument.
                TaskDao quantityInfoTaskDao = container.getDatabase().taskDao();
                TaskQuantityInfoMapper quantityInfoMapper = TaskQuantityInfoMappers.mapper;
                SyncRepository taskQuantityInfoSync = new SyncRepository(
                        "TaskQuantityInfo",
                        TaskQuantityInfoEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "taskId"}),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 13),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15),
                        new EntityMappingFunction(3, quantityInfoDao, TaskQuantityInfoDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 13),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 16),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 17),
                        new EntityQueryCallable(quantityInfoDao, null, 0),
                        new EntityQueryCallable(quantityInfoDao, null, 1),
                        TaskQuantityInfoSerializer.INSTANCE,
                        new TaskCaseSelector(4),
                        new MapperReference(1, quantityInfoMapper, TaskQuantityInfoMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskQuantityInfoEntity;)Lcom/fenlania/relax/data/db/entity/TaskQuantityInfoEntity$Serializable;", 0, 23),
                        new TaskCaseSelector(5),
                        new EntityMappingFunction(3, quantityInfoMapper, TaskQuantityInfoMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskQuantityInfoEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskQuantityInfoEntity;", 0, 14),
                        new IndexedFunction(5, quantityInfoDao, TaskQuantityInfoDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6),
                        new TaskDaoCallback(2, quantityInfoDao, TaskQuantityInfoDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 14),
                        new IdLookupCoroutine(quantityInfoTaskDao, null, 3)
                );
                TaskNoteDao noteDao = container.getDatabase().taskNoteDao();
                // Notes are keyed by "taskId" as well, and the task DAO backs the final argument.
                TaskDao noteTaskDao = container.getDatabase().taskDao();
                TaskNoteMapper noteMapper = TaskNoteMappers.mapper;
                SyncRepository taskNoteSync = new SyncRepository(
                        "TaskNote",
                        TaskNoteEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "taskId"}),
                        new TaskDaoCallback(2, noteDao, TaskNoteDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new TaskDaoCallback(2, noteDao, TaskNoteDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new EntityMappingFunction(3, noteDao, TaskNoteDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11),
                        new TaskDaoCallback(2, noteDao, TaskNoteDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10),
                        new TaskDaoCallback(2, noteDao, TaskNoteDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11),
                        new TaskNoteLookup(noteDao, null, 0),
                        new TaskNoteLookup(noteDao, null, 1),
                        TaskNoteSerializer.INSTANCE,
                        new TaskCaseSelector(2),
                        new MapperReference(1, noteMapper, TaskNoteMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskNoteEntity;)Lcom/fenlania/relax/data/db/entity/TaskNoteEntity$Serializable;", 0, 22),
                        new TaskCaseSelector(3),
                        new EntityMappingFunction(3, noteMapper, TaskNoteMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskNoteEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskNoteEntity;", 0, 12),
                        new IndexedFunction(5, noteDao, TaskNoteDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
                        new TaskDaoCallback(2, noteDao, TaskNoteDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8),
                        new IdLookupCoroutine(noteTaskDao, null, 2)
                );
                TaskLoopInfoDao loopInfoDao = container.getDatabase().taskLoopInfoDao();
                // Loop info follows the same task-child pattern, with the task DAO used for the
                // final argument.
                TaskDao loopInfoTaskDao = container.getDatabase().taskDao();
                TaskLoopInfoMapper loopInfoMapper = TaskLoopInfoMappers.mapper;
                SyncRepository taskLoopInfoSync = new SyncRepository(
                        "TaskLoopInfo",
                        TaskLoopInfoEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "taskId"}),
                        new TaskDaoCallback(2, loopInfoDao, TaskLoopInfoDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
                        new TaskDaoCallback(2, loopInfoDao, TaskLoopInfoDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new EntityMappingFunction(3, loopInfoDao, TaskLoopInfoDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new TaskDaoCallback(2, loopInfoDao, TaskLoopInfoDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4),
                        new TaskDaoCallback(2, loopInfoDao, TaskLoopInfoDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
                        new LoopInfoLookup(loopInfoDao, null, 0),
                        new LoopInfoLookup(loopInfoDao, null, 1),
                        TaskLoopInfoSerializer.INSTANCE,
                        new TaskCaseSelector(0),
                        new MapperReference(1, loopInfoMapper, TaskLoopInfoMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskLoopInfoEntity;)Lcom/fenlania/relax/data/db/entity/TaskLoopInfoEntity$Serializable;", 0, 21),
                        new TaskCaseSelector(1),
                        new EntityMappingFunction(3, loopInfoMapper, TaskLoopInfoMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskLoopInfoEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskLoopInfoEntity;", 0, 10),
                        new IndexedFunction(5, loopInfoDao, TaskLoopInfoDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4),
                        new TaskDaoCallback(2, loopInfoDao, TaskLoopInfoDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2),
                        new IdLookupCoroutine(loopInfoTaskDao, null, 1)
                );
                TaskActionLogDao actionLogDao = container.getDatabase().taskActionLogDao();
                // The action log is a task child here, but TaskQuantityLog below uses the action
                // log DAO as its own parent.
                TaskDao actionLogTaskDao = container.getDatabase().taskDao();
                TaskActionLogMapper actionLogMapper = TaskActionLogMappers.mapper;
                SyncRepository taskActionLogSync = new SyncRepository(
                        "TaskActionLog",
                        TaskActionLogEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "taskId"}),
                        new ReceiverDispatch(2, actionLogDao, TaskActionLogDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22),
                        new ReceiverDispatch(2, actionLogDao, TaskActionLogDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24),
                        new EntityMappingFunction(3, actionLogDao, TaskActionLogDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new ReceiverDispatch(2, actionLogDao, TaskActionLogDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 25),
                        new ReceiverDispatch(2, actionLogDao, TaskActionLogDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 26),
                        new ActionLookup(actionLogDao, null, 0),
                        new ActionLookup(actionLogDao, null, 1),
                        TaskActionLogSerializer.INSTANCE,
                        new CaseSelector(21),
                        new MapperReference(1, actionLogMapper, TaskActionLogMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskActionLogEntity;)Lcom/fenlania/relax/data/db/entity/TaskActionLogEntity$Serializable;", 0, 9),
                        new CaseSelector(22),
                        new EntityMappingFunction(3, actionLogMapper, TaskActionLogMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskActionLogEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskActionLogEntity;", 0, 8),
                        new IndexedFunction(5, actionLogDao, TaskActionLogDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new ReceiverDispatch(2, actionLogDao, TaskActionLogDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23),
                        new IdLookupCoroutine(actionLogTaskDao, null, 0)
                );
                TaskQuantityLogDao quantityLogDao = container.getDatabase().taskQuantityLogDao();
                // TaskQuantityLog's second key field is "taskActionLogId", so its final argument
                // is built on the action log DAO rather than the task DAO.
                TaskActionLogDao quantityLogActionDao = container.getDatabase().taskActionLogDao();
                TaskQuantityLogMapper quantityLogMapper = TaskQuantityLogMappers.mapper;
                SyncRepository taskQuantityLogSync = new SyncRepository(
                        "TaskQuantityLog",
                        TaskQuantityLogEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "taskActionLogId"}),
                        new TaskDaoCallback(2, quantityLogDao, TaskQuantityLogDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19),
                        new TaskDaoCallback(2, quantityLogDao, TaskQuantityLogDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21),
                        new EntityMappingFunction(3, quantityLogDao, TaskQuantityLogDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15),
                        new TaskDaoCallback(2, quantityLogDao, TaskQuantityLogDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22),
                        new TaskDaoCallback(2, quantityLogDao, TaskQuantityLogDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23),
                        new QuantityLogLookup(quantityLogDao, null, 0),
                        new QuantityLogLookup(quantityLogDao, null, 1),
                        TaskQuantityLogSerializer.INSTANCE,
                        new TaskCaseSelector(6),
                        new MapperReference(1, quantityLogMapper, TaskQuantityLogMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/TaskQuantityLogEntity;)Lcom/fenlania/relax/data/db/entity/TaskQuantityLogEntity$Serializable;", 0, 24),
                        new TaskCaseSelector(7),
                        new EntityMappingFunction(3, quantityLogMapper, TaskQuantityLogMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/TaskQuantityLogEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/TaskQuantityLogEntity;", 0, 16),
                        new IndexedFunction(5, quantityLogDao, TaskQuantityLogDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new TaskDaoCallback(2, quantityLogDao, TaskQuantityLogDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20),
                        new ActionLookup(quantityLogActionDao, null, 2)
                );
                PausedPeriodDao pausedPeriodDao = container.getDatabase().pausedPeriodDao();
                // PausedPeriod is keyed by "goalId", so its final argument uses the goal DAO.
                GoalDao pausedGoalDao = container.getDatabase().goalDao();
                PausedPeriodMapper pausedPeriodMapper = PausedPeriodMappers.mapper;
                SyncRepository pausedPeriodSync = new SyncRepository(
                        "PausedPeriod",
                        PausedPeriodEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "goalId"}),
                        new ReceiverDispatch(2, pausedPeriodDao, PausedPeriodDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7),
                        new ReceiverDispatch(2, pausedPeriodDao, PausedPeriodDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9),
                        new EntityMappingFunction(3, pausedPeriodDao, PausedPeriodDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
                        new ReceiverDispatch(2, pausedPeriodDao, PausedPeriodDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10),
                        new ReceiverDispatch(2, pausedPeriodDao, PausedPeriodDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11),
                        new PausedLookup(pausedPeriodDao, null, 0),
                        new PausedLookup(pausedPeriodDao, null, 1),
                        PausedPeriodSerializer.INSTANCE,
                        new CaseSelector(17),
                        new CoroutineScope(1, pausedPeriodMapper, PausedPeriodMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/PausedPeriodEntity;)Lcom/fenlania/relax/data/db/entity/PausedPeriodEntity$Serializable;", 0, 26),
                        new CaseSelector(18),
                        new EntityMappingFunction(3, pausedPeriodMapper, PausedPeriodMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/PausedPeriodEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/PausedPeriodEntity;", 0, 6),
                        new IndexedFunction(5, pausedPeriodDao, PausedPeriodDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2),
                        new ReceiverDispatch(2, pausedPeriodDao, PausedPeriodDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8),
                        new GoalDaoQuery(pausedGoalDao, null, 3)
                );
                GoalStatusDao goalStatusDao = container.getDatabase().goalStatusDao();
                // GoalStatus is keyed by "goalId" like PausedPeriod, and the goal DAO backs its
                // final argument.
                GoalDao statusGoalDao = container.getDatabase().goalDao();
                GoalStatusMapper goalStatusMapper = GoalStatusMappers.mapper;
                SyncRepository goalStatusSync = new SyncRepository(
                        "GoalStatus",
                        GoalStatusEntity.Serializable.class,
                        SetFactory.toSetOfObjects(new String[]{"id", "goalId"}),
                        new RemoteCall(2, goalStatusDao, GoalStatusDao.class, "getLocalModified", "getLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20),
                        new RemoteCall(2, goalStatusDao, GoalStatusDao.class, "acknowledgeUpload", "acknowledgeUpload(Lcom/fenlania/relax/domain/port/sync/SyncUploadConfirmation;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22),
                        new EntityMappingFunction(3, goalStatusDao, GoalStatusDao.class, "applyRemoteModified", "applyRemoteModified(Lcom/fenlania/relax/data/db/entity/SyncableEntity;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
                        new RemoteCall(2, goalStatusDao, GoalStatusDao.class, "applyRemoteResolved", "applyRemoteResolved(Lcom/fenlania/relax/data/db/entity/SyncableEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23),
                        new RemoteCall(2, goalStatusDao, GoalStatusDao.class, "getByUserIdIncludingDeleted", "getByUserIdIncludingDeleted(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24),
                        new GoalStatusLookup(goalStatusDao, null, 0),
                        new GoalStatusLookup(goalStatusDao, null, 1),
                        GoalStatusSerializer.INSTANCE,
                        new CaseSelector(10),
                        new CoroutineScope(1, goalStatusMapper, GoalStatusMapper.class, "toSerializable", "toSerializable(Lcom/fenlania/relax/data/db/entity/GoalStatusEntity;)Lcom/fenlania/relax/data/db/entity/GoalStatusEntity$Serializable;", 0, 7),
                        new CaseSelector(11),
                        new EntityMappingFunction(3, goalStatusMapper, GoalStatusMapper.class, "fromSerializable", "fromSerializable(Ljava/lang/String;Lcom/fenlania/relax/data/db/entity/GoalStatusEntity$Serializable;Ljava/lang/String;)Lcom/fenlania/relax/data/db/entity/GoalStatusEntity;", 0, 2),
                        new IndexedFunction(5, goalStatusDao, GoalStatusDao.class, "getLocalModifiedPage", "getLocalModifiedPage(Ljava/lang/String;ILjava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0),
                        new RemoteCall(2, goalStatusDao, GoalStatusDao.class, "countLocalModified", "countLocalModified(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21),
                        new GoalDaoQuery(statusGoalDao, null, 0)
                );
                // Each entity here comes after the entity its second key field refers to. Goal is
                // first, then Task, then the task children, with TaskActionLog before
                // TaskQuantityLog, and PausedPeriod and GoalStatus last. This order only fixes how
                // the map iterates, because case 4 rebuilds the list in the order of
                // SyncEntityNames.names.
                SyncRepository[] syncRepositories = new SyncRepository[]{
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
                // The iterable is untyped, so each element is cast back to SyncRepository before
                // its name is read.
                Iterable iterable = ListFactory.fromArray(syncRepositories);
                Map map = new LinkedHashMap<>();
                for (Object repository : iterable) {
                    // Keys come from each repository's own name, so two repositories with the same
                    // name would leave only the later one in the map, and the map would then hold
                    // fewer than the eleven built above. LinkedHashMap keeps insertion order, so
                    // iterating the map follows the array order.
                    map.put(((SyncRepository) repository).name, repository);
                }
                return map;
            }
            case 3: {
                // Returns the container holder's auth adapter instead of building a new one.
                return (AuthNetworkAdapter) container.authAdapter.getValue();
            }
            case 4: {
                Iterable names = SyncEntityNames.names;
                Map byName = (Map) container.repositoriesByName.getValue();
                // Presizes the list to the number of names when that count is known, and to 10
                // otherwise. This affects only capacity, not contents.
                ArrayList ordered = new ArrayList<>(CollectionSizes.sizeOrDefault(names, 10));
                for (String s : (Iterable<String>) names) {
                    // getOrThrow makes every name in SyncEntityNames.names a hard requirement: a
                    // listed name with no repository in the map throws here and no list is
                    // returned. Repositories whose names are not listed are silently left out. The
                    // result follows the order of the names, not the order of the map.
                    ordered.add((SyncRepository) MapLookup.getOrThrow(byName, s));
                }
                return ordered;
            }
            case 5: {
                // Walks the shared repository list and copies it into a new list in the same
                // order.
                Iterable repos = (List) container.repositories.getValue();
                ArrayList transferable = new ArrayList<>(CollectionSizes.sizeOrDefault(repos, 10));
                for (SyncRepository repo : (Iterable<SyncRepository>) repos) {
                    SyncRepository checked;
                    if (repo != null) {
                        checked = repo;
                    } else {
                        checked = null;
                    }
                    if (checked == null) {
                        ErrorReporter.error(StringConcat.appendAll(new StringBuilder("Repository for "), repo.name, " must implement UserTransferable"));
                        return null;
                    }
                    transferable.add(checked);
                }
                return transferable;
            }
            case 6: {
                // The initializer gets four component references instead of built objects. They
                // all share one type, so only their position tells them apart.
                return new DatabaseInitializer(container.context, new ComponentRef(container, 4), new ComponentRef(container, 5), new ComponentRef(container, 6), new ComponentRef(container, 7));
            }
            case 7: {
                AppDataBase database = container.getDatabase();
                return new LocalDataSource(database);
            }
            case 8: {
                return new ConnectivityHolder(container.context);
            }
            case 9: {
                SyncNetworkAdapter adapter = (SyncNetworkAdapter) container.syncAdapter.getValue();
                // withTransaction and isAvailable are passed as method references, not as values.
                // The coordinator opens a transaction or reads connectivity each time it calls
                // them, instead of using a result fixed when it is built. The repository list is
                // the same holder value that case 5 reads.
                return new SyncCoordinator(
                        adapter,
                        container.getDatabase().getLocalStore(),
                        container.getDatabase().getDispatchers(),
                        container.getDatabase().getRecordSyncer(),
                        (List) container.repositories.getValue(),
                        new RemoteCall(2, container.getLocalDataSource(), LocalDataSource.class, "withTransaction", "withTransaction(Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6),
                        container.getDatabase().getRetryHandler(),
                        container.getNotifications(),
                        container.getDatabase().getBackoffDao(),
                        container.getDatabase().getServerVersionApi(),
                        new ComponentRef(container, 3),
                        new FunctionReferenceAdapter(
                                0,
                                (ConnectivityHolder) container.connectivity.getValue(),
                                ConnectivityHolder.class,
                                "isAvailable",
                                "isAvailable()Z",
                                0,
                                4),
                        new ClockProvider(container, null, 1));
            }
            case 10: {
                return (DatabaseInitializer) container.dataInitializer.getValue();
            }
            case 11: {
                return new GoalRepository(
                        container.getDatabase().goalDao(),
                        container.getLocalDataSource(),
                        container.getDatabase().getGoalTreeLoader()
                );
            }
            case 12: {
                return new GoalStatusRepository(
                        container.getDatabase().goalDao(),
                        container.getDatabase().goalStatusDao(),
                        container.getLocalDataSource()
                );
            }
            case 13: {
                return new PausedPeriodRepository(
                        container.getDatabase().pausedPeriodDao(),
                        container.getLocalDataSource()
                );
            }
            case 14: {
                return new PromotionCouponService((PromotionNetworkAdapter) container.promotionAdapter.getValue());
            }
            case 15: {
                // currentIdentity is passed as a method reference, so the repository reads the
                // identity whenever it asks for it, not once when it is built.
                return new SessionSyncRepository(
                        new FunctionReferenceAdapter(
                                0,
                                container.getSessionIdentity(),
                                SessionIdentityProvider.class,
                                "currentIdentity",
                                "currentIdentity()Lcom/fenlania/relax/domain/port/session/SessionIdentity;",
                                0,
                                3),
                        new ComponentCall(container, 21));
            }
            case 16: {
                return (SessionSyncRepository) container.sessionSync.getValue();
            }
            case 17: {
                return container.getClock();
            }
            case 18: {
                return (SessionIdentityProvider) container.core.sessionIdentity.getValue();
            }
            case 19: {
                return (ServerNotifications) container.core.primaryNotifications.getValue();
            }
            case 20: {
                return (ServerNotifications) container.core.secondaryNotifications.getValue();
            }
            case 21: {
                return (SessionChecker) container.sessionChecker.getValue();
            }
            case 22: {
                return new SessionFetcher(container.getDatabase().getPairChecker());
            }
            case 23: {
                return new TransactionRunner(
                        container.getLocalDataSource(),
                        container.getNotifications(),
                        (SessionFetcher) container.sessionFetcher.getValue()
                );
            }
            case 24: {
                // These references are positional and not in index order: 14, 17 and 18, then the
                // app scope, then 19 through 25, then 15 and 16. All twelve are ComponentRef
                // values, so swapping two of them still compiles and would hand the bus the wrong
                // component.
                return new GoalEventsBus(
                        new ComponentRef(container, 14),
                        new ComponentRef(container, 17),
                        new ComponentRef(container, 18),
                        container.appScope,
                        new ComponentRef(container, 19),
                        new ComponentRef(container, 20),
                        new ComponentRef(container, 21),
                        new ComponentRef(container, 22),
                        new ComponentRef(container, 23),
                        new ComponentRef(container, 24),
                        new ComponentRef(container, 25),
                        new ComponentRef(container, 15),
                        new ComponentRef(container, 16)
                );
            }
            case 25: {
                // Same as case 17: both indexes yield the container's clock.
                return container.getClock();
            }
            case 26: {
                return (PromotionStateHolder) container.planState.getValue();
            }
            case 27: {
                // Mode 0 is Context.MODE_PRIVATE, so the "statistics" preferences file is private
                // to this app.
                SharedPreferences prefs = container.context.getSharedPreferences("statistics", 0);
                return new StatisticsHolder(
                        new SharedPrefsStore(prefs)
                );
            }
            case 28: {
                return (SubscriptionRepository) container.subscriptionRepository.getValue();
            }
            default: {
                // Reached for index 29 and for any value outside 0 to 28. An unexpected index
                // therefore still returns an OperationRequest instead of failing.
                SessionGate identity = container.getIdentityGate().getSessionGate();
                SessionSource source = (SessionSource) container.getIdentityGate().sessionSource.getValue();
                return new OperationRequest(identity, source);
            }
        }
    }
}
