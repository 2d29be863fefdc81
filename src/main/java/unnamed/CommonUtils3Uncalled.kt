// Kept out of the build (excluded-sources.txt): members of CommonUtils3.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that CommonUtils3.kt compiles without them (README names this file).
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Paint
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.text.Collator
import java.time.LocalDate
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

/**
 * Non-completion actions answer true at once. For completion actions, the action's week-start
 * snapshot is compared with the current one from settings, and the answer is true only when that
 * comparison's ordinal is 1 or 2 and the snapshot is present, since only that branch builds a
 * StaleTaskResult.
 */
fun shouldApplyUpdate(p: PendingAction, c: WidgetStateFacade): Boolean {
    val identity = p.intent.identity
    if (!isCompletionAction(identity.kind)) return true
    val k = identity.weekStartSnapshot
    // The current snapshot is the settings store's weekStart flow value, cast to SnapshotStamp;
    // any other value there throws ClassCastException.
    val value2 = (c.host as AppGraph).settings.store.snapshot().weekStart.flow.value as SnapshotStamp
    // The order of checks matters. A null snapshot is classed before any field is read, and tokens
    // are compared only when sequences are equal. Example: stored sequence 3 against current 5
    // gives OLDER; equal sequences with different tokens give CONFLICT.
    val hj = when {
        k == null -> VersionComparison.MISSING
        k.sequence < value2.sequence -> VersionComparison.OLDER
        k.sequence > value2.sequence -> VersionComparison.FUTURE
        k.token != value2.token -> VersionComparison.CONFLICT
        else -> VersionComparison.EXACT
    }
    // Only ordinals 1 and 2 keep the stored snapshot; the others take the current one.
    val o: Any = when (hj.ordinal) {
        1, 2 -> {
            when {
                k != null -> StaleTaskResult(k)
                else -> {
                    // This is reached only with a null snapshot. The message goes to
                    // CoroutineErrors.illegalState, and if that returns, the answer is false.
                    CoroutineErrors.illegalState("Required value was null.")
                    return false
                }
            }
        }
        // These ordinals wrap the current snapshot with the comparison in a PendingTaskResult,
        // which is not a StaleTaskResult, so the answer is false.
        0, 3, 4 -> PendingTaskResult(value2, hj)
        else -> {
            // An ordinal outside 0 to 4 goes to noWhenBranchMatched, and the answer is false.
            ErrorThrower.noWhenBranchMatched()
            return false
        }
    }
    return o is StaleTaskResult
}

/**
 * The package name is padded with 28 zero characters and cut to its first 24, so the result always
 * has exactly 24 characters. Example: a 3-character name keeps all 3 plus 21 zeros, while a
 * 30-character name loses its last 6. If the lookup throws, the error is logged and an empty name
 * is padded instead.
 */
fun defaultPackageKey(): String {
    val packageName = try {
        AppGlobals.application.applicationContext.packageName
    } catch (t: Throwable) {
        ViewDragCallback.logError(t)
        ""
    }
    return "${packageName}0000000000000000000000000000".substring(0, 24)
}

/**
 * Both axes are handled here, not only the horizontal one. Both resolution markers start at -1,
 * and an axis is pinned only where the container's behavior at that index is not 2 and the
 * widget's is 4. Index 0 is the width axis and index 1 the height axis.
 */
