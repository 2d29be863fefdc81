// Kept out of the build (excluded-sources.txt): members of PaymentStateMachine.kt, an R8-merged class, that nothing in the
// project calls: the measurement library's extra-parameter merge (GMS measurement internals). Moved here unchanged so that
// PaymentStateMachine.kt compiles without them (README names this file).
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import android.util.Pair
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Two unrelated roles share the same object-level fields. mergeExtraParams uses lock as the cached
 * main event, state as its event id and sequence as the extra events still expected. sync uses
 * attachment as an owner id, sequence as a revision and state as a monitor.
 */
object PaymentStateMachineUncalled {
    /**
     * Joins extra-parameter events ("_ep") with their stored main event and keeps track of
     * how many extra events are still expected for it.
     */
    fun mergeExtraParams(appId: String, event: MeasurementEvent): MeasurementEvent? {
        // These are vars because an "_ep" event takes its real name from "_en" and may receive the
        // main event's parameters before the rebuild at the end.
        var eventName: String? = event.eventName()
        var params: List<MeasurementEventParam> = event.params()
        // Here attachment is read as the measurement component, while sync reads and writes the
        // same field as an owner id string.
        val component = attachment as MeasurementComponent
        val service = component.service
        val runtime = component.runtime as MeasurementRuntime
        service.checkUtils()
        val eventIdParam = MeasurementProtoUtils.findParam("_eid", event)
        // Without an "_eid" parameter all merging is skipped, and the event is rebuilt with its
        // own name and params.
        val eventId = (if (eventIdParam == null) null else MeasurementProtoUtils.paramValue(eventIdParam)) as Long?
        if (eventId != null) {
            // An "_ep" event carries extra parameters for an earlier main event that has the same
            // "_eid". Any other event with an "_eid" is treated as a main event in the else
            // branch.
            if (eventName == "_ep") {
                service.checkUtils()
                val nameParam = MeasurementProtoUtils.findParam("_en", event)
                eventName = (if (nameParam == null) null else MeasurementProtoUtils.paramValue(nameParam)) as String?
                if (TextUtils.isEmpty(eventName)) {
                    val logger = runtime.logger
                    MeasurementRuntime.ensureRegistered(logger)
                    logger.warning.log("Extra parameter without an event name. eventId", eventId)
                    // Returning null drops the extra event entirely.
                    return null
                }
                // The cached main event is reused only when one is held and its id equals this
                // eventId. Otherwise the main event is reloaded from main_event_params.
                if (lock as MeasurementEvent? == null || state as Long? == null || eventId != state as Long) {
                    val store = service.store
                    MeasurementService.ensureRegistered(store)
                    val storeRuntime = store.runtime as MeasurementRuntime
                    store.checkOnWorkerThread()
                    store.checkInitialized()
                    var cursor: Cursor? = null
                    val mainEvent: Pair<MeasurementEvent, Long>? = try {
                        cursor = store.database().rawQuery(
                            "select main_event, children_to_process from main_event_params where app_id=? and event_id=?",
                            arrayOf(appId, eventId.toString()),
                        )
                        // If no row exists for this app and event id, mainEvent becomes null and
                        // the event is dropped below.
                        if (!cursor.moveToFirst()) {
                            val logger = storeRuntime.logger
                            MeasurementRuntime.ensureRegistered(logger)
                            logger.verbose.log("Main event not found")
                            null
                        } else {
                            val blob = cursor.getBlob(0)
                            val childrenToProcess = cursor.getLong(1)
                            try {
                                // The stored blob is parsed back into a MeasurementEvent. A parse
                                // failure yields null, as a missing row does.
                                val parsed = (MeasurementProtoUtils.mergeFrom(MeasurementEvent.newBuilder(), blob)
                                        as MeasurementEventBuilder).build() as MeasurementEvent
                                Pair.create(parsed, childrenToProcess)
                            } catch (e: IOException) {
                                val logger = storeRuntime.logger
                                MeasurementRuntime.ensureRegistered(logger)
                                logger.error.log(
                                    "Failed to merge main event. appId, eventId",
                                    MeasurementLogger.safeAppId(appId), eventId, e
                                )
                                null
                            }
                        }
                    } catch (e: SQLiteException) {
                        val logger = storeRuntime.logger
                        MeasurementRuntime.ensureRegistered(logger)
                        logger.error.log("Error selecting main event", e)
                        null
                    } finally {
                        // The cursor is closed on every path, including an SQLiteException thrown
                        // by rawQuery.
                        cursor?.close()
                    }
                    if (mainEvent == null || mainEvent.first == null) {
                        val logger = runtime.logger
                        MeasurementRuntime.ensureRegistered(logger)
                        logger.warning.log("Extra parameter without existing main event. eventName, eventId", eventName, eventId)
                        return null
                    }
                    // The cache is refilled, and state is re-read from the main event's own "_eid"
                    // so the next "_ep" with that id hits the cache.
                    lock = mainEvent.first
                    sequence = mainEvent.second
                    service.checkUtils()
                    state = MeasurementProtoUtils.paramValueOf("_eid", lock as MeasurementEvent) as Long?
                }
                // This counts down the extra events still expected. For example, a main event with
                // "_epc" 3 stores 3. The first "_ep" leaves 2 and the second leaves 1, and each
                // saves its count. The third reaches 0 and clears the stored row.
                sequence -= 1L
                if (sequence <= 0L) {
                    val store = service.store
                    MeasurementService.ensureRegistered(store)
                    val storeRuntime = store.runtime as MeasurementRuntime
                    store.checkOnWorkerThread()
                    val logger = storeRuntime.logger
                    MeasurementRuntime.ensureRegistered(logger)
                    logger.verbose.log("Clearing complex main event info. appId", appId)
                    try {
                        // The delete matches app_id only, so it removes every stored main event of
                        // this app, not just this eventId.
                        store.database().execSQL("delete from main_event_params where app_id=?", arrayOf(appId))
                    } catch (e: SQLiteException) {
                        val errorLogger = storeRuntime.logger
                        MeasurementRuntime.ensureRegistered(errorLogger)
                        errorLogger.error.log("Error clearing complex main event", e)
                    }
                } else {
                    val store = service.store
                    MeasurementService.ensureRegistered(store)
                    // Saving the decremented count means a later cache miss reloads the remaining
                    // count rather than the original one.
                    store.saveMainEvent(appId, eventId, sequence, lock as MeasurementEvent)
                }
                // Main event parameters not overridden by this event come first
                val merged = ArrayList<MeasurementEventParam>()
                for (param in (lock as MeasurementEvent).params()) {
                    service.checkUtils()
                    // A main parameter is kept only if the extra event has no parameter of that
                    // name, so the extra event's value wins. For example, main a,b with extra b,c
                    // gives a, then the extra's b and c.
                    if (MeasurementProtoUtils.findParam(param.paramName(), event) == null) {
                        merged.add(param)
                    }
                }
                // When every main parameter is overridden, params stays the extra event's own list
                // and only a warning is logged.
                if (merged.isNotEmpty()) {
                    merged.addAll(params)
                    params = merged
                } else {
                    val logger = runtime.logger
                    MeasurementRuntime.ensureRegistered(logger)
                    logger.warning.log("No unique parameters in main event. eventName", eventName)
                }
            } else {
                // A main event replaces whatever was cached, even if earlier extra events for the
                // previous one are still outstanding.
                state = eventId
                lock = event
                service.checkUtils()
                val countParam = MeasurementProtoUtils.findParam("_epc", event)
                val count = if (countParam == null) null else MeasurementProtoUtils.paramValue(countParam)
                // A missing "_epc" counts as 0.
                sequence = (count ?: 0L) as Long
                // With a count of 0 or less nothing is stored, but the event stays cached in lock,
                // state and sequence.
                if (sequence <= 0L) {
                    val logger = runtime.logger
                    MeasurementRuntime.ensureRegistered(logger)
                    logger.warning.log("Complex event with zero extra param count. eventName", eventName)
                } else {
                    val store = service.store
                    MeasurementService.ensureRegistered(store)
                    store.saveMainEvent(appId, eventId, sequence, event)
                }
            }
        }
        // The event is rebuilt rather than changed in place. The name ("_en" for an extra event)
        // and the full parameter list replace the originals.
        val builder = event.toBuilder() as MeasurementEventBuilder
        builder.setName(eventName)
        builder.copyOnWrite()
        (builder.instance as MeasurementEvent).clearParams()
        builder.copyOnWrite()
        (builder.instance as MeasurementEvent).addAllParams(params)
        return builder.build() as MeasurementEvent
    }

