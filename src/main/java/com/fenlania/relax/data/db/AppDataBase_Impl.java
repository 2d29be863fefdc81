/*
 * Concrete Room database behind AppDataBase. Each of its nineteen DAO accessors reads one of
 * nineteen Lazy fields, and each field wraps a DaoFactory with its own index from 0 to 18, so a
 * DAO is built on first use and the same object comes back afterwards. The invalidation tracker
 * and clearAllTables list the same twenty-one tables. The three auto-migrations cover versions 1
 * to 4, and every DAO type is registered with no type converters.
 */
package com.fenlania.relax.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActionExecutor;
import unnamed.ActivityEventHandler;
import unnamed.AppDataBaseOpenDelegate;
import unnamed.CachedSourceHolder;
import unnamed.CoroutineMessenger;
import unnamed.DaoFactory;
import unnamed.GoalTaskRelationDao;
import unnamed.GoalTreeLoader;
import unnamed.IntTriple;
import unnamed.LocalStore;
import unnamed.PairTransactionChecker;
import unnamed.PausedPeriodSyncDao;
import unnamed.PendingSyncResourceDao;
import unnamed.RemoteTaskService;
import unnamed.SessionCoordinator;
import unnamed.SessionFetcher;
import unnamed.SessionStoreImpl;
import unnamed.TaskTimeLogSyncDao;
import unnamed.TaskActionLogDao;
import unnamed.TaskQuantityInfoSyncDao;
import unnamed.TaskRelationDao;
import unnamed.TaskSyncController;

public final class AppDataBase_Impl extends AppDataBase {
    public static final int VERSION;

    // Each DAO is created lazily; the index selects which one the factory builds. The field names
    // do not follow the tables: the index and the accessor that reads the field do.
    public final Lazy clientVersionDao$delegate = LazyKt.lazy(new DaoFactory(this, 0));
    /**
     * Indices run 0 to 18 with no gap or repeat, and each Lazy is read by exactly one accessor
     * below; a new DAO needs a new index here and an accessor that reads the new field.
     */
    public final Lazy serverVersionDao$delegate = LazyKt.lazy(new DaoFactory(this, 1));
    public final Lazy pendingSyncResourceDao$delegate = LazyKt.lazy(new DaoFactory(this, 2));
    public final Lazy syncOwnerEpochDao$delegate = LazyKt.lazy(new DaoFactory(this, 3));
    public final Lazy syncManualRepairDao$delegate = LazyKt.lazy(new DaoFactory(this, 4));
    public final Lazy syncResourceCooldownDao$delegate = LazyKt.lazy(new DaoFactory(this, 5));
    public final Lazy syncReadBudgetDao$delegate = LazyKt.lazy(new DaoFactory(this, 6));
    public final Lazy syncReadBackoffDao$delegate = LazyKt.lazy(new DaoFactory(this, 7));
    public final Lazy goalDao$delegate = LazyKt.lazy(new DaoFactory(this, 8));
    public final Lazy pausedPeriodDao$delegate = LazyKt.lazy(new DaoFactory(this, 9));
    public final Lazy taskDao$delegate = LazyKt.lazy(new DaoFactory(this, 10));
    public final Lazy taskActionLogDao$delegate = LazyKt.lazy(new DaoFactory(this, 11));
    public final Lazy taskStatusDao$delegate = LazyKt.lazy(new DaoFactory(this, 12));
    public final Lazy goalStatusDao$delegate = LazyKt.lazy(new DaoFactory(this, 13));
    public final Lazy taskLoopInfoDao$delegate = LazyKt.lazy(new DaoFactory(this, 14));
    public final Lazy taskNoteDao$delegate = LazyKt.lazy(new DaoFactory(this, 15));
    public final Lazy taskQuantityInfoDao$delegate = LazyKt.lazy(new DaoFactory(this, 16));
    public final Lazy taskQuantityLogDao$delegate = LazyKt.lazy(new DaoFactory(this, 17));
    public final Lazy pairTransactionCheckerProvider$delegate = LazyKt.lazy(new DaoFactory(this, 18));