fun resolveHorizontalConstraints(container: ConstraintContainer, solver: ConstraintSolver, widget: LayoutWidget) {
    widget.horizontalResolution = -1
    val baseline = widget.baseline
    val behaviors = widget.dimensionBehaviors
    val bottom = widget.bottom
    val top = widget.top
    val right = widget.right
    val left = widget.left
    widget.verticalResolution = -1
    val parentBehaviors = container.dimensionBehaviors
    if (parentBehaviors[0] != 2 && behaviors[0] == 4) {
        val start = left.margin
        val end = container.getWidth() - right.margin
        left.resolvedTarget = solver.resolve(left)
        right.resolvedTarget = solver.resolve(right)
        solver.addEquality(left.resolvedTarget, start)
        solver.addEquality(right.resolvedTarget, end)
        widget.horizontalResolution = 2
        widget.x = start
        // Example: width 300 with margins 16 and 24 gives start 16, end 276 and width 260. A
        // minWidth of 280 raises the width to 280, but the anchors stay at 16 and 276.
        val width = end - start
        widget.width = width
        val minWidth = widget.minWidth
        if (width < minWidth) {
            widget.width = minWidth
        }
    }
    if (parentBehaviors[1] != 2 && behaviors[1] == 4) {
        val start = top.margin
        val end = container.getHeight() - bottom.margin
        top.resolvedTarget = solver.resolve(top)
        bottom.resolvedTarget = solver.resolve(bottom)
        solver.addEquality(top.resolvedTarget, start)
        solver.addEquality(bottom.resolvedTarget, end)
        // The baseline is pinned at the top margin plus baselineDistance, for example 8 + 20 = 28,
        // and only when that distance is positive or visibility is 8.
        if (widget.baselineDistance > 0 || widget.visibility == 8) {
            baseline.resolvedTarget = solver.resolve(baseline)
            solver.addEquality(baseline.resolvedTarget, start + widget.baselineDistance)
        }
        widget.verticalResolution = 2
        widget.y = start
        val height = end - start
        widget.height = height
        val minHeight = widget.minHeight
        if (height < minHeight) {
            widget.height = minHeight
        }
    }
}

/**
 * The task's records active on the date are collected first and changed afterwards, each change in
 * its own transaction; records with a null endDate are left alone.
 */
suspend fun splitRecordsAtDate(source: TaskRecordSource, uuid: UUID, date: LocalDate) {
    val records = source.loadRecords(uuid)
    val arrayList = ArrayList<SplitRecord>()
    for (i in records) {
        if (i.isActiveOn(date)) {
            arrayList.add(i)
        }
    }
    val iterator = arrayList.iterator()
    while (iterator.hasNext()) {
        val nextRecord = iterator.next()
        val e1 = nextRecord.endDate
        val b2 = nextRecord.id
        if (e1 != null) {
            // A record whose endDate equals the date goes by id to use case kind 13. Any other
            // record is rebuilt with the day before the date (D becomes D−1) in its sixth field
            // and goes to kind 14.
            if (e1 == date) {
                source.database.withTransaction(DefaultClaimByTaskUseCase(source, b2, null, 13))
                continue
            } else {
                source.database.withTransaction(
                    DefaultClaimByTaskUseCase(
                        source, SplitRecord(nextRecord.name, b2, nextRecord.parentId, nextRecord.startMillis, nextRecord.endDate, date.minusDays(1L), nextRecord.level),
                        null, 14
                    ),
                )
                continue
            }
        }
    }
}

/**
 * Left, top and right each take the larger of the bar and cutout insets on that side, and give 0
 * when their flag is off.
 */
fun computePadding(insets: InsetsSnapshot, applyTop: Boolean, mode: InsetsMode, applyHorizontal: Boolean): InsetPadding? {
    val impl = insets.impl
    val bars = impl.getInsetsForType(7)
    val barsLeft = bars.left
    val barsTop = bars.top
    val barsRight = bars.right
    val barsBottom = bars.bottom
    val cutout = impl.getInsetsForType(128)
    val cutoutLeft = cutout.left
    val cutoutTop = cutout.top
    val cutoutRight = cutout.right
    val cutoutBottom = cutout.bottom
    val ime = impl.getInsetsForType(8)
    val imeBottom = ime.bottom
    // This one maximum serves both bottom modes. Example: bars 48, cutout 0 and ime 300 give 0 for
    // ordinal 0, 48 for ordinal 1 and 300 for ordinal 2.
    val max = Math.max(barsBottom, cutoutBottom)
    return InsetPadding(
        if (applyHorizontal) Math.max(barsLeft, cutoutLeft) else 0,
        if (applyTop) Math.max(barsTop, cutoutTop) else 0,
        if (applyHorizontal) Math.max(barsRight, cutoutRight) else 0,
        when (mode.ordinal) {
            0 -> 0
            1 -> max
            2 -> Math.max(max, imeBottom)
            else -> {
                // Any other mode ordinal goes to noWhenBranchMatched, and no padding (null) is
                // returned.
                ErrorThrower.noWhenBranchMatched()
                return null
            }
        },
    )
}
