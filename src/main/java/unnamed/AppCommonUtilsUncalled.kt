// Kept out of the build (excluded-sources.txt): members of AppCommonUtils.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that AppCommonUtils.kt compiles without them (README names this file).
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import com.fenlania.relax.R
import com.fenlania.relax.feature.widget_goal_detail_config.WidgetGoalDetailConfigActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield

object AppCommonUtilsUncalled {
    @JvmStatic
    fun extractState(timeSource: TimeSource): ConfirmationSignal? {
        return when (timeSource) {
            is Checking -> timeSource.signal
            is AwaitingConfirmation -> timeSource.signal
            is ConfirmingState -> timeSource.signal
            is ClearingRequest -> timeSource.signal
            is CompletedState -> timeSource.signal
            is SessionIdleState -> null
            else -> {
                ErrorThrower.throwDefault()
                null
            }
        }
    }

    /**
     * Returns a copy whose taskIds are the selection only when the request kind is MarkTreeTodo
     * and every selected id is a key of tasksById; otherwise the same state comes back. For
     * example, ids [a, b] against keys {a, b, c} give taskIds [a, b], while [a, d] leave the state
     * as it was. An empty selection passes containsAll, so taskIds becomes empty.
     */
    @JvmStatic
    fun markTodoTree(changeRequest: ChangeRequest, state: TaskState2): TaskState2 {
        val currentMap = state.tasksById
        val action = changeRequest.kind
        val ids = changeRequest.selection.taskIds
        if (action == ActionKind2.MarkTreeTodo && currentMap.keys.containsAll(ids)) {
            return state.copy(taskIds = ids)
        }
        return state
    }

    @JvmStatic
    fun labToArgb(lightness: Float): Int {
        // Lightness at or beyond the ends of 1 to 99 returns fixed colour constants without any
        // conversion.
        if (lightness < 1.0f) {
            return -16777216
        }
        if (lightness > 99.0f) {
            return -1
        }
        // Treats the colour as neutral: x and z follow the same rule as y, each scaled by its
        // white-point component before xyzToRgb. Below the cutoffs the linear branch, lightness
        // divided by 903.2963, replaces the cube.
        val fy = (lightness + 16.0f) / 116.0f
        val y = if (lightness > 8.0f) fy * fy * fy else lightness / 903.2963f
        val fyCubed = fy * fy * fy
        val aboveEpsilon = fyCubed > 0.008856452f
        val x = if (aboveEpsilon) fyCubed else ((fy * 116.0f) - 16.0f) / 903.2963f
        val z = if (!aboveEpsilon) ((fy * 116.0f) - 16.0f) / 903.2963f else fyCubed
        return ColorUtils.xyzToRgb(x * WHITE_POINT_D65[0], y * WHITE_POINT_D65[1], z * WHITE_POINT_D65[2])
    }

