// Kept out of the build (excluded-sources.txt): members of CommonUtils.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that CommonUtils.kt compiles without them (README names this file).
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.time.LocalDate
import java.util.Calendar
import java.util.Random
import java.util.concurrent.CancellationException

object CommonUtilsUncalled {
        @JvmField
        @Volatile
        var primaryClient: SharedClient? = null

        @JvmField
        @Volatile
        var secondaryClient: SharedClient? = null

        @JvmStatic
        fun toQueryFlow(selection: TaskSelection): QueryResult {
            // No else branch: adding a TaskSelection subtype stops this from compiling until it is
            // handled.
            return when (selection) {
                is SingleTaskSelection -> QueryFlows.of(SingleTaskQuery(selection.id, null))
                is RangeTaskSelection -> QueryFlows.of(RangeTaskQuery(selection.start, selection.end))
            }
        }

        /** Runs a task-scoped editor operation and maps its outcome to a task action result. */
        @JvmStatic
        suspend fun runTaskOperation(
            editor: TaskEditor,
            repository: TaskRepository,
            identity: SessionIdentity,
            taskId: TaskId,
            mutation: TaskMutation
        ): Any {
            val outcome = editor.runOperation(
                EditorOperationScope.Task,
                taskId.toString(),
                identity,
                MutationCheck(mutation),
                TaskEditLambda(11),
                TaskSuspendLambda(repository, null, 26)
            )
            return when (outcome) {
                is OperationRejected -> when (val reason = outcome.error as RejectionReason) {
                    is RejectionInvalidInput -> TaskActionInvalid(reason.message)
                    RejectionConflict -> TaskActionConflict
                    RejectionNotFound, RejectionRemoved -> TaskActionNotFound
                    else -> TaskActionFailed
                }
                OperationTargetMissing -> TaskActionNotFound
                OperationAborted -> TaskActionFailed
            }
        }

        /** Appends "major.minor:patch" only for kind 1 and a real version. */
        @JvmStatic
        fun appendVersionInfo(i: Int, version: VersionInfo, builder: StringBuilder): Boolean {
            // Only kind 1 is written. For example major 2, minor 5, patch 3 appends "2.5:3".
            if (i - 1 != 0 || version == VersionInfo.NONE) {
                return false
            }
            builder.append(version.major()).append('.').append(version.minor()).append(':').append(version.patch())
            return true
        }

        /** Reads one element; an empty document yields the null element. */
        @JvmStatic
        fun parseJsonElement(reader: JsonReader2): JsonElement2 {
            // Stays true only if peek hits end of input, which marks an empty document. An EOF
            // after peek means truncated input and is a decoding error.
            var isEmpty = true
            try {
                reader.peek()
                isEmpty = false
                return JsonElementParser.read(reader)
            } catch (e: EOFException) {
                if (isEmpty) {
                    return NullJsonElement.INSTANCE
                }
                throw DecodingException(e)
            } catch (e: MalformedJsonDataException) {
                throw DecodingException(e)
            } catch (e: IOException) {
                throw JsonReadIoException(e)
            } catch (e: NumberFormatException) {
                throw DecodingException(e)
            }
        }

        /** Whether [rect2] lies in [direction] from [rect]. */
        @JvmStatic
        fun isOnOtherSideOf(direction: Int, rect: Rect, rect2: Rect): Boolean {
            // Directions are View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN
            // (130). For left with source 100..200 and candidate 0..150: 200 > 150 and 100 > 0, so
            // true.
            if (direction == 17) {
                return (rect.right > rect2.right || rect.left >= rect2.right)
                        && rect.left > rect2.left
            }
            if (direction == 33) {
                return (rect.bottom > rect2.bottom || rect.top >= rect2.bottom)
                        && rect.top > rect2.top
            }
            if (direction == 66) {
                return (rect.left < rect2.left || rect.right <= rect2.left)
                        && rect.right < rect2.right
            }
            if (direction == 130) {
                return (rect.top < rect2.top || rect.bottom <= rect2.top)
                        && rect.bottom < rect2.bottom
            }
            Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            return false
        }

        /** Whether [rect2] overlaps the beam cast from [rect] in direction [i]. */
        @JvmStatic
        fun overlapsInDirection(i: Int, rect: Rect, rect2: Rect): Boolean {
            if (i != 17 && i != 33 && i != 66 && i != 130) {
                Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                return false
            }
            return if (i == 17 || i == 66) {
                // The comparisons are strict, so rects that only share an edge still count as
                // overlapping.
                if (rect2.bottom < rect.top || rect2.top > rect.bottom) false else true
            } else if (rect2.right < rect.left || rect2.left > rect.right) false else true
        }

        /** Whether [rect2], being in the beam, beats [rect3], which is not. */
        @JvmStatic
        fun isBestFocusCandidate(i: Int, rect: Rect, rect2: Rect, rect3: Rect): Boolean {
            val overlapsInDirection = overlapsInDirection(i, rect, rect2)
            // Returns true only when rect2 is in the beam and rect3 is not.
            if (overlapsInDirection(i, rect, rect3) || !overlapsInDirection) {
                return false
            }
            val isAhead = when (i) {
                17 -> rect.left < rect3.right
                33 -> rect.top < rect3.bottom
                66 -> rect.right > rect3.left
                130 -> rect.bottom > rect3.top
                else -> {
                    Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
            if (isAhead) {
                return true
            }
            // For horizontal directions an in-beam candidate always wins here. The distance
            // comparison below applies only to up and down.
            if (i == 17 || i == 66) {
                return true
            }
            val gapInDirection = getGapInDirection(i, rect, rect2)
            val farEdgeDistance = when (i) {
                17 -> rect.left - rect3.left
                33 -> rect.top - rect3.top
                66 -> rect3.right - rect.right
                130 -> rect3.bottom - rect.bottom
                else -> {
                    Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
            // Example for up: source top 300, rect2 bottom 250 gives gap 50; rect3 top 200 gives
            // far distance 100. Since 50 < 100, rect2 wins. The max keeps the bound at least 1.
            return gapInDirection < Math.max(1, farEdgeDistance)
        }

        @JvmStatic
        fun getGapInDirection(i: Int, rect: Rect, rect2: Rect): Int {
            return when (i) {
                17 -> rect.left - rect2.right
                33 -> rect.top - rect2.bottom
                66 -> rect2.left - rect.right
                130 -> rect2.top - rect.bottom
                else -> {
                    Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    0
                }
            }.coerceAtLeast(0)
        }

        @JvmStatic
        fun getBeamDistance(i: Int, rect: Rect, rect2: Rect): Int {
            // Distance between centres on the axis across the direction. Integer division rounds
            // each centre down, for example top 0 with height 5 gives 2.
            return if (i == 17 || i == 66) {
                val centerY = rect.top + rect.height() / 2
                val centerY2 = rect2.top + rect2.height() / 2
                Math.abs(centerY - centerY2)
            } else if (i == 33 || i == 130) {
                val centerX = rect.left + rect.width() / 2
                val centerX2 = rect2.left + rect2.width() / 2
                Math.abs(centerX - centerX2)
            } else {
                Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                0
            }
        }

        @JvmField
        val logger = Logger2(23)
}