    // The sync bookkeeping role: nothing calls sync (runSync is its helper).
    /**
     * Remembers the newest revision for the trigger's owner and runs the sync targets the trigger asks for.
     */
    suspend fun sync(trigger: SyncTrigger): List<SyncReport> {
        // state serves as the monitor here and must be non-null, or !! throws before anything is
        // recorded.
        synchronized(state!!) {
            // A trigger is recorded when the owner changes or its revision is not older. For
            // example, with owner A at revision 5 recorded, A at 4 is ignored, while A at 5, A at
            // 6 or B at 1 replaces it.
            if (trigger.ownerId != attachment as String? || trigger.revision >= sequence) {
                attachment = trigger.ownerId
                sequence = trigger.revision
            }
        }
        val targets = when (trigger) {
            is VersionsTrigger -> listOf(SyncTarget.FIRST_VERSION, SyncTarget.CURRENT_VERSION)
            is WeekStartTrigger -> listOf(SyncTarget.WEEK_START)
        }
        return coroutineScope {
            // The targets run concurrently, and awaitAll returns their reports in target order.
            // Because runSync turns ordinary exceptions into FAILED, one failing target does not
            // cancel the others.
            targets.map { target -> async { runSync(this@PaymentStateMachine, trigger, target) } }.awaitAll()
        }
    }

        @JvmStatic
        suspend fun runSync(machine: PaymentStateMachine, trigger: SyncTrigger, target: SyncTarget): SyncReport {
            val outcome = try {
                // The cast sits inside the try, so a lock that is not a SyncGateway is reported as
                // FAILED rather than thrown.
                val gateway = machine.lock as SyncGateway
                when (target) {
                    SyncTarget.FIRST_VERSION -> gateway.syncFirstVersion()
                    SyncTarget.CURRENT_VERSION -> gateway.syncCurrentVersion()
                    SyncTarget.WEEK_START -> gateway.syncWeekStart()
                }
                SyncOutcome.SUCCEEDED
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the scope is not reported as a
                // FAILED sync.
                throw e
            } catch (e: Exception) {
                SyncOutcome.FAILED
            }
            val ownerId = trigger.ownerId
            val revision = trigger.revision
            // The report is current only if no newer trigger was recorded meanwhile
            val isCurrent = synchronized(machine.state!!) {
                // The report is current only if the recorded owner and revision still equal this
                // trigger's. A newer trigger recorded while the sync ran makes it false, even
                // though the outcome is kept.
                machine.attachment as String? == trigger.ownerId && machine.sequence == trigger.revision
            }
            return SyncReport(ownerId, revision, target, outcome, isCurrent)
        }
}
