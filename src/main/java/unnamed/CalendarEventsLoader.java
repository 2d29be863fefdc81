/*
 * Builds every notification request for the coming week from the goal list and a list of summary
 * labels, then hands them all to a notification dispatcher in one task. invoke turns today through
 * today+7 into per-day task summaries, using one CalendarState per calendar month, and also
 * summarizes the root tasks of open goals as of today. From these it builds four groups in a fixed
 * order: task reminders for the first seven days, reminders for goals that start after that week,
 * 22:00 daily summaries with a label picked per day, and 09:13 insight messages. All resulting
 * keys are written into the shared highlightedDates holder, and the requests, a tag-to-key map and
 * labelsByKey go into one ActionTask run through NotificationEffectDispatcher.runSafely.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import android.content.Context;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.notification.DailySummaryNotifier;
import com.fenlania.relax.shared.notification.NotificationEffectDispatcher;
import com.fenlania.relax.shared.notification.NotificationItemFactory;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Single-argument callback whose argument is the label list; the constructor fields carry
 * everything else that one invoke call reads or writes.
 */
public final class CalendarEventsLoader implements kotlin.jvm.functions.Function1 {
   /**
    * Supplies three things invoke needs: the TaskSummaryFactory through messages, the
    * NotificationItemFactory through loader, and the Android Context.
    */
   public final DailySummaryNotifier notificationHub;
   public final List tasks;
   public final WeekStartSnapshot weekSettings;
   /**
    * Shared holder whose element invoke replaces with the set of all notification keys it
    * produced, so anyone holding the same Ref sees that set afterwards.
    */
   public final Ref.ObjectRef highlightedDates;
   public final RefreshReason notificationChannel;
   public final SessionIdentity session;
   /**
    * Passed unchanged into the TagMapUpdate at the end of invoke.
    */
   public final LinkedHashMap labelsByKey;

   public CalendarEventsLoader(DailySummaryNotifier notificationHub, List tasks, WeekStartSnapshot weekSettings, Ref.ObjectRef highlightedDates, RefreshReason notificationChannel, SessionIdentity session, LinkedHashMap labelsByKey) {
      this.notificationHub = notificationHub;
      this.tasks = tasks;
      this.weekSettings = weekSettings;
      this.highlightedDates = highlightedDates;
      this.notificationChannel = notificationChannel;
      this.session = session;
      this.labelsByKey = labelsByKey;
   }

   @Override
   public final Object invoke(Object labelsArg) {
      List labels = (List) labelsArg;
      // Zone and today are read once, so every date and trigger time in this call agrees even if
      // the clock passes midnight during the run.
      ZoneId zoneId = ZoneId.systemDefault();
      LocalDate today = LocalDate.now(zoneId);
      // The collator comes from the default locale's language tag and is handed to each
      // CalendarState.
      TextComparator collator = CommonUtils3.createLocaleCollator(Locale.getDefault().toLanguageTag());
      DailySummaryNotifier hub = this.notificationHub;
      TaskSummaryFactory summaryFactory = (TaskSummaryFactory) hub.messages.getValue();
      List goals = this.tasks;
      WeekStartSnapshot weekSettings = this.weekSettings;
      // The same week start is used for the month states and for every createSummary call below.
      DayOfWeek weekStartDay = weekSettings.weekStart;
      Object emptyRange = kotlin.ranges.IntRange.Companion.getEMPTY();
      // Math.max(6, 7) is 7 and IntRange is inclusive, so the offsets are 0..7 and dates holds
      // eight days, today through today+7. The eighth day is later left out of task reminders by
      // the daysAhead < 7 check.
      int lastOffset = Math.max(6, 7);
      kotlin.ranges.IntProgression offsets = new kotlin.ranges.IntRange(0, lastOffset);
      ArrayList dates = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(offsets, 10));
      Iterator offsetIterator = offsets.iterator();
      while (true) {
         kotlin.collections.IntIterator progression = (kotlin.collections.IntIterator) offsetIterator;
         if (!progression.hasNext()) {
            break;
         }
         // Because dates starts at today, the index of a date in this list equals its day offset;
         // the featured pick relies on that when it calls getOrNull(dayTasks, offset).
         dates.add(today.plusDays(progression.nextInt()));
      }

