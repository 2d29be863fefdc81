package unnamed

import java.io.FileInputStream
import java.io.OutputStream
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import org.json.JSONObject

/** Reads one animation value from Lottie's reader, multiplied by the factor (KeyframeParser's value parser). */
interface Closeable3 {
    @Throws(java.io.IOException::class)
    fun scale(reader: com.airbnb.lottie.parser.moshi.JsonReader?, factor: Float): Any?
}

/** Builds a component's executor from the container. */
interface ExecutorFactory {
    fun createExecutor(dc: ComponentContainerHelper?): Any?
}

/** A stored value's default, and how it is read from and written to its file. */
interface StoreSerializer {
    fun create(): Any

    @Throws(java.io.IOException::class)
    fun read(inputStream: FileInputStream?): Any?

    @Throws(java.io.IOException::class)
    fun write(value: Any?, sink: OutputSink)
}

/** Makes a new empty collection for a deserialized value. */
interface CollectionFactory {
    fun createCollection(): Any
}

/** Turns a settings response into session settings. */
interface SettingsJsonTransform {
    fun fromJson(config: AppUtils3?, json: JSONObject?): com.google.firebase.crashlytics.internal.settings.Settings
}

/** Lets go of a held value. */
interface ValueReleaser {
    fun release(value: Any?): Any?
}

/** The stream a store writes its new content to. */
class OutputSink(@JvmField val stream: OutputStream)

/** The crash-report settings: when they expire, the session limits, the feature flags and the on-demand upload rate. */
class SessionSettings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: CacheFactory,
    @JvmField val featureFlags: RetryPolicy2,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)

/** How many custom exception events a session keeps. */
class CacheFactory(@JvmField val maxCustomExceptionEvents: Int)

/** A value that spans a date range. */
class DateHolder(@JvmField val span: ClosedRange<*>)

object LiveDataUtils {
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /** The session identity of a published session (FunctionReferenceAdapter 6's widget refresh). */
    @JvmStatic
    fun extractIdentity(state: AvailableState): com.fenlania.relax.domain.port.session.SessionIdentity? = state.toSessionIdentity()
}

/** Runs each task on the executor it was given. */
class BackgroundExecutor(@JvmField val kind: Int, @JvmField val delegate: Executor) : Executor {
    override fun execute(command: Runnable) {
        delegate.execute(command)
    }
}

/** The shared value of the kinds that have nothing of their own. */
object EmptyObject

object ScheduleUtils {
    /**
     * What the task editor compares to tell whether a draft changed: the UI-only flags (expanded
     * sections, the notification choice) are left out, and only the loop and quantity its type
     * makes active count.
     */
    @JvmStatic
    fun snapshot(draft: TaskEditorDraft): List<Any?> = listOf(
        draft.goal, draft.title, draft.description, draft.syncGoalDate, draft.needNotification, draft.dateRange,
        draft.timeMode, draft.singleTimeMinutes, draft.timeRange, draft.taskType,
        DraftRules.activeLoop(draft), DraftRules.activeQuantity(draft),
    )
}

/** A released value's handle runs its one release step (ComponentHolder.release closes it). */
fun ResourceHandle.close() = run()
