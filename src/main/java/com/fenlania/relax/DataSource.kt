/*
 * Builds and holds every repository the app uses, each created lazily on first access and wired to
 * one shared Room database, API client and session manager. The eleven local-data repositories are
 * collected into one list that both the session and sync repositories receive, together with the
 * database's transaction function, so they can act on all local data inside a single transaction.
 * The API client and session repository refer to each other only through lambdas, which is what
 * lets either be created first.
 */
package com.fenlania.relax

import android.content.Context
import android.os.Bundle

import androidx.room.withTransaction

import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.data.network.ApiService
import com.fenlania.relax.model.ConfigsRepository
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.GoalStatusRepository
import com.fenlania.relax.model.PausedPeriodRepository
import com.fenlania.relax.model.PromotionsRepository
import com.fenlania.relax.model.RepositoryManager
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.model.SyncRepository
import com.fenlania.relax.model.TaskActionLogRepository
import com.fenlania.relax.model.TaskLoopInfoRepository
import com.fenlania.relax.model.TaskNoteRepository
import com.fenlania.relax.model.TaskQuantityInfoRepository
import com.fenlania.relax.model.TaskQuantityLogRepository
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.model.TaskStatusRepository
import com.fenlania.relax.model.TaskTimeLogRepository

class DataSource(context: Context) : RepositoryManager
{
    // Touching this property also creates the API client and, through listRepositories, all eleven
    // local-data repositories, because they are its constructor arguments.
    override val sessionRepository: SessionRepository
            by lazy {
                SessionRepository(
                    sessionManager =            sessionManager,
                    apiService =                apiService,
                    repositories =              listRepositories,
                    withTransaction =           database::withTransaction
                )
            }

    override val goalRepository: GoalRepository by lazy { GoalRepository(this, database.goalDao(), database) }
    override val taskRepository: TaskRepository by lazy {
        TaskRepository(
            this,
            database.taskDao(),
            database
        )
    }
    override val taskNoteRepository: TaskNoteRepository by lazy { TaskNoteRepository(this, database.taskNoteDao()) }
    override val pausedPeriodRepository: PausedPeriodRepository by lazy { PausedPeriodRepository(this, database.pausedPeriodDao(), database) }
    override val taskActionLogRepository: TaskActionLogRepository by lazy { TaskActionLogRepository(this, database.taskActionLogDao(), database) }
    override val taskLoopInfoRepository: TaskLoopInfoRepository by lazy { TaskLoopInfoRepository(this, database.taskLoopInfoDao()) }
    override val taskQuantityInfoRepository: TaskQuantityInfoRepository by lazy { TaskQuantityInfoRepository(this, database.taskQuantityInfoDao(), database) }
    override val taskStatusRepository: TaskStatusRepository by lazy { TaskStatusRepository(this, database.taskStatusDao(), database) }
    override val goalStatusRepository: GoalStatusRepository by lazy { GoalStatusRepository(this, database.goalStatusDao(), database) }
    override val taskQuantityLogRepository: TaskQuantityLogRepository by lazy { TaskQuantityLogRepository(this, database.taskQuantityLogDao(), database) }
    override val taskTimeLogRepository: TaskTimeLogRepository by lazy { TaskTimeLogRepository(this, database.taskTimeLogDao()) }
    // Configs and subscriptions get the session repository rather than the session manager, so
    // creating either also builds the session repository and its repository list.
    override val configsRepository: ConfigsRepository by lazy { ConfigsRepository(sessionRepository, context, apiService) }
    override val promotionsRepository: PromotionsRepository by lazy { PromotionsRepository(apiService) }
    val subscriptionRepository: SubscriptionRepository by lazy { SubscriptionRepository(sessionRepository, context, apiService) }

    // Reading this list creates every repository in it. The session and sync repositories both
    // receive this same list, so a local-data repository added above must also be added here to be
    // included in their work.
    private val listRepositories by lazy {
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

    // Created eagerly in the constructor, unlike the lazy members. The lazy blocks only read it
    // later, after construction has finished.
    private val sessionManager: SessionManager = SessionManager(context)

    // The two lambdas read the session and report an invalid one only when the client calls them.
    // Constructing sessionRepository needs apiService, and apiService's callback needs
    // sessionRepository, so direct references here would recurse between the two lazy
    // initializers.
    private val apiService: ApiService by lazy {
        ApiService(
            context,
            { sessionManager.getSession() },
            { sessionRepository.notifySessionInvalid() }
        )
    }

    val database: AppDataBase by lazy { AppDataBase.getDatabase(context) }
    // Gets the same repository list and transaction function as the session repository, plus the
    // client and server version tables.
    val syncRepository: SyncRepository by lazy {
        SyncRepository(
            api = apiService,
            clientDao = database.clientVersionDao(),
            serverDao = database.serverVersionDao(),
            repositories = listRepositories,
            withTransaction =           database::withTransaction
        )
    }

    fun startSessionCheck(
        listener: (SessionManager.UserSession, Bundle?) -> Unit
    ) {
        sessionManager.startSessionCheck(listener)
    }

    // The database is lazy, so calling this before any repository has used it first creates the
    // database and then closes it.
    fun close() {
        database.close()
    }
}
