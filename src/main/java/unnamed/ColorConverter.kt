/*
 * Collects top-level helpers compiled into the RelaxUtilities class: readers for protocol buffer
 * wire data, a size-capped file logger, builders that turn flat task lists into sorted, foldable
 * trees and display rows, a widget-action dispatcher, and small shims for edge effects, colors,
 * drawables, readers and SQLite. The wire readers share one pattern: each takes a byte array and
 * an offset, stores the decoded value in the ParseState (intValue, longValue or objectValue) and
 * returns the offset just past what it consumed, so calls chain by feeding each return value into
 * the next. buildTaskSnapshot drives buildTaskTree and Sequence2 to produce rows, and the logger
 * reads the three mutable log settings below.
 */
@file:JvmName("RelaxUtilities")

package unnamed

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.sqlite.SQLiteConnection
import android.text.TextUtils
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.widget.EdgeEffect
import com.google.protobuf.ByteString
import com.google.protobuf.Internal
import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Directory for the log file; appendToLogFile creates it on demand.
 */
var logDirectory: String = ""
/**
 * appendToLogFile writes nothing while this or logPrefix is empty, so both must be assigned before
 * any line is logged.
 */
var logFileName: String = ""
var logPrefix: String = ""
val defaultOptions: OptionsHolder = OptionsHolder(21, false);

/**
 * Decodes a base-128 varint of up to 64 bits, 7 payload bits per byte with the high bit as
 * continuation flag. Example: bytes 0xAC 0x02 give 44 from the first byte and 2 shl 7 = 256 from
 * the second, so longValue is 300 and the return is pos + 2.
 */
fun readVarint64(buffer: ByteArray, pos: Int, state: ParseState): Int {
   var i: Int = pos;
   val first: Long = buffer[i++].toLong();
   // A non-negative signed byte has its continuation bit clear, so one byte holds the whole value.
   if (first >= 0L) {
      state.longValue = first;
      return i;
   }

   var current: Int = buffer[i++].toInt();
   var result: Long = (first and 127L) or ((current and 127).toLong() shl 7);
   var shift: Int = 7;
   while (current < 0) {
      current = buffer[i++].toInt();
      shift += 7;
      result = result or ((current and 127).toLong() shl shift);
   }

   state.longValue = result;
   return i;
}


/**
 * Assembles four bytes least significant first, masking each with 255 so sign extension cannot set
 * high bits; bytes 01 02 03 04 give 0x04030201.
 */
fun readLittleEndian32(pos: Int, data: ByteArray): Int {
   var b0: Int = data[pos].toInt() and 255;
   var b1: Int = data[pos + 1].toInt() and 255;
   var b2: Int = data[pos + 2].toInt() and 255;
   val b3: Int = data[pos + 3].toInt() and 255;
   return b0 or (b1 shl 8) or (b2 shl 16) or (b3 shl 24);
}


/**
 * Same as readLittleEndian32 over eight bytes; the and 255L masks are needed because toLong
 * sign-extends negative bytes.
 */
fun readLittleEndian64(pos: Int, data: ByteArray): Long {
   val b0: Long = data[pos].toLong();
   val b1: Long = data[pos + 1].toLong();
   val b2: Long = data[pos + 2].toLong();
   val b3: Long = data[pos + 3].toLong();
   val b4: Long = data[pos + 4].toLong();
   val b5: Long = data[pos + 5].toLong();
   val b6: Long = data[pos + 6].toLong();
   val b7: Long = data[pos + 7].toLong();
   return (b0 and 255L) or ((b1 and 255L) shl 8) or ((b2 and 255L) shl 16) or ((b3 and 255L) shl 24) or ((b4 and 255L) shl 32) or ((b5 and 255L) shl 40) or ((b6 and 255L) shl 48) or ((b7 and 255L) shl 56);
}

/**
 * Reads a varint length prefix, then that many bytes as UTF-8; a zero length yields an empty
 * string without calling the decoder and returns the offset right after the prefix.
 */