    @Override
    public final RemoteTaskService taskNoteDao() {
        // Index 1, held in serverVersionDao$delegate. The cast must match what DaoFactory builds
        // for that index, or the first call throws ClassCastException.
        return (RemoteTaskService)this.serverVersionDao$delegate.getValue();
    }

    @Override
    public final LocalStore clientVersionDao() {
        return (LocalStore)this.clientVersionDao$delegate.getValue();
    }

    @Override
    public final PairTransactionChecker goalReadRevisionDao() {
        return (PairTransactionChecker)this.pairTransactionCheckerProvider$delegate.getValue();
    }

    @Override
    public final TaskRelationDao goalDao() {
        // Index 6 serves goalDao, and index 7 serves getGoalTreeLoader just below.
        return (TaskRelationDao)this.syncReadBudgetDao$delegate.getValue();
    }

    @Override
    public final GoalTreeLoader getGoalTreeLoader() {
        return (GoalTreeLoader)this.syncReadBackoffDao$delegate.getValue();
    }

    @Override
    public final CoroutineMessenger goalStatusDao() {
        // Index 8, held in goalDao$delegate, serves goalStatusDao, while goalDao itself reads
        // index 6 above.
        return (CoroutineMessenger)this.goalDao$delegate.getValue();
    }

    @Override
    public final PausedPeriodSyncDao pausedPeriodDao() {
        // Index 12, held in taskStatusDao$delegate.
        return (PausedPeriodSyncDao)this.taskStatusDao$delegate.getValue();
    }

    @Override
    public final PendingSyncResourceDao pendingSyncResourceDao2() {
        return (PendingSyncResourceDao)this.pendingSyncResourceDao$delegate.getValue();
    }

    @Override
    public final ActionExecutor serverVersionDao2() {
        // Index 11, held in taskActionLogDao$delegate; the taskActionLogDao accessor below reads
        // index 13 instead.
        return (ActionExecutor)this.taskActionLogDao$delegate.getValue();
    }

    @Override
    public final SessionFetcher syncResourceCooldownDao2() {
        return (SessionFetcher)this.syncResourceCooldownDao$delegate.getValue();
    }

    @Override
    public final CachedSourceHolder syncOwnerEpochDao2() {
        return (CachedSourceHolder)this.syncOwnerEpochDao$delegate.getValue();
    }

    @Override
    public final SessionCoordinator syncManualRepairDao2() {
        return (SessionCoordinator)this.syncManualRepairDao$delegate.getValue();
    }

    @Override
    public final SessionStoreImpl taskActionLogDao() {
        // Index 13, held in goalStatusDao$delegate.
        return (SessionStoreImpl)this.goalStatusDao$delegate.getValue();
    }

    @Override
    public final TaskQuantityInfoSyncDao taskQuantityInfoDao() {
        // taskNoteDao$delegate (index 15) serves taskQuantityInfoDao, and
        // taskQuantityInfoDao$delegate (index 16) serves taskQuantityLogDao just below.
        return (TaskQuantityInfoSyncDao)this.taskNoteDao$delegate.getValue();
    }

    @Override
    public final TaskActionLogDao taskQuantityLogDao() {
        return (TaskActionLogDao)this.taskQuantityInfoDao$delegate.getValue();
    }

    @Override
    public final TaskSyncController taskStatusDao() {
        // Index 10, held in taskDao$delegate.
        return (TaskSyncController)this.taskDao$delegate.getValue();
    }

    @Override
    public final TaskTimeLogSyncDao taskTimeLogDao() {
        // Index 17, held in taskQuantityLogDao$delegate.
        return (TaskTimeLogSyncDao)this.taskQuantityLogDao$delegate.getValue();
    }

    @Override
    public final GoalTaskRelationDao taskDao() {
        // Index 9, held in pausedPeriodDao$delegate; the pausedPeriodDao accessor reads index 12
        // instead.
        return (GoalTaskRelationDao)this.pausedPeriodDao$delegate.getValue();
    }

