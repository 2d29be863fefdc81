package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import com.google.android.gms.common.wrappers.PackageManagerWrapper
import java.util.UUID

/**
 * The options that ViewPagerCalendarAdapter's kind-6 constructor takes beside its SourceHolder and does
 * not keep (nothing builds kind 6).
 */
class SourceOptions

/*
 * The roles of ViewPagerCalendarAdapter's unbuilt kinds (only kinds 0 and 3 are built): the install-referrer
 * Play Store check, the timer task loader (kind 1 and the default) and the success listener (kind 7). Each type
 * holds only what the adapter reads.
 */

/** The measurement environment the Play Store check reads: the app context and the measurement log. */
interface ReferrerEnvironment {
    val context: Context
    val loggers: AnalyticsLoggers

    companion object {
        /** The log must be created before it is used. */
        @JvmStatic
        fun checkInitialized(component: Any?) {
            AnalyticsController.checkInitialized(component)
        }
    }
}

/** The channel failures of the Play Store check go to (a guess: the error channel). */
val AnalyticsLoggers.reporter: LogChannel
    get() = error

fun LogChannel.logMessage(message: String) {
    log(message)
}

fun LogChannel.logMessageWithArg(message: String, arg: Any?) {
    log(message, arg)
}

/** The check passes the flags first and the package name second. */
fun PackageManagerWrapper.getPackageInfo(flags: Int, packageName: String): PackageInfo =
    getPackageInfo(packageName, flags)

/** The stored tasks the timer loader reads by id (imported as TaskStore in ViewPagerCalendarAdapter.kt). */
interface TimerTaskStore {
    suspend fun findClientVersion(id: UUID?): StoredTaskEntry?
}

/** A stored task record. */
interface StoredTaskEntry {
    val task: StoredTaskRow?
}

/** A stored task row that turns into its model. */
interface StoredTaskRow {
    fun toModel(): Any?
}

/** Kind 1's value: what holds the task store (imported as TimerSnapshot in ViewPagerCalendarAdapter.kt). */
interface TimerTaskSource {
    val repository: Any?
}

/** The default kind's value: the screen model that holds the task store (imported as TimerViewModel there). */
interface TimerTaskStoreOwner {
    val taskStore: TimerTaskStore
}

/** A pending completion whose listener is told when the work succeeded. */
interface PendingCompletion {
    val listener: CompletionListener
}

interface CompletionListener {
    fun notifyDone()
}
