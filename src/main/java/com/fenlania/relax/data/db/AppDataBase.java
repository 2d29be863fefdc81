/*
 * Abstract Room database that declares one abstract accessor per DAO type, implemented by
 * AppDataBase_Impl. It also holds shared static state: a volatile singleton slot with the lock
 * object that guards its creation, the one-version IntTriple migration steps from version 4 to 15,
 * and a list of eleven table names.
 */
package com.fenlania.relax.data.db;

import java.util.List;

import androidx.room.RoomDatabase;

import kotlin.collections.CollectionsKt;

import unnamed.ActionExecutor;
import unnamed.ActivityEventHandler;
import unnamed.CachedSourceHolder;
import unnamed.CoroutineMessenger;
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

/**
 * Each table DAO's accessor is named after the table its type writes (the TableInsertAdapter case it
 * builds): goalDao returns TaskRelationDao, goalStatusDao CoroutineMessenger, taskDao
 * GoalTaskRelationDao, and so on. AppDataBase_Impl picks each delegate by the return type.
 */
public abstract class AppDataBase extends RoomDatabase {
    public abstract RemoteTaskService taskNoteDao();

    public abstract LocalStore clientVersionDao();

    public abstract PairTransactionChecker goalReadRevisionDao();

    public abstract TaskRelationDao goalDao();

    public abstract GoalTreeLoader getGoalTreeLoader();

    public abstract CoroutineMessenger goalStatusDao();

    public abstract PausedPeriodSyncDao pausedPeriodDao();

    public abstract PendingSyncResourceDao pendingSyncResourceDao2();

    public abstract ActionExecutor serverVersionDao2();

    public abstract SessionFetcher syncResourceCooldownDao2();

    public abstract CachedSourceHolder syncOwnerEpochDao2();

    public abstract SessionCoordinator syncManualRepairDao2();

    public abstract SessionStoreImpl taskActionLogDao();

    public abstract TaskQuantityInfoSyncDao taskQuantityInfoDao();

    public abstract TaskActionLogDao taskQuantityLogDao();

    public abstract TaskSyncController taskStatusDao();

    public abstract TaskTimeLogSyncDao taskTimeLogDao();

    public abstract GoalTaskRelationDao taskDao();

    public abstract ActivityEventHandler taskLoopInfoDao();

    /**
     * Can be read without taking the lock: volatile makes an instance assigned while holding
     * factory visible to every thread, so a reader that sees it non-null also sees a fully built
     * database.
     */
    public static volatile AppDataBase instance;

    /** The lock under which the one instance is built. */
    public static final Object factory = new Object();

    /**
     * Each constant is a one-version step named for its start and end version; together with the
     * auto-migrations 1 to 2, 2 to 3 and 3 to 4 in AppDataBase_Impl they cover every step from 1
     * to 15, and a gap would leave Room no path between those versions.
     */
    public static final IntTriple Migration_4_5 = new IntTriple(4, 5, 5);

    public static final IntTriple Migration_5_6 = new IntTriple(5, 6, 6);

    public static final IntTriple Migration_6_7 = new IntTriple(6, 7, 7);

    public static final IntTriple Migration_7_8 = new IntTriple(7, 8, 8);

    public static final IntTriple Migration_8_9 = new IntTriple(8, 9, 9);

    public static final IntTriple Migration_9_10 = new IntTriple(9, 10, 10);

    public static final IntTriple Migration_10_11 = new IntTriple(10, 11, 0);

    /**
     * Declared out of order; as independent constants, their order has no effect.
     */
    public static final IntTriple Migration_14_15 = new IntTriple(14, 15, 4);

    public static final IntTriple Migration_13_14 = new IntTriple(13, 14, 3);

    public static final IntTriple Migration_12_13 = new IntTriple(12, 13, 2);

    public static final IntTriple Migration_11_12 = new IntTriple(11, 12, 1);

    /**
     * Raw list of eleven of the twenty-one tables AppDataBase_Impl tracks: the goal and task
     * tables. It leaves out the client version, server version and sync_ tables, and the outbox
     * and goal read revision tables.
     */
    public static final List tableNames = CollectionsKt.listOf(new String[]{"goal_table", "paused_period_table", "task_table",
            "task_action_log_table", "task_status_table", "goal_status_table", "task_loop_info_table",
            "task_note_table", "task_quantity_info_table", "task_quantity_log_table", "task_time_log_table"});
}
