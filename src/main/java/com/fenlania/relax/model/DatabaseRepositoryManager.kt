/*
 * Assembles the data layer from one Room database, one SessionManager and one ApiService. Each
 * table repository receives this manager and a newly made generated DAO over the shared database,
 * and eight of the eleven also receive the database itself. ApiService reports invalid sessions
 * back to sessionRepository, while sessionRepository is built on ApiService. The two point at each
 * other only through lazy properties and lambdas, so construction does not loop.
 */
package com.fenlania.relax.model

import android.content.Context

import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.fenlania.relax.SessionManager
import com.fenlania.relax.data.db.dao.ClientVersionDao_Impl
import com.fenlania.relax.data.db.dao.GoalDao_Impl
import com.fenlania.relax.data.db.dao.GoalStatusDao_Impl
import com.fenlania.relax.data.db.dao.PausedPeriodDao_Impl
import com.fenlania.relax.data.db.dao.ServerVersionDao_Impl
import com.fenlania.relax.data.db.dao.TaskActionLogDao_Impl
import com.fenlania.relax.data.db.dao.TaskDao_Impl
import com.fenlania.relax.data.db.dao.TaskLoopInfoDao_Impl
import com.fenlania.relax.data.db.dao.TaskNoteDao_Impl
import com.fenlania.relax.data.db.dao.TaskQuantityInfoDao_Impl
import com.fenlania.relax.data.db.dao.TaskQuantityLogDao_Impl
import com.fenlania.relax.data.db.dao.TaskStatusDao_Impl
import com.fenlania.relax.data.db.dao.TaskTimeLogDao_Impl
import com.fenlania.relax.data.network.ApiService

/**
 * The repositories over the program's Room database (its tables are the ones these DAOs read),
 * wired as DataSource wires them: every repository is built lazily on first access and reused,
 * and sessionRepository and syncRepository share one repository list and the database's
 * transaction.
 */
class DatabaseRepositoryManager(context: Context, private val database: RoomDatabase) : RepositoryManager {
    override val sessionRepository: SessionRepository by lazy {
        // Only list entries that are UserTransferable are passed. The last argument runs a suspend
        // block inside Room's withTransaction on this database, so work handed to it commits or
        // rolls back as one.
        SessionRepository(sessionManager, apiService, listRepositories.filterIsInstance<UserTransferable>()) { block -> database.withTransaction(block) }
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * repository and a single DAO. Passing this lets each repository reach the others through
     * RepositoryManager.
     */
    override val goalRepository: GoalRepository by lazy { GoalRepository(this, GoalDao_Impl(database), database) }
    override val taskRepository: TaskRepository by lazy { TaskRepository(this, TaskDao_Impl(database), database) }
    override val taskNoteRepository: TaskNoteRepository by lazy { TaskNoteRepository(this, TaskNoteDao_Impl(database)) }
    override val pausedPeriodRepository: PausedPeriodRepository by lazy { PausedPeriodRepository(this, PausedPeriodDao_Impl(database), database) }
    override val taskActionLogRepository: TaskActionLogRepository by lazy { TaskActionLogRepository(this, TaskActionLogDao_Impl(database), database) }
    override val taskLoopInfoRepository: TaskLoopInfoRepository by lazy { TaskLoopInfoRepository(this, TaskLoopInfoDao_Impl(database)) }
    override val taskQuantityInfoRepository: TaskQuantityInfoRepository by lazy { TaskQuantityInfoRepository(this, TaskQuantityInfoDao_Impl(database), database) }
    override val taskStatusRepository: TaskStatusRepository by lazy { TaskStatusRepository(this, TaskStatusDao_Impl(database), database) }
    override val goalStatusRepository: GoalStatusRepository by lazy { GoalStatusRepository(this, GoalStatusDao_Impl(database), database) }
    override val taskQuantityLogRepository: TaskQuantityLogRepository by lazy { TaskQuantityLogRepository(this, TaskQuantityLogDao_Impl(database), database) }
    override val taskTimeLogRepository: TaskTimeLogRepository by lazy { TaskTimeLogRepository(this, TaskTimeLogDao_Impl(database)) }
    /**
     * A first read here forces sessionRepository, and with it apiService and all eleven list
     * repositories, to be built.
     */
    override val configsRepository: ConfigsRepository by lazy { ConfigsRepository(sessionRepository, context, apiService) }
    override val promotionsRepository: PromotionsRepository by lazy { PromotionsRepository(apiService) }
    val subscriptionRepository: SubscriptionRepository by lazy { SubscriptionRepository(sessionRepository, context, apiService) }

    // The same list, in the same order, as DataSource's; every one is also UserTransferable.
    private val listRepositories: List<Syncable> by lazy {
        // Building the list reads every one of the eleven lazy properties in this order. Whichever
        // of sessionRepository or syncRepository is read first creates all of them.
        listOf(
            goalRepository,
            taskRepository,
            taskNoteRepository,
            pausedPeriodRepository,
            taskActionLogRepository,
            taskLoopInfoRepository,
            taskQuantityInfoRepository,
            taskStatusRepository,
            goalStatusRepository,
            taskQuantityLogRepository,
            taskTimeLogRepository
        )
    }

    /**
     * The one eager member is set during construction. The lazy blocks read it only on first
     * access, after construction.
     */
    private val sessionManager: SessionManager = SessionManager(context)

    // An invalid session reaches sessionRepository.sessionInvalid, which BaseActivity observes.
    private val apiService: ApiService by lazy {
        // Both lambdas read their target only when invoked: the session is fetched from
        // sessionManager at that moment, and sessionRepository is reached only then, which keeps
        // its initializer from recursing here.
        ApiService(
            context,
            { sessionManager.getSession() },
            { sessionRepository.notifySessionInvalid() }
        )
    }

    /**
     * Gets the same list instance as sessionRepository and the same kind of transaction runner,
     * plus the client and server version DAOs.
     */
    val syncRepository: SyncRepository by lazy {
        SyncRepository(
            apiService,
            ClientVersionDao_Impl(database),
            ServerVersionDao_Impl(database),
            listRepositories
        ) { block -> database.withTransaction(block) }
    }
}
