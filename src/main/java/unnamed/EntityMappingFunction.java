/*
 * Turns one three-argument function object into one of many sync and mapping operations, chosen by
 * the integer kind fixed at construction. Odd kinds 1 to 21 pass an entity, a Boolean flag and a
 * Continuation to the receiver's pushEntry. Even kinds 2 to 22 build a database entity from a user
 * id, a Serializable wire object and a signature string. Kind 0 asks a SessionCheckViewModel
 * receiver for selected task ids, and any other kind launches a session identity update on the
 * receiver's coroutine scope. Each kind casts the receiver and the three arguments to its own
 * types, so a caller must pair the kind with matching inputs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.fenlania.relax.data.db.converter.ColorConverter;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Color;

import com.fenlania.relax.data.db.entity.GoalEntity$Serializable;
import com.fenlania.relax.data.db.entity.GoalStatusEntity$Serializable;
import com.fenlania.relax.data.db.entity.PausedPeriodEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskActionLogEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskLoopInfoEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskNoteEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskQuantityInfoEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskQuantityLogEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskStatusEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskTimeLogEntity$Serializable;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument function reference; {@code kind} selects which entity mapping or sync call it performs.
 */
public final class EntityMappingFunction extends NoReceiverFunctionReference implements Function3 {
    /**
     * Picks the branch of invoke. It is final and set only in the constructor, so an instance
     * performs the same operation for its whole life. Values 0 to 22 have their own cases, and
     * every other value, negative ones included, reaches the session-update branch.
     */
    public final int kind;

