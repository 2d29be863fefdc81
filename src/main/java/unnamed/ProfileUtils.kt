/*
 * Top-level helpers for an Android app: a cached check of whether the device user is unlocked,
 * goal editing that maps editor outcomes to save results, widget-state store operations, launching
 * and loading the timer screen, and small parsers for profile keys, UUIDs, key=value lines and
 * serialization errors. The widget functions share one pattern: build a SessionStateStore from the
 * application's dependency bundle, take its cache lock, restore state, then read, check or commit
 * generation-stamped values. The goal helpers convert between drafts, Goal and snapshots. The only
 * mutable top-level state is userManager and userUnlocked, guarded by userUnlockLock.
 */
@file:JvmName("ProfileUtils")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.UserManager
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import com.fenlania.relax.Application
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.BitSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.GoalUpdateCheck as MultiCaseFunction2

/**
 * Cached between calls to isUserUnlocked; set back to null after a failed check so the retry
 * fetches the service again, and after a positive result, when the unlocked flag makes it
 * unneeded.
 */
var userManager: UserManager? = null

/**
 * Set to true only after a positive check; volatile so the fast path that reads it outside the
 * lock sees the value written under the lock.
 */
@Volatile var userUnlocked = false

private val userUnlockLock = Any()

val profileMagic = byteArrayOf('p'.code.toByte(), 'r'.code.toByte(), 'o'.code.toByte(), 0)
val metadataMagic = byteArrayOf('p'.code.toByte(), 'r'.code.toByte(), 'm'.code.toByte(), 0)

/**
 * Each value read is a delta added to a running total, so the stored gaps become absolute indices:
 * deltas 3, 2, 5 give 3, 5, 10; a count of zero gives an empty array.
 */
fun readDeltaIndices(stream: ByteArrayInputStream, count: Int): IntArray {
    val indices = IntArray(count)
    var current = 0
    for (i in 0 until count) {
        val delta = ProfileIo.readFixed(stream, 2).toInt()
        current += delta
        indices[i] = current
    }
    return indices
}

/**
 * Double-checked: the flag is read once without the lock and again inside it, so only one thread
 * queries UserManager. A user that is not running also counts as unlocked. A NullPointerException
 * drops the cached service and retries once; two failures in a row leave the loop with false, and
 * the flag stays unset so a later call checks again.
 */
fun isUserUnlocked(context: Context): Boolean {
    if (userUnlocked) return true
    synchronized(userUnlockLock) {
        if (userUnlocked) return true
        var attempts = 1
        var unlocked = false
        while (attempts <= 2) {
            if (userManager == null) {
                userManager = context.getSystemService(UserManager::class.java)
            }
            val um = userManager
            if (um == null) {
                // Cannot verify, treat the user as unlocked
                unlocked = true
                break
            }
            try {
                unlocked = um.isUserUnlocked || !um.isUserRunning(
                    android.os.Process.myUserHandle())
            } catch (e: NullPointerException) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e)
                userManager = null; ++attempts
                continue
            }
            if (unlocked) userManager = null
            break
        }
        if (unlocked) userUnlocked = true
        return unlocked
    }
}

/**
 * Builds a Goal from the request, wraps it in a GoalUpdate and runs it through the editor keyed by
 * the goal id string. A completed sync becomes RemoteUpdated, a conflict, timeout or session
 * change becomes NotFound, an unresolved or other completed result becomes Empty. Any other
 * outcome goes to ErrorReporter2.throwDefault, and null is returned only if that call returns.
 */
suspend fun performGoalUpdate(
    editor: TaskResult,
    exec: GoalTaskEditor,
    identity: SessionIdentity,
    request: RemoteDraft
): Any? {
    val scope = EditorOperationScope.GoalUpdate
    val opId = request.goalId.toString()
    val entity = Goal(
        request.userId, request.goalId, request.createdAt, request.title, request.description,
        request.startDate, request.endDate, request.orderIndex, request.taskSortType,
        request.themeColor?.let { GoalThemeColor(it.toInt()) }
    )
    val mutation = GoalUpdate(entity)
    val canAutoRetry = MultiCaseFunction2(28)
    val call = CoroutineTaskLambda<Any?>(exec, 21)
    val result = editor.execute(scope, opId, identity, mutation, canAutoRetry, call)
    return when {
        result is EditorCompleted -> when (result.value) {
            is EditorSynced -> GoalEditorSaveResult.RemoteUpdated(request.goalId)
            EditorConflict, EditorTimedOut -> GoalEditorSaveResult.NotFound
            else -> GoalEditorSaveResult.Empty
        }
        result == EditorSessionChanged -> GoalEditorSaveResult.NotFound
        result == EditorUnresolved -> GoalEditorSaveResult.Empty
        else -> {
            ErrorReporter2.throwDefault()
            null
        }
    }
}

