/*
 * Turns a widget click into a result. handleAction checks the session identity, the request and
 * the widget's configured selection, then loads the task and its project. It then returns an
 * open-tasks result, or runs a check-in or done mutation through runAsOwner, which enters the
 * owner's session and calls runMutation. The ten untyped fields hold different objects depending
 * on who filled them, and each method casts them to what it expects. update shares one load future
 * in tenth under a lock on eighth and queues transforms on the sequencer in ninth. read and write
 * persist a proto message, and write renames a synced temporary file over the target.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.common.util.concurrent.ExecutionSequencer
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

class WidgetActionHandler {
    /**
     * No field has a fixed type; its meaning comes from the constructor used and the casts in each
     * method, so a field must hold what the called method casts it to or the call fails.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null
    @JvmField
    var sixth: Any? = null
    @JvmField
    var seventh: Any? = null
    @JvmField
    var eighth: Any? = null
    @JvmField
    var ninth: Any? = null
    @JvmField
    var tenth: Any? = null

    /**
     * Leaves every field null, so each field a method needs must be assigned before that method is
     * called.
     */
    constructor()

    /**
     * first holds the root, second through seventh the six views in order, eighth the label, and
     * ninth and tenth the last two views.
     */
    constructor(
        root: ViewGroup,
        firstView: View,
        secondView: View,
        thirdView: View,
        fourthView: View,
        fifthView: View,
        sixthView: View,
        label: TextView,
        seventhView: View,
        eighthView: View
    ) {
        this.first = root
        this.second = firstView
        this.third = secondView
        this.fourth = thirdView
        this.fifth = fourthView
        this.sixth = fifthView
        this.seventh = sixthView
        this.eighth = label
        this.ninth = seventhView
        this.tenth = eighthView
    }

    /**
     * The fields take the arguments after root in order, so extra lands in third and label in
     * fifth.
     */
    constructor(
        root: LinearLayout,
        firstView: View,
        secondView: View,
        extra: Any?,
        thirdView: View,
        label: TextView,
        fourthView: View,
        fifthView: View,
        sixthView: View,
        seventhView: View,
        eighthView: View
    ) {
        this.first = firstView
        this.second = secondView
        this.third = extra
        this.fourth = thirdView
        this.fifth = label
        this.sixth = fourthView
        this.seventh = fifthView
        this.eighth = sixthView
        this.ninth = seventhView
        this.tenth = eighthView
    }

    /**
     * eighth must already hold a mutable HashMap, and a repeated key overwrites the earlier value;
     * if it is null, Logger2 reports an illegal state instead of a map being created.
     */
    @JvmName(name = "putMetadata")
    fun putMetadata(key: String, value: String) {
        val map = this.eighth as HashMap<String, String>?
        if (map != null) {
            map[key] = value
            return
        }
        Logger2.illegalState("Property \"autoMetadata\" has not been set")
    }

    /**
     * Checks run in stages, and the first failing check returns RejectedState3 with its status:
     * identity and request shape, then the widget's configured selection, then task and project
     * lookups, then eligibility.
     */
    suspend fun handleAction(request: WidgetConfiguredTaskActionRequest): WidgetClickResult {
        val identity = (this.first as SessionIdentityProvider).currentIdentity()
            ?: return RejectedState3(ResultStatus.OwnerMismatch)
        val userId = identity.userId
        // Yields the first failing check as InvalidAction; for example, ToggleCompletion from a
        // provider with ordinal 9 fails with Unknown, and a raw task id that does not parse as a
        // UUID fails with TaskNotFound.
        var validation: ActionValidation = run {
            if (userId == null || request.payloadOwnerUserId != userId) {
                return@run InvalidAction(ResultStatus.OwnerMismatch)
            }
            val action = request.action
            // Each widget kind only accepts one kind of action.
            val allowed = when (request.provider.ordinal) {
                5, 6 -> action == WidgetActionType.ToggleCompletion
                9, 10, 11 -> action == WidgetActionType.OpenDetails
                else -> false
            }
            if (!allowed) {
                return@run InvalidAction(ResultStatus.Unknown)
            }
            val widgetId = request.appWidgetId
            // An id of zero is treated the same as a missing one.
            if (widgetId == null || widgetId == 0) {
                return@run InvalidAction(ResultStatus.InvalidWidgetId)
            }
            // Blank and unparseable ids both map to TaskNotFound instead of throwing.
            val taskId = request.rawTaskId
                ?.takeUnless { it.isBlank() }
                ?.let { runCatching { UUID.fromString(it) }.getOrNull() }
                ?: return@run InvalidAction(ResultStatus.TaskNotFound)
            ValidAction(request.provider, request.action, widgetId, userId, taskId)
        }
        if (validation is InvalidAction) {
            return RejectedState3(validation.error)
        }
        val valid = validation as ValidAction
        val widgetId = valid.widgetId
        val kind = valid.widgetKind
        // third tells whether the widget is still configured; when it is not, the selection lookup
        // in fourth is skipped, and the check below fails with InvalidWidgetId.
        val enabled = (this.third as (DateAlarmRecord, Int) -> Boolean)(kind, widgetId)
        val selection: Set<*> = if (!enabled) {
            emptySet<Any>()
        } else {
            (this.fourth as suspend (DateAlarmRecord, Int, String) -> Any?)(kind, widgetId, valid.ownerId) as Set<*>
        }
        if (validation !is InvalidAction) {
            val target = validation as ValidAction
            if (userId != target.ownerId) {
                validation = InvalidAction(ResultStatus.OwnerMismatch)
            } else if (!enabled) {
                validation = InvalidAction(ResultStatus.InvalidWidgetId)
            } else if (!selection.contains(target.taskId)) {
                validation = InvalidAction(ResultStatus.SelectionMissing)
            }
        }
        if (validation is InvalidAction) {
            return RejectedState3(validation.error)
        }
        val checked = validation as ValidAction
        // fifth resolves the task id to an entry and sixth resolves the entry's project id to a
        // snapshot; a null from either one rejects the click.
        val entry = (this.fifth as Lookup)(checked.taskId) as WidgetTaskEntry?
            ?: return RejectedState3(ResultStatus.TaskNotFound)
        val project = (this.sixth as Lookup)(entry.task.projectId()) as ProjectSnapshot?
            ?: return RejectedState3(ResultStatus.TaskNoLongerEligible)
        val item = project.findTask(entry.task.id())
        // The snapshot must still contain the task; eligibility copies both owners, the project's
        // archived flag inverted as isActive, and the task's progress flags.
        val eligibility = if (item == null) {
            null
        } else {
            TaskEligibility(
                item.info.ownerId(),
                project.info.ownerId(),
                !project.isArchived(),
                item.isPaused(),
                item.isStarted(),
                item.isFinished(),
                item.isDoneToday()
            )
        }
        if (eligibility == null) {
            return RejectedState3(ResultStatus.TaskNotFound)
        }
        // today uses the system clock and default zone, and the week start falls back to Monday
        // when the request has no snapshot.
        val today = LocalDate.now()
        val weekStart = request.weekStartSnapshot?.weekStart ?: DayOfWeek.MONDAY
        val plan: Any = if (validation is InvalidAction) {
            DeniedAction(validation.error)
        } else {
            val target = validation as ValidAction
            val taskId = target.taskId
            val ownerId = target.ownerId
            val started = eligibility.isStarted
            val finished = eligibility.isFinished
            // Both the task and its project must belong to the validated owner.
            if (eligibility.taskOwnerId == ownerId && eligibility.projectOwnerId == ownerId) {
                var applicable = false
                if (eligibility.isActive) {
                    // By widget kind ordinal: 5 and 6 need a started, unfinished, unpaused task; 9
                    // needs a finished one; 10 a started, unfinished one; 11 accepts any task in
                    // an active project.
                    applicable = when (target.widgetKind.ordinal) {
                        5, 6 -> !eligibility.isPaused && started && !finished
                        9 -> finished
                        10 -> started && !finished
                        11 -> true
                        else -> false
                    }
                }
                if (applicable) {
                    when (target.action) {
                        WidgetActionType.OpenDetails -> OpenTaskAction(taskId, today)
                        // A task already done today produces CheckIn, any other produces
                        // DoneAtDate, both dated today with the resolved week start.
                        WidgetActionType.ToggleCompletion -> if (eligibility.isDoneToday) {
                            CheckIn(taskId, today, weekStart)
                        } else {
                            DoneAtDate(taskId, today, weekStart)
                        }
                        // OpenConfig never passes the validation above.
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    DeniedAction(ResultStatus.TaskNoLongerEligible)
                }
            } else {
                DeniedAction(ResultStatus.OwnerMismatch)
            }
        }
        // Only the two mutating plans enter the owner's session; opening details returns directly
        // without one.
        return when (plan) {
            is OpenTaskAction -> OpenTasksResult(plan.taskId, plan.date)
            is CheckIn -> runAsOwner(identity, request, MultiCaseSuspendLambda(this, plan, null, 17))
            is DoneAtDate -> runAsOwner(identity, request, MultiCaseSuspendLambda(this, plan, null, 18))
            is DeniedAction -> RejectedState3(plan.error)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The session is keyed by user id and epoch; a completed call returns the mutation's result
     * unchanged, while a skipped or rejected call is reported as OwnerMismatch.
     */
    suspend fun runAsOwner(identity: SessionIdentity, request: WidgetConfiguredTaskActionRequest, block: Function2<*, *, *>): WidgetClickResult {
        val outcome = (this.second as SessionRunner).runInSession(
            SessionKey(identity.userId, identity.epoch),
            { runMutation(this, request, block) }
        )
        return when (outcome) {
            is SessionCallCompleted -> outcome.value
            SessionCallSkipped, SessionCallRejected -> RejectedState3(ResultStatus.OwnerMismatch)
        }
    }

    /**
     * The load is created on the first call, reused while pending or successful, and restarted
     * after a failure. Each transform is then queued on the sequencer after it, so transforms run
     * one at a time in submission order.
     */
    fun update(transform: DataTransform, executor: Executor): ListenableFuture<*> {
        val current: ListenableFuture<*>
        // eighth is the lock object and must be non-null; checking and creating tenth under it
        // lets concurrent callers share one load.
        synchronized(this.eighth!!) {
            val pending = this.tenth as ListenableFuture<*>?
            if (pending != null && pending.isDone) {
                try {
                    Futures.getDone(this.tenth as ListenableFuture<*>)
                } catch (e: ExecutionException) {
                    // A failed load is dropped so that it is started again below.
                    this.tenth = null
                }
            }
            if (this.tenth == null) {
                // nonCancellationPropagating keeps a caller that cancels its own future from
                // cancelling the shared load for the others.
                this.tenth = Futures.nonCancellationPropagating(
                    (this.ninth as ExecutionSequencer).submitAsync(
                        Propagation.wrap(RefreshTask(25, this)),
                        this.fourth as IoExecutor
                    )
                )
            }
            current = this.tenth as ListenableFuture<*>
        }
        return (this.ninth as ExecutionSequencer).submitAsync(
            Propagation.wrap(UpdateTask(this, current, transform, executor, 22)),
            MoreExecutors.directExecutor()
        )
    }

    /**
     * Parses the file inside a tracing span with the parser taken from the serializer's default
     * value. A missing file yields that default value, and other I/O errors are wrapped with the
     * store name and uri.
     */
    @Throws(IOException::class)
    fun read(uri: Uri): ProtoMessage {
        val serializer = this.third as ProtoSerializer
        val name = this.first as String
        val storage = this.fifth as FileStorage
        try {
            return (this.seventh as Tracer).beginSpan("Read $name").use {
                StreamOpener.openForRead(storage.resolve(uri)).use { stream ->
                    (serializer.defaultValue.invokeMethod(7) as DefaultMessageParser)
                        .parseFrom(stream, serializer.extensions)
                }
            }
        } catch (e: FileNotFoundException) {
            try {
                val file = storage.resolve(uri)
                // Only a file that does not exist yields the default value.
                if (file.backend.exists(file.path)) {
                    // This rethrown FileNotFoundException is itself an IOException, so the catch
                    // just below wraps it like any other error.
                    throw e
                }
                return serializer.defaultValue
            } catch (ioe: IOException) {
                throw StorageErrors.wrap(storage, uri, ioe, name)
            }
        } catch (e: IOException) {
            throw StorageErrors.wrap(storage, uri, e, name)
        }
    }

    /**
     * Writes to the path with .tmp appended, so a uri with path /data/a.pb is written first to
     * /data/a.pb.tmp; that file is flushed and fsynced, then renamed over the target. On an I/O
     * failure, a leftover temp file is deleted and the exception rethrown.
     */
    @Throws(IOException::class)
    fun write(uri: Uri, value: Any?) {
        val name = this.first as String
        val storage = this.fifth as FileStorage
        val tempUri = uri.buildUpon().path(uri.path.toString() + ".tmp").build()
        try {
            (this.seventh as Tracer).beginSpan("Write $name").use {
                val syncCapture = SyncCapture()
                try {
                    val tempFile = storage.resolve(tempUri)
                    val streams = tempFile.wrapOutput(tempFile.backend.openForWrite(tempFile.path))
                    // SyncCapture keeps hold of the wrapped stream layers so the underlying file
                    // stream can be reached for the fsync, and writing fails when no syncable
                    // layer was captured.
                    syncCapture.capture(streams)
                    val stream = streams[0] as OutputStream
                    stream.use {
                        (value as ProtoMessage).writeTo(stream)
                        if (syncCapture.syncable as SyncableOutput? == null) {
                            throw UnsupportedStorageOperation("Cannot sync underlying stream")
                        }
                        (syncCapture.stream as OutputStream).flush()
                        (syncCapture.syncable as SyncableOutput).fileStream.fd.sync()
                    }
                } catch (e: IOException) {
                    throw StorageErrors.wrap(storage, uri, e, name)
                }
            }
            // The target is replaced only after the temporary file has been written and synced.
            val tempFile = storage.resolve(tempUri)
            val target = storage.resolve(uri)
            val backend = tempFile.backend
            // A rename only works within one backend, so the temp file and the target must resolve
            // to the same backend instance.
            if (backend !== target.backend) {
                throw UnsupportedStorageOperation("Cannot rename file across backends")
            }
            backend.rename(tempFile.path, target.path)
        } catch (e: IOException) {
            val tempFile = storage.resolve(tempUri)
            if (tempFile.backend.exists(tempFile.path)) {
                try {
                    val leftover = storage.resolve(tempUri)
                    leftover.backend.delete(leftover.path)
                } catch (deleteError: IOException) {
                    // A failed cleanup is attached to the original error, so the write failure
                    // stays the one thrown.
                    e.addSuppressed(deleteError)
                }
            }
            throw e
        }
    }

    companion object {
        @JvmStatic
        suspend fun runMutation(
            handler: WidgetActionHandler,
            request: WidgetConfiguredTaskActionRequest,
            block: Function2<*, *, *>
        ): WidgetClickResult {
            val context = request.weekStartSnapshot
            // A context is only accepted together with a mutation request.
            if (context != null && request.actionKind != WidgetActionKind.Mutation) {
                return RejectedState3(ResultStatus.InvalidSignature)
            }
            val executionContext = handler.tenth as CoroutineContext
            val outcome = MutationRunner.shared.run(
                context,
                handler.seventh as MutationGateway,
                true,
                executionContext,
                executionContext,
                MutationHook(2, null, 3),
                block
            ) as MutationOutcome
            // Rejected and unknown failures keep the outcome's context in the returned result.
            return when (outcome) {
                is MutationSuccess -> outcome.value as WidgetClickResult
                is MutationRejected -> RejectedState3(outcome.error, outcome.context)
                is MutationUnknownFailure -> RejectedState3(ResultStatus.Unknown, outcome.context)
            }
        }
    }

    /**
     * Validation ends either in InvalidAction with a status or in ValidAction carrying the widget
     * kind, action, widget id, owner and parsed task UUID.
     */
    private sealed interface ActionValidation
    private data class InvalidAction(val error: ResultStatus) : ActionValidation
    private data class ValidAction(
        val widgetKind: DateAlarmRecord,
        val action: WidgetActionType,
        val widgetId: Int,
        val ownerId: String,
        val taskId: UUID
    ) : ActionValidation
    /**
     * DeniedAction and OpenTaskAction are plans built after the eligibility check, alongside
     * CheckIn and DoneAtDate.
     */
    private data class DeniedAction(val error: ResultStatus)
    private data class OpenTaskAction(val taskId: UUID, val date: LocalDate)

}
