/*
 * Static helpers for the calendar and widget screens, plus abstract typeface factory methods that
 * subclasses supply. They count calendar entries and build an empty calendar state. They total
 * per-date values for charts and turn task reminder times into notification requests. For app
 * widgets, a WidgetPendingIntentIdentity is encoded both as the request code and as a data URI.
 * Distinct providers, actions and qualifiers therefore give distinct PendingIntents. Smaller
 * helpers tint text-field icons, map numbers to ImageView scale types, do step arithmetic, create
 * parent directories and check arguments.
 */
package unnamed;

import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.common.Feature;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WidgetCalendarUtils {
   public static final ResultKey colorPickerResultKey = new ResultKey("com.fenlania.relax.color_picker.RESULT", "ColorPickerBottomSheetDialog:color");
   public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY", 1L);
   /**
    * Array form of telemetryFeature, filled in by the static initializer at the end of the class.
    */
   public static final Feature[] telemetryFeatures;

   public WidgetCalendarUtils() {
      new ConcurrentHashMap<>();
   }

   // Clears the system property and removes the matching ".SystemConfig" file from external storage
   public static String clearSystemConfig(String key) {
      // Any failure clearing the property is ignored so the file cleanup below still runs.
      try {
         System.clearProperty(key);
      } catch (Throwable e) {
      }

      String result = "";
      if (android.text.TextUtils.isEmpty("")) {
         String relativePath = StringBuilders.appendAll(new StringBuilder(".SystemConfig"), File.separator, key);
         try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
               String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
               File file = new File(absolutePath, relativePath);
               if (file.exists()) {
                  file.delete();
                  // Returns the empty string once deletion has been attempted, whether or not
                  // delete succeeded.
                  return result;
               }
            }
         } catch (Exception e) {
         }

         // Reached when storage is not mounted, the file does not exist or a storage call threw;
         // null is returned in each of these cases.
         result = null;
      }

      return result;
   }

   /**
    * Sums, over every day, the sizes of its task, note and goal lists plus 1 if it has any
    * reminders. A day with 2 tasks, null notes, 1 goal and reminderCount 3 adds 2 + 0 + 1 + 1 = 4.
    */
   public static final int countEntries(final CalendarViewState calendarState) {
      Iterator iterator = calendarState.days.iterator();

      int totalEvents = 0;
      while (iterator.hasNext()) {
         DayTotals dayTotals = (DayTotals) iterator.next();
         // Each null list counts as size 0; for goals the same variable is replaced by the goals
         // list when that list is non-null.
         List emptyList = EmptyList.INSTANCE;
         List tasks = dayTotals.tasks;
         if (tasks == null) {
            tasks = emptyList;
         }

         int taskCount = tasks.size();
         List notes = dayTotals.notes;
         if (notes == null) {
            notes = emptyList;
         }

         int taskAndNoteCount = notes.size() + taskCount;
         List goals = dayTotals.goals;
         if (goals != null) {
            emptyList = goals;
         }

         totalEvents += emptyList.size() + taskAndNoteCount + (dayTotals.reminderCount > 0 ? 1 : 0);
      }

      return totalEvents;
   }

   /**
    * Tints the icon of a text-field end or start icon. The drawable is mutated first so the tint
    * does not leak into other users of the same drawable.
    */
   public static void applyIconTint(final TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList tintList, PorterDuff.Mode tintMode) {
      Drawable icon = iconView.getDrawable();
      if (icon != null) {
         icon = icon.mutate();
         if (tintList != null && tintList.isStateful()) {
            // A stateful tint is resolved once against the layout's drawable state followed by the
            // icon's, e.g. [focused] plus [checked] gives [focused, checked]. The chosen color is
            // then applied as a single-color list.
            int[] layoutState = textInputLayout.getDrawableState();
            int[] iconState = iconView.getDrawableState();
            int layoutStateLength = layoutState.length;
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
            System.arraycopy(iconState, 0, mergedState, layoutStateLength, iconState.length);
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.getDefaultColor())));
         } else {
            DrawableCompat.setTintList(icon, tintList);
         }

         if (tintMode != null) {
            DrawableCompat.setTintMode(icon, tintMode);
         }
      }

      // mutate may return a new instance, which must be set on the view for the tint to show.
      if (iconView.getDrawable() != icon) {
         iconView.setImageDrawable(icon);
      }

   }

   public static java.util.Set nonEmptyOrDefault(final java.util.Set map) {
      // kotlin's SetBuilder.build(): an empty result is replaced by the shared empty set.
      return kotlin.collections.SetsKt.build(map);
   }

   /**
    * Values 0 to 6 select a scale type; 4 and any other value, such as 7 or -1, give CENTER.
    */
   public static ImageView.ScaleType toScaleType(final int scaleTypeNum) {
      switch(scaleTypeNum) {
      case 0:
         return ImageView.ScaleType.FIT_XY;
      case 1:
         return ImageView.ScaleType.FIT_START;
      case 2:
         return ImageView.ScaleType.FIT_CENTER;
      case 3:
         return ImageView.ScaleType.FIT_END;
      case 4:
      default:
         return ImageView.ScaleType.CENTER;
      case 5:
         return ImageView.ScaleType.CENTER_CROP;
      case 6:
         return ImageView.ScaleType.CENTER_INSIDE;
      }
   }

   public static void mkdirsForParent(final File file) throws IOException {
      // Uses the canonical path so ".." segments are resolved before taking the parent; a file
      // with no parent needs nothing created.
      File parentFile = file.getCanonicalFile().getParentFile();
      if (parentFile != null) {
         parentFile.mkdirs();
         // The result of mkdirs is not used; checking isDirectory instead also accepts a directory
         // that already existed.
         if (!parentFile.isDirectory()) {
            String path = String.valueOf(file);
            String message = new StringBuilder(path.length() + 39).append("Unable to create parent directories of ").append(path).toString();
            throw new IOException(message);
         }
      }

   }

   /**
    * Every view starts with no items and a range from today to today; the week view starts on
    * Monday in the system default zone.
    */
   public static CalendarViewState createCalendarState() {
      LocalDate today = LocalDate.now();
      DateRange range = new DateRange(today, today);
      SelectorLambda selector = new SelectorLambda(7);
      List emptyList = EmptyList.INSTANCE;
      ListViewState listState = new ListViewState(emptyList, range, today, selector);
      DayViewState dayState = new DayViewState(emptyList, range, today);
      DayOfWeek weekStart = DayOfWeek.MONDAY;
      String zoneId = ZoneId.systemDefault().getId();
      WeekViewState weekState = new WeekViewState(emptyList, range, weekStart, today, zoneId);
      return new CalendarViewState(emptyList, listState, dayState, weekState);
   }

   /**
    * Dates missing from either map count as 0 in the resulting bar entry.
    */
   public static BarGroupEntry createDayData(final float entryNr, final LocalDate date, final LinkedHashMap handledByDate, final LinkedHashMap takenByDate) {
      Integer handled = (Integer) handledByDate.get(date);
      Integer taken = (Integer) takenByDate.get(date);
      return new BarGroupEntry(handled != null ? handled.intValue() : 0, entryNr, taken != null ? taken.intValue() : 0);
   }

   public static final ClockAdapter createOnceFlow(final ResourceHandle resourceHandle) {
      return new ClockAdapter(new AtomicBoolean(false), 1, resourceHandle);
   }

   // Last value reached when stepping from number towards lowerBound by step
   public static final int roundToStep(final int number, final int lowerBound, final int step) {
      // A positive step returns the largest value not above lowerBound that differs from number by
      // a multiple of step. For number 3, lowerBound 10 and step 4, the residues are 3 and 2, the
      // difference is (2 - 3) mod 4 = 3, and the result is 7 (3, 7, 11...). Residues are
      // normalized because Java's % keeps the dividend's sign.
      if (step > 0) {
         if (number >= lowerBound) {
            return lowerBound;
         }

         int boundMod = lowerBound % step;
         if (boundMod < 0) {
            boundMod += step;
         }

         int numberMod = number % step;
         if (numberMod < 0) {
            numberMod += step;
         }

         int difference = (boundMod - numberMod) % step;
         if (difference < 0) {
            difference += step;
         }

         return lowerBound - difference;
      } else if (step < 0) {
         // A negative step mirrors this upward: for number 10, lowerBound 3 and step -4, the
         // residues are 2 and 3, the difference is (2 - 3) mod 4 = 3, and the result is 6 (10, 6,
         // 2...).
         if (number <= lowerBound) {
            return lowerBound;
         }

         int positiveStep = -step;
         int numberMod = number % positiveStep;
         if (numberMod < 0) {
            numberMod += positiveStep;
         }

         int boundMod = lowerBound % positiveStep;
         if (boundMod < 0) {
            boundMod += positiveStep;
         }

         int difference = (numberMod - boundMod) % positiveStep;
         if (difference < 0) {
            difference += positiveStep;
         }

         return lowerBound + difference;
      } else {
         // A zero step is reported through CoroutineErrors.warn, and 0 is returned if that call
         // returns.
         CoroutineErrors.warn("Step is zero.");
         return 0;
      }
   }

   public static PendingIntent getWidgetActivity(final Context context, final Intent intent, final String provider, final String action, final String... qualifiers) {
      WidgetPendingIntentIdentity identity = new WidgetPendingIntentIdentity(provider, action, CollectionUtils.asList(qualifiers));
      // The identity's hash is the request code, and its encoded data URI keeps intents for
      // different identities from matching one another. FLAG_UPDATE_CURRENT refreshes the extras
      // of an existing match.
      int requestCode = identity.hashKey();
      Intent widgetIntent = withWidgetData(intent, identity);
      if (ObjectEquality.equalsNullSafe(widgetIntent.getAction(), "android.appwidget.action.APPWIDGET_CONFIGURE")) {
         // Widget configuration activities are started in a new task placed on top of the home
         // screen.
         widgetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
      }

      return PendingIntent.getActivity(context, requestCode, widgetIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
   }

   public static PendingIntent getWidgetBroadcast(final Context context, final Intent intent, final String provider, final String action, final String... qualifiers) {
      WidgetPendingIntentIdentity identity = new WidgetPendingIntentIdentity(provider, action, CollectionUtils.asList(qualifiers));
      return PendingIntent.getBroadcast(context, identity.hashKey(), withWidgetData(intent, identity), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
   }

   public static PendingIntent getWidgetTemplateActivity(final Context context, final Intent intent, final String provider, final String... qualifiers) {
      WidgetPendingIntentIdentity identity = new WidgetPendingIntentIdentity(provider, "template", CollectionUtils.asList(qualifiers));
      // Mutable, unlike the other two, because a collection widget's template PendingIntent has
      // fill-in intents merged into it per item.
      return PendingIntent.getActivity(context, identity.hashKey(), withWidgetData(intent, identity), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
   }

   /**
    * Does nothing unless the icon has a drawable and the tint list is stateful; then it applies
    * the color for the merged layout and icon state, as in applyIconTint.
    */
   public static void applyStatefulIconTint(final TextInputLayout textInputLayout, final CheckableImageButton iconView, ColorStateList tintList) {
      Drawable icon = iconView.getDrawable();
      if (iconView.getDrawable() != null && tintList != null && tintList.isStateful()) {
         int[] layoutState = textInputLayout.getDrawableState();
         int[] iconState = iconView.getDrawableState();
         int layoutStateLength = layoutState.length;
         int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
         System.arraycopy(iconState, 0, mergedState, layoutStateLength, iconState.length);
         int color = tintList.getColorForState(mergedState, tintList.getDefaultColor());
         Drawable mutated = icon.mutate();
         DrawableCompat.setTintList(mutated, ColorStateList.valueOf(color));
         iconView.setImageDrawable(mutated);
      }

   }

   public static Executor wrapExecutor(Executor delegate, ExecutorErrorHandler errorHandler) {
      // Compared by identity: the direct executor is returned unwrapped, and any other executor is
      // wrapped so its failures go to the error handler.
      if (delegate == DirectExecutor.INSTANCE) {
         return delegate;
      }

      return new ErrorHandlingExecutor(delegate, errorHandler);
   }

   /**
    * Both ends are inclusive. With values 2, 3 and 5 on start, end and the day after end, the sum
    * is 5. Totals are summed as long and converted with Math.toIntExact, which throws
    * ArithmeticException if a sum exceeds the int range.
    */
   public static ChartRange sumInRange(final LocalDate start, final LocalDate end, final LinkedHashMap handledByDate, final LinkedHashMap takenByDate) {
      LinkedHashMap handledInRange = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) handledByDate.entrySet()) {
         LocalDate date = (LocalDate) entry.getKey();
         if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
            handledInRange.put(entry.getKey(), entry.getValue());
         }
      }

      long handledTotal = 0L;
      for (Object value : handledInRange.values()) {
         handledTotal += (long) ((Number) value).intValue();
      }

      int handledSum = Math.toIntExact(handledTotal);
      LinkedHashMap takenInRange = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) takenByDate.entrySet()) {
         LocalDate date = (LocalDate) entry.getKey();
         if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
            takenInRange.put(entry.getKey(), entry.getValue());
         }
      }

      long takenTotal = 0L;
      for (Object value : takenInRange.values()) {
         takenTotal += (long) ((Number) value).intValue();
      }

      return new ChartRange(start, end, handledSum, Math.toIntExact(takenTotal));
   }

   public static void updateClickableState(final CheckableImageButton checkableImageButton, final View.OnLongClickListener listener) {
      boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
      boolean longClickable = listener != null;
      // Focusable if either a click or a long-click handler exists. Clickable and pressable follow
      // only the click listeners, and accessibility importance follows focusability.
      boolean focusable = hasOnClickListeners || longClickable;

      checkableImageButton.setFocusable(focusable);
      checkableImageButton.setClickable(hasOnClickListeners);
      checkableImageButton.setPressable(hasOnClickListeners);
      checkableImageButton.setLongClickable(longClickable);
      checkableImageButton.setImportantForAccessibility(!focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
   }

   public static Set singletonSet(final Object element) {
      // Collections.singleton gives an immutable set, so callers cannot add to it.
      Set set = Collections.singleton(element);
      return set;
   }

   public static LocalDate startOfWeek(final LocalDate date, final DayOfWeek startDay) {
      // Adding 7 keeps the difference non-negative before the modulo. A Thursday (4) with a Monday
      // start (1) steps back 3 days. A Monday (1) with a Sunday start (7) steps back (1 - 7 + 7) %
      // 7 = 1 day.
      LocalDate weekStart = date.minusDays((long)((date.getDayOfWeek().getValue() - startDay.getValue() + 7) % 7));
      return weekStart;
   }

   /**
    * reminderTime is minutes after the start of day in the given zone. A value of 90 triggers at
    * 01:30 local time, with an original delay of 5,400,000 ms. endTime minutes become the snooze
    * delay, or null when absent.
    */
   public static NotificationRequest buildReminder(final LocalDate day, final ZoneId zoneId, final TaskSummary input) {
      String title = input.id;
      String text = input.name;
      Number minutes = input.reminderTime;
      Long noSnooze = null;
      if (minutes != null) {
         int minuteValue = minutes.intValue();
         Integer snoozeMinutes = input.endTime;
         long targetMinutes = (long) minuteValue;
         long triggerAt = day.atStartOfDay().plusMinutes(targetMinutes).atZone(zoneId).toInstant().toEpochMilli();
         TaskReminderTrigger triggerMeta = new TaskReminderTrigger(title, triggerAt);
         long originalDelayMs = targetMinutes * 60000L;
         Long snoozeDelayMs = snoozeMinutes != null ? Long.valueOf(snoozeMinutes.intValue() * 60000L) : noSnooze;
         TaskReminderMessage schedule = new TaskReminderMessage(text, originalDelayMs, snoozeDelayMs);
         NotificationTarget calendarKind = NotificationTarget.TasksCalendar;
         NotificationType type = NotificationType.TaskReminder;
         ReminderMode mode = ReminderMode.FlexibleReminder;
         return new NotificationRequest(triggerMeta, triggerAt, type, mode, schedule, calendarKind);
      }

      // Without a reminder time the warning is raised, and null is returned if that call returns.
      CoroutineErrors.warn("Required value was null.");
      return null;
   }

   /**
    * Groups tasks by date in first-seen order, then sums each date's totalSeconds with negatives
    * counted as 0. A date with 30, -5 and 20 totals 50, and Math.toIntExact throws on int
    * overflow.
    */
   public static LinkedHashMap sumByDate(final ArrayList<TaskDetailsTimeLogPlan> taskList) {
      LinkedHashMap<LocalDate, List<TaskDetailsTimeLogPlan>> tasksByDate = new LinkedHashMap<>();
      int size = taskList.size();
      int index = 0;
      while (index < size) {
         TaskDetailsTimeLogPlan task = taskList.get(index);
         index++;
         LocalDate date = task.date;
         List<TaskDetailsTimeLogPlan> group = tasksByDate.get(date);
         if (group == null) {
            group = new ArrayList<>();
            tasksByDate.put(date, group);
         }

         group.add(task);
      }

      LinkedHashMap<LocalDate, Integer> totalsByDate = new LinkedHashMap<>(MapsKt.mapCapacity(tasksByDate.size()));
      for (Map.Entry<LocalDate, List<TaskDetailsTimeLogPlan>> entry : tasksByDate.entrySet()) {
         LocalDate date = entry.getKey();
         List<TaskDetailsTimeLogPlan> tasks = entry.getValue();
         ArrayList<Integer> secondsList = new ArrayList<>(CollectionSizes.sizeOrDefault(tasks, 10));
         for (TaskDetailsTimeLogPlan task : tasks) {
            int totalSeconds = task.totalSeconds;
            if (totalSeconds < 0) {
               totalSeconds = 0;
            }

            secondsList.add(Integer.valueOf(totalSeconds));
         }

         int count = secondsList.size();
         long total = 0L;
         int position = 0;
         while (position < count) {
            Integer seconds = secondsList.get(position);
            position++;
            total += (long) seconds.intValue();
         }

         totalsByDate.put(date, Math.toIntExact(total));
      }

      return totalsByDate;
   }

   public static Intent withWidgetData(final Intent intent, final WidgetPendingIntentIdentity identity) {
      // Only an intent without data is accepted. An intent that already has data goes to
      // ErrorReporter.fail, and null is returned if that call returns.
      if (intent.getData() == null) {
         String type = intent.getType();
         Intent widgetIntent = new Intent(intent);
         widgetIntent.setDataAndType(Uri.parse(CollectionsKt.joinToString(CollectionsKt.plus(TaskSupport.listOfArgs(new String[]{"v2", identity.provider, identity.action}), identity.qualifiers), "/", "relax-widget://pending-intent/", "", -1, "...", PathSegmentEncoder.INSTANCE)), type);
         return widgetIntent;
      }

      ErrorReporter.fail("Widget PendingIntent target already has data: ", intent.getData());
      return null;
   }

   /**
    * The message is formatted only when the condition fails, so passing checks cost no string
    * work.
    */
   public static void checkArgument(final boolean condition, final String format, final Object... args) {
      if (!condition) {
         throw new IllegalArgumentException(String.format(format, Arrays.copyOf(args, args.length)));
      }
   }

   /**
    * Typeface creation from font-provider results, resource font families and font XML is left to
    * subclasses.
    */
   public abstract Typeface createFromFontFamilies(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style);

   public abstract Typeface createFromFontInfo(Context context, ResourceFontFamily family, Resources resources, int style);

   public abstract Typeface createFromResourcesFamilyXml(Context context, Resources resources, int id, String path);

   static {
      telemetryFeatures = new Feature[]{telemetryFeature};
   }
}
