/*
 * DiffUtil item callback that serves many lists from one class: `kind` picks the item type both
 * arguments are cast to and the rule that compares them. areItemsTheSame decides whether two
 * objects are the same row, and areContentsTheSame decides whether a matched row needs rebinding.
 * For item families with several subtypes, a mixed pair is never the same row or the same content.
 * getChangePayload gives kinds 11 and 14 a fixed payload and leaves other kinds to DiffUtil's
 * default.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
/**
 * Extends the raw DiffUtil.ItemCallback, so both arguments arrive as Object and each branch casts
 * them.
 */
public final class ItemComparator extends DiffUtil.ItemCallback {
    /**
     * These constants cover kinds 0 to 3 only. Kind 2 handles WidgetConfigGoalItem and kind 3
     * handles GalleryItem. Kinds from 4 upward are reachable only through the public constructor.
     */
    public static final ItemComparator BY_TASK = new ItemComparator(0);
    /**
     * Kind 1, like kind 0, casts to WidgetConfigGoalItem and compares by equals and id exactly as
     * kind 2 does, so BY_TASK, BY_REMINDER and BY_NOTE give identical results.
     */
    public static final ItemComparator BY_REMINDER = new ItemComparator(1);
    public static final ItemComparator BY_NOTE = new ItemComparator(2);
    public static final ItemComparator BY_GOAL = new ItemComparator(3);
    /**
     * Branch selector for both comparison methods. Any value outside 0 to 16, including a negative
     * one, takes the default SummaryItem branch. If the items passed in are not of the type the
     * branch expects, the cast throws ClassCastException.
     */
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has matched. true means the bound
     * row can stay as it is, and false makes DiffUtil report a change at that position.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // This check uses full equality: whole-object `equals` for plain types, and a
        // field-by-field compare for sealed-style types. Ids are compared in areItemsTheSame
        // instead.
        switch (kind) {
            case 0: {
                WidgetConfigGoalItem taskOld = (WidgetConfigGoalItem) oldItem;
                WidgetConfigGoalItem taskNew = (WidgetConfigGoalItem) newItem;
                // These getClass() calls serve as null checks: a null item throws
                // NullPointerException before any comparison, and every branch repeats the
                // pattern.
                taskOld.getClass();
                taskNew.getClass();
                // Relies on the item type's own equals, so any field it includes counts, not just
                // the id.
                return taskOld.equals(taskNew);
            }
            case 1: {
                WidgetConfigGoalItem reminderOld = (WidgetConfigGoalItem) oldItem;
                WidgetConfigGoalItem reminderNew = (WidgetConfigGoalItem) newItem;
                reminderOld.getClass();
                reminderNew.getClass();
                return reminderOld.equals(reminderNew);
            }
            case 2: {
                WidgetConfigGoalItem widgetOld = (WidgetConfigGoalItem) oldItem;
                WidgetConfigGoalItem widgetNew = (WidgetConfigGoalItem) newItem;
                widgetOld.getClass();
                widgetNew.getClass();
                return widgetOld.equals(widgetNew);
            }
            case 3: {
                // Full GalleryItem equals here, while identity in areItemsTheSame uses only its
                // key field.
                GalleryItem goalOld = (GalleryItem) oldItem;
                GalleryItem goalNew = (GalleryItem) newItem;
                goalOld.getClass();
                goalNew.getClass();
                return goalOld.equals(goalNew);
            }
            case 4: {
                HabitItem habitOld = (HabitItem) oldItem;
                HabitItem habitNew = (HabitItem) newItem;
                habitOld.getClass();
                habitNew.getClass();
                return habitOld.equals(habitNew);
            }
            case 5: {
                // Full GoalDetail equals here, while identity uses only the nested goal's getId().
                GoalDetail detailOld = (GoalDetail) oldItem;
                GoalDetail detailNew = (GoalDetail) newItem;
                detailOld.getClass();
                detailNew.getClass();
                return detailOld.equals(detailNew);
            }
            case 6: {
                ContentItem contentOld = (ContentItem) oldItem;
                ContentItem contentNew = (ContentItem) newItem;
                contentOld.getClass();
                contentNew.getClass();
                // Text entries must agree on both data and details. equals is called on the old
                // item's fields, so those must be non-null there.
                if ((contentOld instanceof TextContent) && (contentNew instanceof TextContent)) {
                    TextContent textOld = (TextContent) contentOld;
                    TextContent textNew = (TextContent) contentNew;
                    return textOld.data.equals(textNew.data) && textOld.details.equals(textNew.details);
                }
                if ((contentOld instanceof ImageContent) && (contentNew instanceof ImageContent)) {
                    // Only imageKey matters for images. Because areItemsTheSame treats any two
                    // images as one row, a new imageKey shows up as an in-place change.
                    return ((ImageContent) contentOld).imageKey.equals(((ImageContent) contentNew).imageKey);
                }
                return false;
            }
            case 7: {
                WidgetTaskDetailConfigGoalItem configOld = (WidgetTaskDetailConfigGoalItem) oldItem;
                WidgetTaskDetailConfigGoalItem configNew = (WidgetTaskDetailConfigGoalItem) newItem;
                configOld.getClass();
                configNew.getClass();
                return configOld.equals(configNew);
            }
            case 8: {
                CompletedGoalsListItem entryOld = (CompletedGoalsListItem) oldItem;
                CompletedGoalsListItem entryNew = (CompletedGoalsListItem) newItem;
                entryOld.getClass();
                entryNew.getClass();
                // DayTitleItem compares date and isToday, and YearTitleItem compares year, completedCount and
                // isCurrentYear. Every named field must match.
                if ((entryOld instanceof TimedSlot) && (entryNew instanceof TimedSlot)) {
                    // Slots compare content and contentKey. goalId, which decides identity in
                    // areItemsTheSame, is not rechecked.
                    TimedSlot slotOld = (TimedSlot) entryOld;
                    TimedSlot slotNew = (TimedSlot) entryNew;
                    return slotOld.content.equals(slotNew.content) && slotOld.contentKey.equals(slotNew.contentKey);
                }
                if ((entryOld instanceof DayTitleItem) && (entryNew instanceof DayTitleItem)) {
                    DayTitleItem dateOld = (DayTitleItem) entryOld;
                    DayTitleItem dateNew = (DayTitleItem) entryNew;
                    return dateOld.date.equals(dateNew.date) && dateOld.isToday == dateNew.isToday;
                }
                if ((entryOld instanceof YearTitleItem) && (entryNew instanceof YearTitleItem)) {
                    YearTitleItem countOld = (YearTitleItem) entryOld;
                    YearTitleItem countNew = (YearTitleItem) entryNew;
                    return countOld.year == countNew.year
                            && countOld.completedCount == countNew.completedCount
                            && countOld.isCurrentYear == countNew.isCurrentYear;
                }
                // Mixed CompletedGoalsListItem subtypes, or subtypes not listed above, compare as unequal.
                return false;
            }
            case 9: {
                ChallengeItem challengeOld = (ChallengeItem) oldItem;
                ChallengeItem challengeNew = (ChallengeItem) newItem;
                challengeOld.getClass();
                challengeNew.getClass();
                return challengeOld.equals(challengeNew);
            }
            // Whole ProgressItem equals here, while identity drills down to info.log.getId().
            case 10: {
                ProgressItem progressOld = (ProgressItem) oldItem;
                ProgressItem progressNew = (ProgressItem) newItem;
                progressOld.getClass();
                progressNew.getClass();
                return progressOld.equals(progressNew);
            }
            case 11: {
                ReminderEvent oldEvent = (ReminderEvent) oldItem;
                ReminderEvent newEvent = (ReminderEvent) newItem;
                oldEvent.getClass();
                newEvent.getClass();
                // A scheduled reminder is unchanged only when content, timestamp and detail all
                // match. The first mismatch short-circuits the rest.
                if ((oldEvent instanceof ReminderScheduled) && (newEvent instanceof ReminderScheduled)) {
                    ReminderScheduled scheduledOld = (ReminderScheduled) oldEvent;
                    return scheduledOld.content.equals(((ReminderScheduled) newEvent).content) &&
                           scheduledOld.timestamp == ((ReminderScheduled) newEvent).timestamp &&
                           scheduledOld.detail.equals(((ReminderScheduled) newEvent).detail);
                }
                if ((oldEvent instanceof ReminderCancelled) && (newEvent instanceof ReminderCancelled)) {
                    // Cancelled events compare whatever getData() returns, which must be non-null
                    // for the old event.
                    Object tokenOld = ((ReminderCancelled) oldEvent).getData();
                    Object tokenNew = ((ReminderCancelled) newEvent).getData();
                    return tokenOld.equals(tokenNew);
                }
                return false;
            }
            case 12: {
                AnswerItem answerOld = (AnswerItem) oldItem;
                AnswerItem answerNew = (AnswerItem) newItem;
                answerOld.getClass();
                answerNew.getClass();
                if ((answerOld instanceof CheckAnswer) && (answerNew instanceof CheckAnswer)) {
                    // Only content and popupSnapshot of the wrapped model are compared. Its key is
                    // used for identity in areItemsTheSame.
                    TaskListAtDateTaskCardUiModel recordOld = ((CheckAnswer) answerOld).item;
                    TaskListAtDateTaskCardUiModel recordNew = ((CheckAnswer) answerNew).item;
                    return recordOld.content.equals(recordNew.content) && recordOld.popupSnapshot.equals(recordNew.popupSnapshot);
                }
                if ((answerOld instanceof DayTitle2) && (answerNew instanceof DayTitle2)) {
                    DayTitle2 dayOld = (DayTitle2) answerOld;
                    DayTitle2 dayNew = (DayTitle2) answerNew;
                    // data is compared with equals on the old value, while today goes through
                    // ObjectEquality.equalsNullSafe.
                    return dayOld.data.equals(dayNew.data) && ObjectEquality.equalsNullSafe(dayOld.today, dayNew.today);
                }
                return false;
            }
            case 13: {
                ActionItem actionOld = (ActionItem) oldItem;
                ActionItem actionNew = (ActionItem) newItem;
                actionOld.getClass();
                actionNew.getClass();
                if ((actionOld instanceof TaskSnapshot2) && (actionNew instanceof TaskSnapshot2)) {
                    // Same model comparison as kind 12, reached through TaskSnapshot2.model
                    // instead of CheckAnswer.item.
                    TaskListAtDateTaskCardUiModel recordOld = ((TaskSnapshot2) actionOld).model;
                    TaskListAtDateTaskCardUiModel recordNew = ((TaskSnapshot2) actionNew).model;
                    return recordOld.content.equals(recordNew.content) && recordOld.popupSnapshot.equals(recordNew.popupSnapshot);
                }
                if ((actionOld instanceof InactiveHeader2) && (actionNew instanceof InactiveHeader2)) {
                    // Header and stopped entries compare only their data. Since areItemsTheSame
                    // matches any two entries of the same subtype, a change in data is reported as
                    // a content change.
                    return ObjectEquality.equalsNullSafe(((InactiveHeader2) actionOld).data, ((InactiveHeader2) actionNew).data);
                }
                if ((actionOld instanceof ActionStopped) && (actionNew instanceof ActionStopped)) {
                    return ObjectEquality.equalsNullSafe(((ActionStopped) actionOld).data, ((ActionStopped) actionNew).data);
                }
                return false;
            }
            case 14: {
                StatusEvent statusOld = (StatusEvent) oldItem;
                StatusEvent statusNew = (StatusEvent) newItem;
                statusOld.getClass();
                statusNew.getClass();
                if ((statusOld instanceof Task4) && (statusNew instanceof Task4)) {
                    Task4 task4Old = (Task4) statusOld;
                    // Task4 entries need both content and popupSnapshot to match. StatusCleared
                    // entries below compare their key, which areItemsTheSame does not look at for
                    // that subtype.
                    return task4Old.content.equals(((Task4) statusNew).content) &&
                           task4Old.popupSnapshot.equals(((Task4) statusNew).popupSnapshot);
                }
                if ((statusOld instanceof StatusCleared) && (statusNew instanceof StatusCleared)) {
                    return ObjectEquality.equalsNullSafe(((StatusCleared) statusOld).key, ((StatusCleared) statusNew).key);
                }
                return false;
            }
            case 15: {
                EntryEvent entryEventOld = (EntryEvent) oldItem;
                EntryEvent entryEventNew = (EntryEvent) newItem;
                entryEventOld.getClass();
                entryEventNew.getClass();
                if ((entryEventOld instanceof TaskRecord) && (entryEventNew instanceof TaskRecord)) {
                    TaskRecord recordOld = (TaskRecord) entryEventOld;
                    // Task records also require actionBinding to match, unlike the content and
                    // popupSnapshot pairs in kinds 12 to 14.
                    return recordOld.content.equals(((TaskRecord) entryEventNew).content) &&
                           recordOld.popupSnapshot.equals(((TaskRecord) entryEventNew).popupSnapshot) &&
                           recordOld.actionBinding.equals(((TaskRecord) entryEventNew).actionBinding);
                }
                if ((entryEventOld instanceof EntryDated) && (entryEventNew instanceof EntryDated)) {
                    // Compares the start first; the end is read only when the starts match. Both
                    // fields must be non-null on the old entry.
                    if (((EntryDated) entryEventOld).start.equals(((EntryDated) entryEventNew).start)) {
                        return ((EntryDated) entryEventOld).end.equals(((EntryDated) entryEventNew).end);
                    }
                    return false;
                }
                if ((entryEventOld instanceof EntryCounted) && (entryEventNew instanceof EntryCounted)) {
                    // Years are compared first, and equal years then defer to currentYear. Two
                    // entries with the same year but different currentYear flags therefore differ
                    // in content yet remain the same row.
                    int countOld = ((EntryCounted) entryEventOld).year;
                    int countNew = ((EntryCounted) entryEventNew).year;
                    if (countOld == countNew) {
                        return ((EntryCounted) entryEventOld).currentYear == ((EntryCounted) entryEventNew).currentYear;
                    }
                    return false;
                }
                return false;
            }
            case 16: {
                // Full equals on the list item, while identity reads data.taskTimeLogId.
                TimeLogListItem listOld = (TimeLogListItem) oldItem;
                TimeLogListItem listNew = (TimeLogListItem) newItem;
                listOld.getClass();
                listNew.getClass();
                return listOld.equals(listNew);
            }
            default: {
                SummaryItem summaryOld = (SummaryItem) oldItem;
                SummaryItem summaryNew = (SummaryItem) newItem;
                summaryOld.getClass();
                summaryNew.getClass();
                return summaryOld.equals(summaryNew);
            }
        }
    }

    /**
     * Identity check that DiffUtil uses to pair old and new rows. It looks at no more than an id,
     * key, date or year, and leaves every other field to areContentsTheSame.
     */
    @Override
    public final boolean areItemsTheSame(Object oldContent, Object newContent) {
        switch (kind) {
            case 0: {
                WidgetConfigGoalItem taskOld = (WidgetConfigGoalItem) oldContent;
                WidgetConfigGoalItem taskNew = (WidgetConfigGoalItem) newContent;
                taskOld.getClass();
                taskNew.getClass();
                return ObjectEquality.equalsNullSafe(taskOld.id, taskNew.id);
            }
            case 1: {
                WidgetConfigGoalItem reminderOld = (WidgetConfigGoalItem) oldContent;
                WidgetConfigGoalItem reminderNew = (WidgetConfigGoalItem) newContent;
                reminderOld.getClass();
                reminderNew.getClass();
                return ObjectEquality.equalsNullSafe(reminderOld.id, reminderNew.id);
            }
            case 2: {
                WidgetConfigGoalItem widgetOld = (WidgetConfigGoalItem) oldContent;
                WidgetConfigGoalItem widgetNew = (WidgetConfigGoalItem) newContent;
                widgetOld.getClass();
                widgetNew.getClass();
                return ObjectEquality.equalsNullSafe(widgetOld.id, widgetNew.id);
            }
            case 3: {
                GalleryItem goalOld = (GalleryItem) oldContent;
                GalleryItem goalNew = (GalleryItem) newContent;
                goalOld.getClass();
                goalNew.getClass();
                return ObjectEquality.equalsNullSafe(goalOld.key, goalNew.key);
            }
            case 4: {
                HabitItem habitOld = (HabitItem) oldContent;
                HabitItem habitNew = (HabitItem) newContent;
                habitOld.getClass();
                habitNew.getClass();
                return ObjectEquality.equalsNullSafe(habitOld.id, habitNew.id);
            }
            case 5: {
                GoalDetail detailOld = (GoalDetail) oldContent;
                GoalDetail detailNew = (GoalDetail) newContent;
                detailOld.getClass();
                detailNew.getClass();
                // Identity is the nested goal's getId(), so goal must be non-null on both items.
                return ObjectEquality.equalsNullSafe(detailOld.goal.getId(), detailNew.goal.getId());
            }
            case 6: {
                ContentItem contentOld = (ContentItem) oldContent;
                ContentItem contentNew = (ContentItem) newContent;
                contentOld.getClass();
                contentNew.getClass();
                if ((contentOld instanceof TextContent) && (contentNew instanceof TextContent)) {
                    return ObjectEquality.equalsNullSafe(((TextContent) contentOld).id, ((TextContent) contentNew).id);
                }
                if ((contentOld instanceof ImageContent) && (contentNew instanceof ImageContent)) {
                    // Any two image entries count as one row, whatever their imageKey.
                    return true;
                }
                return false;
            }
            case 7: {
                WidgetTaskDetailConfigGoalItem configOld = (WidgetTaskDetailConfigGoalItem) oldContent;
                WidgetTaskDetailConfigGoalItem configNew = (WidgetTaskDetailConfigGoalItem) newContent;
                configOld.getClass();
                configNew.getClass();
                return ObjectEquality.equalsNullSafe(configOld.id, configNew.id);
            }
            case 8: {
                CompletedGoalsListItem entryOld = (CompletedGoalsListItem) oldContent;
                CompletedGoalsListItem entryNew = (CompletedGoalsListItem) newContent;
                entryOld.getClass();
                entryNew.getClass();
                if ((entryOld instanceof TimedSlot) && (entryNew instanceof TimedSlot)) {
                    // Slots pair by goalId alone.
                    return ObjectEquality.equalsNullSafe(((TimedSlot) entryOld).goalId, ((TimedSlot) entryNew).goalId);
                }
                if ((entryOld instanceof DayTitleItem) && (entryNew instanceof DayTitleItem)) {
                    // For a DayTitleItem the date alone is its identity; `isToday` is left to
                    // areContentsTheSame.
                    return ((DayTitleItem) entryOld).date.equals(((DayTitleItem) entryNew).date);
                }
                if ((entryOld instanceof YearTitleItem) && (entryNew instanceof YearTitleItem)) {
                    // Only the year identifies a year title. Changes to completedCount or
                    // isCurrentYear surface through areContentsTheSame.
                    int countOld = ((YearTitleItem) entryOld).year;
                    int countNew = ((YearTitleItem) entryNew).year;
                    return countOld == countNew;
                }
                return false;
            }
            case 9: {
                ChallengeItem challengeOld = (ChallengeItem) oldContent;
                ChallengeItem challengeNew = (ChallengeItem) newContent;
                challengeOld.getClass();
                challengeNew.getClass();
                return ObjectEquality.equalsNullSafe(challengeOld.id, challengeNew.id);
            }
            case 10: {
                ProgressItem progressOld = (ProgressItem) oldContent;
                ProgressItem progressNew = (ProgressItem) newContent;
                progressOld.getClass();
                progressNew.getClass();
                // `info` and its `log` must both be non-null on each side.
                return ObjectEquality.equalsNullSafe(progressOld.info.log.getId(), progressNew.info.log.getId());
            }
            case 11: {
                ReminderEvent eventOld = (ReminderEvent) oldContent;
                ReminderEvent eventNew = (ReminderEvent) newContent;
                eventOld.getClass();
                eventNew.getClass();
                if ((eventOld instanceof ReminderScheduled) && (eventNew instanceof ReminderScheduled)) {
                    // Scheduled reminders pair by id. Any two cancelled events below count as the
                    // same row, so only their data can differ.
                    return ObjectEquality.equalsNullSafe(((ReminderScheduled) eventOld).id, ((ReminderScheduled) eventNew).id);
                }
                if ((eventOld instanceof ReminderCancelled) && (eventNew instanceof ReminderCancelled)) {
                    return true;
                }
                return false;
            }
            case 12: {
                AnswerItem answerOld = (AnswerItem) oldContent;
                AnswerItem answerNew = (AnswerItem) newContent;
                answerOld.getClass();
                answerNew.getClass();
                if ((answerOld instanceof CheckAnswer) && (answerNew instanceof CheckAnswer)) {
                    // Check answers pair by the model's key, compared with equals, so the old key
                    // must be non-null.
                    return ((CheckAnswer) answerOld).item.key.equals(((CheckAnswer) answerNew).item.key);
                }
                if ((answerOld instanceof DayTitle2) && (answerNew instanceof DayTitle2)) {
                    // Day titles pair by the date inside data. data and its date must be non-null
                    // on the old item.
                    return ((DayTitle2) answerOld).data.date.equals(((DayTitle2) answerNew).data.date);
                }
                return false;
            }
            case 13: {
                ActionItem actionOld = (ActionItem) oldContent;
                ActionItem actionNew = (ActionItem) newContent;
                actionOld.getClass();
                actionNew.getClass();
                if ((actionOld instanceof TaskSnapshot2) && (actionNew instanceof TaskSnapshot2)) {
                    // Task snapshots pair by model.key. InactiveHeader2 and ActionStopped each
                    // match any other instance of their own subtype.
                    return ((TaskSnapshot2) actionOld).model.key.equals(((TaskSnapshot2) actionNew).model.key);
                }
                if ((actionOld instanceof InactiveHeader2) && (actionNew instanceof InactiveHeader2)) {
                    return true;
                }
                if ((actionOld instanceof ActionStopped) && (actionNew instanceof ActionStopped)) {
                    return true;
                }
                return false;
            }
            case 14: {
                StatusEvent statusOld = (StatusEvent) oldContent;
                StatusEvent statusNew = (StatusEvent) newContent;
                statusOld.getClass();
                statusNew.getClass();
                if ((statusOld instanceof Task4) && (statusNew instanceof Task4)) {
                    // Task4 entries pair by key, while any two StatusCleared entries are one row.
                    return ObjectEquality.equalsNullSafe(((Task4) statusOld).key, ((Task4) statusNew).key);
                }
                if ((statusOld instanceof StatusCleared) && (statusNew instanceof StatusCleared)) {
                    return true;
                }
                return false;
            }
            case 15: {
                EntryEvent entryEventOld = (EntryEvent) oldContent;
                EntryEvent entryEventNew = (EntryEvent) newContent;
                entryEventOld.getClass();
                entryEventNew.getClass();
                if ((entryEventOld instanceof TaskRecord) && (entryEventNew instanceof TaskRecord)) {
                    return ObjectEquality.equalsNullSafe(((TaskRecord) entryEventOld).key, ((TaskRecord) entryEventNew).key);
                }
                if ((entryEventOld instanceof EntryDated) && (entryEventNew instanceof EntryDated)) {
                    // Dated entries pair by start only. A different end on the same start is a
                    // content change, not a new row.
                    return ((EntryDated) entryEventOld).start.equals(((EntryDated) entryEventNew).start);
                }
                if ((entryEventOld instanceof EntryCounted) && (entryEventNew instanceof EntryCounted)) {
                    int countOld = ((EntryCounted) entryEventOld).year;
                    int countNew = ((EntryCounted) entryEventNew).year;
                    // Counted entries pair by year, and currentYear is left to areContentsTheSame.
                    return countOld == countNew;
                }
                return false;
            }
            case 16: {
                TimeLogListItem listOld = (TimeLogListItem) oldContent;
                TimeLogListItem listNew = (TimeLogListItem) newContent;
                listOld.getClass();
                listNew.getClass();
                // Reads the id through `data`, which must be non-null on both sides.
                return ObjectEquality.equalsNullSafe(listOld.data.taskTimeLogId, listNew.data.taskTimeLogId);
            }
            default: {
                SummaryItem summaryOld = (SummaryItem) oldContent;
                SummaryItem summaryNew = (SummaryItem) newContent;
                summaryOld.getClass();
                summaryNew.getClass();
                // SummaryItem identity by id for every kind outside 0 to 16.
                return ObjectEquality.equalsNullSafe(summaryOld.id, summaryNew.id);
            }
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched and areContentsTheSame did
     * not. Kinds 11 and 14 return ScheduleSupport.ELEVEN after the null checks without comparing
     * anything, so every change in those lists carries the same payload.
     */
    @Override
    public Object getChangePayload(Object oldPayload, Object newPayload) {
        switch (kind) {
            case 11: {
                ReminderEvent eventOld = (ReminderEvent) oldPayload;
                ReminderEvent eventNew = (ReminderEvent) newPayload;
                eventOld.getClass();
                eventNew.getClass();
                return ScheduleSupport.ELEVEN;
            }
            case 14: {
                StatusEvent statusOld = (StatusEvent) oldPayload;
                StatusEvent statusNew = (StatusEvent) newPayload;
                statusOld.getClass();
                statusNew.getClass();
                return ScheduleSupport.ELEVEN;
            }
            default:
                // DiffUtil.ItemCallback's default returns null, meaning no payload.
                return super.getChangePayload(oldPayload, newPayload);
        }
    }
}