fun readStringField(data: ByteArray, pos: Int, state: ParseState): Int {
   val start: Int = readVarint32(data, pos, state);
   val length: Int = state.intValue;
   if (length >= 0) {
      if (length == 0) {
         state.objectValue = "";
         return start;
      } else {
         state.objectValue = Utf8Decoder.decodeUtf8(data, start, length);
         return start + length;
      }
   } else {
      ProtoErrors.throwInvalid("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
      return 0;
   }
}

/**
 * Like readStringField but copies the payload into a ByteString and also checks that the claimed
 * length fits in the bytes left after the prefix.
 */
fun readBytesField(data: ByteArray, pos: Int, state: ParseState): Int {
   val start: Int = readVarint32(data, pos, state);
   val length: Int = state.intValue;
   if (length >= 0) {
      if (length <= data.size - start) {
         if (length == 0) {
            state.objectValue = ByteString.EMPTY;
            return start;
         } else {
            state.objectValue = ByteString.copyFrom(data, start, length);
            return start + length;
         }
      } else {
         ProtoErrors.throwInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
         return 0;
      }
   } else {
      ProtoErrors.throwInvalid("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
      return 0;
   }
}

/**
 * Reads a non-packed repeated int field: the caller has already consumed the first tag, so the
 * first value is read at once, then each following value is taken only while the next tag equals
 * tag.
 */
fun readRepeatedVarint(tag: Int, data: ByteArray, start: Int, end: Int, target: Internal.ProtobufList<*>, state: ParseState): Int {
   val values: Internal.IntList = target as Internal.IntList;
   var pos: Int = readVarint32(data, start, state);
   values.addInt(state.intValue);

   while (pos < end) {
      val next: Int = readVarint32(data, pos, state);
      // On a different tag the loop breaks and returns pos, which still points at that tag, so the
      // caller reads it again as the start of the next field.
      if (tag != state.intValue) {
         break;
      }

      pos = readVarint32(data, next, state);
      values.addInt(state.intValue);
   }

   return pos;
}

/**
 * Reads a packed int field: a varint byte count followed by back-to-back varints. Example: length
 * 3 then 0x96 0x01 0x05 gives values 150 and 5 and ends exactly at end.
 */
fun readPackedVarints(data: ByteArray, start: Int, target: Internal.ProtobufList<*>, state: ParseState): Int {
   val values: Internal.IntList = target as Internal.IntList;
   var pos: Int = readVarint32(data, start, state);
   val end: Int = state.intValue + pos;

   while (pos < end) {
      pos = readVarint32(data, pos, state);
      values.addInt(state.intValue);
   }

   // A varint that straddles end leaves pos past it, which is reported as truncated input rather
   // than accepted.
   if (pos == end) {
      return pos;
   } else {
      ProtoErrors.throwInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
      return 0;
   }
}

/**
 * Advances past one field without decoding it, picking the skip from the wire type in the low
 * three bits of tag; tag ushr 3 is the field number, which may not be zero.
 */
fun skipField(tag: Int, data: ByteArray, start: Int, end: Int, state: ParseState): Int {
   if (tag ushr 3 == 0) {
      ProtoErrors.throwInvalid("Protocol message contained an invalid tag (zero).");
      return 0;
   } else {
      when (tag and 7) {
         // Varints are consumed through the 64-bit reader so encodings longer than five bytes are
         // skipped in full.
         0 -> return readVarint64(data, start, state);
         1 -> return start + 8;
         // Length-delimited: the length prefix plus the bytes it counts.
         2 -> {
            val pos: Int = readVarint32(data, start, state);
            return state.intValue + pos;
         }
         // Start of a group: nested fields are skipped one by one, recursing, until the matching
         // end-group tag appears.
         3 -> {
            // The end-group tag is the same field number with wire type 4; tag 0x0B (field 1, type
            // 3) gives 0x0C.
            val endTag: Int = tag and 7.inv() or 4;
            var pos: Int = start;

            var size: Int;
            while (true) {
               if (pos >= end) {
                  // Running out of input sets size to 0, which can never equal endTag because
                  // endTag always has bit 2 set, so this leads to the failure branch.
                  size = 0;
                  break;
               }

               pos = readVarint32(data, pos, state);
               size = state.intValue;
               if (size == endTag) {
                  break;
               }

               pos = skipField(size, data, pos, end, state);
            }

            if (pos <= end && size == endTag) {
               return pos;
            } else {
               ProtoErrors.throwInvalid("Failed to parse the message.");
               return 0;
            }
         }
         5 -> return start + 4;
         else -> {
            ProtoErrors.throwInvalid("Protocol message contained an invalid tag (zero).");
            return 0;
         }
      }
   }
}

/**
 * Turns the throwable's full stack trace into one log entry; a null throwable still writes a line,
 * with an empty entry after the prefix.
 */
@Synchronized
fun logException(throwable: Throwable?) {
    val logList: ArrayList<String> = ArrayList()
    val exceptionMessage = if (throwable != null) {
        StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
    } else {
        ""
    }
    logList.add(exceptionMessage)
    appendToLogFile(logList)
}

@Synchronized
fun appendToLogFile(logList: ArrayList<String>) {
    if (TextUtils.isEmpty(logFileName) || TextUtils.isEmpty(logPrefix)) return
    val sb = StringBuffer()
    sb.append(logPrefix)
    for (logItem in logList) {
        sb.append(", $logItem")
    }
    sb.append("\n")
    try {
        val dir = File(logDirectory)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(logDirectory, logFileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        // Start the file over once it would grow past 50 KiB.
        val fileWriter = if (file.length() + sb.length <= 50 * 1024) {
            FileWriter(file, true)
        } else {
            FileWriter(file)
        }
        fileWriter.use {
            it.write(sb.toString())
            it.flush()
        }
    } catch (ignored: Exception) {
    }
}

/**
 * Links flat entries into a forest by parentTaskId: an entry whose parent id is null or belongs to
 * no entry in this list becomes a root. Children start in input order and are then sorted per
 * level, and the sorted roots are returned.
 */
fun buildTaskTree(
    entries: List<DetailTaskTree>,
    comparator: TaskComparator2
): ArrayList<TaskNode> {
    val nodesById = entries.associateBy(
        keySelector = { it.task.id },
        valueTransform = { TaskNode(it) }
    )
    val roots = ArrayList<TaskNode>()
    for (item in entries) {
        val node = nodesById.getValue(item.task.id)
        val parentId = item.task.parentTaskId
        val parent = parentId?.let(nodesById::get)
        if (parent == null) {
            roots += node
        } else {
            parent.children += node
        }
    }
    // Sort children at each level.
    for (node in nodesById.values) {
        node.children.sortWith(ComparatorAdapter(6, NodeOrder(comparator, 0)))
    }
    // Sort the top-level nodes.
    roots.sortWith(ComparatorAdapter(7, NodeOrder(comparator, 1)))
    return roots
}

/**
 * Returns a copy resized to newSize, truncating or padding with zeros; [1, 2, 3] with newSize 5
 * becomes [1, 2, 3, 0, 0]. A negative newSize goes to ErrorHelper.failNegative and returns null.
 */
fun copyFloatArray(floatArray: FloatArray, newSize: Int): FloatArray? {
    if (newSize < 0) {
        ErrorHelper.failNegative()
        return null
    }
    val length: Int = floatArray.size
    if (length < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val crop: Int = Math.min(newSize, length)

    val dest = FloatArray(newSize)
    System.arraycopy(floatArray, 0, dest, 0, crop)

    return dest
}

/**
 * The tag is "TRuntime." plus className, and level 3 is Log.DEBUG; String.format runs only when
 * that level is enabled, so disabled logging does not pay for formatting.
 */
fun logDebug(className: String, text: Any?, format: String) {
   val altTag: String = "TRuntime.".plus(className);
   if (Log.isLoggable(altTag, 3)) {
      Log.d(altTag, String.format(format, text));
   }

}

/**
 * Level 6 is Log.ERROR; the exception is passed to Log.e so its stack trace is logged with the
 * message.
 */
fun logError(className: String, message: String, e: Exception) {
   val altTag: String = "TRuntime.".plus(className);
   if (Log.isLoggable(altTag, 6)) {
      Log.e(altTag, message, e);
   }

}

/**
 * Builds the callbacks a widget action needs, picks an ActionPlan (refresh mode, result to report,
 * follow-up event) from action, and hands both to combineResults. The mapping uses action.ordinal,
 * so reordering the ResultStatus constants changes which plan each status gets.
 */
suspend fun dispatchConfigAction(
    context: Context,
    action: ResultStatus,
    payload: WidgetActionFeedbackTarget?,
    feedbackSink: FeedbackSink
): Any? {
    val appContext = context.applicationContext
    // First callback: refreshes session data for the payload's provider, narrowed to its
    // appWidgetId when present, and reports Applied only if the refresh returns
    // WidgetUpdateApplied; a null payload reports Failed. The second shows a message on the main
    // thread and always reports Applied; the third runs RetryBlock on the main thread.
    val deps = WidgetActionCallbacks(
        { _ -> if (payload != null && ScheduleSupport.FOURTEEN.refreshSessionData(appContext, WidgetClickCommitted(payload.provider), listOf(TaskFilter(payload.provider, payload.appWidgetId?.let { listOf(it) })), false) == WidgetUpdateApplied) ApplyResult.Applied else ApplyResult.Failed },
        { messageRes -> withContext(Dispatchers.Main) { SuspendStep<Any?>(messageRes, appContext)(this) }; ApplyResult.Applied },
        { event -> withContext(Dispatchers.Main, RetryBlock(appContext, event, payload, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> ApplyResult) },
        feedbackSink)
    val plan = when (action.ordinal) {
        0 -> ActionPlan(
            WidgetRefreshMode.RefreshAllowedProviderOnly,
            TaskWidgetActionResult.InvalidSignature,
            WidgetEvent.None
        )
        1 -> ActionPlan(
            WidgetRefreshMode.RefreshWidget,
            TaskWidgetActionResult.TaskMissing,
            WidgetEvent.OpenConfig
        )
        2, 8 -> ActionPlan(
            WidgetRefreshMode.RefreshWidget,
            TaskWidgetActionResult.Reconfigure,
            WidgetEvent.OpenConfig
        )
        3, 9, 10, 11, 12 -> ActionPlan(
            WidgetRefreshMode.RefreshWidget,
            null,
            WidgetEvent.None
        )
        4 -> ActionPlan(
            WidgetRefreshMode.RefreshWidget,
            TaskWidgetActionResult.OwnerMismatch,
            WidgetEvent.OpenAppHome
        )
        5 -> ActionPlan(
            WidgetRefreshMode.RefreshWidget,
            TaskWidgetActionResult.ProRequired,
            WidgetEvent.OpenSubscription
        )
        6 -> ActionPlan(
            WidgetRefreshMode.RefreshWidget,
            null,
            WidgetEvent.OpenTimerConflict
        )
        7 -> ActionPlan(
            WidgetRefreshMode.RefreshWidget,
            TaskWidgetActionResult.Reconfigure,
            WidgetEvent.OpenAppHome
        )
        13 -> ActionPlan(
            WidgetRefreshMode.RefreshWidget,
            TaskWidgetActionResult.Failed,
            WidgetEvent.None
        )
        else -> throw NoWhenBranchMatchedException()
    }
    return TaskActions.kindOne.combineResults(plan, WidgetUpdateCoroutine2(deps, null, 4))
}

/**
 * EdgeEffect.getDistance exists from API 31; older releases report no stretch distance, so 0.
 */
fun getEdgeEffectDistance(edgeEffect: EdgeEffect): Float {
   return if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat2.getDistance(edgeEffect) else 0.0F;
}

/**
 * Tries each name in order against fields declared directly on clazz and returns the first found,
 * made accessible; lookup failures are swallowed, and null means no name matched.
 */
fun findDeclaredField(clazz: Class<*>, vararg names: String): Field? {
   for (name in names) {
      try {
         val field: Field = clazz.getDeclaredField(name);
         field.isAccessible = true;
         return field;
      } catch (e: Throwable) {
      }
   }

   return null;
}

/**
 * SQLite's changes() counts rows changed by the most recent INSERT, UPDATE or DELETE on this
 * connection, so it must run on the same connection right after that statement; use closes the
 * prepared statement even if stepping fails.
 */
fun SQLiteConnection.getChangesCount(): Int {
   val count: Long = this.prepare("SELECT changes()").use { statement ->
      statement.step();
      statement.getLong(0)
   };
   return count.toInt();
}

/**
 * Launches FeedbackSyncTask on Dispatchers.Main.immediate through the FeedbackSink singleton,
 * under a key built from the widget id, such as "42.feedback" for id "42"; the application context
 * is captured rather than the passed one.
 */
fun scheduleFeedbackSync(
   context: Context,
   appWidgetId: String,
   action: ResultStatus,
   data: WidgetActionFeedbackTarget?
) {
   val sink: FeedbackSink = FeedbackSink.getInstance();
   val appContext: Context = context.applicationContext;
   FeedbackSink.launchWork("$appWidgetId.feedback", Dispatchers.Main.immediate, null, sink, FeedbackSyncTask(appContext, action, data, sink, appWidgetId, null, 7) as Function2<Any?, Any?, Any?>, 4);
}

/**
 * From API 31 the platform returns how much of the pull it consumed; older releases apply the pull
 * and report the whole delta as consumed.
 */
fun onEdgePull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
   if (Build.VERSION.SDK_INT >= 31) {
      return EdgeEffectCompat2.onPullDistance(edgeEffect, deltaDistance, displacement);
   } else {
      edgeEffect.onPull(deltaDistance, displacement);
      return deltaDistance;
   }
}

/**
 * Builds the display rows for a goal's task list: open tasks (neither done nor quit) come first,
 * sorted by the goal's taskSortType. If any task is done or quit, a header with both counts
 * follows, and unless lockReorder is set, the rows of one of those two groups follow the header.
 */
fun buildTaskSnapshot(
    group: GoalDetail?,
    textComparator: TextComparator,
    locale: String,
    input: TodoUiState
): RangeResult {
    val zone = input.focusId
    val lockReorder = input.lockReorder
    val sourceItems: List<DetailTaskTree> = (group?.rootTasks as List<DetailTaskTree>?) ?: emptyList()
    val fixedItems = sourceItems.filter { !it.isDone() && !it.isQuit() }
    val after = sourceItems.filter { it.isDone() }
    val before = sourceItems.filter { it.isQuit() }
    val adjusted = !(after.isEmpty() && before.isEmpty())
    val tree = buildTaskTree(
        sourceItems,
        TaskComparator2(DefaultSchedule.INSTANCE, locale, textComparator)
    )
    // Metrics are computed once from a tree over all tasks, done and quit included, and looked up
    // by task id when rows are built.
    val stateById = tree.flatMap { it.flatten() }
        .associateTo(LinkedHashMap<UUID, Any?>()) { it.entry.task.id to it.metrics() }
    // Only done tasks gives (Done, Done) and only quit tasks gives (Quit, Quit); with both or
    // neither, the user's selectedState, else defaultState, chooses, and the second value is null.
    val quitDates = if (after.isNotEmpty() && before.isEmpty()) {
        Pair(DialogResult.Done, DialogResult.Done)
    } else if (after.isEmpty() && before.isNotEmpty()) {
        Pair(DialogResult.Quit, DialogResult.Quit)
    } else {
        Pair(
            input.selectedState ?: input.defaultState,
            null,
        )
    }
    val unaffected = group?.goal?.taskSortType ?: DefaultSchedule.INSTANCE
    val fixedComparator = TaskComparator2(
        unaffected,
        locale,
        textComparator,
    )
    // The tree here is rebuilt from open tasks only, so an open task whose parent is done or quit
    // becomes a root in this section.
    val fixedGroups = Sequence2(
        fixedItems,
        fixedComparator,
        fixedComparator,
        stateById,
        zone,
    ).map { ItemWithMetadata(it) }
    val facts = InactiveItemsFacts(
        input,
        stateById,
        TaskSortFacts(textComparator, locale),
    )
    val fate = quitDates.first
    val pre: List<ItemWithMetadata> = if (lockReorder) {
        emptyList()
    } else {
        // Any fate other than Done shows the quit tasks; with 2 done and 0 quit, fate is Done and
        // the two done rows follow the header.
        val selected = if (fate == DialogResult.Done) after else before
        val hidden = Sequence2(
            selected,
            TaskComparator2(
                DefaultSchedule.INSTANCE,
                locale,
                textComparator,
            ),
            TaskComparator(fate, 4, facts),
            stateById,
            zone,
        )
        hidden.map { ItemWithMetadata(it) }
    }
    // With no done or quit tasks there is no header and no second section, and the open rows alone
    // are returned.
    val finalSequence = if (adjusted) {
        fixedGroups + InactiveHeader3(ReminderCancelledData(after.size, before.size, lockReorder, fate)) + pre
    } else {
        fixedGroups
    }
    return RangeResult(finalSequence, quitDates.second)
}

/**
 * useLines closes the reader once every line is collected, even if reading throws.
 */
fun readAllLines(reader: BufferedReader): ArrayList<String> {
   val lines: ArrayList<String> = ArrayList();
   reader.useLines { sequence ->
      for (line in sequence) {
         lines.add(line);
      }
   };
   return lines;
}

/**
 * Copies in 8192-char chunks until read returns -1; unlike readAllLines this leaves the reader
 * open.
 */
fun BufferedReader.readAllText(): String {
   val buffer: StringWriter = StringWriter();
   val charBuffer: CharArray = CharArray(8192);
   var chars: Int = this.read(charBuffer);

   while (chars >= 0) {
      buffer.write(charBuffer, 0, chars);
      chars = this.read(charBuffer);
   }

   return buffer.toString();
}

/**
 * A null context falls back to system resources; a null textSize throws NullPointerException. At a
 * linear scale factor of 2.0, 16 sp gives 32 px.
 */
fun spToPixels(textSize: Int?, context: Context?): Float {
    val resources: Resources = context?.getResources() ?: Resources.getSystem()
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        textSize!!.toFloat(),
        resources.getDisplayMetrics()
    )
}

/**
 * Vector drawables of either kind get a one-color tint list directly; any other drawable is tinted
 * through DrawableCompat.
 */
fun tintDrawable(drawable: Drawable, color: Int) {
    if (drawable is VectorDrawableCompat) {
        val tint = ColorStateList.valueOf(color)
        drawable.setTintList(tint)
    } else if (drawable is VectorDrawable) {
        val tint = ColorStateList.valueOf(color)
        drawable.setTintList(tint)
    } else {
        DrawableCompat.setTint(drawable, color)
    }
}

/**
 * Parses "r,g,b,a" with r, g and b on a 0 to 255 scale and alpha already 0 to 1; an unparsable
 * part counts as 0 and fewer than four parts throws IndexOutOfBoundsException. "255,128,0,0.5"
 * gives red 1.0, green about 0.502, blue 0, alpha 0.5.
 */
fun parseColor(colorString: String?): Color? {
    if (colorString == null) return null
    val parts = colorString.split(',')
    val r = (parts[0].toFloatOrNull() ?: 0F) / 255f
    val g = (parts[1].toFloatOrNull() ?: 0F) / 255f
    val b = (parts[2].toFloatOrNull() ?: 0F) / 255f
    val a = parts[3].toFloatOrNull() ?: 0F
    return Color.valueOf(r, g, b, a)
}

/**
 * Reverses parseColor: channels are scaled back to 0 to 255, rounded and clamped while alpha stays
 * a float, so the example above returns "255,128,0,0.5"; null maps to null.
 */
fun colorToString(color: Color?): String? {
    return color?.let { c ->
        val r = (c.red() * 255.0f).roundToInt().coerceIn(0, 255)
        val g = (c.green() * 255.0f).roundToInt().coerceIn(0, 255)
        val b = (c.blue() * 255.0f).roundToInt().coerceIn(0, 255)
        val a = c.alpha()
        "$r,$g,$b,$a"
    }
}

/**
 * Turns tasks into visible rows: the tree is built and its roots sorted again with comparator,
 * then every node of every root is checked, not only the roots, despite the name allRoots.
 */
fun Sequence2(
    fixedItems: List<DetailTaskTree>,
    fixedGroupComparator: TaskComparator2,
    comparator: Comparator<*>,
    byId: LinkedHashMap<UUID, Any?>,
    quitId: UUID?,
): ArrayList<ItemInfo> {
    val sortedRoots = buildTaskTree(fixedItems, fixedGroupComparator)
        .sortedWith(ComparatorAdapter(5, comparator))

    val blockedIds = linkedSetOf<UUID?>()
    val allRoots = ArrayList<TaskNode>()
    for (root in sortedRoots) {
        allRoots.addAll(root.flatten())
    }

    // Collect the descendants of folded tasks and of the task with quitId (the one being moved).
    for (root in allRoots) {
        // Only the children's subtrees are blocked; the folded or moved task itself keeps its own
        // row.
        val shouldBlock = root.entry.task.isFolded == true || root.entry.task.id == quitId
        if (!shouldBlock) continue
        for (node in root.children) {
            node.collectIds(blockedIds)
        }
    }

    val visibleRows = ArrayList<ItemInfo>()
    // Rows are emitted root by root from depth 0, and every call shares the same blockedIds set.
    for (root in sortedRoots) {
        visibleRows.addAll(
            root.toRows(
                0,
                root.visibility(blockedIds),
                blockedIds,
                byId,
                quitId,
            ),
        )
    }
    return visibleRows
}

/** Lets other coroutines run first: kotlinx yield (the decompiled copy of its body is kept out, in ColorConverterUncalled.kt). */
suspend fun runBlockingCoroutine() = yield()

/**
 * Fast path for one-byte varints; longer ones go to readVarint32Slow with the first byte already
 * consumed.
 */
fun readVarint32(buffer: ByteArray, pos: Int, state: ParseState): Int {
   val next: Int = pos + 1;
   val first: Byte = buffer[pos];
   if (first >= 0) {
      state.intValue = first.toInt();
      return next;
   } else {
      return readVarint32Slow(first.toInt(), buffer, next, state);
   }
}

/**
 * Adds 7 bits per byte and stops at the first byte with its high bit clear; a fifth byte shifted
 * by 28 keeps only its low four bits, so only the low 32 bits survive.
 */
fun readVarint32Slow(firstByte: Int, input: ByteArray, offset: Int, state: ParseState): Int {
    var result = firstByte and 0x7f
    var pos = offset

    var b = input[pos++].toInt()
    if (b >= 0) {
        state.intValue = result or (b shl 7)
        return pos
    }
    result = result or ((b and 0x7f) shl 7)

    b = input[pos++].toInt()
    if (b >= 0) {
        state.intValue = result or (b shl 14)
        return pos
    }
    result = result or ((b and 0x7f) shl 14)

    b = input[pos++].toInt()
    if (b >= 0) {
        state.intValue = result or (b shl 21)
        return pos
    }
    result = result or ((b and 0x7f) shl 21)

    b = input[pos++].toInt()
    if (b >= 0) {
        state.intValue = result or (b shl 28)
        return pos
    }
    result = result or ((b and 0x7f) shl 28)

    // Skip the remaining bytes of an over-long varint.
    while (input[pos].toInt() < 0) {
        pos++
    }

    state.intValue = result
    return pos + 1
}