    @Override
    public final ActivityEventHandler taskLoopInfoDao() {
        // Index 14. This accessor, clientVersionDao and the four accessors ending in 2 that read
        // pendingSyncResource, syncResourceCooldown, syncOwnerEpoch and syncManualRepair are the
        // six whose field name matches their own name.
        return (ActivityEventHandler)this.taskLoopInfoDao$delegate.getValue();
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty: no table is mapped to shadow tables, and no view is mapped to the
        // tables it reads.
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Room watches for changes only in the tables named here, so an observed query on a table
        // missing from this list would not refresh; keep the list the same as the one in
        // clearAllTables.
        return new InvalidationTracker(
            this, shadowTables, viewTables, "client_version_table", "server_version_table", "pending_sync_resource_table", "sync_owner_epoch_table",
            "sync_manual_repair_table", "sync_resource_cooldown_table", "sync_read_budget_table", "sync_read_backoff_table",
            "goal_table", "paused_period_table", "task_table", "task_action_log_table", "task_status_table", "goal_status_table",
            "task_loop_info_table", "task_note_table", "task_quantity_info_table", "task_quantity_log_table", "task_time_log_table",
            "editor_terminal_outbox_table", "goal_read_revision_table"
        );
    }

    @Override
    protected final RoomOpenDelegate createOpenDelegate() {
        // Room calls this while opening the database; each call makes a new delegate bound to this
        // instance.
        return new AppDataBaseOpenDelegate(this);
    }

    @Override
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // The specs map is never read, because no step here takes an AutoMigrationSpec.
        ArrayList<Migration> migrations = new ArrayList<>();
        // Auto-migrations cover versions 1 to 4; AppDataBase's Migration_ constants continue from
        // 4 to 15.
        migrations.add(new IntTriple(1, 2, 11));
        migrations.add(new IntTriple(2, 3, 12));
        migrations.add(new IntTriple(3, 4, 13));
        return migrations;
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // Empty, which matches createAutoMigrations never looking up a spec.
        return new LinkedHashSet<>();
    }

    @Override
    protected final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        LinkedHashMap<KClass<?>, List<KClass<?>>> converterMap = new LinkedHashMap<>();
        KClass<?> localStoreKey = Reflection.getOrCreateKotlinClass(LocalStore.class);
        // One shared empty list serves every key, since no DAO declares a type converter.
        List<KClass<?>> noConverters = CollectionsKt.emptyList();
        // Nineteen keys follow, and each DAO type the accessors return appears exactly once.
        converterMap.put(localStoreKey, noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(RemoteTaskService.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(PendingSyncResourceDao.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(CachedSourceHolder.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(SessionCoordinator.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(SessionFetcher.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(TaskRelationDao.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(GoalTreeLoader.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(CoroutineMessenger.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(GoalTaskRelationDao.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(TaskSyncController.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(ActionExecutor.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(PausedPeriodSyncDao.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(SessionStoreImpl.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(ActivityEventHandler.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(TaskQuantityInfoSyncDao.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(TaskActionLogDao.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(TaskTimeLogSyncDao.class), noConverters);
        converterMap.put(Reflection.getOrCreateKotlinClass(PairTransactionChecker.class), noConverters);
        return converterMap;
    }

    @Override
    public final void clearAllTables() {
        // true tells Room the schema has foreign keys, so it deals with foreign-key constraints
        // while it deletes rows from all twenty-one tables; the table list matches the tracker's.
        performClear(true, "client_version_table", "server_version_table", "pending_sync_resource_table", "sync_owner_epoch_table",
            "sync_manual_repair_table", "sync_resource_cooldown_table", "sync_read_budget_table", "sync_read_backoff_table",
            "goal_table", "paused_period_table", "task_table", "task_action_log_table", "task_status_table", "goal_status_table",
            "task_loop_info_table", "task_note_table", "task_quantity_info_table", "task_quantity_log_table", "task_time_log_table",
            "editor_terminal_outbox_table", "goal_read_revision_table");
    }

    /** Lets the open delegate set up the invalidation tracker on a newly opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    static {
        // VERSION is fixed at 0 when the class loads, and nothing in this class reads it.
        VERSION = 0;
    }
}
