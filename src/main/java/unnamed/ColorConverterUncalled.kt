// Kept out of the build (excluded-sources.txt): members of ColorConverter.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that ColorConverter.kt compiles without them (README names this file).
package unnamed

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

/**
 * Reads one length-delimited embedded message: a varint length, then that many bytes parsed into
 * instance by schema. It returns the index just past the message and leaves instance in
 * state.objectValue. For example, at start 10 with data[10] equal to 3, bytes 11 to 13 are parsed
 * and 14 is returned.
 */
fun readMessageField(instance: Any?, schema: MessageFactory, data: ByteArray, start: Int, end: Int, state: ParseState): Int {
   var i: Int = start;
   // A negative first byte has its high bit set, so the length continues over more varint bytes.
   // The slow path reads the rest and leaves the length in state.intValue.
   var size: Int = data[i++].toInt();
   if (size < 0) {
      i = readVarint32Slow(size, data, i, state);
      size = state.intValue;
   }

   // The length must fit between i and end. A negative length or one reaching past end goes to the
   // truncated-input error instead.
   if (size >= 0 && size <= end - i) {
      // Nesting depth is shared through state across recursive calls. Reaching 100 levels goes to
      // the nesting error instead of parsing deeper.
      ++state.recursionDepth;
      if (state.recursionDepth < 100) {
         val messageEnd: Int = i + size;
         schema.parseTo(instance, data, i, messageEnd, state);
         --state.recursionDepth;
         state.objectValue = instance;
         return messageEnd;
      } else {
         ProtoErrors.throwInvalid("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
         return 0;
      }
   } else {
      ProtoErrors.throwInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
      return 0;
   }
}

/**
 * Parses a group-encoded field, whose extent parseGroup finds from fieldNumber rather than from a
 * length prefix. It keeps the same 100-level depth guard as readMessageField and leaves instance
 * in state.objectValue.
 */
fun readGroupField(instance: Any?, schema: MessageFactory, data: ByteArray, start: Int, end: Int, fieldNumber: Int, state: ParseState): Int {
   // schema must be a ParserMessageSchema; any other MessageFactory makes this cast throw
   // ClassCastException.
   val parserSchema: ParserMessageSchema = schema as ParserMessageSchema;
   ++state.recursionDepth;
   if (state.recursionDepth < 100) {
      val result: Int = parserSchema.parseGroup(instance, data, start, end, fieldNumber, state);
      --state.recursionDepth;
      state.objectValue = instance;
      return result;
   } else {
      ProtoErrors.throwInvalid("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
      return 0;
   }
}

/**
 * Reads a run of repeated embedded-message fields that share one tag into target. The first
 * element is read at start without a tag check, because the caller has already consumed its tag.
 */
fun readRepeatedMessage(schema: MessageFactory, tag: Int, data: ByteArray, start: Int, end: Int, target: Internal.ProtobufList<*>, state: ParseState): Int {
   val first: Any = schema.newInstance();
   var pos: Int = readMessageField(first, schema, data, start, end, state);
   // Each element goes through schema.finish and is stored in state.objectValue before target
   // receives it.
   schema.finish(first);
   state.objectValue = first;
   target.add(first);

   while (pos < end) {
      val next: Int = readVarint32(data, pos, state);
      // The loop stops at the first different tag and returns pos, the index before that tag, so
      // the caller can read it again. With tag 18 followed by a field tagged 26, for example, the
      // 26 is read, the loop breaks, and its start index comes back.
      if (tag != state.intValue) {
         break;
      }

      val item: Any = schema.newInstance();
      pos = readMessageField(item, schema, data, next, end, state);
      schema.finish(item);
      state.objectValue = item;
      target.add(item);
   }

   return pos;
}

/**
 * Consumes a field the schema does not know, passes its tag and raw value to outUnknownFields, and
 * returns the index after the field. The low three bits of tag give the protobuf wire type: 0
 * varint, 1 fixed 64-bit, 2 length-delimited, 3 start group, 5 fixed 32-bit.
 */
fun readUnknownField(tag: Int, data: ByteArray, start: Int, end: Int, outUnknownFields: dd7, state: ParseState): Int {
   // Field number zero is never valid. Tag 5, for example, shifts to field 0 and is rejected.
   if (tag ushr 3 == 0) {
      ProtoErrors.throwInvalid("Protocol message contained an invalid tag (zero).");
      return 0;
   }

   when (tag and 7) {
      0 -> {
         val pos: Int = readVarint64(data, start, state);
         outUnknownFields.d(tag, state.longValue);
         return pos;
      }
      1 -> {
         // A fixed 64-bit value is eight little-endian bytes, so the next field starts eight bytes
         // on.
         outUnknownFields.d(tag, readLittleEndian64(start, data));
         return start + 8;
      }
      2 -> {
         val pos: Int = readVarint32(data, start, state);
         val length: Int = state.intValue;
         // A negative length goes to the negative-size error, and a length past the end of data
         // goes to the truncated-input error.
         if (length >= 0) {
            if (length <= data.size - pos) {
               if (length == 0) {
                  outUnknownFields.d(tag, ByteString.b);
               } else {
                  outUnknownFields.d(tag, ByteString.h(data, pos, length));
               }
               // Resumes after the value: a length of 4 whose varint ended at index 20 returns 24.
               return pos + length;
            }
            ProtoErrors.throwInvalid("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
         }

         ProtoErrors.throwInvalid("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
         return 0;
      }
      3 -> {
         // The end tag keeps the field number and swaps wire type 3 for 4. For example, tag 19
         // (field 2, start group) gives end tag 20.
         val endTag: Int = tag and 7.inv() or 4;
         val group: dd7 = dd7.a();
         ++state.recursionDepth;
         if (state.recursionDepth < 100) {
            var pos: Int = start;
            var lastTag: Int = 0;
            // Nested fields are read recursively into group until the matching end tag appears.
            // The scan stops early only when it reaches end.
            while (pos < end) {
               pos = readVarint32(data, pos, state);
               lastTag = state.intValue;
               if (lastTag == endTag) {
                  break;
               }

               pos = readUnknownField(lastTag, data, pos, end, group, state);
            }

            --state.recursionDepth;
            // Input that runs out before the end tag, or a position past end, fails the parse.
            // Otherwise the whole group is passed on under its start tag.
            if (pos <= end && lastTag == endTag) {
               outUnknownFields.d(tag, group);
               return pos;
            }

            ProtoErrors.throwInvalid("Failed to parse the message.");
            return 0;
         }

         ProtoErrors.throwInvalid("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
         return 0;
      }
      5 -> {
         // A fixed 32-bit value is four little-endian bytes.
         outUnknownFields.d(tag, readLittleEndian32(start, data));
         return start + 4;
      }
      else -> {
         // Wire types 4, 6 and 7 fall here and get the same message as field zero.
         ProtoErrors.throwInvalid("Protocol message contained an invalid tag (zero).");
         return 0;
      }
   }
}

/**
 * Refreshes one task timer widget on the IO dispatcher and maps the outcome to a status. The
 * result is Applied only when the refresh task yields UpdateSucceeded, and Failed otherwise.
 */
suspend fun performWidgetAction(
    context: Context,
    action: RefreshType,
    configData: TaskTimerWidgetPayload
): FeedbackStatus {
    // A payload without a widget id returns Failed before any refresh work starts.
    val widgetId = configData.widgetId ?: return FeedbackStatus.Failed
    val taskId = configData.taskId
    val requiredWidgetId = requireNotNull(configData.widgetId)
    // The exceptId list is built only when no task is bound. Action ordinals 0 and 1 give null,
    // and ordinal 2 gives the payload's providerId unless it is null or 0, so a providerId of 7
    // gives [7]. Any other ordinal throws.
    val exceptId = if (taskId == null) {
        when (action.ordinal) {
            0, 1 -> null
            2 -> configData.providerId?.takeIf { it != 0 }?.let { listOf(it) }
            else -> throw NoWhenBranchMatchedException()
        }
    } else {
        null
    }
    // A bound task yields a render reason carrying both the widget id and the task id; otherwise
    // the reason carries the widget id alone.
    val reason = if (taskId != null) {
        RenderReasonWithData(requiredWidgetId, taskId)
    } else {
        RenderReasonSimple(requiredWidgetId)
    }
    val request = WidgetRefreshRequest(reason, exceptId)
    val result = withContext(Dispatchers.IO, WidgetRefreshTask(context, request, widgetId, null, 15))
    return if (result == UpdateSucceeded) FeedbackStatus.Applied else FeedbackStatus.Failed
}

/**
 * Splits SVG path data into segments, one per command letter, each with its numeric arguments.
 * start marks the current letter and end scans to the next one, and each span is trimmed before
 * its numbers are read. Any malformed number makes the whole call return null. For example,
 * "M1,2L3-4z" gives M with 1 and 2, L with 3 and -4, then z with no numbers.
 */
fun parsePathData(pathData: String): Array<PathSegment>? {
   val list: ArrayList<PathSegment> = ArrayList();
   var start: Int = 0;
   var end: Int = 1;

   while (end < pathData.length) {
      // Advance to the next command letter; 'e' and 'E' belong to exponents.
      while (end < pathData.length) {
         val c: Int = pathData[end].code;
         // A character counts as a letter when it lies in A to Z or a to z. (c-90)*(c-65) <= 0
         // holds only for codes 65 to 90, and the second product likewise covers 97 to 122.
         if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e'.code && c != 'E'.code) {
            break;
         }
         end++;
      }

      val s: String = pathData.substring(start, end).trim { it <= ' ' };
      if (!s.isEmpty()) {
         // z and Z close the path and take no arguments, so they get an empty array.
         val values: FloatArray? = if (s[0] != 'z' && s[0] != 'Z') {
            try {
               // The span's length bounds how many numbers it can hold; copyFloatArray keeps only
               // the first count entries.
               val results = FloatArray(s.length);
               var count = 0;
               var startPosition = 1;
               val totalLength = s.length;
               while (startPosition < totalLength) {
                  var previousIsExponent = false;
                  var seenDot = false;
                  var endReached = false;
                  // Set when the separating character already starts the next number.
                  var nextStartsHere = false;
                  var currentIndex = startPosition;
                  while (currentIndex < s.length) {
                     val ch: Char = s[currentIndex];
                     if (ch == ' ') {
                        previousIsExponent = false;
                        endReached = true;
                     } else if (ch == 'E' || ch == 'e') {
                        previousIsExponent = true;
                     } else {
                        when (ch) {
                           ',' -> endReached = true
                           '-' -> if (currentIndex != startPosition && !previousIsExponent) {
                              endReached = true;
                              nextStartsHere = true;
                           }
                           '.' -> if (!seenDot) {
                              seenDot = true;
                           } else {
                              endReached = true;
                              nextStartsHere = true;
                           }
                        }
                        previousIsExponent = false;
                     }
                     if (endReached) {
                        break;
                     }
                     currentIndex++;
                  }

                  if (startPosition < currentIndex) {
                     results[count] = s.substring(startPosition, currentIndex).toFloat();
                     count++;
                  }
                  // When the separator itself began the next number, scanning restarts on it; a
                  // space or comma is skipped.
                  startPosition = if (nextStartsHere) currentIndex else currentIndex + 1;
               }
               copyFloatArray(results, count)
            } catch (e: NumberFormatException) {
               ErrorHelper.fail("error in parsing \"$s\"", e);
               return null;
            }
         } else {
            FloatArray(0)
         };
         val node: PathSegment = PathSegment(s[0], values);
         list.add(node);
      }

      start = end;
      ++end;
   }

   // The loop never reaches a lone trailing letter, such as the final z of "M1,2L3-4z", so it is
   // added here with no numbers.
   if (end - start == 1 && start < pathData.length) {
      val node: PathSegment = PathSegment(pathData[start], FloatArray(0));
      list.add(node);
   }

   return list.toTypedArray();
}

/**
 * Builds the PlanState for one task on one date from an entry group. It collects the ids the
 * rebuild covers, their record snapshots, the day's logs in timeline order, and which task first
 * recorded each quantity log. All of these are also rendered into one string key, so states built
 * from equal inputs share a key.
 */
fun computeTaskState(
    entryGroup: TaskEntry,
    date: LocalDate,
    rebuildScope: ActionKind2,
    taskId: UUID,
    bulkItemIds: Set<UUID>?
): PlanState {
    val snapshot = entryGroup.snapshot
    // The group's root must exist and be the requested task; otherwise require throws
    // IllegalArgumentException.
    val root = requireNotNull(entryGroup.root())
    val task = root.task
    require(task.id == taskId)
    // If two entries share a task id, the later one wins in this map.
    val byId = snapshot.entries().associateBy {
        it.task.id
    }
    val targetLogs = root.dayLogs().map { it.log }
    val dayLogsForDate = targetLogs.filter { it.date == date }
    val orderedDayLogDates = dayLogsForDate
        .map { log ->
            TaskActionExpectedLog(
                log.mode,
                log.startTime,
                log.endTime,
                log.id,
                log.manual,
                log.skipped,
            )
        }
        .sortedWith(TimelineComparator(0))
    // deletedIds holds the ids of every descendant of the root.
    val deletedIds = root.descendants().map { it.task.id }.toSet()
    val candidateIds = entryGroup.candidates().map { it.task.id }
    // Maps every quantity log of the day to the first task that recorded it.
    val requiredByProgress = buildMap<UUID, UUID> {
        // The root is scanned before its sub-entries, so putIfAbsent credits a quantity log seen
        // under both to the root.
        val live = listOf(root) + root.subEntries()
        for (entry in live) {
            val targetDayLogsForDate = entry.dayLogs().filter { it.log.date == date }
            val splitsForDate = targetDayLogsForDate.flatMapTo(ArrayList()) { it.quantityLogs }
            for (split in splitsForDate) {
                putIfAbsent(split.id, entry.task.id)
            }
        }
    }
    // With bulkItemIds null, the ids fall back to the tasks that recorded the day's quantity logs.
    val bulkRequiredIds: Iterable<UUID> = bulkItemIds ?: requiredByProgress.values.toSet()
    val activeQuantityIds = LinkedHashSet<UUID>()
    for (targetQuantityId in bulkRequiredIds) {
        // Keeps the entries for that id whose quantity info is linked and that list the id among
        // their direct sub-entries.
        val linkedItems = snapshot.entriesFor(targetQuantityId).filter { item ->
            item.quantityInfo?.linked == true && item.subEntries().any { it.task.id == targetQuantityId }
        }
        activeQuantityIds.addAll(linkedItems.map { it.task.id })
    }
    // An ordered set: the task comes first, then the bulk ids, then the linked ids, with
    // duplicates dropped.
    val required = linkedSetOf(taskId) + bulkRequiredIds + activeQuantityIds
    // getValue throws NoSuchElementException for an id missing from the snapshot. An entry without
    // a record maps to null.
    val missingBefore = (setOf(taskId) + deletedIds + candidateIds + required).associateWith { id ->
        byId.getValue(id).record?.let {
            ItemRecordSnapshot(it.id, it.startTime, it.active, it.endTime, it.recursive, it.pauseTime)
        }
    }
    // This is keyed on ActionKind2 declaration order. 0 and 7 add all descendants, and 5 adds only
    // descendants whose record is not recursive. 6 adds descendants and candidates for a recursive
    // record, or just candidates for an active one. 13 takes required.
    val scope: Set<UUID> = when (rebuildScope.ordinal) {
        0 -> setOf(taskId) + deletedIds
        13 -> required
        5 -> setOf(taskId) + deletedIds.filter { missingBefore[it]?.recursive != true }
        6 -> {
            val extra: Iterable<UUID> = if (missingBefore[taskId]?.recursive == true) {
                deletedIds + candidateIds
            } else if (missingBefore[taskId]?.active == true) {
                candidateIds
            } else {
                emptySet()
            }
            setOf(taskId) + extra
        }
        7 -> setOf(taskId) + deletedIds
        else -> setOf(taskId)
    }
    // Every scoped id must be in the snapshot, or require throws IllegalArgumentException.
    require(scope.all { byId.containsKey(it) })
    val finalRequired = scope + deletedIds + candidateIds + required
    val afterById = finalRequired.associateWith { id ->
        byId.getValue(id).record?.let {
            ItemRecordSnapshot(it.id, it.startTime, it.active, it.endTime, it.recursive, it.pauseTime)
        }
    }
    val completed = task.completed == true
    // The key is the list's toString, so any change in a part's string form, including set or map
    // iteration order, gives a different key.
    val key = listOf(
        task.id,
        task.createTime,
        task.groupId,
        scope,
        deletedIds,
        candidateIds,
        afterById,
        orderedDayLogDates,
        requiredByProgress,
        activeQuantityIds,
        required,
        task.completed == true,
    ).toString()
    return PlanState(
        task.id,
        task.createTime,
        task.groupId,
        scope,
        deletedIds,
        candidateIds,
        afterById,
        orderedDayLogDates,
        requiredByProgress,
        activeQuantityIds,
        required,
        completed,
        key,
    )
}

/**
 * Gives up the thread once and resumes with Unit. If the continuation has no
 * CoroutineDispatcherBridge to yield through, it returns Unit at once without suspending.
 */
suspend fun runBlockingCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
   val context = continuation.context;
   // CollectionUtils.checkCompletion runs against the context before any dispatch.
   CollectionUtils.checkCompletion(context);
   val bridge: CoroutineDispatcherBridge? = continuation.intercepted() as? CoroutineDispatcherBridge;
   val result: Any = if (bridge != null) {
      val dispatcher = bridge.dispatcher;
      // A dispatcher that needs dispatching gets the bridge queued through dispatchYield with
      // resumeMode 1, and the call suspends.
      if (dispatcher.isDispatchNeeded(context)) {
         bridge.state = Unit;
         bridge.resumeMode = 1;
         dispatcher.dispatchYield(context, bridge);
         COROUTINE_SUSPENDED
      } else {
         // The marker rides in the context passed to dispatchYield, and its
         // dispatcherWasUnconfined flag is read afterwards to pick the path.
         val yieldMarker: WasReused = WasReused(WasReused.Key);
         val yieldContext = context + yieldMarker;
         bridge.state = Unit;
         bridge.resumeMode = 1;
         dispatcher.dispatchYield(yieldContext, bridge);
         if (yieldMarker.dispatcherWasUnconfined) {
            val eventLoop = EventLoopHolder.currentEventLoop();
            // An absent or empty unconfined queue means there is nothing to yield to, so the call
            // returns Unit without suspending.
            if (eventLoop.unconfinedQueue?.isEmpty() ?: true) {
               Unit
            } else if (eventLoop.useCount < 4294967296L) {
               // Run the unconfined queue right here instead of suspending.
               eventLoop.incrementUseCount(true);

               try {
                  bridge.run();

                  while (eventLoop.processUnconfinedEvent()) {
                  }
               } catch (error: Throwable) {
                  try {
                     bridge.handleFatalException(error);
                  } catch (fatal: Throwable) {
                     // The use count is decremented on the normal path and on the fatal-rethrow
                     // path alike, so each increment is undone.
                     eventLoop.decrementUseCount(true);
                     throw fatal;
                  }
               }

               eventLoop.decrementUseCount(true);
               Unit
            } else {
               // Otherwise the bridge goes onto the event loop's unconfined queue and the call
               // suspends.
               bridge.state = Unit;
               bridge.resumeMode = 1;
               eventLoop.dispatchUnconfined(bridge);
               COROUTINE_SUSPENDED
            }
         } else {
            COROUTINE_SUSPENDED
         }
      }
   } else {
      Unit
   };
   // Any result other than the suspension marker is reported as Unit.
   if (result === COROUTINE_SUSPENDED) result else Unit
}
