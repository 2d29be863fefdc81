/*
 * Runs the main screen's background sync and exposes session, subscription, config and promotion
 * calls from repositories created by the application object. A sync happens every 30 seconds from
 * startSyncPeriodically and also 5 seconds after the last change reported by any watched DAO,
 * through startDebouncedSyncWhenChanged and debouncedSync. Both paths end in doSync, which syncs
 * only signed-in non-visitor sessions and logs failures instead of throwing. Both loops run in
 * viewModelScope, and onCleared removes the DAO listeners and cancels the pending debounced job.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException

class LocalViewModel(
    private val database: AppDataBase,
    private val sessionRepository: SessionRepository,
    private val taskRepository: TaskRepository,
    private val syncRepository: SyncRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val configsRepository: ConfigsRepository,
    private val promotionsRepository: PromotionsRepository,
) : ViewModel() {
    private var syncJob: Job? = null
    /**
     * The nine DAOs whose changes trigger a debounced sync; built lazily so the database is only
     * touched once change watching starts or the model is cleared.
     */
    private val daos: List<BaseDao<out Syncable<*>>> by lazy {
        listOf(
            database.goalDao(),
            database.taskDao(),
            database.taskNoteDao(),
            database.pausedPeriodDao(),
            database.taskActionLogDao(),
            database.taskLoopInfoDao(),
            database.taskQuantityInfoDao(),
            database.taskQuantityLogDao(),
            database.taskTimeLogDao()
        )
    }

    fun getNormalSessionOrInvalidate() = sessionRepository.getNormalSessionOrInvalidate()

    val promotionForUnpaidUserState = MutableLiveData<PromotionForUnpaidUserState>()
    val promotionNewUser2025State = MutableLiveData<PromotionNewUser2025State>()

    /**
     * Counts quantity logs across all action logs of the task, or returns 0 when the task is not
     * found; for example, action logs holding 3 and 2 quantity logs give 5.
     */
    suspend fun getTaskQuantityLogCount(taskId: UUID): Int {
        return taskRepository
            .getDetailTaskTreeById(taskId)
            ?.taskActionLogs
            ?.sumOf { it.taskQuantityLogs.size }
            ?: 0
    }

    /**
     * Does nothing when there is no normal session.
     */
    suspend fun kickOutOtherDevicesIfNeeded() {
        sessionRepository.getNormalSession()?.let {
            sessionRepository.kickOutOtherDevicesIfNeeded()
        }
    }

    /**
     * Each call starts its own loop: sync, then wait 30 seconds. Because doSync swallows its
     * errors, a failed sync does not end the loop.
     */
    fun startSyncPeriodically() {
        viewModelScope.launch {
            while (isActive) {
                doSync()
                XLog.d("periodic sync")
                delay(30 * 1000L)
            }
        }
    }

    fun startDebouncedSyncWhenChanged() {
        // Each DAO gets the same listener, so a change in any table restarts the shared debounce
        // timer.
        daos.onEach { it.setOnChangeListener { debouncedSync() } }
    }

    // Restarts the wait on every change so that a burst of changes leads to a single sync.
    private fun debouncedSync() {
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            @Suppress("TooGenericExceptionCaught")
            try {
                // Example: changes at 0 s and 3 s cancel the first job, and the single sync runs
                // at 8 s.
                delay(5 * 1000L)
                XLog.d("debounced sync")
                doSync()
            } catch (e: CancellationException) {
                CrashlyticsUtils.logException(e)
            }
        }
    }

    /**
     * A null session or a visitor session means no sync at all; any throwable is logged to
     * Crashlytics and the log, then dropped.
     */
    private suspend fun doSync() {
        @Suppress("TooGenericExceptionCaught")
        try {
            val session = sessionRepository.getSession()
            if (session != null && !session.isVisitor()) {
                syncRepository.sync(session.userId)
            }
        } catch (e: Throwable) {
            CrashlyticsUtils.logException(e)
            XLog.e("sync error", e)
        }
    }

    suspend fun refreshCurrentPlan() {
        subscriptionRepository.refreshCurrentPlan(true)
    }

    /**
     * Read once when the view model is created.
     */
    val currentPlan = subscriptionRepository.getCurrentPlan()

    /**
     * Uses only the cached plan, so it answers without waiting and returns false when no plan or
     * VIP info is cached.
     */
    fun getIsPro(): Boolean {
        val plan = subscriptionRepository.getCurrentPlanFromCache()
        return plan?.vipInfo?.available ?: false
    }

    fun startSyncWeekStartFromRemotePeriodically() {
        viewModelScope.launch {
            while (isActive) {
                configsRepository.syncWeekStartFromRemote()
                // Same 30 second period as the data sync, with no error handling of its own.
                delay(30 * 1000L)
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

    /**
     * Any failure is logged and reported as no ongoing promotion.
     */
    suspend fun getOngoingPromotion(): Promotion<PromotionConfig>? {
        @Suppress("TooGenericExceptionCaught")
        return try {
            promotionsRepository.getOngoingPromotion()
        } catch (e: Throwable) {
            CrashlyticsUtils.logException(e)
            null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Passing null detaches this view model from the DAOs, so later changes no longer start
        // sync jobs.
        daos.onEach { it.setOnChangeListener(null) }
        syncJob?.cancel()
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The cast requires the application to be this app's Application class, which
                // holds the database and repositories.
                val application = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)
                LocalViewModel(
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
}