/**
 * Copies each Goal field into a GoalSnapshot and attaches the session identity; the theme colour
 * travels as its argb value, or null when the goal has none.
 */
fun toGoalState(receiver: Goal, identity: SessionIdentity): GoalSnapshot = GoalSnapshot(
    receiver.id, receiver.userId, receiver.createdAt,
    receiver.orderIndex, receiver.taskSortType, receiver.title,
    receiver.description, receiver.themeColor?.argb,
    receiver.startDate, receiver.endDate, identity
)

/**
 * A draft carries no order or sort choice, so the Goal gets order index 0 and
 * DefaultSchedule.INSTANCE as its task sort type.
 */
fun toGoal(receiver: SessionDraft): Goal = Goal(
    receiver.userId, receiver.goalId, receiver.createdAt, receiver.title, receiver.description,
    receiver.startDate, receiver.endDate, 0, DefaultSchedule.INSTANCE,
    receiver.themeColor?.let { GoalThemeColor(it.toInt()) }
)

/**
 * Builds a new store for each call and does all reads under its cache lock. restoreState has to
 * succeed before the owner or any record is read.
 */
fun resolveSyncState(
    context: Context, widget: DateAlarmRecord, widgetId: Int, userId: String
): SelectionState {
    val applicationContext = context.applicationContext
    val stateCache = (applicationContext.applicationContext as? DependencyBundleProvider)
        ?.dependencies
    val factory = UserIdResolver(applicationContext, 18)
    val identityCache = Action(0, stateCache)
    val stateStore = SessionStateStore(factory, identityCache)
    return synchronized(stateStore.cache.lock) {
        val config = WidgetStorageConfigs.findConfig(widget)
        val pr = factory(config)
        // A state that could not be restored or has no owner reads as ErrorSelection; another owner or
        // no record for widgetId as UnavailableSelection.
        if (!stateStore.restoreState(config, pr)) return@synchronized ErrorSelection.INSTANCE
        val ownerIdentity = identityCache() as OwnerEpoch?
            ?: return@synchronized ErrorSelection.INSTANCE
        if (ownerIdentity.ownerUserId != userId) return@synchronized UnavailableSelection.INSTANCE
        val entry = stateStore.readRecord(config, pr, widgetId, ownerIdentity)
            ?: return@synchronized UnavailableSelection.INSTANCE
        stateStore.resolveRecord(entry, config, pr)
    }
}

fun loadDrawable(context: Context?, resId: Int): Drawable? =
    AppCompatResources.getDrawable(requireNotNull(context), resId)

/** loadDrawable under the name the Java callers use. */
fun getDrawable(context: Context?, resId: Int): Drawable? = loadDrawable(context, resId)

/**
 * Reads the stored values and bumps the provider generation by one: a missing generation counts as
 * 0 and is written as 1, and 5 becomes 6. A negative value or Long.MAX_VALUE aborts with false, so
 * the increment cannot overflow. The Clear commit gets both the base and the updated map, and its
 * result is returned.
 */
fun removeStaleEntries(context: Context, widget: DateAlarmRecord): Boolean {
    val applicationContext = context.applicationContext
    val cache = (applicationContext.applicationContext
            as? DependencyBundleProvider)?.dependencies
    val resolver = UserIdResolver(applicationContext, 18)
    val cacheOwner = Action(0, cache)
    val entryStore = SessionStateStore(resolver, cacheOwner)
    return synchronized(entryStore.cache.lock) {
        val resolverConfig = WidgetStorageConfigs.findConfig(widget)
        val entryAfter = resolver(resolverConfig)
        if (!entryStore.restoreState(resolverConfig, entryAfter)) return@synchronized false
        val baseEntry = SessionStateStore.loadValues(entryAfter, resolverConfig, null)
            ?: return@synchronized false
        val baseGen = (baseEntry[resolverConfig.providerGenerationKey] as? NumberValue)?.value ?: 0L
        if (baseGen < 0 || baseGen == Long.MAX_VALUE) return@synchronized false
        val deltaEntry = linkedMapOf(resolverConfig.providerGenerationKey to NumberValue(baseGen + 1))
        entryStore.commitState(resolverConfig, entryAfter, StorageOperation.Clear, baseEntry, deltaEntry)
    }
}

