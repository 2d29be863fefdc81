package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskLoopInfo
import com.fenlania.relax.domain.model.TaskNote
import com.fenlania.relax.domain.model.TaskQuantityInfo
import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.time.Clock
import com.google.firebase.crashlytics.internal.settings.CachedSettingsIo
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsJsonParser
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Every field is nullable and untyped, and each member casts it when used. uploadEvents also uses
 * fresh instances as a builder for one log event, putting event time in field1, uptime in field2,
 * timezone offset in field3, event code in field4, compliance data in field5, proto bytes in
 * field6, JSON text in field7, network info in field8 and experiment ids in field9.
 */
class TaskEditorDomainAdapter(
    @JvmField var field1: Any?,
    @JvmField var field2: Any?,
    @JvmField var field3: Any?,
    @JvmField var field4: Any?,
    @JvmField var field5: Any?,
    @JvmField var field6: Any?,
    @JvmField var field7: Any?,
    @JvmField var field8: Any?,
    @JvmField var field9: Any?,
) {
    /**
     * Leaves all nine fields null. uploadEvents builds one of these per event and fills only the
     * fields that event has.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null)

    /**
     * Requires field1 to be the help screen binding, so it only works on instances that back the
     * notification help screen.
     */
    val context: Context
        get() = (field1 as NotificationHelpBinding).root.context

    /**
     * field8 must hold an AtomicReference here. A value that is not a Settings makes the cast
     * throw, and an empty reference gives null.
     */
    val currentSettings: Settings?
        get() = (field8 as AtomicReference<*>).get() as Settings?

    val isVisible: Boolean
        get() = (field7 as NotificationDetailsBinding).root.visibility == 0

    /**
     * The state is read when the button is pressed, not cached. Once notifications are fully
     * allowed the button sends a test notification; until then it clicks the permission banner's
     * own action button, so both controls follow the same path.
     */
    fun onPrimaryAction() {
        val state = (field3 as NotificationHelpViewModel).state.value as NotificationHelpState

        // isFullyAllowed is the same test that renderNotificationState uses to show the test
        // button, so the primary action and the visible controls stay in step.
        if (NotificationHelpStates.isFullyAllowed(state)) {
            (field6 as NotificationHelpActions).onSendTest.invoke()
        } else {
            (field1 as NotificationHelpBinding).permissionBanner.getActionButton().performClick()
        }
    }

    /**
     * Reselecting the topic that is already showing has no effect, but only while the details
     * panel is visible. When the panel is hidden, the same topic is sent to onTopicSelected again.
     */
    fun onStateSelected(topic: HelpTopic) {
        // Uses reference equality (===), so a topic counts as already selected only when it is the
        // same instance as the one in field8.
        if (isVisible && field8 === topic) {
            return
        }

        (field6 as NotificationHelpActions).onTopicSelected.invoke(topic)
    }

    /**
     * Fills the details panel from one state snapshot. field9 maps each HelpTopic to a Pair of
     * (topic view, help text resource id), and field8 holds the selected topic or null.
     */
    fun renderNotificationState(notificationState: NotificationHelpState) {
        val states = field9 as Map<*, *>
        val details = field7 as NotificationDetailsBinding
        val retryButton: Button = details.retryButton
        val isRetrying = notificationState.isRetrying
        val canReschedule = notificationState.canReschedule

        // Nothing is drawn while the details panel is hidden. This is why setPermissionState makes
        // the panel visible before it calls this method.
        if (!isVisible) {
            return
        }

        val topicList: View = details.topicList as LinearLayout
        val selectedTopic = field8 as HelpTopic?

        topicList.isVisible = selectedTopic == null

        val helpText = (field1 as NotificationHelpBinding).helpText
        // The selected topic supplies the help text resource as its pair's second. With no topic, or a
        // topic without an entry, the general help text is used.
        val helpState = states[field8 as HelpTopic?] as Pair<*, *>?

        helpText.setText(if (helpState != null) (helpState.second as Number).toInt() else R.string.notification_access_help)

        // Shows only the view of the selected topic. With no topic selected, every topic view is
        // hidden and the topic list shown above takes its place.
        for ((key, value) in states) {
            val topicView = (value as Pair<*, *>).first
            (topicView as View).isVisible = key === field8
        }

        // The warning and the reschedule group appear and disappear together, both following
        // canReschedule.
        details.rescheduleWarning.isVisible = canReschedule
        details.rescheduleGroup.isVisible = canReschedule

        // Blocks repeated presses while a retry is running or the state is busy. The label
        // switches to the retrying text only while isRetrying is true.
        retryButton.isEnabled = !isRetrying && !notificationState.isBusy
        retryButton.setText(if (isRetrying) R.string.notification_access_retrying else R.string.notification_access_retry_schedule)

        (details.scheduleHint as TextView).setText(
            if (isRetrying) R.string.notification_access_rescheduling else
                (if (canReschedule) R.string.notification_help_schedule_hint else R.string.notification_help_schedule_updated)
        )

        // Is only used when the permission is Allowed, to name the categories that are still
        // blocked.
        val blockedChannels = NotificationHelpStates.blockedCategories(notificationState)
        val statusText = details.statusText as TextView
        val testButton: Button = details.testButton
        val access = notificationState.access
        val permissionStatus = access.permission

        // The first matching case wins. A permission that is not Allowed is reported by its own
        // state, and only after that are blocked categories and full access checked. For example,
        // Allowed with blocked categories A and B and a localized comma "," shows the
        // blocked-categories text with "A,B" filled in.
        val message: String = if (permissionStatus == ResolutionState.NotEnabled) {
            context.getString(R.string.notification_help_permission_off)
        } else if (permissionStatus == ResolutionState.Restricted) {
            context.getString(R.string.notification_settings_restricted)
        } else if (permissionStatus == ResolutionState.Unsupported) {
            context.getString(R.string.notification_access_unsupported)
        } else if (permissionStatus != ResolutionState.Allowed) {
            context.getString(R.string.notification_access_unknown)
        } else if (!blockedChannels.isEmpty()) {
            val separator = context.getString(R.string.comma)
            context.getString(
                R.string.notification_blocked_categories,
                blockedChannels.joinToString(separator) { category -> category.toString() }
            )
        } else if (!NotificationHelpStates.isFullyAllowed(notificationState)) {
            context.getString(R.string.notification_settings_channel_unknown)
        } else {
            context.getString(R.string.notification_help_permission_allowed)
        }

        statusText.text = message

        // The test button and its hint are shown only when the state is fully allowed, the same
        // test that onPrimaryAction uses to decide between sending a test and opening the
        // permission flow.
        val isAllowed = NotificationHelpStates.isFullyAllowed(notificationState)

        testButton.isVisible = isAllowed
        testButton.setText(R.string.notification_help_test_again)
        details.testHint.isVisible = isAllowed

        // A null exactAlarmsAllowed is treated the same as false, so both the title and the hint
        // show the not-yet-allowed wording.
        val hasCapability = access.exactAlarmsAllowed == true
        details.exactAlarmTitle.setText(if (hasCapability) R.string.notification_help_exact_allowed else R.string.notification_help_exact_title)
        details.exactAlarmHint.setText(if (hasCapability) R.string.notification_help_exact_allowed_hint else R.string.notification_help_exact_hint)
    }

    /**
     * Gives back SaveSkipped, SaveFailed or whatever TaskEditorSupport.save returns. field7 must
     * hold the EditorTransactions and field5 the SaveTaskFormHandler.
     */
    suspend fun saveTask(editTask: TaskEditorSavePlan): Any {
        try {
            // The save command is built before the session check. A plan without a session
            // identity still goes through this step, and any exception it throws ends in
            // SaveFailed rather than SaveSkipped.
            val domainTask = DecompiledHelpers.buildSaveCommand(editTask)

            // A baseline without a session identity is skipped quietly instead of being saved
            // under no user.
            val id = editTask.baseline.sessionIdentity
                ?: return SaveSkipped

            val reminder = editTask.needNotification

            return TaskEditorSupport.save(field7 as EditorTransactions, field5 as SaveTaskFormHandler, id, reminder, domainTask)
        } catch (e: CancellationException) {
            throw e
        } catch (e1: Exception) {
            // A failure while logging is swallowed so that the caller still receives SaveFailed.
            try {
                logException("TaskEditorDomainAdapter - save failed", e1)
            } catch (ignored: Throwable) {
            }
        }

        return SaveFailed
    }

    /**
     * Synchronized on the instance, because each call reads field6, appends to it and writes it
     * back. Two calls at once could otherwise lose a record.
     */
    @Synchronized
    fun logEvent(type: String?, value: String?) {
        // In both branches one record is appended to field6: a leading "-", the escaped type and
        // value, ten "-" placeholders, then the time. For example, type "pay" and value "ok" on an
        // empty log give "-,pay,ok,-,-,-,-,-,-,-,-,-,-,10:00:00:000".
        if (AppConfig.getInstance().isEnabled()) {
            ViewDragCallback.trackEvent("mspl", "event  $type $value")
            val builder = StringBuilder()

            // "^" separates records, so it is added only when the log already holds one. The first
            // record has no leading separator.
            if (!TextUtils.isEmpty(field6 as String?)) {
                builder.append("^")
            }

            // TextUtils.isEmpty("") is true, so the first column is always "-".
            builder.append(if (TextUtils.isEmpty("")) "-" else escapeDelimiters(""))
                .append(",")
                .append(escapeDelimiters(type))
                .append(",")
                .append(escapeDelimiters(value))
                .append(",-,-,-,-,-,-,-,-,-,-,")
                .append(timestamp())

            // Joins the existing log string with the new record and stores the result back in
            // field6.
            field6 = (field6 as String?) + builder
        } else {
            ViewDragCallback.trackEvent("mspl", "event  $type $value")
            var prefix: String = ""

            if (!TextUtils.isEmpty(field6 as String?)) {
                prefix = "^"
            }

            val prefix2: String = if (TextUtils.isEmpty("")) "-" else escapeDelimiters("")

            val str = StringBuilder()
                .append(prefix)
                .append(
                    prefix2 + "," + escapeDelimiters(type) + "," + escapeDelimiters(value) +
                        ",-,-,-,-,-,-,-,-,-,-," + escapeDelimiters(timestamp())
                )
                .toString()

            // Here field6 is cast to a non-null String before the new record is appended.
            field6 = (field6 as String) + str
        }
    }

    /**
     * Missing goal id, missing goal, and a goal owned by another user all give the same
     * MissingGoal error, so the caller cannot tell them apart.
     */
    suspend fun loadGoal(request: TaskEditorLaunch, session: SessionIdentity?): Any {
        val goalId: UUID = request.goalId
            ?: return TaskEditorLoadFailure(TaskEditorLoadError.MissingGoal)

        val goal: Goal = (field4 as GoalSyncRepository).fetchGoal(goalId)
            ?: return TaskEditorLoadFailure(TaskEditorLoadError.MissingGoal)

        // The ownership check is skipped only when no session is passed in. loadTaskEditor always
        // passes a non-null identity.
        if (session != null && goal.userId != session.userId) {
            return TaskEditorLoadFailure(TaskEditorLoadError.MissingGoal)
        }

        // Starts a new draft in single-selection, normal-progress mode with only the goal's detail
        // model set. The baseline holds no task, note, loop or quantity info, which marks it as a
        // new task under this goal.
        val form = TaskEditorDraft(CommonUtils.toDetailModel(goal), null, null, false, false, null, false, SelectionMode.Single, null, null, ProgressMode.Normal, null, null, null, 65534)

        return TaskEditorLoaded(TaskEditorBaseline(null, null, null, null, form, session))
    }

    /**
     * Uploads batches of persisted events for one transport context until the loop condition in
     * guard fails or a batch comes back empty. Each batch is sent as one HTTP request, and the
     * result code decides whether to reschedule, record counts, or move on to the next batch.
     */
    fun uploadEvents(transportContext: bm, attemptNumber: Int) {
        val extras = transportContext.b
        val guard = field6 as yu3
        val backend = (field2 as BackendRegistry).a(transportContext.a)

        var maxNextRequestWaitMillis = 0L

        // Both the loop test and the batch load are passed through guard.z, and the loop keeps
        // going only while the first call returns true.
        while (guard.z(ga6(this, transportContext, 0)) as Boolean) {
            val persistedEvents = guard.z(ga6(this, transportContext, 1)) as Iterable<*>

            // An empty batch ends the upload at once, without the final call with
            // maxNextRequestWaitMillis at the end of the method.
            if (!persistedEvents.iterator().hasNext()) {
                return
            }

            val response: fj = run send@{
                // With no backend for the context's name, nothing is sent and the batch gets
                // status 3.
                if (backend == null) {
                    y67.g("Uploader", transportContext, "Unknown backend for %s, deleting event batch for it...")
                    return@send fj(3, -1L)
                }

                val events = ArrayList<al>()

                for (persistedEvent in persistedEvents) {
                    events.add((persistedEvent as PersistedEvent).c)
                }

                // When the context has extras, a client metrics event named GDT_CLIENT_METRICS is
                // added to the batch, with its payload encoded in proto format.
                if (extras != null) {
                    val metricsStore = field9 as yu3
                    val clientMetrics = guard.z(ea6(metricsStore, 0)) as ez

                    val metric = zk()
                    metric.h = HashMap()
                    metric.f = (field7 as Clock).f()
                    metric.g = (field8 as Clock).f()
                    metric.a = "GDT_CLIENT_METRICS"

                    val encoding = dy0("proto")
                    val encoder: b61 = xd3.a
                    val stream = ByteArrayOutputStream()

                    // If encoding fails with IOException, the error is swallowed and the metrics
                    // event is still sent with whatever bytes the stream holds.
                    try {
                        encoder.i(clientMetrics, stream)
                    } catch (e: IOException) {
                    }

                    metric.e = EncodedPayload(encoding, stream.toByteArray())
                    events.add((backend as iv).a(metric.c()))
                }

                val cctBackend = backend as iv

                // Groups events by name, keeping the order they arrive in within each name. Each
                // group becomes one log request.
                val eventsByName = HashMap<String, MutableList<al>>()

                for (event in events) {
                    val name = event.a

                    if (!eventsByName.containsKey(name)) {
                        val list = ArrayList<al>()
                        list.add(event)

                        eventsByName[name] = list
                        continue
                    }

                    eventsByName[name]!!.add(event)
                }

                val logRequests = ArrayList<ml>()

                // The client info for a group is taken from that group's first event only, so
                // device fields on later events in the group are ignored.
                for ((eventName, eventsOfName) in eventsByName) {
                    val firstEvent = eventsOfName[0]
                    val requestTimeMs = cctBackend.f.f()
                    val requestUptimeMs = cctBackend.e.f()

                    val systemInfo = ej(
                        firstEvent.b("sdk-version"),
                        firstEvent.a("model"),
                        firstEvent.a("hardware"),
                        firstEvent.a("device"),
                        firstEvent.a("product"),
                        firstEvent.a("os-uild"),
                        firstEvent.a("manufacturer"),
                        firstEvent.a("fingerprint"),
                        firstEvent.a("locale"),
                        firstEvent.a("country"),
                        firstEvent.a("mcc_mnc"),
                        firstEvent.a("application_build")
                    )
                    val clientInfo = hj(systemInfo)

                    var logSourceId: Int?
                    var logSourceName: String?

                    try {
                        // A purely numeric name such as "1234" becomes logSourceId 1234 with no
                        // name. A name such as "my_log" fails toInt and is sent as logSourceName
                        // instead.
                        logSourceId = eventName.toInt()
                        logSourceName = null
                    } catch (e: NumberFormatException) {
                        logSourceName = eventName
                        logSourceId = null
                    }

                    val logEvents = ArrayList<ll>()

                    for (event in eventsOfName) {
                        val payload = event.c
                        val encryptedExperimentIds = event.j
                        val encoding = payload.a
                        val byteArray = payload.b

                        // Proto payloads go in as raw bytes in field6 and JSON payloads as UTF-8
                        // text in field7. Events with any other encoding are logged at warn level
                        // and left out.
                        val logEvent: TaskEditorDomainAdapter

                        if (encoding == dy0("proto")) {
                            logEvent = TaskEditorDomainAdapter()
                            logEvent.field6 = byteArray
                        } else {
                            if (encoding != dy0("json")) {
                                val tag = "TRuntime.".plus("CctTransportBackend")

                                if (Log.isLoggable(tag, 5)) {
                                    Log.w(tag, "Received event of unsupported encoding $encoding. Skipping...")
                                }
                                continue
                            }

                            val charset = Charset.forName("UTF-8")
                            logEvent = TaskEditorDomainAdapter()
                            logEvent.field7 = String(byteArray, charset)
                        }

                        logEvent.field1 = event.d
                        logEvent.field2 = event.e

                        // A missing "tz-offset" gives 0. A non-numeric value makes toLong throw
                        // NumberFormatException, which is not caught in this method.
                        val timezoneOffset = event.f["tz-offset"] as String?
                        logEvent.field3 = if (timezoneOffset == null) 0L else timezoneOffset.toLong()

                        val networkType = event.b("net-type")
                        val mobileSubtype = event.b("mobile-subtype")
                        // The network type and mobile subtype are looked up in their tables by the
                        // integer values stored on the event. A value not in a table gives null
                        // for that part.
                        logEvent.field8 = ol(rs2.a.get(networkType) as rs2?, qs2.a.get(mobileSubtype) as qs2?)

                        val eventCode = event.b

                        if (eventCode != null) {
                            logEvent.field4 = eventCode
                        }

                        val productId = event.g
                        if (productId != null) {
                            val productIdOrigin = dl(productId)
                            val complianceData = el(productIdOrigin)
                            logEvent.field5 = ij(complianceData)
                        }

                        val clearExperimentIds = event.i

                        // Experiment ids are attached only when at least one of the two lists is
                        // present.
                        if (clearExperimentIds != null || encryptedExperimentIds != null) {
                            logEvent.field9 = cl(clearExperimentIds, encryptedExperimentIds)
                        }

                        // Builds the list of missing required fields. For example, if event time
                        // and uptime are both null, the message is "Missing required properties:
                        // eventTimeMs eventUptimeMs", and the exception leaves this method.
                        var missing = ""

                        if (logEvent.field1 == null) {
                            missing = " eventTimeMs"
                        }

                        if (logEvent.field2 == null) {
                            missing = "$missing eventUptimeMs"
                        }

                        if (logEvent.field3 == null) {
                            missing = "$missing timezoneOffsetSeconds"
                        }

                        if (missing.isNotEmpty()) {
                            throw IllegalStateException("Missing required properties:$missing")
                        }

                        // The casts here match the types that were stored in each builder field
                        // above, so a field filled with another type would throw at this point.
                        logEvents.add(ll(
                            logEvent.field1 as Long,
                            logEvent.field4 as Int?,
                            logEvent.field5 as ij?,
                            logEvent.field2 as Long,
                            logEvent.field6 as ByteArray?,
                            logEvent.field7 as String?,
                            logEvent.field3 as Long,
                            logEvent.field8 as ol?,
                            logEvent.field9 as cl?
                        ))
                    }

                    // requestTimeMs and requestUptimeMs are read once per name group, so all
                    // events in a group share the same request times.
                    logRequests.add(ml(requestTimeMs, requestUptimeMs, clientInfo, logSourceId, logSourceName, logEvents))
                }

                val entity = gj(logRequests)

                var destination: URL = cctBackend.d
                var apiKey: String? = null

                // Extras can redirect the request to another endpoint and supply an API key.
                // Extras that cannot be parsed give status 3 without sending anything.
                if (extras != null) {
                    try {
                        val legacyDestination = sr.a(extras)
                        apiKey = legacyDestination.b
                        val endpoint = legacyDestination.a

                        if (endpoint != null) {
                            destination = iv.b(endpoint)
                        }
                    } catch (e: IllegalArgumentException) {
                        return@send fj(3, -1L)
                    }
                }

                try {
                    var request = vd(destination, entity, apiKey, 10)
                    val sender = c4(1, cctBackend)
                    var attemptsLeft = 5
                    var httpResponse: hv

                    // Sends the request, following redirects for at most five attempts in total.
                    while (true) {
                        httpResponse = sender.i(request)
                        val redirect = httpResponse.d as URL? ?: break

                        y67.g("CctTransportBackend", redirect, "Following redirect to: %s")
                        request = vd(redirect, request.c as gj, request.d as String?, 10)

                        // If the fifth response is still a redirect, the loop stops anyway and
                        // that response's status code is used.
                        if (--attemptsLeft < 1) {
                            break
                        }
                    }

                    val statusCode = httpResponse.c

                    // Maps the HTTP result to a status. 200 gives 1 and carries httpResponse.b.
                    // Any code of 500 or above, or 404, gives 2, and IOException also gives 2
                    // below. 400 gives 4. Every other code gives 3.
                    when {
                        statusCode == 200 -> fj(1, httpResponse.b)
                        statusCode >= 500 || statusCode == 404 -> fj(2, -1L)
                        statusCode == 400 -> fj(4, -1L)
                        else -> fj(3, -1L)
                    }
                } catch (e: IOException) {
                    y67.h("CctTransportBackend", "Could not make request to the backend", e)
                    fj(2, -1L)
                }
            }

            val status = response.a

            // Status 2 stores the batch with the current maxNextRequestWaitMillis, passes
            // attemptNumber + 1 to field4.x, and returns without trying any later batches.
            if (status == 2) {
                guard.z(ym0(this, persistedEvents, transportContext, maxNextRequestWaitMillis))

                (field4 as b61).x(transportContext, attemptNumber + 1, true)
                return
            }

            // Every status other than 2 reaches this call with the batch before the
            // status-specific steps.
            guard.z(ln(this, 8, persistedEvents))

            // On success, the value from the response only raises maxNextRequestWaitMillis. For
            // example, 0 and then 30000 gives 30000, and a later 10000 leaves it at 30000.
            if (status == 1) {
                maxNextRequestWaitMillis = Math.max(maxNextRequestWaitMillis, response.b)

                if (extras != null) {
                    guard.z(du5(2, this))
                }
            } else if (status == 4) {
                // On a 400 response, counts how many events of each name were in the batch. For
                // example, names A, A and B give {A=2, B=1}.
                val countsByName = HashMap<String, Int>()

                for (persistedEvent in persistedEvents) {
                    val name = (persistedEvent as PersistedEvent).c.a

                    if (!countsByName.containsKey(name)) {
                        countsByName[name] = 1
                        continue
                    }

                    countsByName[name] = countsByName[name]!! + 1
                }

                guard.z(ln(this, 9, countsByName))
            }
        }

        // Reached only when the loop condition becomes false. It passes the largest value
        // collected from successful responses.
        guard.z(na0(maxNextRequestWaitMillis, this, transportContext))
    }

    /**
     * Checks the task id, the task, the task's owner, the goal and the goal's owner in that order.
     * The first failure decides between MissingTask and MissingGoal.
     */
    suspend fun loadTask(request: TaskEditorLaunch, session: SessionIdentity?): Any {
        val taskId: UUID = request.taskId
            ?: return TaskEditorLoadFailure(TaskEditorLoadError.MissingTask)

        val taskWrapper: DetailTaskTree = (field2 as TaskTreeRepository).getTaskDetails(taskId)
            ?: return TaskEditorLoadFailure(TaskEditorLoadError.MissingTask)
        val task: Task = taskWrapper.task

        // A task owned by another user is reported as MissingTask, so the caller cannot tell it
        // apart from a task that does not exist.
        if (session != null && task.userId != session.userId) {
            return TaskEditorLoadFailure(TaskEditorLoadError.MissingTask)
        }

        // The goal is looked up from the task's own goalId, not from the request.
        val goal: Goal = (field4 as GoalSyncRepository).fetchGoal(task.goalId)
            ?: return TaskEditorLoadFailure(TaskEditorLoadError.MissingGoal)

        if (session != null && goal.userId != session.userId) {
            return TaskEditorLoadFailure(TaskEditorLoadError.MissingGoal)
        }

        val note: TaskNote? = (field3 as TaskNoteLoader).getTaskNote(taskId)

        val loopConfig: TaskLoopInfo? = taskWrapper.loopInfo

        // Enums are converted by matching names, so each loopType, everyXType and frequencyType
        // name must also exist in LoopType, EveryXUnit and FrequencyKindEnum. Otherwise valueOf
        // throws, and loadTaskEditor turns that into PersistenceFailure.
        val loopInfo: LoopInfoDraft? = if (loopConfig != null) {
            CalendarUtils.toTaskLoop(LoopSchedule(
                LoopType.valueOf(loopConfig.loopType.name),
                loopConfig.weekdayOptionsValue,
                loopConfig.monthDayValue,
                loopConfig.monthDaysRawValue,
                EveryXUnit.valueOf(loopConfig.everyXType.name),
                loopConfig.everyXDataValue,
                FrequencyKindEnum.valueOf(loopConfig.frequencyType.name),
                loopConfig.frequencyDays,
                loopConfig.frequencyTimes
            ))
        } else null

        val quantityConfig: TaskQuantityInfo? = taskWrapper.quantityInfo

        val quantityInfo: QuantityInfo? = if (quantityConfig != null) {
            QuantityInfo(
                quantityConfig.startValue,
                quantityConfig.endValue,
                quantityConfig.completeStrategy,
                quantityConfig.progressCalculationType,
                quantityConfig.dailyGoal,
                quantityConfig.progressUnit,
                quantityConfig.resetCycle,
                quantityConfig.subtaskAssociated
            )
        } else null

        val availability = CommonUtils.toDetailModel(goal)

        val startDate: LocalDate? = task.startDate
        // With only a start date, the range ends on that same day. With no start date there is no
        // range, and the ranged flag given to the draft is false.
        val dateRange: DateRange? = if (startDate != null) {
            DateRange(
                start = startDate,
                end = task.endDate ?: startDate
            )
        } else null

        // Range mode needs both a start and an end time. For example, 540 and 600 give Range with
        // yMin 540..600 and endDate null, while 540 with no end gives Single with endDate 540 and
        // yMin null.
        val scheduleMode = if (task.startTimeMinutes != null && task.endTimeMinutes != null) SelectionMode.Range else SelectionMode.Single
        val displayMode = if (quantityInfo == null) ProgressMode.Normal else ProgressMode.Progress

        val intervalValue = task.startTimeMinutes
        val endDate = if (task.endTimeMinutes == null) intervalValue else null

        val intervalStart = task.startTimeMinutes
        val intervalEnd = task.endTimeMinutes
        val yMin = if (intervalStart != null && intervalEnd != null) TaskTimeRange(
            start = intervalStart,
            end = intervalEnd
        ) else null

        // In progress mode the draft gets a fresh LoopInfoDraft, and the task's own loop goes to
        // progressTracker instead.
        val quantityTracker = if (displayMode == ProgressMode.Normal) loopInfo else LoopInfoDraft()

        // Progress mode always has a non-null quantityInfo. The None default for resetCycle comes
        // into play only when quantityInfo is null.
        val progressTracker = if (displayMode != ProgressMode.Progress) {
            null
        } else {
            val resetCycle = quantityInfo?.resetCycle ?: TaskQuantityResetCycle.None
            EmptyRules.applyEditMode(loopInfo, ResetCycleRule(resetCycle))
        }

        // Bit 32 leaves notificationChoiceMade at its default.
        val taskDraft = TaskEditorDraft(
            availability,
            task.title,
            note?.noteText,
            task.syncGoalDate,
            task.needNotification,
            dateRange,
            dateRange != null,
            scheduleMode,
            endDate,
            yMin,
            displayMode,
            quantityTracker,
            progressTracker,
            quantityInfo,
            32
        )

        // The baseline keeps the task's raw loop and quantity info next to the converted draft, so
        // a later save can compare the edited draft against what was loaded.
        return TaskEditorLoaded(TaskEditorBaseline(task, note, taskWrapper.loopInfo, taskWrapper.quantityInfo, taskDraft, session))
    }

    /**
     * Call order matters: the topic must be in field8 and the details panel visible before
     * renderNotificationState runs, because that method returns early while the panel is hidden
     * and reads the selection from field8.
     */
    fun setPermissionState(topic: HelpTopic) {
        field8 = topic

        (field1 as NotificationHelpBinding).loadingView.isVisible = false
        (field7 as NotificationDetailsBinding).root.isVisible = true

        val state = (field3 as NotificationHelpViewModel).state.value as NotificationHelpState

        renderNotificationState(state)
    }

    /**
     * Returns null when HashUtil.isSame(2, flags) holds, when no cache exists, when the settings
     * have expired, or when reading or parsing throws. Otherwise it returns the parsed settings.
     * field5 must hold the CachedSettingsIo and field3 the SettingsJsonParser.
     */
    fun loadCachedSettings(flags: Int): Settings? {
        return try {
            // When this check is true, the cache is not read at all.
            if (HashUtil.isSame(2, flags)) {
                return null
            }

            val settingsJson: JSONObject? = (field5 as CachedSettingsIo).readCachedSettings()

            if (settingsJson == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null)
                }

                return null
            } else {
                // Parse errors reach the outer catch, which logs them and returns null.
                val settings: Settings = (field3 as SettingsJsonParser).parseSettingsJson(settingsJson)

                logJson(settingsJson, "Loaded cached settings: ")

                val currentTimeMillis = System.currentTimeMillis()

                // settings.expiresAtMillis is compared with the current epoch milliseconds. When isSame(3,
                // flags) holds, expired settings are still returned.
                if (!HashUtil.isSame(3, flags) && settings.expiresAtMillis < currentTimeMillis) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Cached settings have expired.", null)
                    }

                    return null
                } else {
                    // Both paths of this inner try return the same parsed settings, so an error
                    // while logging never drops a valid result.
                    try {
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Returning cached settings.", null)
                        }

                        settings
                    } catch (ex: Exception) {
                        Log.e("FirebaseCrashlytics", "Failed to get cached settings", ex)

                        settings
                    }
                }
            }
        } catch (ex: Exception) {
            // Covers read, parse and log-formatting errors, all of which give null.
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", ex)

            null
        }
    }

    /**
     * field6 must be a function that returns the current SessionIdentity or null. It is called
     * once before the load and once after.
     */
    suspend fun loadTaskEditor(request: TaskEditorLaunch): Any {
        // Calling the provider again after the load catches a user change that happened while the
        // repositories were being read. The comparison uses equals, so an equal new identity still
        // passes.
        val session = field6 as Function0<*>

        return try {
            val identity: SessionIdentity = session.invoke() as SessionIdentity?
                ?: return TaskEditorLoadFailure(TaskEditorLoadError.MissingSession)

            // Ordinal 0 loads by goal only, with no task. Ordinal 1 loads an existing task. Any
            // other value throws NoWhenBranchMatchedException.
            val result = when (request.mode.ordinal) {
                0 -> loadGoal(request, identity)
                1 -> loadTask(request, identity)
                else -> throw NoWhenBranchMatchedException()
            } as TaskEditorLoadResult

            // For example, if identity U1 was used for the load and the provider now returns U2 or
            // null, the loaded result is dropped and MissingSession is returned.
            if (session.invoke() != identity) {
                TaskEditorLoadFailure(TaskEditorLoadError.MissingSession)
            } else {
                result
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            try {
                logException("TaskEditorDomainAdapter - load failed", e)
            } catch (ignored: Throwable) {
            }

            // Any non-cancellation exception from the loaders, including failed enum conversion in
            // loadTask, gives PersistenceFailure.
            TaskEditorLoadFailure(TaskEditorLoadError.PersistenceFailure)
        }
    }

    /**
     * Gives GoalLoaded, GoalMissing or GoalPersistenceFailed, never throwing except on
     * cancellation. With no session, GoalMissing is returned without a repository lookup.
     */
    suspend fun loadGoalById(goalId: UUID): Any {
        val session = field6 as Function0<*>

        return try {
            val identity = session.invoke() as SessionIdentity?

            val loaded: Any = if (identity == null) {
                GoalMissing
            } else {
                val goal: Goal? = (field4 as GoalSyncRepository).fetchGoal(goalId)
                // A goal owned by another user is treated the same as a goal that does not exist.
                val ownedGoal = if (goal != null && goal.userId == identity.userId) goal else null

                if (ownedGoal != null) GoalLoaded(CommonUtils.toDetailModel(ownedGoal)) else GoalMissing
            }

            // As in loadTaskEditor, a session change during the lookup turns any result into
            // GoalMissing.
            if (identity != null && session.invoke() != identity) GoalMissing else loaded
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            try {
                logException("TaskEditorDomainAdapter - load goal failed", e)
            } catch (ignored: Throwable) {
            }

            GoalPersistenceFailed
        }
    }

    /**
     * Synchronized for the same read-modify-write reason as logEvent, but it appends to the error
     * log in field8.
     */
    @Synchronized
    fun logError(type: String?, code: String?, detail: String?) {
        ViewDragCallback.trackEvent("mspl", "err $type $code $detail")

        // As in logEvent, the "^" separator goes only between records.
        val prefix: String = if (TextUtils.isEmpty(field8 as String?)) "" else "^"
        // Only the detail and the time are escaped. Type and code go in as they are, and an empty
        // detail becomes "-". For example, ("net", "500", "") gives "net,500,-,10:00:00:000".
        val s = "$type,$code,${if (TextUtils.isEmpty(detail)) "-" else escapeDelimiters(detail)},${escapeDelimiters(timestamp())}"

        field8 = (field8 as String) + "$prefix$s"
    }

    /**
     * Reads a "key=value&key=value" response for the partner, out_trade_no and trade_no values,
     * then returns them framed together with the stored fields and the event and error logs.
     */
    fun parsePaymentResponse(s: String?): String {
        // Null input is treated as an empty string, which gives one empty part that fails the size
        // check below.
        val keyValuePairs = (s ?: "").split("&")

        var partner: String? = null
        var outTradeNo: String? = null
        var tradeNo: String? = null

        for (line in keyValuePairs) {
            // Trailing empty parts are dropped, as String.split does in Java.
            val pair = line.split("=").dropLastWhile { it.isEmpty() }

            // Only exact key=value pairs are used. "a=b=c" splits into three parts and "key=" into
            // one, and both are skipped.
            if (pair.size == 2) {
                val key = pair[0]
                val value = pair[1]

                when {
                    key.equals("partner", true) -> partner = value.replace("\"", "")
                    key.equals("out_trade_no", true) -> outTradeNo = value.replace("\"", "")
                    key.equals("trade_no", true) -> tradeNo = value.replace("\"", "")
                    // The decoded biz_content fills out_trade_no only if it is still empty. A
                    // plain out_trade_no pair that comes later still overwrites it.
                    key.equals("biz_content", true) -> try {
                        val json = JSONObject(TableInfoReader.decode(null, value))

                        if (TextUtils.isEmpty(outTradeNo)) {
                            outTradeNo = json.getString("out_trade_no")
                        }
                    } catch (ignored: Throwable) {
                    }
                    // app_id is used as the partner only when no partner has been set yet. A later
                    // partner pair still overwrites it.
                    key.equals("app_id", true) -> try {
                        if (TextUtils.isEmpty(partner)) {
                            partner = value
                        }
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }

        // The payload holds seven comma-separated columns: trade number, out trade number, "-",
        // partner, then three "-" placeholders. Each value is escaped so that it cannot break the
        // frame.
        val payload = "${escapeDelimiters(tradeNo)},${escapeDelimiters(outTradeNo)},-,${escapeDelimiters(partner)},-,-,-"
        val events = field6 as String?
        val eventLog = if (TextUtils.isEmpty(events)) "-" else events
        val errors = field8 as String?
        val errorLog = if (!TextUtils.isEmpty(errors)) errors else "-"

        // The result has ten parenthesised groups, in this order: field7, payload, field1 to
        // field5, event log, error log, field9. Null fields are written as "null" by
        // StringBuilder.append, and empty logs as "-".
        val humanReadable = StringBuilder("[(")

        humanReadable.append(field7 as String?)
        humanReadable.append("),(")
        humanReadable.append(payload)
        humanReadable.append("),(")
        humanReadable.append(field1 as String?).append("),(").append(field2 as String?).append("),(")
        humanReadable.append(field3 as String?).append("),(").append(field4 as String?).append("),(")
        humanReadable.append(field5 as String?).append("),(").append(eventLog).append("),(")

        return humanReadable.append(errorLog).append("),(").append(field9 as String?).append(")]").toString()
    }

    companion object {
        /**
         * Gives the signature count followed by "-" and the first 8 characters of each signature's
         * digest. For example, two signatures where the second fails give "2-abcdef12-?". No
         * signatures gives "0", and any failure outside the loop gives "?".
         */
        @JvmStatic
        fun getSignatureSummary(packageInfo: PackageInfo): String {
            val signatures: Array<Signature>? = packageInfo.signatures

            return if (signatures != null && signatures.isNotEmpty()) {
                try {
                    val builder = StringBuilder()
                    builder.append(signatures.size)

                    var str: String

                    for (signature in signatures) {
                        try {
                            val encoded = TableInfoReader.encode(null, signature.toByteArray())

                            str = if (!TextUtils.isEmpty(encoded)) {
                                val digest: String = TableInfoReader.digest(encoded)
                                digest.substring(0, 8)
                            } else {
                                "?"
                            }
                        } catch (e: Throwable) {
                            str = "?"
                        }

                        builder.append("-")
                        builder.append(str)
                    }

                    builder.toString()
                } catch (e: Throwable) {
                    "?"
                }
            } else {
                "0"
            }
        }

        /**
         * Gives the class name, ":", the message, and then at most six stack frames, each followed
         * by " 》 ". A null throwable fails at th!! and gives an empty string, because every
         * Throwable is caught.
         */
        @JvmStatic
        fun describeThrowable(th: Throwable?): String {
            val stringBuffer = StringBuffer()

            try {
                val throwable: Throwable = th!!

                stringBuffer.append(throwable.javaClass.name)
                stringBuffer.append(":")
                stringBuffer.append(throwable.message)
                stringBuffer.append(" \u300b ")

                val stackTraceElement = throwable.stackTrace

                if (stackTraceElement != null) {
                    var count = 0

                    for (element in stackTraceElement) {
                        stringBuffer.append(element.toString())
                        stringBuffer.append(" \u300b ")

                        count++
                        if (count > 5) {
                            break
                        }
                    }
                }
            } catch (e: Throwable) {
            }

            val stringBuffer2 = stringBuffer.toString()
            return stringBuffer2
        }

        /**
         * Replaces each character used as a delimiter in these logs with a look-alike: brackets
         * and parentheses frame groups, commas separate columns, "^" separates records, and "#" is
         * replaced as well. For example, "a,b(1)" becomes "a，b（1）". Null or empty input gives "".
         */
        @JvmStatic
        fun escapeDelimiters(string: String?): String {
            if (TextUtils.isEmpty(string)) {
                return ""
            }

            return string!!
                .replace("[", "\u3010")
                .replace("]", "\u3011")
                .replace("(", "\uff08")
                .replace(")", "\uff09")
                .replace(",", "\uff0c")
                .replace("^", "~")
                .replace("#", "\uff03")
        }

        /**
         * Time of day only, with milliseconds. A new formatter is made on each call because
         * SimpleDateFormat is not thread-safe and the synchronized loggers use it.
         */
        @JvmStatic
        fun timestamp(): String = SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault())
            .format(Date())

        /**
         * The message is built even when debug logging is off, but it is written only at DEBUG
         * level under the FirebaseCrashlytics tag.
         */
        @JvmStatic
        fun logJson(json: JSONObject, prefix: String?) {
            val message = HashUtil.newBuilder(prefix).append(json.toString()).toString()

            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null as Throwable?)
            }
        }
    }

    /** The notification help role's context, as the Java callers call it. */
    fun context(): Context = context
}