    /**
     * The parameters come in a different order from the super call: arity stays first, but flags
     * is moved ahead of owner and receiver when forwarded. Callers must follow this constructor's
     * order, not the superclass's, or the receiver and flags end up in the wrong slots.
     */
    public EntityMappingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Each branch casts the untyped arguments itself, so a kind paired with the wrong argument
     * types fails with a ClassCastException at the first cast. A null Boolean in a push branch
     * fails with a NullPointerException when unboxed. Push branches and kind 0 return whatever the
     * receiver's call returns, mapping branches return a new entity or null, and the default
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object p3) {
        // Kinds come in pairs per entity type: an odd kind pushes an entity of the type that the
        // next even kind builds. For example, kind 3 pushes a GoalEntity through a
        // TaskRelationDao, and kind 4 maps a GoalEntity$Serializable into a GoalEntity.
        switch (this.kind) {
            case 0:
                // obj may be any Number and is narrowed with intValue, so a Long outside the int
                // range wraps instead of failing. obj2 must be a String or null, and p3 is passed
                // on as the Continuation for the receiver's call.
                int code = ((Number) obj).intValue();
                String text = (String) obj2;
                Context context = ((SessionCheckViewModel) this.receiver).context;
                // The widget id and user id: the task timer widget's saved task ids, read with the receiver's context.
                return ((SessionCheckViewModel) this.receiver).selectedTaskIds(code, text, (Continuation) p3);
            case 1:
                // obj2 is unboxed before the call, so a null flag throws here. The entity, the
                // flag and the continuation go to pushEntry unchanged. Every odd kind has this
                // shape and differs only in the receiver type and the entity type.
                return ((CoroutineMessenger) this.receiver).pushEntry((GoalStatusEntity) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 2:
                // userId and signature are taken verbatim from the first and third arguments and
                // passed into the entity untouched. Only the Serializable in the middle is
                // converted field by field, and every even kind splits its arguments this way.
                String userId = (String) obj;
                GoalStatusEntity$Serializable wireFormat = (GoalStatusEntity$Serializable) obj2;
                String signature = (String) p3;
                Object goalStatusCompanion = GoalStatusEntity.Companion;
                String idText = wireFormat.getId();
                // An absent id stays null rather than getting a generated UUID. A present but
                // malformed string makes UUID.fromString throw IllegalArgumentException, which
                // propagates out of invoke, and no entity is built. Every id parsed in the even
                // kinds follows this rule.
                UUID id = idText != null ? UUID.fromString(idText) : null;
                String goalIdText = wireFormat.getGoalId();
                UUID goalId = goalIdText != null ? UUID.fromString(goalIdText) : null;
                // createdAt and serverVersion come from primitive getters and are copied without
                // defaults. lastUpdatedAt keeps its nullable Long form, so an absent timestamp
                // reaches the entity as null.
                long createdAt = wireFormat.getCreatedAt();
                int version = wireFormat.getServerVersion();
                Long lastUpdatedAt = wireFormat.getLastUpdatedAt();
                Boolean isDeletedBoxed = wireFormat.getDeleted();
                // A missing deleted flag counts as not deleted, so a record whose wire form omits
                // the field stays live. The literal false is used here, not an entity default, and
                // each even kind treats the deleted flag the same way.
                boolean isDeleted = isDeletedBoxed != null ? isDeletedBoxed.booleanValue() : false;
                Boolean isDoneBoxed = wireFormat.isDone();
                // A missing done flag takes GoalStatusEntity.DEFAULT.isDone. doneDate and both
                // review fields stay nullable and are not defaulted.
                boolean isDone = isDoneBoxed != null ? isDoneBoxed.booleanValue() : GoalStatusEntity.DEFAULT.isDone;
                Long doneDate = wireFormat.getDoneDate();
                String doneReviewEmoji = wireFormat.getDoneReviewEmoji();
                String doneReviewWords = wireFormat.getDoneReviewWords();
                return new GoalStatusEntity(userId, id, goalId, createdAt, version, lastUpdatedAt, isDeleted, isDone, doneDate, doneReviewEmoji, doneReviewWords, signature, 64);
            case 3:
                return ((TaskRelationDao) this.receiver).pushEntry((GoalEntity) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 4:
                String userId2 = (String) obj;
                GoalEntity$Serializable wireFormat2 = (GoalEntity$Serializable) obj2;
                String signature2 = (String) p3;
                Object goalCompanion = GoalEntity.Companion;
                String idText2 = wireFormat2.getId();
                UUID id2 = idText2 != null ? UUID.fromString(idText2) : null;
                long createdAt2 = wireFormat2.getCreatedAt();
                int version2 = wireFormat2.getServerVersion();
                Long lastUpdatedAt2 = wireFormat2.getLastUpdatedAt();
                Boolean isDeletedBoxed2 = wireFormat2.getDeleted();
                boolean isDeleted2 = isDeletedBoxed2 != null ? isDeletedBoxed2.booleanValue() : false;
                // title and goalDescription are passed through as read, null included, with no
                // trimming and no fallback text.
                String title = wireFormat2.getTitle();
                String description = wireFormat2.getGoalDescription();
                // No null check is made here for the colour or the two dates; what an absent value
                // turns into is left to ColorConverter.toColor and AppUtils2.parseLocalDate.
                Color themeColor = ColorConverter.toColor(wireFormat2.getThemeColor());
                DateTimeFormatter pattern = DateFormats.DATE_FORMAT;
                // The start and end dates are parsed separately, so one can be present while the
                // other is absent. No order between them is checked here.
                LocalDate startDate = AppUtils2.parseLocalDate(wireFormat2.getStartDateString());
                LocalDate endDate = AppUtils2.parseLocalDate(wireFormat2.getEndDateString());
                // The sort code is read as a Number and narrowed with intValue before the switch,
                // so a non-integer number would be truncated before it is compared.
                Number sortTypeCode = wireFormat2.getTaskSortType();
                TaskSortDbType parsedSortType;
                if (sortTypeCode != null) {
                    int sortTypeValue = sortTypeCode.intValue();
                    switch (sortTypeValue) {
                        case 1:
                            parsedSortType = CreationTimeDescendingSort.INSTANCE;
                            break;
                        case 2:
                            parsedSortType = StartTimeAscendingSort.INSTANCE;
                            break;
                        case 3:
                            parsedSortType = FreeOrderSort.INSTANCE;
                            break;
                        case 4:
                            parsedSortType = EndTimeAscendingOrder.endTimeAscending;
                            break;
                        case 5:
                            parsedSortType = CreationTimeAscendingSort.INSTANCE;
                            break;
                        case 6:
                            parsedSortType = StartTimeDescendingOrder.DESCENDING;
                            break;
                        case 7:
                            parsedSortType = EndTimeDescendingSort.INSTANCE;
                            break;
                        case 8:
                            parsedSortType = TitleAscending.INSTANCE;
                            break;
                        case 9:
                            parsedSortType = TitleDescendingSort.INSTANCE;
                            break;
                        default:
                            // Codes 1 to 9 map to fixed singletons. Every other integer, including
                            // 0 and negatives, becomes a CustomTaskSortDbType that carries the raw code.
                            // Only a missing code falls back to GoalEntity.EMPTY.taskSortType
                            // below.
                            parsedSortType = new CustomTaskSortDbType(sortTypeValue);
                            break;
                    }
                } else {
                    parsedSortType = null;
                }
                // For example, code 3 gives FreeOrderSort.INSTANCE and code 12 gives a
                // CustomTaskSortDbType holding 12. Every switch branch assigns a non-null value,
                // so parsedSortType is null here only when the wire code was absent.
                TaskSortDbType sortType = parsedSortType == null ? GoalEntity.EMPTY.taskSortType : parsedSortType;
                Integer orderIdBoxed = wireFormat2.getOrderID();
                // orderID falls back to the same GoalEntity.EMPTY template as the sort type. A
                // goal sent without either field takes both from that template.
                int orderID = orderIdBoxed != null ? orderIdBoxed.intValue() : GoalEntity.EMPTY.orderID;
                return new GoalEntity(userId2, id2, createdAt2, version2, lastUpdatedAt2, isDeleted2, title, description, themeColor, startDate, endDate, sortType, orderID, signature2, 32);
            case 5:
                return ((PausedPeriodSyncDao) this.receiver).pushEntry((PausedPeriodEntity) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 6:
                String userId3 = (String) obj;
                PausedPeriodEntity$Serializable wireFormat3 = (PausedPeriodEntity$Serializable) obj2;
                String signature3 = (String) p3;
                Object pausedPeriodCompanion = PausedPeriodEntity.Companion;
                String idText3 = wireFormat3.getId();
                UUID id3 = idText3 != null ? UUID.fromString(idText3) : null;
                String goalIdText3 = wireFormat3.getGoalId();
                // The owning goal id follows the same rule as the record's own id: absent gives
                // null, malformed throws.
                UUID goalId3 = goalIdText3 != null ? UUID.fromString(goalIdText3) : null;
                long createdAt3 = wireFormat3.getCreatedAt();
                int version3 = wireFormat3.getServerVersion();
                Long lastUpdatedAt3 = wireFormat3.getLastUpdatedAt();
                Boolean isDeletedBoxed3 = wireFormat3.getDeleted();
                boolean isDeleted3 = isDeletedBoxed3 != null ? isDeletedBoxed3.booleanValue() : false;
                DateTimeFormatter pattern2 = DateFormats.DATE_FORMAT;
                LocalDate startDate2 = AppUtils2.parseLocalDate(wireFormat3.getStartDateString());
                LocalDate endDate2 = AppUtils2.parseLocalDate(wireFormat3.getEndDateString());
                Integer dataTypeBoxed = wireFormat3.getDataType();
                // dataType is copied as a raw integer with no lookup, so any value on the wire is
                // stored, whether the code elsewhere knows it or not. Only an absent value is
                // replaced by PausedPeriodEntity.DEFAULT.dataType.
                int dataType = dataTypeBoxed != null ? dataTypeBoxed.intValue() : PausedPeriodEntity.DEFAULT.dataType;
                return new PausedPeriodEntity(userId3, id3, goalId3, createdAt3, version3, lastUpdatedAt3, isDeleted3, startDate2, endDate2, dataType, signature3, 64);
            case 7:
                return ((SessionStoreImpl) this.receiver).pushEntry((TaskActionLogEntity) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 8:
                String userId4 = (String) obj;
                TaskActionLogEntity$Serializable wireFormat4 = (TaskActionLogEntity$Serializable) obj2;
                String signature4 = (String) p3;
                Object taskActionLogCompanion = TaskActionLogEntity.Companion;
                String idText4 = wireFormat4.getId();
                UUID id4 = idText4 != null ? UUID.fromString(idText4) : null;
                String taskIdText4 = wireFormat4.getTaskId();
                UUID taskId4 = taskIdText4 != null ? UUID.fromString(taskIdText4) : null;
                long createdAt4 = wireFormat4.getCreatedAt();
                int version4 = wireFormat4.getServerVersion();
                Long lastUpdatedAt4 = wireFormat4.getLastUpdatedAt();
                Boolean isDeletedBoxed4 = wireFormat4.getDeleted();
                boolean isDeleted4 = isDeletedBoxed4 != null ? isDeletedBoxed4.booleanValue() : false;
                DateTimeFormatter pattern3 = DateFormats.DATE_FORMAT;
                // An action log carries a single day, parsed from getDateString, rather than a
                // start and end pair.
                LocalDate date = AppUtils2.parseLocalDate(wireFormat4.getDateString());
                Boolean simpleDoneBoxed = wireFormat4.isSimpleDone();
                // The three activity fields default separately from TaskActionLogEntity.DEFAULT. A
                // wire record that carries only checkInTimes = 2 keeps the 2 and takes the default
                // simple-done and skipped flags.
                boolean simpleDone = simpleDoneBoxed != null ? simpleDoneBoxed.booleanValue() : TaskActionLogEntity.DEFAULT.isSimpleDone;
                Boolean skippedBoxed = wireFormat4.isSkipped();
                boolean skipped = skippedBoxed != null ? skippedBoxed.booleanValue() : TaskActionLogEntity.DEFAULT.isSkipped;
                Integer checkInTimesBoxed = wireFormat4.getCheckInTimes();
                int checkInTimes = checkInTimesBoxed != null ? checkInTimesBoxed.intValue() : TaskActionLogEntity.DEFAULT.checkInTimes;
                return new TaskActionLogEntity(userId4, id4, taskId4, createdAt4, version4, lastUpdatedAt4, isDeleted4, date, simpleDone, skipped, checkInTimes, signature4, 64);
            case 9:
                return ((ActivityEventHandler) this.receiver).pushEntry((TaskLoopInfoEntity) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 10:
                String userId5 = (String) obj;
                TaskLoopInfoEntity$Serializable wireFormat5 = (TaskLoopInfoEntity$Serializable) obj2;
                String signature5 = (String) p3;
                Object taskLoopInfoCompanion = TaskLoopInfoEntity.Companion;
                String idText5 = wireFormat5.getId();
                UUID id5 = idText5 != null ? UUID.fromString(idText5) : null;
                String taskIdText5 = wireFormat5.getTaskId();
                UUID taskId5 = taskIdText5 != null ? UUID.fromString(taskIdText5) : null;
                long createdAt5 = wireFormat5.getCreatedAt();
                int version5 = wireFormat5.getServerVersion();
                Long lastUpdatedAt5 = wireFormat5.getLastUpdatedAt();
                Boolean isDeletedBoxed5 = wireFormat5.getDeleted();
                boolean isDeleted5 = isDeletedBoxed5 != null ? isDeletedBoxed5.booleanValue() : false;
                // The loop type, the every-X unit and the frequency kind are each resolved by
                // scanning the enum's values() array in declaration order. Each scan takes the
                // first constant whose value field equals the code. A null code skips the scan and
                // uses the matching TaskLoopInfoEntity.DEFAULT field.
                Number loopTypeCode = wireFormat5.getLoopType();
                LoopType parsedLoopType;
                if (loopTypeCode != null) {
                    int loopTypeValue = loopTypeCode.intValue();
                    LoopType[] loopTypes = LoopType.values();
                    int loopTypeCount = loopTypes.length;
                    int loopTypeIndex = 0;
                    while (true) {
                        if (loopTypeIndex >= loopTypeCount) {
                            // A code that matches no constant does not fall back to the default.
                            // ErrorReporter2.noSuchElement is called with the message, and invoke
                            // then returns null instead of an entity, so callers of this kind must
                            // handle a null result. The every-X and frequency scans below end the
                            // same way.
                            ErrorReporter2.noSuchElement("Array contains no element matching the predicate.");
                            return null;
                        }
                        parsedLoopType = loopTypes[loopTypeIndex];
                        if (parsedLoopType.value == loopTypeValue) {
                            break;
                        }
                        loopTypeIndex++;
                    }
                } else {
                    parsedLoopType = null;
                }
                LoopType loopType = parsedLoopType == null ? TaskLoopInfoEntity.DEFAULT.loopType : parsedLoopType;
                Integer weekdayOptionsBoxed = wireFormat5.getWeekdayOptionsValue();
                // weekdayOptionsValue and monthDayValue are plain integers copied through, and
                // only an absent value is replaced by the default. No range check against week or
                // month length is made here.
                int weekdayOptionsValue = weekdayOptionsBoxed != null ? weekdayOptionsBoxed.intValue() : TaskLoopInfoEntity.DEFAULT.weekdayOptionsValue;
                Integer monthDayBoxed = wireFormat5.getMonthDayValue();
                int monthDayValue = monthDayBoxed != null ? monthDayBoxed.intValue() : TaskLoopInfoEntity.DEFAULT.monthDayValue;
                // The raw month-day text is parsed into a list, and the entity gets that list
                // joined again rather than the raw text. An empty result is turned into null
                // first, so the entity receives null, not an empty string.
                List monthDays = TaskUtils.parseDayList(wireFormat5.getMonthDaysRawValue());
                if (monthDays.isEmpty()) {
                    monthDays = null;
                }
                // joinToString with limit -1 joins every element with the comma, with no prefix,
                // suffix or truncation marker. A list whose elements print as 1 and 15 becomes
                // "1,15".
                String monthDaysValue = monthDays != null ? CollectionsKt.joinToString(monthDays, ",", "", "", -1, "...", null) : null;
                Number everyXTypeCode = wireFormat5.getEveryXTypeValue();
                EveryXUnit parsedEveryXUnit;
                if (everyXTypeCode != null) {
                    int everyXTypeCodeValue = everyXTypeCode.intValue();
                    EveryXUnit[] everyXUnits = EveryXUnit.values();
                    int everyXUnitCount = everyXUnits.length;
                    int everyXUnitIndex = 0;
                    while (true) {
                        if (everyXUnitIndex >= everyXUnitCount) {
                            ErrorReporter2.noSuchElement("Array contains no element matching the predicate.");
                            return null;
                        }
                        parsedEveryXUnit = everyXUnits[everyXUnitIndex];
                        if (parsedEveryXUnit.value == everyXTypeCodeValue) {
                            break;
                        }
                        everyXUnitIndex++;
                    }
                } else {
                    parsedEveryXUnit = null;
                }
                EveryXUnit everyXTypeValue = parsedEveryXUnit == null ? TaskLoopInfoEntity.DEFAULT.everyXTypeValue : parsedEveryXUnit;
                Integer everyXDataBoxed = wireFormat5.getEveryXDataValue();
                int everyXDataValue;
                // The Integer is unboxed by assignment only after the null check, so no
                // NullPointerException can occur. An absent value takes
                // TaskLoopInfoEntity.DEFAULT.everyXDataValue.
                if (everyXDataBoxed != null) {
                    everyXDataValue = everyXDataBoxed;
                } else {
                    everyXDataValue = TaskLoopInfoEntity.DEFAULT.everyXDataValue;
                }
                Number frequencyTypeCode = wireFormat5.getFrequencyTypeID();
                FrequencyKindEnum parsedFrequencyKind;
                if (frequencyTypeCode != null) {
                    int frequencyTypeValue = frequencyTypeCode.intValue();
                    FrequencyKindEnum[] frequencyKinds = FrequencyKindEnum.values();
                    int frequencyKindCount = frequencyKinds.length;
                    int frequencyKindIndex = 0;
                    while (true) {
                        if (frequencyKindIndex >= frequencyKindCount) {
                            ErrorReporter2.noSuchElement("Array contains no element matching the predicate.");
                            return null;
                        }
                        parsedFrequencyKind = frequencyKinds[frequencyKindIndex];
                        if (parsedFrequencyKind.value == frequencyTypeValue) {
                            break;
                        }
                        frequencyKindIndex++;
                    }
                } else {
                    parsedFrequencyKind = null;
                }
                // The frequency kind uses the same first-match scan over the code from
                // getFrequencyTypeID, and a code with no match ends in the null return above.
                FrequencyKindEnum frequencyTypeId = parsedFrequencyKind == null ? TaskLoopInfoEntity.DEFAULT.frequencyTypeId : parsedFrequencyKind;
                Integer frequencyDaysBoxed = wireFormat5.getFrequencyDays();
                // frequencyDays and frequencyTimes default independently. A record with
                // frequencyTimes 3 and no frequencyDays keeps 3 and takes the default day count.
                int frequencyDays = frequencyDaysBoxed != null ? frequencyDaysBoxed.intValue() : TaskLoopInfoEntity.DEFAULT.frequencyDays;
                Integer frequencyTimesBoxed = wireFormat5.getFrequencyTimes();
                int frequencyTimes = frequencyTimesBoxed != null ? frequencyTimesBoxed.intValue() : TaskLoopInfoEntity.DEFAULT.frequencyTimes;
                return new TaskLoopInfoEntity(userId5, id5, taskId5, createdAt5, version5, lastUpdatedAt5, isDeleted5, loopType, weekdayOptionsValue, monthDayValue, monthDaysValue, everyXTypeValue, everyXDataValue, frequencyTypeId, frequencyDays, frequencyTimes, signature5, 64);
            case 11:
                return ((RemoteTaskService) this.receiver).pushEntry((TaskNoteEntity) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 12:
                String userId6 = (String) obj;
                TaskNoteEntity$Serializable wireFormat6 = (TaskNoteEntity$Serializable) obj2;
                String signature6 = (String) p3;
                // Note records read no companion or default template. Apart from the deleted flag
                // nothing is defaulted, and noteText is copied as is, null included.
                String idText6 = wireFormat6.getId();
                UUID id6 = idText6 != null ? UUID.fromString(idText6) : null;
                String taskIdText6 = wireFormat6.getTaskId();
                UUID taskId6 = taskIdText6 != null ? UUID.fromString(taskIdText6) : null;
                long createdAt6 = wireFormat6.getCreatedAt();
                int version6 = wireFormat6.getServerVersion();
                Long lastUpdatedAt6 = wireFormat6.getLastUpdatedAt();
                Boolean isDeletedBoxed6 = wireFormat6.getDeleted();
                boolean isDeleted6 = isDeletedBoxed6 != null ? isDeletedBoxed6.booleanValue() : false;
                String noteText = wireFormat6.getNoteText();
                return new TaskNoteEntity(userId6, id6, taskId6, createdAt6, version6, lastUpdatedAt6, isDeleted6, noteText, signature6, 64);
            case 13:
                return ((TaskQuantityInfoSyncDao) this.receiver).pushEntry((TaskQuantityInfo2) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 14:
                String userId7 = (String) obj;
                TaskQuantityInfoEntity$Serializable wireFormat7 = (TaskQuantityInfoEntity$Serializable) obj2;
                String signature7 = (String) p3;
                Object taskQuantityInfoCompanion = TaskQuantityInfo2.FACTORY;
                String idText7 = wireFormat7.getId();
                UUID id7 = idText7 != null ? UUID.fromString(idText7) : null;
                String taskIdText7 = wireFormat7.getTaskId();
                UUID taskId7 = taskIdText7 != null ? UUID.fromString(taskIdText7) : null;
                long createdAt7 = wireFormat7.getCreatedAt();
                int version7 = wireFormat7.getServerVersion();
                Long lastUpdatedAt7 = wireFormat7.getLastUpdatedAt();
                Boolean isDeletedBoxed7 = wireFormat7.getDeleted();
                boolean isDeleted7 = isDeletedBoxed7 != null ? isDeletedBoxed7.booleanValue() : false;
                // The start value, the end value and, below, the daily goal come from primitive
                // double getters and are stored without clamping. An end below the start is passed
                // through as sent.
                double start = wireFormat7.getStartValue();
                double end = wireFormat7.getEndValue();
                // The complete strategy is matched on the ChangeTrigger code field, while the
                // other enum scans in this method compare a field named value.
                Number completeStrategyCode = wireFormat7.getCompleteStrategy();
                ChangeTrigger parsedCompleteStrategy;
                if (completeStrategyCode != null) {
                    int completeStrategyValue = completeStrategyCode.intValue();
                    ChangeTrigger[] changeTriggers = ChangeTrigger.values();
                    int changeTriggerCount = changeTriggers.length;
                    int changeTriggerIndex = 0;
                    while (true) {
                        if (changeTriggerIndex >= changeTriggerCount) {
                            ErrorReporter2.noSuchElement("Array contains no element matching the predicate.");
                            return null;
                        }
                        parsedCompleteStrategy = changeTriggers[changeTriggerIndex];
                        if (parsedCompleteStrategy.code == completeStrategyValue) {
                            break;
                        }
                        changeTriggerIndex++;
                    }
                } else {
                    parsedCompleteStrategy = null;
                }
                ChangeTrigger completeStrategy = parsedCompleteStrategy == null ? TaskQuantityInfo2.DEFAULT.completeStrategy : parsedCompleteStrategy;
                Number progressCalculationCode = wireFormat7.getProgressCalculationType();
                ProgressCalculationType parsedProgressCalculationType;
                if (progressCalculationCode != null) {
                    int progressCalculationValue = progressCalculationCode.intValue();
                    ProgressCalculationType[] progressCalculationTypes = ProgressCalculationType.values();
                    int progressCalculationCount = progressCalculationTypes.length;
                    int progressCalculationIndex = 0;
                    while (true) {
                        if (progressCalculationIndex >= progressCalculationCount) {
                            ErrorReporter2.noSuchElement("Array contains no element matching the predicate.");
                            return null;
                        }
                        parsedProgressCalculationType = progressCalculationTypes[progressCalculationIndex];
                        if (parsedProgressCalculationType.value == progressCalculationValue) {
                            break;
                        }
                        progressCalculationIndex++;
                    }
                } else {
                    parsedProgressCalculationType = null;
                }
                ProgressCalculationType progressCalculationType = parsedProgressCalculationType == null ? TaskQuantityInfo2.DEFAULT.progressCalculationType : parsedProgressCalculationType;
                double step = wireFormat7.getDailyGoal();
                // parsedResetCycle starts as null and is set only on a match. Unlike the scans
                // above, a reset code that equals no constant's value does not end the mapping: it
                // leaves parsedResetCycle null and falls back to
                // TaskQuantityInfo2.DEFAULT.resetCycle, just as an absent code does.
                ResetCycle parsedResetCycle = null;
                // The progress unit is read as a nullable String and becomes the entity's unit
                // without a fallback.
                String unit = wireFormat7.getProgressUnit();
                Number resetCycleCode = wireFormat7.getResetCycle();
                if (resetCycleCode != null) {
                    int resetCycleValue = resetCycleCode.intValue();
                    for (ResetCycle candidate : ResetCycle.values()) {
                        if (candidate.value == resetCycleValue) {
                            parsedResetCycle = candidate;
                            break;
                        }
                    }
                }
                ResetCycle resetCycle = parsedResetCycle == null ? TaskQuantityInfo2.DEFAULT.resetCycle : parsedResetCycle;
                // subtaskAssociated stays a boxed Boolean, so an absent value reaches the
                // constructor as null rather than as a default.
                Boolean subtaskAssociated = wireFormat7.getSubtaskAssociated();
                return new TaskQuantityInfo2(userId7, id7, taskId7, createdAt7, version7, lastUpdatedAt7, isDeleted7, start, end, completeStrategy, progressCalculationType, step, unit, resetCycle, subtaskAssociated, signature7, 64);
            case 15:
                return ((TaskActionLogDao) this.receiver).pushEntry((TaskQuantityLogEntry) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 16:
                String userId8 = (String) obj;
                TaskQuantityLogEntity$Serializable wireFormat8 = (TaskQuantityLogEntity$Serializable) obj2;
                String signature8 = (String) p3;
                Object taskQuantityLogCompanion = TaskQuantityLogEntry.CREATOR;
                String idText8 = wireFormat8.getId();
                UUID id8 = idText8 != null ? UUID.fromString(idText8) : null;
                // A quantity log links to its task action log, not to a task, so the second id
                // parsed here is taskActionLogId.
                String taskActionLogIdText = wireFormat8.getTaskActionLogId();
                UUID taskActionLogId = taskActionLogIdText != null ? UUID.fromString(taskActionLogIdText) : null;
                long createdAt8 = wireFormat8.getCreatedAt();
                int version8 = wireFormat8.getServerVersion();
                Long lastUpdatedAt8 = wireFormat8.getLastUpdatedAt();
                Boolean isDeletedBoxed8 = wireFormat8.getDeleted();
                boolean isDeleted8 = isDeletedBoxed8 != null ? isDeletedBoxed8.booleanValue() : false;
                Double quantityBoxed = wireFormat8.getLoggedValue();
                // A missing quantity takes TaskQuantityLogEntry.EMPTY.loggedValue.
                double quantity = quantityBoxed != null ? quantityBoxed.doubleValue() : TaskQuantityLogEntry.EMPTY.loggedValue;
                return new TaskQuantityLogEntry(userId8, id8, taskActionLogId, createdAt8, version8, lastUpdatedAt8, isDeleted8, quantity, signature8, 64);
            case 17:
                return ((TaskSyncController) this.receiver).pushEntry((TaskStatusEntity) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 18:
                String userId9 = (String) obj;
                TaskStatusEntity$Serializable wireFormat9 = (TaskStatusEntity$Serializable) obj2;
                String signature9 = (String) p3;
                Object taskStatusCompanion = TaskStatusEntity.ADAPTER;
                String idText9 = wireFormat9.getId();
                UUID id9 = idText9 != null ? UUID.fromString(idText9) : null;
                String taskIdText9 = wireFormat9.getTaskId();
                UUID taskId9 = taskIdText9 != null ? UUID.fromString(taskIdText9) : null;
                long createdAt9 = wireFormat9.getCreatedAt();
                int version9 = wireFormat9.getServerVersion();
                Long lastUpdatedAt9 = wireFormat9.getLastUpdatedAt();
                Boolean isDeletedBoxed9 = wireFormat9.getDeleted();
                boolean isDeleted9 = isDeletedBoxed9 != null ? isDeletedBoxed9.booleanValue() : false;
                Boolean isDoneBoxed2 = wireFormat9.isDone();
                // isDone and isQuit default from TaskStatusEntity.EMPTY, while doneDate and
                // quitDate keep their nullable Long form. A status can therefore be done with no
                // done date.
                boolean isDone2 = isDoneBoxed2 != null ? isDoneBoxed2.booleanValue() : TaskStatusEntity.EMPTY.isDone;
                Long doneDate2 = wireFormat9.getDoneDate();
                Boolean isQuit = wireFormat9.isQuit();
                boolean isQuit2 = isQuit != null ? isQuit.booleanValue() : TaskStatusEntity.EMPTY.isQuit;
                Long quitDate = wireFormat9.getQuitDate();
                return new TaskStatusEntity(userId9, id9, taskId9, createdAt9, version9, lastUpdatedAt9, isDeleted9, isDone2, doneDate2, isQuit2, quitDate, signature9, 64);
            case 19:
                return ((GoalTaskRelationDao) this.receiver).pushEntry((TaskEntity) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 20:
                String userId10 = (String) obj;
                TaskEntity$Serializable wireFormat10 = (TaskEntity$Serializable) obj2;
                String signature10 = (String) p3;
                Object taskCompanion = TaskEntity.Companion;
                String idText10 = wireFormat10.getId();
                UUID id10 = idText10 != null ? UUID.fromString(idText10) : null;
                String goalIdText10 = wireFormat10.getGoalId();
                UUID goalId10 = goalIdText10 != null ? UUID.fromString(goalIdText10) : null;
                // A task parses three ids: its own, its goal's and its parent task's. Each is null
                // on its own when absent, and any malformed one throws before the entity is built.
                String parentTaskIdText = wireFormat10.getParentTaskId();
                UUID parentTaskId = parentTaskIdText != null ? UUID.fromString(parentTaskIdText) : null;
                long createdAt10 = wireFormat10.getCreatedAt();
                int version10 = wireFormat10.getServerVersion();
                Long lastUpdatedAt10 = wireFormat10.getLastUpdatedAt();
                Boolean isDeletedBoxed10 = wireFormat10.getDeleted();
                boolean isDeleted10 = isDeletedBoxed10 != null ? isDeletedBoxed10.booleanValue() : false;
                String title2 = wireFormat10.getTitle();
                Boolean syncGoalDate = wireFormat10.getSyncGoalDate();
                boolean syncGoalDate2 = syncGoalDate != null ? syncGoalDate.booleanValue() : TaskEntity.DEFAULT.syncGoalDate;
                DateTimeFormatter pattern4 = DateFormats.DATE_FORMAT;
                LocalDate startDate3 = AppUtils2.parseLocalDate(wireFormat10.getStartDateString());
                LocalDate endDate3 = AppUtils2.parseLocalDate(wireFormat10.getEndDateString());
                // Start and end times stay nullable Integer minute counts, so a task without times
                // reaches the entity with null rather than a default.
                Integer startTimeMinutes = wireFormat10.getStartTimeMinutes();
                Integer endTimeMinutes = wireFormat10.getEndTimeMinutes();
                Integer orderIdBoxed2 = wireFormat10.getOrderID();
                int orderID2;
                // The Integer is unboxed by assignment only after the null check. A missing value
                // takes TaskEntity.DEFAULT.orderID.
                if (orderIdBoxed2 != null) {
                    orderID2 = orderIdBoxed2;
                } else {
                    orderID2 = TaskEntity.DEFAULT.orderID;
                }
                Boolean needNotification = wireFormat10.getNeedNotification();
                boolean needNotification2 = needNotification != null ? needNotification.booleanValue() : TaskEntity.DEFAULT.needNotification;
                Boolean isFolded = wireFormat10.getIsFolded();
                // isFolded stays a Boolean reference: a present true or false is used as is, and
                // only null is replaced by TaskEntity.DEFAULT.isFolded.
                Boolean isFolded2 = isFolded == null ? TaskEntity.DEFAULT.isFolded : isFolded;
                return new TaskEntity(userId10, id10, goalId10, parentTaskId, createdAt10, version10, lastUpdatedAt10, isDeleted10, title2, syncGoalDate2, startDate3, endDate3, startTimeMinutes, endTimeMinutes, orderID2,
                        needNotification2, isFolded2, signature10, 128);
            case 21:
                return ((TaskTimeLogSyncDao) this.receiver).pushEntry((TaskTimeLogEntity) obj, ((Boolean) obj2).booleanValue(), (Continuation) p3);
            case 22:
                String userId11 = (String) obj;
                TaskTimeLogEntity$Serializable wireFormat11 = (TaskTimeLogEntity$Serializable) obj2;
                String signature11 = (String) p3;
                String idText11 = wireFormat11.getId();
                UUID id11 = idText11 != null ? UUID.fromString(idText11) : null;
                String taskIdText11 = wireFormat11.getTaskId();
                UUID taskId11 = taskIdText11 != null ? UUID.fromString(taskIdText11) : null;
                long createdAt11 = wireFormat11.getCreatedAt();
                int version11 = wireFormat11.getServerVersion();
                Long lastUpdatedAt11 = wireFormat11.getLastUpdatedAt();
                Boolean isDeletedBoxed11 = wireFormat11.getDeleted();
                boolean isDeleted11 = isDeletedBoxed11 != null ? isDeletedBoxed11.booleanValue() : false;
                DateTimeFormatter pattern5 = DateFormats.DATE_FORMAT;
                LocalDate date2 = AppUtils2.parseLocalDate(wireFormat11.getDateString());
                // The start and end come from getStartDate and getEndDate as longs, and the
                // duration from getTotalSeconds as an int. They are not checked against each
                // other, and totalDuration is stored as sent rather than computed from end minus
                // start.
                long startTime = wireFormat11.getStartDate();
                long endTime = wireFormat11.getEndDate();
                int totalDuration = wireFormat11.getTotalSeconds();
                return new TaskTimeLogEntity(userId11, id11, taskId11, createdAt11, version11, lastUpdatedAt11, isDeleted11, date2, startTime, endTime, totalDuration, signature11, 64);
            default:
                // This branch reads its arguments differently from the mapping branches. obj is a
                // SessionIdentity, obj2 is any Number narrowed with longValue, and p3 is a Boolean
                // that must not be null, since it is unboxed here.
                SessionIdentity sessionIdentity = (SessionIdentity) obj;
                long longValue = ((Number) obj2).longValue();
                boolean booleanValue = ((Boolean) p3).booleanValue();
                SessionPermissionGate sessionPermissionGate = (SessionPermissionGate) this.receiver;
                // Every kind not matched above lands here, not just a single value. The identity
                // update is handed to hj3.p with the receiver's scope and dispatcher, and Unit.INSTANCE is
                // returned whatever hj3.p returns.
                BuildersKt.launch(sessionPermissionGate.scope, sessionPermissionGate.getIoDispatcher(), CoroutineStart.DEFAULT, new SessionStateUpdater(sessionPermissionGate, sessionIdentity, longValue, booleanValue, null));
                return Unit.INSTANCE;
        }
    }
}
