/*
 * Holds the main screen's state and keeps local data in step with the server. Syncs run through
 * doSync, reached both from a 30-second polling loop and from a 5-second debounce fired by change
 * listeners on each syncable DAO. Both run in viewModelScope and stop when it is cleared. syncJob
 * holds the pending debounced sync, and onCleared detaches the listeners and cancels that job.
 * Other methods forward to the session, task, subscription, config and promotion repositories.
 */
package com.fenlania.relax.activity.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.elvishew.xlog.XLog
import com.fenlania.relax.Application
import com.fenlania.relax.SessionManager
import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.data.db.dao.BaseDao
import com.fenlania.relax.data.db.entity.Syncable
import com.fenlania.relax.data.network.Promotion
import com.fenlania.relax.model.ConfigsRepository
import com.fenlania.relax.model.PromotionConfig
import com.fenlania.relax.model.PromotionsRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.model.SyncRepository
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.CrashlyticsUtils
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainViewModel(
    private val database: AppDataBase,
    private val sessionRepository: SessionRepository,
    private val taskRepository: TaskRepository,
    private val syncRepository: SyncRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val configsRepository: ConfigsRepository,
    private val promotionsRepository: PromotionsRepository,
) : ViewModel() {

    val promotionForUnpaidUserState = MutableLiveData<PromotionForUnpaidUserState>()

    val promotionNewUser2025State = MutableLiveData<PromotionNewUser2025State>()

    fun getNormalSessionOrInvalidate(): SessionManager.UserSession.Normal? {
        return sessionRepository.getNormalSessionOrInvalidate()
    }

    val currentPlan = subscriptionRepository.currentPlan

    suspend fun getTaskQuantityLogCount(taskId: UUID): Int {
        // Adds up the quantity logs across all of the task's action logs. For example, two action
        // logs with 3 and 2 quantity logs give 5. A missing task or a null action-log list gives
        // 0.
        return taskRepository.getDetailTaskTreeById(taskId)?.let { task ->
            task.taskActionLogs?.sumOf { it.taskQuantityLogs.size }
        } ?: 0
    }

    suspend fun kickOutOtherDevicesIfNeeded() {
        // Only a normal session triggers the kick-out; with no normal session nothing happens.
        if (sessionRepository.getNormalSession() != null)
            sessionRepository.kickOutOtherDevicesIfNeeded()
    }

    fun startSyncPeriodically() {
        viewModelScope.launch {
            // Each pass waits for doSync to finish before the 30-second delay, so passes are the
            // sync time plus 30 s apart. Each call starts another loop.
            while (isActive) {
                doSync()
                XLog.d("periodic sync")
                delay(30_000)
            }
        }
    }

    /**
     * Lazy, so the database is asked for these nine DAOs only on first use. Both
     * startDebouncedSyncWhenChanged and onCleared walk the same list.
     */
    private val daos by lazy {
        listOf<BaseDao<out Syncable<*>>>(
            database.goalDao(),
            database.taskDao(),
            database.taskNoteDao(),
            database.pausedPeriodDao(),
            database.taskActionLogDao(),
            database.taskLoopInfoDao(),
            database.taskQuantityInfoDao(),
            database.taskQuantityLogDao(),
            database.taskTimeLogDao(),
        )
    }

    private var syncJob: Job? = null

    fun startDebouncedSyncWhenChanged() {
        daos.forEach { dao ->
            dao.setOnChangeListener {
                // Every change in any of the DAOs restarts the shared 5-second wait.
                debouncedSync()
            }
        }
    }

    private fun debouncedSync() {
        // Cancelling the previous job while it is still in its delay drops that sync. Only a
        // change followed by 5 s of quiet leads to doSync.
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            try {
                delay(5_000) // 防抖动 5 S
                XLog.d("debounced sync")
                doSync()
            } catch (e: CancellationException) {
                CrashlyticsUtils.logException(e)
            }
        }
    }

    /**
     * 同步云端和本地数据（非协程）。
     *
     * 这是一个suspend方法, 被调用时，会在该调用处suspend，直到
     * 所有同步全部完成或发生错误后才会resume.
     */
    private suspend fun doSync() {
        try {
            val session = sessionRepository.getSession()
            // Visitor sessions and missing sessions are not synced.
            if (session != null && !session.isVisitor) {
                val uid = session.userId
                syncRepository.sync(uid)
            }
        } catch (e: Throwable) {
            CrashlyticsUtils.logException(e)
            XLog.e("sync error", e)
        }
    }

    suspend fun refreshCurrentPlan() {
        subscriptionRepository.refreshCurrentPlan(true)
    }

    fun startSyncWeekStartFromRemotePeriodically() {
        viewModelScope.launch {
            // The week-start setting is pulled every 30 s for as long as the view model lives.
            while (isActive) {
                configsRepository.syncWeekStartFromRemote()
                delay(30_000)
            }
        }
    }

    fun syncFirstVersionToRemote() {
        viewModelScope.launch {
            configsRepository.syncFirstVersionToRemote()
        }
    }

    fun syncCurrentVersionToRemote() {
        viewModelScope.launch {
            configsRepository.syncCurrentVersionToRemote()
        }
    }

    suspend fun getOngoingPromotion(): Promotion<PromotionConfig>? {
        return promotionsRepository.getOngoingPromotion()
    }

    companion object {
        val factory = viewModelFactory {
            initializer {
                // The creation extras must carry this app's Application class, which supplies the
                // database and repositories. Any other type makes the cast fail.
                val application =
                    (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)
                MainViewModel(
                    application.database,
                    application.sessionRepository,
                    application.taskRepository,
                    application.syncRepository,
                    application.subscriptionRepository,
                    application.configsRepository,
                    application.promotionsRepository,
                )
            }
        }
    }

    /**
     * Reads only the cached plan; a missing cache, plan info or availability flag counts as not
     * pro.
     */
    fun getIsPro(): Boolean = subscriptionRepository.currentPlanFromCache?.vipInfo?.available ?: false

    override fun onCleared() {
        super.onCleared()
        // Clears the listeners so DAO changes stop launching syncs on a cleared view model, then
        // drops any pending debounced sync.
        daos.forEach { dao -> dao.setOnChangeListener(null) }
        syncJob?.cancel()
    }
}