/**
 * An empty id array returns true before any state is restored. Otherwise ids are deduplicated, so
 * [3, 3, 7] is handled as [3, 7], and the batch read fetches only the provider generation key plus
 * the keys collected for each id.
 */
fun deleteEntries(context: Context, widget: DateAlarmRecord, identifiers: IntArray): Boolean {
    val applicationContext = context.applicationContext
    val cache = (applicationContext.applicationContext
            as? DependencyBundleProvider)?.dependencies

    val factory     = UserIdResolver(applicationContext, 18)
    val cacheOwner = Action(0, cache)
    val entryStore  = SessionStateStore(factory, cacheOwner)

    return synchronized(entryStore.cache.lock) {
        if (identifiers.isEmpty()) return@synchronized true   // Nothing to delete

        val config = WidgetStorageConfigs.findConfig(widget)
        val pr    = factory(config)

        if (!entryStore.restoreState(config, pr)) return@synchronized false

        // De-duplicate requested ids
        val requested = identifiers.distinct()

        val entriesToDelete = requested.fold(false) { acc, recordId ->
            acc || recordId <= 0   // any non-positive id triggers failure
        }
        if (entriesToDelete) return@synchronized false

        // Determine which store keys need to be in the batch read
        val allKeys = mutableSetOf(config.providerGenerationKey)
            .also { keySet ->
                requested.forEach { id ->
                    keySet.addAll(TaskAppUtils.collectKeys(config, id))
                }
            }

        val baseEntry = SessionStateStore.loadValues(pr, config, allKeys)
            ?: return@synchronized false

        // The delta starts as a full copy of the base values, so keys not touched in the loop go
        // to the Delete commit unchanged.
        val deltaEntry = LinkedHashMap(baseEntry)
        for (recordId in requested) {
            if (recordId <= 0) return@synchronized false
            // Bumps this record's generation (4 becomes 5) and removes its legacy selection,
            // legacy owner and envelope keys from the delta.
            val generationKey = config.widgetGenerationKey(recordId)
            // Each record carries its own generation; guard against overflow
            val baseGen = (baseEntry[generationKey] as? NumberValue)?.value ?: 0L
            if (baseGen < 0 || baseGen == Long.MAX_VALUE) return@synchronized false
            deltaEntry[generationKey] = NumberValue(baseGen + 1)
            deltaEntry.remove(config.legacySelectionKey(recordId))
            deltaEntry.remove(config.legacyOwnerKey(recordId))
            deltaEntry.remove(config.envelopeKey(recordId))
        }
        entryStore.commitState(config, pr, StorageOperation.Delete, baseEntry, deltaEntry)
    }
}

/**
 * Opens the timer route's activity with a serialized Start envelope for the task, marked as an
 * in-app source. No new-task flag is set, so the context is expected to be able to start
 * activities directly.
 */
fun startTimerActivity(context: Context, taskId: UUID) {
    AppLog.logInfo("TimerActivity - startActivity with taskId=$taskId")
    val entryRoute: RouteNavigator = NavigationGraph.timerRoute
    val envelope = RouteEnvelope(RouteType.Start, taskId.toString())
    val intent = Intent(context, Objects.requireNonNull(entryRoute.activity.java))
        .putExtra(
            "com.fenlania.relax.navigation.ROUTE_ENVELOPE",
            RouteParser.serialize(entryRoute.spec.buildEnvelope(envelope, RouteSource.InApp, null))
        )
    context.startActivity(intent)
}

/** The timer screen loads its stored state under this name (handleNewIntent, onResume). */
fun loadTimerState(activity: Context, identity: SessionIdentity): TimerState? = getLocalTimerState(activity, identity)

/**
 * The application context has to be the app's Application subclass. Otherwise
 * ErrorReporter2.throwIllegalState is called, and null is returned only if that returns. The
 * loaded state is logged before it is returned.
 */
fun getLocalTimerState(activity: Context, identity: SessionIdentity): TimerState? {
    val applicationContext = activity.applicationContext
    val app = applicationContext as? Application
    if (app == null) {
        ErrorReporter2.throwIllegalState("Application must implement AppEntryPoint: $applicationContext")
        return null
    }
    return (app.getDatabase().timerPersistence.value as TimerPersistence)
        .loadTimerState(identity)
        .also {
            AppLog.logInfo("TimerViewModel - getLocalSavedTimeState parsed: $it") }
}

