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
        @JvmStatic
        fun toQueryFlow(selection: TaskSelection): QueryResult {
            // A single selection becomes a SingleTaskQuery of its id with a null second argument,
            // and a range selection becomes a RangeTaskQuery of its start and end; QueryFlows.of
            // wraps either one.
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
            // The operation runs in the Task scope with the task id's text as its target. The
            // mutation is wrapped in MutationCheck, and the two lambdas of kinds 11 and 26 are
            // passed through as they are.
            val outcome = editor.runOperation(
                EditorOperationScope.Task,
                taskId.toString(),
                identity,
                MutationCheck(mutation),
                TaskEditLambda(11),
                TaskSuspendLambda(repository, null, 26)
            )
            // The rejection's error is cast to RejectionReason. Invalid input keeps its message,
            // conflict maps to conflict, not-found and removed both map to not-found, and every
            // other reason maps to failed. A missing target also maps to not-found, and an aborted
            // run maps to failed.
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
            // Nothing is appended and false is returned in every other case. Example: kind 1 with
            // major 2, minor 5 and patch 3 appends "2.5:3".
            if (i - 1 != 0 || version == VersionInfo.NONE) {
                return false
            }
            builder.append(version.major()).append('.').append(version.minor()).append(':').append(version.patch())
            return true
        }

        /** Reads one element; an empty document yields the null element. */
        @JvmStatic
        fun parseJsonElement(reader: JsonReader2): JsonElement2 {
            // The flag separates an end of input before the first token, which gives the null
            // element, from one inside an element, which is a decoding error. It is cleared only
            // after peek succeeds.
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

        @JvmField
        val logger = Logger2(23)
}