    @JvmStatic
    fun isFirstLaunchFromSession() {
        // Looks up the session repository from the registry only on the first call and reuses it
        // after that. It then calls update when shouldUpdate is set. Any exception is caught and
        // dropped, so callers never see one.
        try {
            if (!::sharedSessionRepository.isInitialized) {
                val registry = CrashlyticsRegistry.getInstance()
                registry.ensureValid()
                val repository = (registry.components.get(SessionComponent::class.java) as SessionComponentImpl).sessionRepositoryProvider.get() as SessionDataSource
                sharedSessionRepository = repository
            }
            if (sharedSessionRepository.shouldUpdate) {
                sharedSessionRepository.update()
                return
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun readMetadataTable(mappedByteBuffer: MappedByteBuffer): MetadataTable? {
        // Works on a duplicate so the mapped buffer's own position stays put. The header is read
        // big-endian: 4 bytes skipped, then the table count as an unsigned 16-bit value, and any
        // count above 100 is refused.
        val buffer: ByteBuffer = mappedByteBuffer.duplicate()
        buffer.order(ByteOrder.BIG_ENDIAN)
        (buffer as Buffer).position(buffer.position() + 4)
        val tableCount = buffer.short.toInt() and 65535
        if (tableCount > 100) {
            ErrorThrower.throwIoError("Cannot read metadata.")
            return null
        }
        (buffer as Buffer).position(buffer.position() + 6)
        var metaOffset = -1L
        // Each table record takes 16 bytes: tag, 4 skipped, the offset as unsigned 32 bits, then 4
        // more skipped. The scan stops at the first matching tag.
        for (tableIndex in 0 until tableCount) {
            val tag = buffer.int
            (buffer as Buffer).position(buffer.position() + 4)
            val offset = buffer.int.toLong() and 4294967295L
            (buffer as Buffer).position(buffer.position() + 4)
            // 'meta' table
            if (1835365473 == tag) {
                metaOffset = offset
                break
            }
        }
        if (metaOffset != -1L) {
            (buffer as Buffer).position(buffer.position() + (metaOffset - buffer.position()).toInt())
            (buffer as Buffer).position(buffer.position() + 12)
            val groupCount = buffer.int.toLong() and 4294967295L
            var groupIndex = 0
            // Each group record takes 12 bytes: tag, data offset and a third int that is read and
            // ignored. The data offset counts from metaOffset.
            while (groupIndex < groupCount) {
                val tag2 = buffer.int
                val dataOffset = buffer.int.toLong() and 4294967295L
                buffer.int
                // 'Emji' or 'emji' metadata group
                if (1164798569 == tag2 || 1701669481 == tag2) {
                    (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                    val table = MetadataTable()
                    // The group data is little-endian. Its first int is the distance from there to
                    // the table, and the vtable lies at the table position minus the int stored at
                    // that position. When no group matches, the same error as a bad count is
                    // thrown.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val metadataContainerOffset = buffer.position() + buffer.getInt(buffer.position())
                    table.byteBuffer = buffer
                    table.tablePosition = metadataContainerOffset
                    table.vtableStart = metadataContainerOffset - buffer.getInt(metadataContainerOffset)
                    table.vtableSize = (table.byteBuffer as ByteBuffer).getShort(table.vtableStart).toInt()
                    return table
                }
                groupIndex++
            }
        }
        ErrorThrower.throwIoError("Cannot read metadata.")
        return null
    }

    @JvmStatic
    fun buildGoalSnapshot(changeRequest: ChangeRequest, changeOutcome: ChangeOutcome): AppliedChange {
        // Copies the request's identity and selection fields alongside the outcome, with a fresh,
        // empty set of post-commit effects.
        return AppliedChange(changeRequest.id, changeRequest.createdAt, changeRequest.kind, changeRequest.target, changeRequest.origin, changeRequest.selection.taskIds, changeOutcome, TaskActionPostCommitEffects())
    }

    @JvmStatic
    fun toDeviceLimitState(result: SessionCheckResult): ConfirmationAction? {
        return when (result) {
            is DeviceLimitReached -> if (result.isPro == true) ConfirmationAction.ProDeviceLimit else ConfirmationAction.NonProDeviceLimit
            InvalidSession -> ConfirmationAction.SessionInvalid
            is SessionValid -> null
            else -> {
                ErrorThrower.throwDefault()
                null
            }
        }
    }

    @JvmStatic
    fun createDefaultState(mode: ProgressMode): GoalWidgetState {
        return GoalWidgetState(true, false, false, TaskCompletionAction2.Todo, mode, null, null)
    }

    @JvmStatic
    fun logAsync(level: Level, executor: Executor, exception: Exception?, tag: String?, vararg objArr: Any?) {
        // The log task runs on the given executor, wrapped with the context captured at call time.
        val logTask = dv(level, exception, tag, objArr, 7, false)
        val id = TaskFactory.DEFAULT_ID
        val executionContext = ContextProvider.current()
        val cached = CacheHolder()
        executor.execute(tm1(cached, executionContext, logTask, 19))
    }

    @JvmStatic
    fun createConfigurePendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        val intent = Intent(context, WidgetGoalDetailConfigActivity::class.java)
        intent.action = "android.appwidget.action.APPWIDGET_CONFIGURE"
        intent.putExtra("appWidgetId", appWidgetId)
        // The pending intent is keyed by "goal_detail", "configure" and the widget id as text, so
        // each widget gets its own configure request.
        return WidgetCalendarUtils.getWidgetActivity(context, intent, "goal_detail", "configure", appWidgetId.toString())
    }

    @JvmStatic
    suspend fun runAction(suspendAction: SuspendAction, key: String) {
        suspendAction.run(key, jy4(23))
    }

    @JvmStatic
    fun isInRange(progress: ValueProgress): Boolean {
        // Rising (current above start): true when target is above current or within 1e-6 of it.
        // When current equals start: always true. Falling: true when target is below current or
        // within 1e-6. Example: start 0, current 5 gives true for target 10 and false for target
        // 3; start 10, current 5, target 3 gives true.
        return if (progress.current > progress.start) progress.target > progress.current || Math.abs(progress.target - progress.current) < 1.0E-6 else !(progress.current < progress.start) || progress.target < progress.current || Math.abs(progress.target - progress.current) < 1.0E-6
    }

    @JvmStatic
    fun toGoalState(taskDetailsRenderFacts: TaskDetailsRenderFacts): GoalWidgetState {
        val progress = taskDetailsRenderFacts.progress
        val progressSign = if (progress < 0.0) -1 else if (progress == 0.0) 0 else 1
        return GoalWidgetState(progressSign == 0 || progress == 100.0, !(progressSign == 0 || progress == 100.0), !taskDetailsRenderFacts.readOnly, if (progressSign == 0) TaskCompletionAction2.Todo else if (progress == 100.0) TaskCompletionAction2.DoneAtDate else TaskCompletionAction2.None, ProgressMode.ProgressToday, taskDetailsRenderFacts.label, if (progressSign == 0 || progress == 100.0) null else progress.toInt())
    }
}