      ArrayList months = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dates, 10));
      int dateCount = dates.size();
      int dateIndex = 0;
      while (dateIndex < dateCount) {
         Object item = dates.get(dateIndex);
         dateIndex++;
         LocalDate date = (LocalDate) item;
         months.add(com.kizitonwose.calendar.core.ExtensionsKt.getYearMonth(date));
      }

      // Duplicate months collapse through the set. Eight consecutive days lie in at most two
      // months, so at most two CalendarStates are built.
      Iterable distinctMonths = CollectionsKt.toList(CollectionsKt.toMutableSet(months));
      int monthCapacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(distinctMonths, 10));
      int monthMapCapacity = monthCapacity < 16 ? 16 : monthCapacity;
      Map monthStates = new LinkedHashMap<>(monthMapCapacity);
      for (Object item : distinctMonths) {
         YearMonth month = (YearMonth) item;
         String zoneName = zoneId.getId();
         LocalDate monthStart = month.atDay(1);
         LocalDate monthEnd = month.atEndOfMonth();
         // The range spans the whole month, for example day 1 to day 30 for a 30-day month, not
         // just the loaded days.
         DateRange3 monthRange = TaskDecoderBase.rangeOf(monthStart, monthEnd);
         monthStates.put(item, new CalendarState(month, goals, weekStartDay, collator, zoneName, true, monthRange));
      }

      ArrayList dayTasks = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dates, 10));
      int dayCount = dates.size();
      int dayIndex = 0;
      // holds the empty list once the loop has finished
      Iterable entries;
      while (true) {
         // entries is reset to EmptyList.INSTANCE at the top of every pass, including the pass that exits.
         // After the loop it therefore holds EmptyList.INSTANCE, which the insight loop uses as its fallback
         // for a missing previous day.
         entries = EmptyList.INSTANCE;
         if (dayIndex >= dayCount) {
            break;
         }
         Object item = dates.get(dayIndex);
         dayIndex++;
         LocalDate date = (LocalDate) item;
         // getValue cannot miss here, because the month of every date was added to monthStates
         // above. A date with no nodes makes get return null.
         Iterable dayEntries = (List) ((CalendarState) MapsKt.getValue(monthStates, com.kizitonwose.calendar.core.ExtensionsKt.getYearMonth(date))).allNodes().get(date);
         // A date with no entry in its month still gets a DayTasks, built from EmptyList.INSTANCE.
         if (dayEntries != null) {
            entries = dayEntries;
         }
         ArrayList summaries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(entries, 10));
         for (CalendarWeekDayTaskTreeDataNode entry : (Iterable<CalendarWeekDayTaskTreeDataNode>) entries) {
            // Each node's detailTaskTree is summarized for this specific date, so the same task
            // can give different summaries on different days.
            summaries.add(summaryFactory.createSummary(entry.detailTaskTree, date, weekStartDay));
         }
         // dayTasks keeps the order and indexing of dates, one DayTasks per date.
         dayTasks.add(new DayTasks(date, summaries));
      }

      ArrayList openGoals = new ArrayList<>();
      Iterator goalIterator = goals.iterator();
      while (goalIterator.hasNext()) {
         Object item = goalIterator.next();
         GoalDetail goal = (GoalDetail) item;
         // Goals that are completed, or paused as of today, contribute no root tasks.
         if (!goal.isCompleted() && !goal.isPaused(today)) {
            openGoals.add(item);
         }
      }

      ArrayList rootTasks = new ArrayList<>();
      int openGoalCount = openGoals.size();
      int openGoalIndex = 0;
      while (openGoalIndex < openGoalCount) {
         Object item = openGoals.get(openGoalIndex);
         openGoalIndex++;
         CollectionsKt.addAll(rootTasks, ((GoalDetail) item).getRootTasks());
      }

      ArrayList goalSummaries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(rootTasks, 10));
      int rootTaskCount = rootTasks.size();
      int rootTaskIndex = 0;
      while (rootTaskIndex < rootTaskCount) {
         Object item = rootTasks.get(rootTaskIndex);
         rootTaskIndex++;
         // Goal root tasks are summarized against today rather than their own start dates; the
         // startDate these summaries carry is what the later-goal reminders use.
         goalSummaries.add(summaryFactory.createSummary((DetailTaskTree) item, today, weekStartDay));
      }

      // picks a random label index for each day of the week, drawn from that day's date so that planning again (on
      // every goal list) keeps each daily summary and its alarm as they were
      int labelCount = labels.size();
      Map labelIndexByDay;
      if (labelCount != 0) {
         kotlin.ranges.IntProgression weekOffsets = RangesKt.until(0, 7);
         int labelCapacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(weekOffsets, 10));
         int labelMapCapacity = labelCapacity < 16 ? 16 : labelCapacity;
         labelIndexByDay = new LinkedHashMap<>(labelMapCapacity);
         Iterator weekIterator = weekOffsets.iterator();
         while (true) {
            kotlin.collections.IntIterator progression = (kotlin.collections.IntIterator) weekIterator;
            if (!progression.hasNext()) {
               break;
            }
            Object dayOffset = progression.next();
            ((Number) dayOffset).intValue();
            kotlin.ranges.IntRange labelIndices = RangesKt.until(0, labelCount);
            // The seed is the epoch day of today+offset, so the same calendar date gives the same
            // index on every run as long as the label count stays the same. A different label
            // count can change the pick.
            kotlin.random.Random random = kotlin.random.RandomKt.Random(today.plusDays(((Number) dayOffset).intValue()).toEpochDay());
            // The keys are the offsets 0..6, boxed as Integer.
            labelIndexByDay.put(dayOffset, RangesKt.random(labelIndices, random));
         }
      } else {
         // With no labels the map is empty, so the daily summary loop finds no index for any day
         // and adds nothing.
         labelIndexByDay = MapsKt.emptyMap();
      }

      // picks a random task id for the days three to seven ahead, drawn from the day's date as the labels are
      kotlin.ranges.IntProgression featuredOffsets = new kotlin.ranges.IntRange(3, 7);
      int featuredCapacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(featuredOffsets, 10));
      int featuredMapCapacity = featuredCapacity < 16 ? 16 : featuredCapacity;
      LinkedHashMap featuredIdByDay = new LinkedHashMap<>(featuredMapCapacity);
      Iterator featuredIterator = featuredOffsets.iterator();
      while (true) {
         kotlin.collections.IntIterator progression = (kotlin.collections.IntIterator) featuredIterator;
         if (!progression.hasNext()) {
            break;
         }
         Object dayOffset = progression.next();
         // getOrNull returns null past the end of dayTasks. With eight loaded days, index 7 is the
         // last one, so every offset here finds a day.
         DayTasks day = (DayTasks) CollectionsKt.getOrNull(dayTasks, ((Number) dayOffset).intValue());
         String featuredId;
         if (day != null) {
            ArrayList items = day.items;
            // The seed is the day's epoch day, the same seed the label pick uses for that date,
            // although a separate Random instance is created.
            kotlin.random.Random random = kotlin.random.RandomKt.Random(day.date.toEpochDay());
            Object picked;
            if (items.isEmpty()) {
               picked = null;
            } else {
               int itemCount = items.size();
               // nextInt(itemCount) returns a value from 0 to itemCount-1, for example 0..2 when
               // the day has three summaries.
               picked = CollectionsKt.elementAt(items, random.nextInt(itemCount));
            }
            TaskSummary summary = (TaskSummary) picked;
            if (summary != null) {
               featuredId = summary.id;
            } else {
               featuredId = null;
            }
         } else {
            featuredId = null;
         }
         // A null value is stored when the day has no summaries, and the insight step then finds
         // no featured task.
         featuredIdByDay.put(dayOffset, featuredId);
      }

      // The list builder collects the four groups in order; CollectionsKt.build below fixes that
      // order for the key, tag and item loops.
      List notifications = CollectionsKt.createListBuilder();
      ArrayList upcomingDays = new ArrayList<>();
      int allDayCount = dayTasks.size();
      int allDayIndex = 0;
      while (allDayIndex < allDayCount) {
         Object item = dayTasks.get(allDayIndex);
         allDayIndex++;
         LocalDate date = ((DayTasks) item).date;
         kotlin.ranges.IntRange dayOffsets = DailySummaryRules.dayOffsets;
         // Dates start at today, so daysAhead here runs from 0 to 7. The < 7 bound drops today+7.
         int daysAhead = (int) ChronoUnit.DAYS.between(today, date);
         if (daysAhead >= 0 && daysAhead < 7) {
            upcomingDays.add(item);
         }
      }

      ArrayList taskReminders = new ArrayList<>();
      int upcomingCount = upcomingDays.size();
      int upcomingIndex = 0;
      while (upcomingIndex < upcomingCount) {
         Object item = upcomingDays.get(upcomingIndex);
         upcomingIndex++;
         DayTasks day = (DayTasks) item;
         ArrayList items = day.items;
         ArrayList reminderItems = new ArrayList<>();
         int itemCount = items.size();
         int itemIndex = 0;
         while (itemIndex < itemCount) {
            Object summaryItem = items.get(itemIndex);
            itemIndex++;
            TaskSummary summary = (TaskSummary) summaryItem;
            // A summary needs all three conditions to get a reminder: it is schedulable, its
            // reminder is enabled, and it has a reminder time.
            if (DailySummaryRules.isSchedulable(summary) && (summary.reminderEnabled && summary.reminderTime != null)) {
               reminderItems.add(summaryItem);
            }
         }
         ArrayList dayReminders = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(reminderItems, 10));
         int reminderCount = reminderItems.size();
         int reminderIndex = 0;
         while (reminderIndex < reminderCount) {
            Object summaryItem = reminderItems.get(reminderIndex);
            reminderIndex++;
            TaskSummary summary = (TaskSummary) summaryItem;
            // The reminder is anchored to the date of the day being processed, not to any date
            // stored in the summary.
            dayReminders.add(WidgetCalendarUtils.buildReminder(day.date, zoneId, summary));
         }
         CollectionsKt.addAll(taskReminders, dayReminders);
      }
      notifications.addAll(taskReminders);

      // reminders for goals that start after the visible week
      LocalDate lastVisibleDay = today.plusDays(6L);
      ArrayList laterGoals = new ArrayList<>();
      int goalSummaryCount = goalSummaries.size();
      int goalSummaryIndex = 0;
      while (goalSummaryIndex < goalSummaryCount) {
         Object item = goalSummaries.get(goalSummaryIndex);
         goalSummaryIndex++;
         TaskSummary summary = (TaskSummary) item;
         // Unlike the day loop, this filter also drops completed summaries.
         if (DailySummaryRules.isSchedulable(summary) && summary.reminderEnabled && summary.reminderTime != null && !summary.completed) {
            LocalDate startDate = summary.startDate;
            // The start date must be after today+6, so the earliest qualifying start is today+7,
            // the day the daysAhead < 7 filter above leaves out.
            if (startDate != null && startDate.isAfter(lastVisibleDay)) {
               laterGoals.add(item);
            }
         }
      }
      ArrayList laterReminders = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(laterGoals, 10));
      int laterCount = laterGoals.size();
      int laterIndex = 0;
      while (laterIndex < laterCount) {
         Object item = laterGoals.get(laterIndex);
         laterIndex++;
         TaskSummary summary = (TaskSummary) item;
         LocalDate startDate = summary.startDate;
         if (startDate == null) {
            CoroutineErrors.throwIllegalState("Required value was null.");
            return null;
         }
         // The reminder is anchored to the goal's own start date.
         laterReminders.add(WidgetCalendarUtils.buildReminder(startDate, zoneId, summary));
      }
      notifications.addAll(laterReminders);

      // daily summaries at 22:00
      kotlin.ranges.IntProgression summaryOffsets = RangesKt.until(0, 7);
      ArrayList dailySummaries = new ArrayList<>();
      Iterator summaryIterator = summaryOffsets.iterator();
      ReminderMode policy;
      while (true) {
         kotlin.collections.IntIterator progression = (kotlin.collections.IntIterator) summaryIterator;
         boolean hasNext = progression.hasNext();
         // policy is set to FlexibleReminder on every pass, including the pass that exits. After
         // the loop it therefore holds FlexibleReminder, and the insight notifications reuse it.
         policy = ReminderMode.FlexibleReminder;
         if (!hasNext) {
            break;
         }
         int dayOffset = progression.nextInt();
         // The int offset autoboxes to Integer, which matches the map's keys; an empty map returns
         // null.
         Integer labelIndex = (Integer) labelIndexByDay.get(dayOffset);
         String label;
         NotificationRequest notification;
         // getOrNull guards against an index outside the label list, which yields no notification
         // for that day.
         if (labelIndex != null && (label = (String) CollectionsKt.getOrNull(labels, labelIndex)) != null) {
            LocalDate date = today.plusDays(dayOffset);
            // The key wraps only the date, so each date has one daily summary key.
            ReminderKey key = new ReminderKey(Objects.requireNonNull(date));
            kotlin.ranges.IntRange dayOffsets = DailySummaryRules.dayOffsets;
            // 1320 minutes is 22 hours, so the trigger is 22:00 local time on that date in zoneId,
            // converted to epoch milliseconds.
            long triggerAt = date.atStartOfDay().plusMinutes(1320L).atZone(zoneId).toInstant().toEpochMilli();
            CustomMessage message = new CustomMessage(label);
            NotificationTarget destination = NotificationTarget.Statistics;
            NotificationType kind = NotificationType.DailySummary;
            notification = new NotificationRequest(key, triggerAt, kind, policy, message, destination);
         } else {
            notification = null;
         }
         if (notification != null) {
            dailySummaries.add(notification);
         }
      }
      notifications.addAll(dailySummaries);

      // calendar insights at 09:13
      NoInsight noInsight = NoInsight.INSTANCE;
      LookAheadInsight lookAheadInsight = LookAheadInsight.INSTANCE;
      // The insight days come from DailySummaryRules.dayOffsets. An offset whose date is not among
      // the eight loaded days finds no DayTasks and produces no notification.
      kotlin.ranges.IntProgression insightOffsets = DailySummaryRules.dayOffsets;
      ArrayList insightNotifications = new ArrayList<>();
      Iterator insightIterator = insightOffsets.iterator();
      while (true) {
         kotlin.collections.IntIterator progression = (kotlin.collections.IntIterator) insightIterator;
         if (!progression.hasNext()) {
            break;
         }
         int dayOffset = progression.nextInt();
         LocalDate date = today.plusDays(dayOffset);
         // Linear search over dayTasks for the entry whose date equals the target date; the loop
         // leaves dayMatch null when none matches.
         int searchCount = dayTasks.size();
         int searchIndex = 0;
         Object dayMatch;
         do {
            if (searchIndex >= searchCount) {
               dayMatch = null;
               break;
            }
            dayMatch = dayTasks.get(searchIndex);
            searchIndex++;
         } while (!((DayTasks) dayMatch).date.equals(date));
         DayTasks day = (DayTasks) dayMatch;
         DayInsight insight;
         if (day != null) {
            ArrayList items = day.items;
            ArrayList todayItems = new ArrayList<>();
            int itemCount = items.size();
            int itemIndex = 0;
            while (itemIndex < itemCount) {
               Object item = items.get(itemIndex);
               itemIndex++;
               // Only schedulable summaries count toward today's insight.
               if (DailySummaryRules.isSchedulable((TaskSummary) item)) {
                  todayItems.add(item);
               }
            }
            // For offset 0 the previous date is yesterday, which is not loaded, so its items fall
            // back to entries.
            LocalDate previousDate = date.minusDays(1L);
            int previousCount = dayTasks.size();
            int previousIndex = 0;
            Object previousMatch;
            do {
               if (previousIndex >= previousCount) {
                  previousMatch = null;
                  break;
               }
               previousMatch = dayTasks.get(previousIndex);
               previousIndex++;
            } while (!((DayTasks) previousMatch).date.equals(previousDate));
            DayTasks previousDay = (DayTasks) previousMatch;
            Iterable previousItems;
            if (previousDay != null) {
               previousItems = previousDay.items;
            } else {
               previousItems = null;
            }
            // If the previous day is not loaded, for example the day before the first loaded date,
            // yesterday's items come from entries, which holds EmptyList.INSTANCE.
            if (previousItems == null) {
               previousItems = entries;
            }
            ArrayList yesterdayItems = new ArrayList<>();
            // previousItems is never null at this point: it is either the previous day's items or
            // the empty list.
            for (Object item : previousItems) {
               if (DailySummaryRules.isSchedulable((TaskSummary) item)) {
                  yesterdayItems.add(item);
               }
            }

            // first task of the day that still has progress left
            int todayCount = todayItems.size();
            int progressIndex = 0;
            ProgressHighlight highlight;
            do {
               if (progressIndex >= todayCount) {
                  highlight = null;
                  break;
               }
               Object item = todayItems.get(progressIndex);
               progressIndex++;
               TaskSummary summary = (TaskSummary) item;
               kotlin.ranges.IntRange dayOffsets = DailySummaryRules.dayOffsets;
               Integer targetValue = summary.targetValue;
               Integer currentValue = summary.currentValue;
               Number remaining;
               // remaining is target minus current, for example target 5 and current 2 give 3. If
               // either value is missing, the item is skipped.
               if (targetValue != null && currentValue != null) {
                  remaining = targetValue.intValue() - currentValue.intValue();
               } else {
                  remaining = null;
               }
               if (remaining != null) {
                  // A remaining of zero or less means the target is met, so the item does not
                  // qualify.
                  if (remaining.intValue() <= 0) {
                     remaining = null;
                  }
                  if (remaining != null) {
                     int remainingValue = remaining.intValue();
                     String name = summary.name;
                     // The value is capped at 100, so target 250 and current 10 give 240, reported
                     // as 100. The lower bound never applies here, since remaining is above 0.
                     int clamped = RangesKt.coerceIn(remainingValue, 0, 100);
                     highlight = new ProgressHighlight(name, clamped);
                     // continue jumps to the loop condition, and the non-null highlight ends the
                     // search, so the first qualifying item wins.
                     continue;
                  }
               }
               // Resetting highlight to null keeps the do-while going to the next item.
               highlight = null;
            } while (highlight == null);

            // featuredIdByDay only holds offsets 3..7, so other offsets get null here.
            String featuredId = (String) featuredIdByDay.get(dayOffset);
            int featuredCount = todayItems.size();
            int featuredIndex = 0;
            Object featuredMatch;
            do {
               if (featuredIndex >= featuredCount) {
                  featuredMatch = null;
                  break;
               }
               featuredMatch = todayItems.get(featuredIndex);
               featuredIndex++;
            } while (!((TaskSummary) featuredMatch).id.equals(featuredId));
            TaskSummary featured = (TaskSummary) featuredMatch;
            String featuredName;
            if (featured != null) {
               featuredName = featured.name;
            } else {
               featuredName = null;
            }

            int dueToday;
            if (todayItems.isEmpty()) {
               dueToday = 0;
            } else {
               int count = todayItems.size();
               dueToday = 0;
               int index = 0;
               while (index < count) {
                  Object item = todayItems.get(index);
                  index++;
                  TaskSummary summary = (TaskSummary) item;
                  // The due date is endDate, falling back to startDate; an item with both null is
                  // never counted.
                  LocalDate dueDate = summary.endDate;
                  if (dueDate == null) {
                     dueDate = summary.startDate;
                  }
                  // The < 0 test only fires after int overflow, in which case the call throws.
                  if (ObjectEquality.areEqual(dueDate, date) && ++dueToday < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
               }
            }

            int dueYesterday;
            if (yesterdayItems.isEmpty()) {
               dueYesterday = 0;
            } else {
               int count = yesterdayItems.size();
               dueYesterday = 0;
               int index = 0;
               while (index < count) {
                  Object item = yesterdayItems.get(index);
                  index++;
                  TaskSummary summary = (TaskSummary) item;
                  LocalDate dueDate = summary.endDate;
                  if (dueDate == null) {
                     dueDate = summary.startDate;
                  }
                  // The same count as above, but for yesterday's items against previousDate.
                  if (ObjectEquality.areEqual(dueDate, previousDate) && ++dueYesterday < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
               }
            }

            // The checks run in order of priority. For example, 2 due today and 1 due yesterday
            // gives DueTodayInsight(2). The featured insight is used only at offset 3. Offsets
            // above 3 with no earlier match get LookAheadInsight, and offsets 0 to 2 with no match
            // get NoInsight.
            if (dueToday > 0) {
               insight = new DueTodayInsight(dueToday);
            } else if (dueYesterday > 0) {
               insight = new OverdueInsight(dueYesterday);
            } else if (highlight != null) {
               String name = highlight.name;
               int remaining = highlight.remaining;
               insight = new ProgressInsight(name, remaining);
            } else if (featuredName != null && dayOffset == 3) {
               insight = new FeaturedInsight(featuredName);
            } else if (dayOffset > 3) {
               insight = lookAheadInsight;
            } else {
               insight = noInsight;
            }
         } else {
            insight = null;
         }

         NotificationRequest notification;
         if (insight == null) {
            notification = null;
         } else {
            NotificationMessage message;
            // Due-today and overdue both map to DueTasksMessage; the boolean is false for today
            // and true for yesterday.
            if (insight instanceof DueTodayInsight) {
               int count = ((DueTodayInsight) insight).count;
               message = new DueTasksMessage(count, false);
            } else if (insight instanceof OverdueInsight) {
               int count = ((OverdueInsight) insight).count;
               message = new DueTasksMessage(count, true);
            } else if (insight instanceof ProgressInsight) {
               ProgressInsight progressInsight = (ProgressInsight) insight;
               String name = progressInsight.taskName;
               int remaining = progressInsight.remaining;
               message = new DelayedTasksMessage(name, remaining);
            } else if (insight instanceof FeaturedInsight) {
               String name = ((FeaturedInsight) insight).taskName;
               message = new TasksTodoMessage(name);
            } else if (insight.equals(lookAheadInsight)) {
               message = AppNotLaunchedMessage.INSTANCE;
            } else {
               // Any insight type not listed above goes to noWhenBranchMatched. NoInsight gives a
               // null message and so no notification.
               if (!insight.equals(noInsight)) {
                  ErrorReporter2.noWhenBranchMatched();
                  return null;
               }
               message = null;
            }
            if (message != null) {
               // The key is the date's ISO text, so there is one insight key per date.
               UserCallbackTrigger key = new UserCallbackTrigger(date.toString());
               // 553 minutes is 9 hours 13 minutes, so the trigger is 09:13 local time.
               long triggerAt = date.atStartOfDay().plusMinutes(553L).atZone(zoneId).toInstant().toEpochMilli();
               NotificationType kind = NotificationType.UserCallback;
               NotificationTarget destination = NotificationTarget.TasksCalendar;
               notification = new NotificationRequest(key, triggerAt, kind, policy, message, destination);
            } else {
               notification = null;
            }
         }
         if (notification != null) {
            insightNotifications.add(notification);
         }
      }
      notifications.addAll(insightNotifications);

      List builtNotifications = CollectionsKt.build(notifications);
      ArrayList keys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(builtNotifications, 10));
      ListIterator keyIterator = builtNotifications.listIterator(0);
      while (true) {
         ListIterator iterator = keyIterator;
         if (!iterator.hasNext()) {
            break;
         }
         keys.add(((NotificationRequest) iterator.next()).key);
      }
      // toSet drops duplicate keys while keeping the first-seen order.
      Set keySet = CollectionsKt.toSet(keys);
      // The whole set is replaced, not merged with an earlier one.
      this.highlightedDates.element = keySet;

      int tagCapacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(builtNotifications, 10));
      int tagMapCapacity = tagCapacity < 16 ? 16 : tagCapacity;
      Map keysByTag = new LinkedHashMap<>(tagMapCapacity);
      ListIterator tagIterator = builtNotifications.listIterator(0);
      SessionIdentity session;
      while (true) {
         ListIterator iterator = tagIterator;
         boolean hasNext = iterator.hasNext();
         // session is read from the field on every pass, including the pass that exits, so it is
         // set even when there are no notifications; the item loop below uses it.
         session = this.session;
         if (!hasNext) {
            break;
         }
         NotificationRequest notification = (NotificationRequest) iterator.next();
         // Each tag is built from the key and the session. If two requests give the same tag, the
         // later request's key replaces the earlier one.
         keysByTag.put(ScheduleSupport.buildNotificationKey(notification.key, session), notification.key);
      }

      Context context = hub.context;
      RefreshReason channel = this.notificationChannel;
      NotificationEffectDispatcher dispatcher = new NotificationEffectDispatcher(context, "", channel, null, 44);
      ArrayList items = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(builtNotifications, 10));
      ListIterator itemIterator = builtNotifications.listIterator(0);
      while (true) {
         ListIterator iterator = itemIterator;
         if (!iterator.hasNext()) {
            break;
         }
         NotificationRequest notification = (NotificationRequest) iterator.next();
         // Items are built in the same order as builtNotifications, each through the hub's
         // NotificationItemFactory.
         items.add(((NotificationItemFactory) hub.loader.getValue()).buildItem(notification, session));
      }
      LinkedHashMap labelsByKey = this.labelsByKey;
      TagMapUpdate tagMapUpdate = new TagMapUpdate(keysByTag, 0, labelsByKey);
      // invoke returns whatever runSafely returns for the task that carries the items, session,
      // dispatcher and tag map.
      return NotificationEffectDispatcher.runSafely(new ActionTask(items, session, dispatcher, tagMapUpdate, 0));
   }
}
