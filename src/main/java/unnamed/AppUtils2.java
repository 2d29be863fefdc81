/*
 * Gathers unrelated static helpers. Durations are packed into a long shifted left one bit, with
 * the low bit clear for nanoseconds and set for milliseconds. nanosToDuration, makeInfinite,
 * millisToDuration, intToDuration and longToDuration build that form, and parseIsoDuration sums
 * components in it. decodeEditorEvent and encodeEditorEvent convert between
 * EditorTerminalOutboxEntity rows and EditorTerminalReceipt values using the same column
 * conventions, and validateEditorFields and parseUuid check rows on the way in. The rest covers
 * log levels, a byte-keyed trie written to an okio Buffer, JSON map-key checks, dates, log tags
 * and view updates, plus four abstract methods left to subclasses.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.internal.JsonEncodingException;
import kotlinx.serialization.modules.SerializersModule;
import unnamed.JsonCodecTypes.JsonWriteMode;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

import com.fenlania.relax.domain.editor.EditorOperationScope;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public abstract class AppUtils2 {
   public static boolean initialized;
   public static AppInstance instance;
   public static final DeviceInfoHandler noOwner;

   static {
      // Built once in the static initializer and shared through the final field.
      noOwner = new DeviceInfoHandler(3, "NO_OWNER");
   }

   public AppUtils2() {
   }

   /**
    * Returns at the first threshold the level's intValue reaches, checking from SEVERE down; for
    * example WARNING gives 5, CONFIG gives 3, and anything below FINE, such as FINER, gives 2.
    */
   public static int toAndroidPriority(Level level) {
      int value = level.intValue();
      if (value >= Level.SEVERE.intValue()) {
         return 6;
      }
      if (value >= Level.WARNING.intValue()) {
         return 5;
      }
      if (value >= Level.INFO.intValue()) {
         return 4;
      }
      if (value >= Level.FINE.intValue()) {
         return 3;
      }
      return 2;
   }

   /**
    * Parses an ISO-8601 duration string such as "PT1H30M" into the encoded duration value.
    */
   public static final long parseIsoDuration(String s) {
      // An empty string is rejected at the end of the method, and a lone sign such as "+" is
      // rejected as having no components.
      int length = s.length();
      if (length != 0) {
         int defaultValue = DurationArithmetic.defaultValue;
         char first = s.charAt(0);
         int start;
         if (first != '+' && first != '-') {
            start = 0;
         } else {
            start = 1;
         }
         // start skips a leading sign, but only '-' makes the result negative, and that sign is
         // applied once after all components are summed.
         int negative = start > 0 && StringsKt.startsWith(s, '-', false) ? 1 : 0;
         if (length > start) {
            if (s.charAt(start) == 'P') {
               int index = start + 1;
               // A bare 'P' with nothing after it is an invalid format.
               if (index != length) {
                  kotlin.time.DurationUnit previousUnit = null;
                  long total = 0L;
                  int inTimePart = 0;
                  while (index < length) {
                     if (s.charAt(index) == 'T') {
                        // A 'T' switches to the time part; a second 'T', or a 'T' that ends the
                        // string, is an invalid format.
                        if (inTimePart == 0 && ++index != length) {
                           inTimePart = 1;
                           continue;
                        }
                        ThrowHelper.throwInvalidFormat();
                        return 0L;
                     }
                     int end;
                     // Scans to the first character that is neither a digit nor one of '+', '-',
                     // '.', so the component is the number in front of its unit letter.
                     for (end = index; end < s.length(); end++) {
                        char c = s.charAt(end);
                        if (('0' > c || c >= ':') && !StringsKt.contains("+-.", c, false)) {
                           break;
                        }
                     }
                     String component = s.substring(index, end);
                     // An empty component, such as a unit letter with no number before it, is an
                     // invalid format.
                     if (component.length() != 0) {
                        index = component.length() + index;
                        // If the number runs to the end of the string there is no unit letter,
                        // which is reported as a missing unit.
                        if (index >= 0 && index < s.length()) {
                           char unitChar = s.charAt(index);
                           index++;
                           kotlin.time.DurationUnit seconds = kotlin.time.DurationUnit.SECONDS;
                           kotlin.time.DurationUnit unit;
                           // Before 'T' only 'D' is accepted, so 'Y', 'M' and 'W' fail there;
                           // after 'T' only 'H', 'M' and 'S' are accepted.
                           if (inTimePart == 0) {
                              if (unitChar != 'D') {
                                 throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: "
                                         + unitChar);
                              }
                              unit = kotlin.time.DurationUnit.DAYS;
                           } else if (unitChar != 'H') {
                              if (unitChar != 'M') {
                                 if (unitChar != 'S') {
                                    throw new IllegalArgumentException("Invalid duration ISO time unit: "
                                            + unitChar);
                                 }
                                 unit = seconds;
                              } else {
                                 unit = kotlin.time.DurationUnit.MINUTES;
                              }
                           } else {
                              unit = kotlin.time.DurationUnit.HOURS;
                           }
                           // DurationUnit constants run from NANOSECONDS up to DAYS, so each new
                           // unit must compare strictly smaller than the previous one: "PT1H30M"
                           // passes, while "PT30M1H" or a repeated "PT1H1H" fails.
                           if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                              CoroutineErrors.illegalArgument("Unexpected order of duration components");
                              return 0L;
                           }
                           int dotIndex = StringsKt.indexOf(component, '.', 0, false);
                           // Only seconds may carry a fraction, and only when the dot is not the
                           // first character. For "PT1.5S" the whole 1 s is added first, then ".5"
                           // is parsed as 0.5, converted to 500000000 ns and added in nanosecond
                           // form.
                           if (unit == seconds && dotIndex > 0) {
                              long whole = DurationArithmetic.plus(total, longToDuration(parseLongSafe(component.substring(0, dotIndex)), unit));
                              double fraction = Double.parseDouble(component.substring(dotIndex));
                              double nanos = kotlin.time.DurationUnitKt.convertDurationUnit(fraction, unit, kotlin.time.DurationUnit.NANOSECONDS);
                              long fractionDuration;
                              if (!Double.isNaN(nanos)) {
                                 long rounded = kotlin.math.MathKt.roundToLong(nanos);
                                 // When the rounded nanoseconds fall outside the nanosecond-form
                                 // range, the fraction is converted to milliseconds instead and
                                 // stored in millisecond form.
                                 fractionDuration = -4611686018426999999L <= rounded && rounded < 4611686018427000000L ? nanosToDuration(rounded)
                                         : millisToDuration(kotlin.math.MathKt.roundToLong(kotlin.time.DurationUnitKt.convertDurationUnit(fraction, unit, kotlin.time.DurationUnit.MILLISECONDS)));
                              } else {
                                 CoroutineErrors.illegalArgument("Duration value cannot be NaN.");
                                 fractionDuration = 0L;
                              }
                              total = DurationArithmetic.plus(whole, fractionDuration);
                           } else {
                              // parseLongSafe saturates an overlong number, and longToDuration
                              // then clamps it into millisecond form.
                              total = DurationArithmetic.plus(total, longToDuration(parseLongSafe(component), unit));
                           }
                           previousUnit = unit;
                           continue;
                        }
                        CoroutineErrors.illegalArgument("Missing unit for value ".concat(component));
                        return 0L;
                     }
                     ThrowHelper.throwInvalidFormat();
                     return 0L;
                  }
                  // For example "-PT2S" sums to 2 s in nanosecond form, and that sum is negated
                  // here.
                  if (negative != 0) {
                     int scale = DurationOps.DEFAULT_SCALE;
                     // Negates the value while keeping the unit bit.
                     return (-(total >> 1) << 1) + ((int) total & 1);
                  }
                  return total;
               }
               ThrowHelper.throwInvalidFormat();
               return 0L;
            }
            ThrowHelper.throwInvalidFormat();
            return 0L;
         }
         CoroutineErrors.illegalArgument("No components");
         return 0L;
      }
      CoroutineErrors.illegalArgument("The string is empty");
      return 0L;
   }

   /**
    * Rebuilds the receipt from a stored row. The identity columns become an EditorAction, and
    * resultType picks the result subtype. UUID.fromString and EditorOperationScope.valueOf throw
    * IllegalArgumentException on text they cannot parse.
    */
   public static final EditorTerminalReceipt decodeEditorEvent(EditorTerminalOutboxEntity entity) {
      String operationId = entity.operationId;
      String pendingIds = entity.pendingNotificationTaskIds;
      String logId = entity.resultLogId;
      String goalId = entity.resultGoalId;
      UUID operationUuid = UUID.fromString(operationId);
      EditorOperationScope scope = EditorOperationScope.valueOf(entity.scope);
      String routeKey = entity.routeKey;
      String ownerUserId = entity.ownerUserId;
      long ownerEpoch = entity.ownerEpoch;
      SessionIdentity identity = new SessionIdentity(ownerUserId, ownerEpoch);
      int schemaVersion = entity.schemaVersion;
      EditorAction action = new EditorAction(operationUuid, scope, routeKey, identity, schemaVersion);
      String resultType = entity.resultType;
      DbRequest result;
      switch (resultType) {
         case "quantity_log_saved": {
            // The masks name the columns that must be null (1 goal id, 2 goal status id, 4 log id)
            // and mirror what encodeEditorEvent writes for each type; here goal and status must be
            // absent and the log id present.
            validateEditorFields(entity, 3);
            UUID logUuid = parseUuid(logId);
            List parsedIds;
            // The pending task ids are a comma-joined list of UUIDs, as encodeEditorEvent writes
            // them. A null column decodes to an empty list, and encodeEditorEvent stores an empty
            // list as null, so both round-trip to an empty list.
            if (pendingIds != null) {
               Iterable parts = StringsKt.split(pendingIds, new char[]{','}, false, 0);
               ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(parts, 10));
               parsedIds = ids;
               for (String part : (Iterable<String>) parts) {
                  ids.add(parseUuid(part));
               }
            } else {
               parsedIds = null;
            }
            List taskIds = parsedIds == null ? EmptyList.INSTANCE : parsedIds;
            result = new QuantityLogSaved(taskIds, logUuid);
            break;
         }
         case "task_updated":
            validateEditorFields(entity, 7);
            result = TaskUpdated.INSTANCE;
            break;
         case "goal_review_updated": {
            validateEditorFields(entity, 4);
            UUID goalUuid = parseUuid(goalId);
            UUID statusUuid = parseUuid(entity.resultGoalStatusId);
            result = new GoalReviewStatusChanged(goalUuid, statusUuid);
            break;
         }
         case "goal_updated": {
            validateEditorFields(entity, 6);
            UUID goalUuid = parseUuid(goalId);
            result = new GoalUpdated(goalUuid);
            break;
         }
         case "task_created": {
            validateEditorFields(entity, 6);
            // task_created keeps its task id in the goal id column, matching encodeEditorEvent.
            UUID taskUuid = parseUuid(goalId);
            result = new TaskCreated(taskUuid);
            break;
         }
         case "timer_log_saved": {
            validateEditorFields(entity, 3);
            UUID logUuid = parseUuid(logId);
            result = new TimerLogSaved(logUuid);
            break;
         }
         default:
            CoroutineErrors.throwIllegalState("Unknown editor terminal result type");
            return null;
      }

      // Only a quantity log result may come with pending task ids; any other type with that column
      // set fails here, after the result has been built.
      if (pendingIds != null && !(result instanceof QuantityLogSaved)) {
         CoroutineErrors.illegalArgument("Failed requirement.");
         return null;
      }
      return new EditorTerminalReceipt(action, result);
   }

   /**
    * Writes each result subtype into the columns decodeEditorEvent reads. goal_updated and
    * task_created fill the goal id, goal_review_updated fills the goal and status ids, the two log
    * results fill the log id, and task_updated fills none. createdAt is passed to the row
    * constructor unchanged.
    */
   public static final EditorTerminalOutboxEntity encodeEditorEvent(EditorTerminalReceipt event, long createdAt) {
      DbRequest result = event.result;
      EditorAction action = event.identity;
      String pendingIds = null;
      UUID goalId;
      String resultType;
      UUID goalStatusId;
      UUID logId;
      if (result instanceof GoalUpdated) {
         goalId = ((GoalUpdated) result).goalId;
         resultType = "goal_updated";
         goalStatusId = null;
         logId = null;
      } else if (result instanceof GoalReviewStatusChanged) {
         GoalReviewStatusChanged reviewUpdated = (GoalReviewStatusChanged) result;
         goalId = reviewUpdated.goalId;
         goalStatusId = reviewUpdated.statusId;
         resultType = "goal_review_updated";
         logId = null;
      } else if (!(result instanceof TaskCreated)) {
         // TaskUpdated is matched by equality with its single instance rather than by type.
         if (result.equals(TaskUpdated.INSTANCE)) {
            resultType = "task_updated";
            goalId = null;
            goalStatusId = null;
            logId = null;
         } else {
            if (result instanceof QuantityLogSaved) {
               logId = ((QuantityLogSaved) result).quantityLogId;
               resultType = "quantity_log_saved";
            } else {
               // Any other DbRequest subtype goes to ErrorThrower.throwDefault.
               if (!(result instanceof TimerLogSaved)) {
                  ErrorThrower.throwDefault();
                  return null;
               }
               logId = ((TimerLogSaved) result).logId;
               resultType = "timer_log_saved";
            }
            goalId = null;
            goalStatusId = null;
         }
      } else {
         goalId = ((TaskCreated) result).taskId;
         resultType = "task_created";
         goalStatusId = null;
         logId = null;
      }

      UUID operationId = action.operationId;
      SessionIdentity identity = action.identity;
      String operationIdText = operationId.toString();
      String scopeName = action.scope.name();
      String routeKey = action.routeKey;
      String ownerUserId = identity.getUserId();
      long ownerEpoch = identity.getEpoch();
      int schemaVersion = action.schemaVersion;
      String goalIdText = goalId != null ? goalId.toString() : null;
      String goalStatusIdText = goalStatusId != null ? goalStatusId.toString() : null;
      String logIdText = logId != null ? logId.toString() : null;
      DbRequest currentResult = event.result;
      QuantityLogSaved quantityLogSaved;
      if (currentResult instanceof QuantityLogSaved) {
         quantityLogSaved = (QuantityLogSaved) currentResult;
      } else {
         quantityLogSaved = null;
      }

      if (quantityLogSaved != null) {
         List taskIds = quantityLogSaved.pendingNotificationTaskIds;
         if (taskIds != null) {
            // An empty id list is stored as null rather than as an empty string, so
            // decodeEditorEvent never has to split an empty column.
            if (taskIds.isEmpty()) {
               taskIds = null;
            }
            if (taskIds != null) {
               // With limit -1, every id is joined with commas and no prefix or postfix, so two
               // ids give "id1,id2" in their UUID text form.
               pendingIds = kotlin.collections.CollectionsKt.joinToString(taskIds, ",", "", "", -1, "...", null);
            }
         }
      }

      return new EditorTerminalOutboxEntity(operationIdText, scopeName, routeKey, ownerUserId, ownerEpoch, schemaVersion, resultType, goalIdText, goalStatusIdText, logIdText, createdAt, pendingIds);
   }

   /**
    * Maps by ordinal, so the result depends on the declaration order of ActionKind2; an ordinal
    * outside 0 to 14 goes to ErrorThrower.throwDefault.
    */
   public static final ActionKind2 toTaskAction(ActionKind2 kind) {
      switch (kind.ordinal()) {
         case 0:
            return ActionKind2.DeleteTree;
         case 1:
            return ActionKind2.MarkDone;
         case 2:
            return ActionKind2.MarkTodo;
         case 3:
            return ActionKind2.MarkQuit;
         case 4:
            return ActionKind2.UpdateDoneDate;
         case 5:
            return ActionKind2.MarkTreeDone;
         case 6:
            return ActionKind2.MarkTreeTodo;
         case 7:
            return ActionKind2.MarkTreeQuit;
         case 8:
            return ActionKind2.CheckIn;
         case 9:
            return ActionKind2.DoneAtDate;
         case 10:
            return ActionKind2.SkipAtDate;
         case 11:
            return ActionKind2.UndoSkipAtDate;
         case 12:
            return ActionKind2.ClearAtDate;
         case 13:
            return ActionKind2.ClearQuantityLogsAtDate;
         case 14:
            return ActionKind2.SetFolded;
         default:
            ErrorThrower.throwDefault();
            return null;
      }
   }

   /**
    * Shows, in the coordinator's host view, the host of the first non-null link among primary,
    * secondary and fallback.
    */
   public static final void bindLinkHost(BlogChoiceCoordinator coordinator, String primary, String secondary, String fallback) {
      TextView hostView = (TextView) coordinator.hostView;
      // After this step, secondary holds that first non-null link.
      if (primary == null) {
         if (secondary == null) {
            secondary = fallback;
         }
      } else {
         secondary = primary;
      }

      String host = null;
      Object parsed;
      if (secondary != null) {
         try {
            Uri uri = Uri.parse(secondary);
            parsed = uri.getHost();
         } catch (Throwable e) {
            parsed = new kotlin.Result.Failure(e);
         }
      } else {
         parsed = null;
      }

      String candidate = (String) (parsed instanceof kotlin.Result.Failure ? null : parsed);
      if (candidate != null && !StringsKt.isBlank(candidate)) {
         host = candidate;
      }

      // With no usable host the view shows primary itself, or an empty string when primary is
      // null. For example, primary "notes" has no scheme, so its parsed host is null and "notes"
      // is shown.
      hostView.setText(host == null ? primary == null ? "" : primary : host);
   }

   /**
    * Writes a trie over keys[fromIndex, toIndex) into sink as 32-bit ints, matching each key from
    * byteIndex onward. nodeOffset plus sink.size()/4 is the absolute int position of the next
    * write, and child pointers are computed from it. Each key must be at least byteIndex bytes
    * long, and an empty range fails the requirement at the end.
    */
   public static void encodeRangeTree(long nodeOffset, okio.Buffer sink, int byteIndex, ArrayList keys, int fromIndex, int toIndex, ArrayList values) throws java.io.IOException {
      if (fromIndex < toIndex) {
         for (int k = fromIndex; k < toIndex; k++) {
            if (((okio.ByteString) keys.get(k)).size() < byteIndex) {
               CoroutineErrors.illegalArgument("Failed requirement.");
               return;
            }
         }

         okio.ByteString from = (okio.ByteString) keys.get(fromIndex);
         okio.ByteString to = (okio.ByteString) keys.get(toIndex - 1);
         // A key that ends exactly at byteIndex cannot be split further, so its value becomes the
         // node's prefix value and the key is dropped from the range; -1 is written when no key
         // ends here.
         int prefixValue;
         if (byteIndex == from.size()) {
            prefixValue = ((Number) values.get(fromIndex)).intValue();
            fromIndex++;
            from = (okio.ByteString) keys.get(fromIndex);
         } else {
            prefixValue = -1;
         }

         // When the first and last keys differ at byteIndex, a select node is written; otherwise
         // all keys share that byte and a scan node is written below.
         if (from.getByte(byteIndex) != to.getByte(byteIndex)) {
            int rangeCount = 1;
            for (int k = fromIndex + 1; k < toIndex; k++) {
               if (((okio.ByteString) keys.get(k - 1)).getByte(byteIndex) != ((okio.ByteString) keys.get(k)).getByte(byteIndex)) {
                  rangeCount++;
               }
            }

            // Children start after this node's header of two ints, rangeCount byte values and
            // rangeCount slots. Example: keys "a" and "b" with values 0 and 1, at byteIndex 0 in
            // an empty sink at offset 0, give rangeCount 2 and childOffset 6. The node is 2, -1,
            // the two byte values, then 0 and 1 directly, because each range is one key that ends
            // after this byte.
            long childOffset = sink.size() / 4L + nodeOffset + 2L + rangeCount * 2;
            sink.writeInt(rangeCount);
            sink.writeInt(prefixValue);
            for (int k = fromIndex; k < toIndex; k++) {
               byte value = ((okio.ByteString) keys.get(k)).getByte(byteIndex);
               if (k == fromIndex || value != ((okio.ByteString) keys.get(k - 1)).getByte(byteIndex)) {
                  sink.writeInt(value & 0xff);
               }
            }

            // Child nodes go into a separate buffer that is appended after this node, so each
            // child pointer is childOffset plus the ints that buffer holds so far, written
            // negated.
            okio.Buffer children = new okio.Buffer();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
               byte value = ((okio.ByteString) keys.get(fromIndex)).getByte(byteIndex);
               int rangeStart = rangeEnd = fromIndex + 1;
               while (true) {
                  if (rangeEnd >= toIndex) {
                     rangeEnd = toIndex;
                     break;
                  }
                  if (value != ((okio.ByteString) keys.get(rangeEnd)).getByte(byteIndex)) {
                     break;
                  }
                  rangeEnd++;
               }

               // A range of one key that ends right after this byte stores its value in the slot;
               // any other range recurses at the next byteIndex.
               if (rangeStart == rangeEnd && byteIndex + 1 == ((okio.ByteString) keys.get(fromIndex)).size()) {
                  sink.writeInt(((Number) values.get(fromIndex)).intValue());
               } else {
                  sink.writeInt((int) (children.size() / 4L + childOffset) * -1);
                  encodeRangeTree(childOffset, children, byteIndex + 1, keys, fromIndex, rangeEnd, values);
               }
            }

            sink.writeAll(children);
            return;
         }

         // All keys agree at byteIndex, so the common run of bytes between the first and last key
         // becomes the scan node's prefix. Example: "abc" and "abd" at byteIndex 0 give
         // prefixLength 2 and the node -2, the prefix value, the bytes of 'a' and 'b', then a
         // pointer to a select node at byteIndex 2.
         int min = Math.min(from.size(), to.size());
         int prefixLength = 0;
         for (int k = byteIndex; k < min && from.getByte(k) == to.getByte(k); k++) {
            prefixLength++;
         }

         // Here the header is two ints, prefixLength bytes and one slot, and the child begins
         // after those.
         long childOffset = sink.size() / 4L + nodeOffset + 2L + prefixLength + 1L;
         sink.writeInt(-prefixLength);
         sink.writeInt(prefixValue);
         int prefixEnd = byteIndex + prefixLength;
         for (; byteIndex < prefixEnd; byteIndex++) {
            sink.writeInt(from.getByte(byteIndex) & 0xff);
         }

         // A single remaining key must end exactly after the prefix, and its value fills the slot;
         // a key that runs longer fails the check.
         if (fromIndex + 1 == toIndex) {
            if (prefixEnd == ((okio.ByteString) keys.get(fromIndex)).size()) {
               sink.writeInt(((Number) values.get(fromIndex)).intValue());
               return;
            }
            CoroutineErrors.throwIllegalState("Check failed.");
            return;
         }

         // The child buffer is still empty, so the pointer is childOffset itself, negated.
         okio.Buffer child = new okio.Buffer();
         sink.writeInt((int) (child.size() / 4L + childOffset) * -1);
         encodeRangeTree(childOffset, child, prefixEnd, keys, fromIndex, toIndex, values);
         sink.writeAll(child);
         return;
      }

      CoroutineErrors.illegalArgument("Failed requirement.");
   }

   /**
    * Contextual kinds are resolved through the module, or returned as they are when none is
    * registered. Inline descriptors are unwrapped through
    * their first element until a non-inline one remains.
    */
   public static final SerialDescriptor unwrapInline(SerialDescriptor descriptor, SerializersModule registry) {
      if (ObjectEquality.areEqual(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
         SerialDescriptor contextual = ContextAwareKt.getContextualDescriptor(registry, descriptor);
         // A resolved contextual descriptor is unwrapped again, so it too ends at a non-inline
         // descriptor.
         return contextual != null ? unwrapInline(contextual, registry) : descriptor;
      }
      return descriptor.isInline() ? unwrapInline(descriptor.getElementDescriptor(0), registry) : descriptor;
   }

   /**
    * Encodes a millisecond value; the low bit marks the millisecond form.
    */
   public static final long makeInfinite(long value) {
      int defaultValue = DurationArithmetic.defaultValue;
      int scale = DurationOps.DEFAULT_SCALE;
      // Example: 5 ms becomes (5 << 1) + 1 = 11.
      return (value << 1) + 1L;
   }

   public static final long millisToDuration(long millis) {
      // Up to 4611686018426 ms, the nanosecond count (millis times 1000000) still fits the shifted
      // form, so nanoseconds are used: 1500 ms gives 1500000000 ns, encoded as 3000000000. Larger
      // magnitudes are clamped and kept in millisecond form.
      if (-4611686018426L <= millis && millis < 4611686018427L) {
         return nanosToDuration(millis * 1000000L);
      }
      return makeInfinite(RangesKt.coerceIn(millis, -4611686018427387903L, 4611686018427387903L));
   }

   /**
    * Encodes a nanosecond value; the low bit stays clear.
    */
   public static final long nanosToDuration(long nanos) {
      int defaultValue = DurationArithmetic.defaultValue;
      int scale = DurationOps.DEFAULT_SCALE;
      // Example: 7 ns becomes 14. Callers must keep nanos small enough that the shift cannot
      // overflow, as millisToDuration and longToDuration do with their range checks.
      return nanos << 1;
   }

   /**
    * The projection runs only when a drag session exists and its generation equals the given one;
    * otherwise the state is returned wrapped and unchanged.
    */
   public static ProjectionResult wrapIfMatches(GoalDetailsState state, long generation) {
      GoalDetailsDragSession dragSession = state.dragSession;
      if (dragSession != null && dragSession.generation == generation) {
         GoalDetail snapshot;
         return new ProjectionResult(ViewDragCallback.projectIfAvailable(ViewDragCallback.clearTodoUiState((snapshot = state.snapshot) != null ? ViewDragCallback.projectGoalDetails(state, snapshot) : state)), null, null, 6);
      }
      return new ProjectionResult(state, null, null, 6);
   }

   /**
    * Zero elements give the shared empty list and one element a singleton list. Two or more give
    * an unmodifiable view over Arrays.asList, which is backed by the varargs array, so later
    * changes to an array passed in directly show in the list.
    */
   public static List immutableListOf(Object... elements) {
      int length = elements.length;
      if (length != 0) {
         if (length != 1) {
            return Collections.unmodifiableList(Arrays.asList(elements));
         }
         return Collections.singletonList(elements[0]);
      }
      return Collections.EMPTY_LIST;
   }

   /**
    * Resets the state with loadState only when the generation equals the state's routeGeneration;
    * any other generation leaves the state as it is.
    */
   public static ProjectionResult wrapIfNotEqual(GoalDetailsState state, long generation, GoalDetailsLoadState loadState) {
      if (generation != state.routeGeneration) {
         return new ProjectionResult(state, null, null, 6);
      }
      return new ProjectionResult(ViewDragCallback.reset(state, loadState), null, null, 6);
   }

   /**
    * Parses a long, saturating to Long.MIN_VALUE or Long.MAX_VALUE for overlong digit strings.
    */
   public static final long parseLongSafe(String s) {
      // A leading '+' or '-' is skipped when measuring the digits but kept for the final parse.
      int length = s.length();
      int start;
      if (length > 0 && StringsKt.contains("+-", s.charAt(0), false)) {
         start = 1;
      } else {
         start = 0;
      }

      scan: {
         // Only strings with more than 16 characters after the sign are checked. Leading zeros are
         // skipped, and more than 16 significant digits saturate to Long.MIN_VALUE for '-' or
         // Long.MAX_VALUE otherwise. "12345678901234567" saturates, while '+' followed by nineteen
         // zeros and a 1 parses to 1.
         if (length - start > 16) {
            int firstNonZero = start;
            for (; start < length; start++) {
               char c = s.charAt(start);
               if (c == '0') {
                  if (firstNonZero == start) {
                     firstNonZero++;
                  }
               } else if ('1' > c || c >= ':') {
                  // A non-digit ends the check, so Long.parseLong reports the bad input with a
                  // NumberFormatException.
                  break scan;
               }
            }
            if (length - firstNonZero > 16) {
               if (s.charAt(0) == '-') {
                  return Long.MIN_VALUE;
               }
               return Long.MAX_VALUE;
            }
         }
      }

      if (kotlin.text.StringsKt.startsWith(s, "+", false) && length > 1) {
         char c = s.charAt(1);
         if ('0' <= c && c < ':') {
            return Long.parseLong(StringsKt.drop(s, 1));
         }
      }
      return Long.parseLong(s);
   }

   /**
    * Each set bit of absentMask marks a column that must be null, and each clear bit a column that
    * must be set: 1 goal id, 2 goal status id, 4 log id. Mask 6 therefore needs a goal id with no
    * status id or log id; the first mismatch is reported as a failed requirement.
    */
   public static void validateEditorFields(EditorTerminalOutboxEntity entity, int absentMask) {
      int expectGoal = (absentMask & 1) != 0 ? 0 : 1;
      int expectGoalStatus = (absentMask & 2) != 0 ? 0 : 1;
      int expectLog = (absentMask & 4) != 0 ? 0 : 1;
      if ((entity.resultGoalId != null ? 1 : 0) == expectGoal) {
         if ((entity.resultGoalStatusId != null ? 1 : 0) == expectGoalStatus) {
            if ((entity.resultLogId != null ? 1 : 0) == expectLog) {
               return;
            }
            CoroutineErrors.illegalArgument("Failed requirement.");
            return;
         }
         CoroutineErrors.illegalArgument("Failed requirement.");
         return;
      }
      CoroutineErrors.illegalArgument("Failed requirement.");
   }

   /**
    * A null string is reported as a required value that was null and never reaches
    * UUID.fromString.
    */
   public static final UUID parseUuid(String s) {
      if (s != null) {
         return UUID.fromString(s);
      }
      CoroutineErrors.illegalArgument("Required value was null.");
      return null;
   }

   /**
    * Polymorphic kinds are checked first, then lists and maps; any other kind is written as OBJ.
    */
   public static final JsonWriteMode classifyJsonKind(JsonCodec codec, SerialDescriptor descriptor) {
      SerialKind kind = descriptor.getKind();
      if (kind instanceof PolymorphicKind) {
         return JsonWriteMode.POLY_OBJ;
      }
      if (ObjectEquality.areEqual(kind, StructureKind.LIST.INSTANCE)) {
         return JsonWriteMode.LIST;
      }
      if (ObjectEquality.areEqual(kind, StructureKind.MAP.INSTANCE)) {
         // The key descriptor is unwrapped first, so an inline type wrapping a primitive is
         // accepted as a map key; keys of any kind other than primitive or
         // DescriptorKinds.enumKind throw JsonEncodingException.
         SerialDescriptor keyDescriptor = unwrapInline(descriptor.getElementDescriptor(0), codec.module.serializersModule);
         SerialKind keyKind = keyDescriptor.getKind();
         if (!(keyKind instanceof PrimitiveKind) && !ObjectEquality.areEqual(keyKind, DescriptorKinds.enumKind)) {
            throw new JsonEncodingException("Value of type '" + keyDescriptor.getSerialName()
                    + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                    + keyDescriptor.getKind()
                    + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
         }
         return JsonWriteMode.MAP;
      }
      return JsonWriteMode.OBJ;
   }

   /**
    * Formats with the same DateFormats.DATE_FORMATTER that parseLocalDate reads, so text written
    * here parses back; null maps to null.
    */
   public static String formatDate(LocalDate date) {
      if (date != null) {
         return date.format(DateFormats.DATE_FORMATTER);
      }
      return null;
   }

   public static final long intToDuration(int value, kotlin.time.DurationUnit unit) {
      // An int in any unit up to SECONDS always fits in nanoseconds: even Integer.MAX_VALUE
      // seconds is about 2.1e18 ns, below the roughly 4.6e18 limit of the nanosecond form. Larger
      // units go through longToDuration's range check.
      if (unit.compareTo(kotlin.time.DurationUnit.SECONDS) <= 0) {
         return nanosToDuration(TimeUnit.NANOSECONDS.convert(value, kotlin.time.DurationUnitKt.toTimeUnit(unit)));
      }
      return longToDuration(value, unit);
   }

   public static final long longToDuration(long value, kotlin.time.DurationUnit unit) {
      TimeUnit timeUnit = kotlin.time.DurationUnitKt.toTimeUnit(unit);
      TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
      // limit is the largest nanosecond-form value expressed in unit, truncated; for HOURS it is
      // 1281023. Example: 2 hours is within it and becomes 7200000000000 ns. 2000000 hours is not,
      // so it is converted to milliseconds, clamped and stored in millisecond form.
      long limit = timeUnit.convert(4611686018426999999L, nanoseconds);
      if (-limit <= value && value <= limit) {
         return nanosToDuration(nanoseconds.convert(value, timeUnit));
      }
      return makeInfinite(RangesKt.coerceIn(TimeUnit.MILLISECONDS.convert(value, timeUnit), -4611686018427387903L, 4611686018427387903L));
   }

   public static LocalDate parseLocalDate(String s) {
      // A null string gives null. Text the formatter cannot read also gives null, and only DEBUG
      // builds record the exception with Crashlytics first.
      if (s != null) {
         try {
            return LocalDate.parse(s, DateFormats.DATE_FORMATTER);
         } catch (DateTimeParseException e) {
            if (!com.fenlania.relax.BuildConfig.DEBUG) {
               return null;
            }
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            return null;
         }
      }
      return null;
   }

   public static String toLogTag(String s) {
      // A name longer than 23 characters keeps only the part after its last '.' or '$'; with
      // neither, separator becomes 0 and the whole name is kept. The result is then cut to 23
      // characters. Example: "x.y.OuterClass$InnerWorkerTask" (30 characters) becomes
      // "InnerWorkerTask".
      if (s.length() > 23) {
         int length = s.length();
         int separator = -1;
         for (int k = length - 1; k >= 0; k--) {
            char c = s.charAt(k);
            if (c == '.' || c == '$') {
               separator = k;
               break;
            }
         }
         separator++;
         s = s.substring(separator);
      }

      String tag = "".concat(s);
      return tag.substring(0, Math.min(tag.length(), 23));
   }

   public abstract int countItems(CacheCollectorState node);

   public abstract void collectValues(CacheCollectorState node, Set values);

   public abstract void setMode(int mode);

   public abstract void applyTypeface(Typeface typeface, boolean parentBold);
}