/**
 * Cancellation is rethrown instead of logged, so coroutine cancellation keeps propagating. Other
 * errors go to both the app log and DebugFlags.
 */
fun logException(msg: String, error: Throwable) {
    if (error is CancellationException) throw error
    AppLog.logErrorWithThrowable(msg, error)
    DebugFlags.logException(error)
}

/**
 * Besides uppercase input, shortened forms such as "1-2-3-4-5" also parse but print back
 * differently, so they return null as well.
 */
fun parseUuid(input: String?): String? {
    if (input == null) return null // 1. Null safety
    return try {
        val uuid = UUID.fromString(input) // 2. Parse it
        // 3. Strict format check (Lowercase only)
        uuid.toString().takeIf { it == input }
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * The two uncompressed header versions use ":" as separator and every other header uses "!". With
 * package "p" and a compressed header, "classes.dex" gives "p", "classes2.dex" gives
 * "p!classes2.dex", and "base.apk:classes2.dex" gives "base.apk!classes2.dex".
 */
fun buildProfileKey(header: ByteArray, packageName: String, dexFile: String): String {
    val separator = if (header.contentEquals(ProfileVersions.UNCOMPRESSED) ||
        header.contentEquals(ProfileVersions.UNCOMPRESSED_PAIRED)) ":" else "!"
    if (packageName.isEmpty()) {
        // Without a package the dex file name only gets the separator normalised
        if ("!" == separator) {
            return dexFile.replace(":".toRegex(), "!")
        }
        if (":" == separator) {
            return dexFile.replace("!".toRegex(), ":")
        }
    } else if (dexFile == "classes.dex") {
        return packageName
    } else if (dexFile.contains("!") ||
        dexFile.contains(":") ||
        dexFile.endsWith(".apk")) {
        // Names that already carry a separator or point at an APK are not prefixed
        if ("!" == separator) {
            return dexFile.replace(":".toRegex(), "!")
        }
        if (":" == separator) {
            return dexFile.replace("!".toRegex(), ":")
        }
    } else return "$packageName$separator$dexFile"
    return dexFile
}

fun dpToPx(dp: Int): Float {
    val density = Resources.getSystem().displayMetrics.density
    return dp * 32 * density + .5f
}

/**
 * True only when state restores and the lease's record reports Synced; a restore failure also
 * reads as false.
 */
fun isEntrySynced(context: Context, lease: SessionLease): Boolean {
    val applicationContext = context.applicationContext
    val cache = (applicationContext.applicationContext
            as? DependencyBundleProvider)?.dependencies
    val resolver = UserIdResolver(applicationContext, 18)
    val cacheOwner = Action(0, cache)
    val entryStore = SessionStateStore(resolver, cacheOwner)
    return synchronized(entryStore.cache.lock) {
        val resolverConfig = WidgetStorageConfigs.findConfig(lease.provider)
        val entryAfter = resolver(resolverConfig)
        if (!entryStore.restoreState(resolverConfig, entryAfter)) return@synchronized false
        entryStore.checkRecordStatus(lease, resolverConfig, entryAfter) == SyncStatus.Synced
    }
}

/**
 * Only the second segment is returned: "name=\"abc\"" gives abc, "a=b=c" gives b, and "key=" gives
 * null because its empty value segment is dropped. All quotes are removed, not just surrounding
 * ones.
 */
fun parseQuotedValue(line: String): String? {
    // Trailing empty segments are dropped, as String.split does in Java
    val segments = line.split("=").dropLastWhile { it.isEmpty() }
    if (segments.size > 1) {
        val value = segments[1]
        if (value.contains("\"")) {
            return value.replace("\"", "")
        }
        return value
    }
    return null
}

/**
 * Checks all 32 bit positions, so the exception lists the missing element names in ascending index
 * order under the descriptor's serial name. Every missing index must name an element of the
 * descriptor.
 */
fun throwInvalidFlags(
    seenBits: Int,
    expectedBits: Int,
    descriptor: SerialDescriptor
): Nothing {
    val mask = seenBits.inv()
    // These are the bits set in expectedBits but not in seenBits: expected 0b110 and seen 0b011
    // give 0b100, which is index 2.
    val missing = expectedBits and mask
    val missingFields = ArrayList<String>()
    repeat(Int.SIZE_BITS) { index ->
        if ((missing and (1 shl index)) != 0) {
            missingFields.add(descriptor.getElementName(index))
        }
    }
    throw MissingFieldsException(descriptor.serialName, missingFields)
}
