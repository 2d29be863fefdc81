/*
 * Static helpers for goal and task screens: they bind date-range text and quantity progress to
 * views, read a plan from a Bundle, clear widget preferences, build the completed-goals row list,
 * fill EditorInfo extras and route goal-editor analytics events. A group of Parcel writers emits
 * each non-null field as a header carrying the field id and payload length. Each of those writers
 * calls beginObjectHeader before its payload and finishObjectHeader after it, with the position
 * that beginObjectHeader returned. The abstract part is a client factory: subclasses supply
 * getVersionCode and override buildClient, which createClient forwards to.
 */
package unnamed;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.shared.ui.RoundedProgressBar;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class GoalViewHelpers {
    public static String storedValue = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
    public static boolean enabled;
    /**
     * A shared zero-length array; having no elements it cannot be changed, so one instance can be
     * handed out everywhere.
     */
    public static final SerializerStrategy[] emptyStrategies = new SerializerStrategy[0];

    public GoalViewHelpers() {
        super();
    }

    /**
     * Formats the tree's date range relative to localDate, using the device's default zone and the
     * first locale of the view's configuration. A null text from formatDateRangeText hides the
     * view (GONE), so no stale text is left on screen.
     */
    public static void bindDateRangeText(final TextView textView, final DetailTaskTree tree, final LocalDate localDate) {
        localDate.getClass();
        final ZoneId zoneId = ZoneId.systemDefault();
        zoneId.getClass();
        final String languageTag = textView.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        languageTag.getClass();
        final String text = TaskDecoderBase.formatDateRangeText(TaskDecoderBase.toDateRangeInfo(tree, zoneId).date, localDate, languageTag);
        if (text == null) {
            textView.setVisibility(8);
            return;
        }
        textView.setVisibility(0);
        textView.setText(text);
        final Context context = textView.getContext();
        context.getClass();
        // Overdue items of a running, dated task are highlighted
        final int colorAttribute = !tree.isDone() && !tree.isQuit() && tree.isPastStart(localDate) ? R.attr.dangerTextColor : R.attr.subText2Color;
        final TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed, so typedValue.data holds the
        // final color rather than a reference id.
        context.getTheme().resolveAttribute(colorAttribute, typedValue, true);
        textView.setTextColor(typedValue.data);
    }

    /**
     * Hides both views when the tree has no quantity info. Done or quit trees use the
     * inactive bar colors. A null n or n2 is reported and the text is left unset. A null n also
     * leaves the text view's visibility unchanged while the bar stays visible.
     */
    public static void bindQuantityProgress(final RoundedProgressBar roundedProgressBar, final TextView textView, final DetailTaskTree tree, final Float n, final Double n2) {
        final TaskQuantityInfo quantityInfo = tree.quantityInfo;
        if (quantityInfo == null) {
            roundedProgressBar.setVisibility(8);
            textView.setVisibility(8);
            return;
        }
        // Active means neither done nor quit; this flag picks the active or inactive theme
        // attribute for both bar colors.
        final boolean b = !tree.isDone() && !tree.isQuit();
        roundedProgressBar.setVisibility(0);
        if (n != null) {
            // Progress is n scaled by ten and truncated toward zero, e.g. n = 7.56f gives 75.6 and
            // a progress of 75.
            roundedProgressBar.setProgress((int) (n.floatValue() * 10.0f));
            final Context context = roundedProgressBar.getContext();
            context.getClass();
            final int backgroundAttribute = b ? R.attr.taskProgressBarBackground : R.attr.taskProgressBarInactiveBackground;
            final TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(backgroundAttribute, typedValue, true);
            roundedProgressBar.setProgressBackgroundColor(typedValue.data);
            final Context context2 = roundedProgressBar.getContext();
            context2.getClass();
            final int colorAttribute = b ? R.attr.taskProgressBarColor : R.attr.taskProgressBarInactiveColor;
            final TypedValue typedValue2 = new TypedValue();
            context2.getTheme().resolveAttribute(colorAttribute, typedValue2, true);
            roundedProgressBar.setProgressColor(typedValue2.data);
            textView.setVisibility(0);
            if (n2 != null) {
                // The text pairs the current value n2 with the quantity's end value and progress
                // unit.
                textView.setText(AppHelpers.formatRatio(n2.doubleValue(), quantityInfo.getEndValue(), quantityInfo.getProgressUnit()));
                return;
            }
            CoroutineErrors.report("Required value was null.");
            return;
        }
        CoroutineErrors.report("Required value was null.");
    }

    /**
     * Builds PaymentDetails only when planId is a positive Integer, planPrice is a finite,
     * non-negative Double and promotionKey is absent or a String. Every other case, including a
     * null bundle, returns null.
     */
    public static PaymentDetails planFromBundle(final Bundle bundle) {
        String o = null;
        Object v;
        if (bundle != null) {
            v = bundle.get("planId");
        }
        else {
            v = null;
        }
        Integer n;
        // A value of another type, such as a Long planId, counts as missing and is not converted.
        if (v instanceof Integer) {
            n = (Integer) v;
        }
        else {
            n = null;
        }
        if (n == null || n.intValue() <= 0) {
            n = null;
        }
        Object o2;
        if (bundle != null) {
            o2 = bundle.get("planPrice");
        }
        else {
            o2 = null;
        }
        Double n2;
        if (o2 instanceof Double) {
            n2 = (Double) o2;
        }
        else {
            n2 = null;
        }
        double doubleValue;
        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so only finite
        // prices pass; -0.0 also passes the >= 0.0 check.
        if (n2 == null || !(Math.abs(doubleValue = n2.doubleValue()) <= Double.MAX_VALUE) || !(doubleValue >= 0.0)) {
            n2 = null;
        }
        Object o3;
        if (bundle != null) {
            o3 = bundle.get("promotionKey");
        }
        else {
            o3 = null;
        }
        // 1 when the promotion key is missing or a String; a key of any other type makes the whole
        // bundle invalid.
        final int n3 = o3 != null && !(o3 instanceof String) ? 0 : 1;
        if (n != null && n2 != null && n3 != 0) {
            return new PaymentDetails(n, n2, o3 instanceof String ? (String) o3 : o);
        }
        return null;
    }

    /**
     * Wipes every entry in the check-in widget preferences file, opened in private mode (0). It
     * returns commit's result, so the write is synchronous and false signals that it failed.
     */
    public static boolean clearCheckInWidgetData(final Context context) {
        context.getClass();
        final SharedPreferences sharedPreferences = context.getSharedPreferences("app_widgets_check_in_tasks_data", 0);
        sharedPreferences.getClass();
        final SharedPreferences.Editor editor = new PrefsEditor(Objects.requireNonNull(sharedPreferences.edit())).editor;
        editor.clear();
        return editor.commit();
    }

    /**
     * Returns a result only for a non-null schedule paired with a null or NullMarker.VALUE
     * argument, which maps to NoLoopMode. Any other serializable yields null.
     */
    public static final LoopInfoEditorResult toLoopInfoEditorResult(final LoopSchedule loopSchedule, final Serializable serializable) {
        NoLoopMode markerValue;
        if (serializable != null && !serializable.equals(NullMarker.VALUE)) {
            markerValue = null;
        }
        else {
            markerValue = NoLoopMode.INSTANCE;
        }
        if (loopSchedule == null || markerValue == null) {
            return null;
        }
        return new LoopInfoEditorResult(CalendarUtils.toTaskLoop(loopSchedule), markerValue);
    }

    /**
     * Flattens completed goals into rows: a count header per year, then a header per day, then
     * that day's goals. Only completed goals with a done timestamp are kept, dated in the config's
     * zone. Also returns the input count, the kept count and whether nothing was kept.
     */
    public static CompletedGoalsListPlan buildCompletedGoalsList(final List list, final ClockFacts calendarConfig) {
        list.getClass();
        calendarConfig.getClass();
        final LocalDate date = calendarConfig.date;
        final String zoneId = calendarConfig.zoneId;
        // ZoneId.of throws for a malformed zone id before any goal is looked at.
        final ZoneId of = ZoneId.of(zoneId);
        final ArrayList c = new ArrayList<>();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final GoalDetail goalDetail = (GoalDetail) iterator.next();
            DatedGoal datedGoal = null;
            final GoalDoneStatus status = goalDetail.status;
            if (status != null) {
                Number doneTimestamp = status.doneDate;
                if (doneTimestamp != null) {
                    // A goal not completed is dropped even when it has a done timestamp.
                    if (!goalDetail.isCompleted()) {
                        doneTimestamp = null;
                    }
                    if (doneTimestamp != null) {
                        final long longValue = doneTimestamp.longValue();
                        of.getClass();
                        final LocalDate localDate = Instant.ofEpochMilli(longValue).atZone(of).toLocalDate();
                        localDate.getClass();
                        datedGoal = new DatedGoal(goalDetail, longValue, localDate);
                    }
                }
            }
            if (datedGoal != null) {
                c.add(datedGoal);
            }
        }
        // The LinkedHashMaps below keep first-appearance order, so year and day groups come out in
        // the order this sort gives.
        final List sortedWith = CollectionUtils.sortedWith(c, new SortComparator(5));
        final List taskList = TaskSupport.newMutableList();
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        final Iterator iterator2 = sortedWith.iterator();
        while (iterator2.hasNext()) {
            final Object next2 = iterator2.next();
            final Integer value = ((DatedGoal) next2).date.getYear();
            Object value2 = linkedHashMap.get(value);
            if (value2 == null) {
                value2 = new ArrayList<>();
                linkedHashMap.put(value, value2);
            }
            ((List) value2).add(next2);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final int intValue = ((Number) entry.getKey()).intValue();
            final List list2 = (List) entry.getValue();
            // Stable item ids are FNV-style hashes of the year, the day and the goal id
            long n = (0xcbf29ce48422276aL ^ (new long[]{intValue})[0]) * 1099511628211L;
            if (n == -1L) {
                n = Long.MIN_VALUE;
            }
            final int size = list2.size();
            // Marks the header of the year that contains the config's date.
            final boolean b = intValue == date.getYear();
            // The header carries the number of goals kept for that year.
            taskList.add(new YearTitleItem(n, intValue, size, b));
            final LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
            final Iterator iterator4 = list2.iterator();
            while (iterator4.hasNext()) {
                final Object next3 = iterator4.next();
                final LocalDate date2 = ((DatedGoal) next3).date;
                Object value3 = linkedHashMap2.get(date2);
                if (value3 == null) {
                    value3 = new ArrayList<>();
                    linkedHashMap2.put(date2, value3);
                }
                ((List) value3).add(next3);
            }
            for (final Map.Entry next5 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                final LocalDate date3 = (LocalDate) next5.getKey();
                final Iterable iterable = (List) next5.getValue();
                date3.getClass();
                final long n5 = (0xcbf29ce48422276bL ^ (new long[]{date3.toEpochDay()})[0]) * 1099511628211L;
                final long n7 = n5 == -1L ? Long.MIN_VALUE : n5;
                // equals marks the config's own date, and b2 marks days in the same year as that
                // date.
                final boolean equals = date3.equals(date);
                final boolean b2 = date3.getYear() == date.getYear();
                taskList.add(new DayTitleItem(n7, date3, equals, b2));
                for (final DatedGoal datedGoal : (Iterable<DatedGoal>) iterable) {
                    final GoalDetail goal = datedGoal.goal;
                    final Goal goal2 = goal.goal;
                    final UUID id = goal2.getId();
                    final UUID id2 = goal2.getId();
                    id2.getClass();
                    // The goal id's two 64-bit halves are folded together by XOR before the single
                    // hash round.
                    final long n8 = (0xcbf29ce484222768L
                            ^ (new long[]{id2.getMostSignificantBits() ^ id2.getLeastSignificantBits()})[0])
                            * 1099511628211L;
                    final long n10 = n8 == -1L ? Long.MIN_VALUE : n8;
                    final String title = goal2.getTitle();
                    final int dayIndex = goal.dayIndexInZone(zoneId);
                    final int paused = ((Number) goal.pausedLazy.getValue()).intValue();
                    final GoalThemeColor themeColor = goal2.getThemeColor();
                    final GoalDoneStatus goalStatus = goal.status;
                    // A goal without a status gets null review emoji and words.
                    final String reviewEmoji = goalStatus != null ? goalStatus.reviewEmoji : null;
                    final String reviewWords = goalStatus != null ? goalStatus.reviewWords : null;
                    final CompletedGoalCardContent content = new CompletedGoalCardContent(title, dayIndex, paused, themeColor, reviewEmoji, reviewWords);
                    final UUID snapshotId = goal2.getId();
                    final String snapshotTitle = goal2.getTitle();
                    final CompletedGoalCardSnapshot snapshot = new CompletedGoalCardSnapshot(snapshotTitle, snapshotId);
                    taskList.add(new TimedSlot(id, n10, content, snapshot));
                }
            }
        }
        final List frozenList = TaskSupport.freezeList(taskList);
        // The kept count can be lower than the input count; when nothing qualified, the flag is
        // true and the row list is empty.
        return new CompletedGoalsListPlan(frozenList, list.size(), sortedWith.size(), sortedWith.isEmpty());
    }

    /**
     * Stores a SpannableStringBuilder copy of the text, so later edits to the caller's
     * CharSequence don't change what is stored; a null text is stored as null under the key. n and
     * i go under the selection head and end keys.
     */
    public static void setSurroundingText(final EditorInfo editorInfo, final CharSequence charSequence, final int n, final int i) {
        // Extras are created only when absent, so existing entries are kept.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder textWithSpans;
        if (charSequence != null) {
            textWithSpans = new SpannableStringBuilder(charSequence);
        }
        else {
            textWithSpans = null;
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", textWithSpans);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", n);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i);
    }

    /**
     * Sends the event name to one of two analytics backends chosen by the type's ordinal: 0 goes
     * to the analytics logger and 1 to the other tracker. Any throwable inside the try, including
     * the ErrorContextException for another ordinal, becomes a Result failure and is logged with
     * the event name. Errors raised while logging are swallowed.
     */
    public static void dispatch(final Context context, final GoalEditorEvent goalEditorEvent) {
        goalEditorEvent.getClass();
        final String name = goalEditorEvent.name;
        Object o;
        try {
            final int ordinal = goalEditorEvent.type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new ErrorContextException(false);
                }
                final boolean trackerEnabled = TalkingDataTracker.initialized;
                TalkingDataTracker.trackEvent(context, name, null);
            }
            else {
                final boolean analyticsEnabled = AnalyticsUtils.initialized;
                AnalyticsUtils.logEvent(context, name, null);
            }
            o = UnitValue.INSTANCE;
        }
        catch (Throwable t) {
            o = new kotlin.Result.Failure(t);
        }
        final Throwable exceptionOrNull = CommonUtils5.exceptionOrNull(o);
        if (exceptionOrNull != null) {
            try {
                AppUtilsKt.logErrorWithThrowable("Goal editor analytics " + name + " failed", exceptionOrNull);
            }
            catch (Throwable ignored) {
            }
        }
    }

    /**
     * Like every writer below, a null value writes nothing, so the field is simply absent.
     * Otherwise the payload sits between beginObjectHeader and finishObjectHeader.
     */
    public static void writeBundle(final Parcel parcel, final int n, final Bundle bundle) {
        if (bundle == null) {
            return;
        }
        final int header = beginObjectHeader(parcel, n);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, header);
    }

    public static void writeByteArray(final Parcel parcel, final int n, final byte[] array) {
        if (array == null) {
            return;
        }
        final int header = beginObjectHeader(parcel, n);
        parcel.writeByteArray(array);
        finishObjectHeader(parcel, header);
    }

    /**
     * Writes the outer count, then each inner array in order through Parcel.writeByteArray.
     */
    public static void writeByteArrayArray(final Parcel parcel, final int n, final byte[][] array) {
        if (array == null) {
            return;
        }
        final int header = beginObjectHeader(parcel, n);
        final int length = array.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; ++i) {
            parcel.writeByteArray(array[i]);
        }
        finishObjectHeader(parcel, header);
    }

    public static void writeIBinder(final Parcel parcel, final int n, final IBinder binder) {
        if (binder == null) {
            return;
        }
        final int header = beginObjectHeader(parcel, n);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, header);
    }

    public static void writeIntArray(final Parcel parcel, final int n, final int[] array) {
        if (array == null) {
            return;
        }
        final int header = beginObjectHeader(parcel, n);
        parcel.writeIntArray(array);
        finishObjectHeader(parcel, header);
    }

    /**
     * n2 is passed through as the parcelable's own write flags.
     */
    public static void writeParcelable(final Parcel parcel, final int n, final Parcelable parcelable, final int n2) {
        if (parcelable == null) {
            return;
        }
        final int header = beginObjectHeader(parcel, n);
        parcelable.writeToParcel(parcel, n2);
        finishObjectHeader(parcel, header);
    }

    public static void writeString(final Parcel parcel, final int n, final String s) {
        if (s == null) {
            return;
        }
        final int header = beginObjectHeader(parcel, n);
        parcel.writeString(s);
        finishObjectHeader(parcel, header);
    }

    public static void writeTypedArray(final Parcel parcel, final int n, final Parcelable[] array, final int n2) {
        if (array == null) {
            return;
        }
        final int header = beginObjectHeader(parcel, n);
        final int length = array.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; ++i) {
            final Parcelable parcelable = array[i];
            if (parcelable == null) {
                // A null element is a single 0 int with no payload after it.
                parcel.writeInt(0);
            }
            else {
                // Each element is prefixed by its size, patched in after writing
                final int offset = parcel.dataPosition();
                parcel.writeInt(1);
                final int offset2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, n2);
                final int offset3 = parcel.dataPosition();
                parcel.setDataPosition(offset);
                // The size excludes the int itself: an element that writes 8 bytes gets 8 here,
                // and the position then returns to the end of that element.
                parcel.writeInt(offset3 - offset2);
                parcel.setDataPosition(offset3);
            }
        }
        finishObjectHeader(parcel, header);
    }

    /**
     * Same layout as writeTypedArray, but each element is written with flags 0 and must be a
     * Parcelable, or the cast throws.
     */
    public static void writeTypedList(final Parcel parcel, final int n, final List list) {
        if (list == null) {
            return;
        }
        final int header = beginObjectHeader(parcel, n);
        final int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            final Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                final int offset = parcel.dataPosition();
                parcel.writeInt(1);
                final int offset2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                final int offset3 = parcel.dataPosition();
                parcel.setDataPosition(offset);
                parcel.writeInt(offset3 - offset2);
                parcel.setDataPosition(offset3);
            }
        }
        finishObjectHeader(parcel, header);
    }

    /**
     * Checks only the first n entries and reports just the first null index, then stops. If n
     * exceeds the array's length, an ArrayIndexOutOfBoundsException is thrown unless a null is
     * found first.
     */
    public static void checkElementsNotNull(final int n, final Object[] array) {
        for (int i = 0; i < n; ++i) {
            if (array[i] == null) {
                // The capacity is the digit count of i plus the 9 characters of "at index ", e.g.
                // i = 12 gives 11.
                final int length = String.valueOf(i).length();
                NullReporter.report(ErrorReporter.messageFor(new StringBuilder(length + 9), "at index ", i));
                break;
            }
        }
    }

    public static void writeHeader(final Parcel parcel, final int n, final int n2) {
        // Packs the field id into the low 16 bits and n2 into the high 16, e.g. n = 3 and n2 = 4
        // give 0x00040003. An n2 of 0xFFFF would give the same high half that beginObjectHeader
        // uses as its marker.
        parcel.writeInt(n | n2 << 16);
    }

    // Writes the field id with a placeholder length and returns the position where the payload starts
    public static int beginObjectHeader(final Parcel parcel, final int n) {
        // A high half of 0xFFFF marks the long form, whose length follows in its own int.
        parcel.writeInt(n | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Patches the payload length written by beginObjectHeader
    public static void finishObjectHeader(final Parcel parcel, final int n) {
        final int dataPosition = parcel.dataPosition();
        // n - 4 is the placeholder written just before the payload. For example, a payload running
        // from 100 to 112 writes 12 at 96, then the position goes back to 112 so later writes
        // append.
        parcel.setDataPosition(n - 4);
        parcel.writeInt(dataPosition - n);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Looks first for a generated loader class and then for a service lookup. It returns the
     * single registry collected, null when none was collected, and several combined through
     * ExtensionRegistryLite.combine(Collection), which is found by reflection.
     */
    public static com.google.protobuf.ExtensionRegistryLite loadExtensionRegistry() {
        final ClassLoader classLoader = GoalViewHelpers.class.getClassLoader();
        if (com.google.protobuf.ExtensionRegistryLite.class.equals(com.google.protobuf.ExtensionRegistryLite.class)) {
            try {
                final Class<?> forName = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
                try {
                    if (forName.getConstructor().newInstance() != null) {
                        throw new ClassCastException();
                    }
                }
                catch (ReflectiveOperationException ex) {
                    // A found loader that cannot be constructed is rethrown as
                    // IllegalStateException.
                    throw new IllegalStateException(ex);
                }
                throw new NullPointerException();
            }
            catch (ClassNotFoundException ex2) {
                // No generated loader present; fall back to the service lookup
            }
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new GoalViewHelpers[0]).iterator();
        }
        catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        final ArrayList list = new ArrayList<>();
        while (iterator.hasNext()) {
            try {
                if (iterator.next() != null) {
                    throw new ClassCastException();
                }
            }
            catch (ServiceConfigurationError serviceConfigurationError) {
                Logger.getLogger(CodedOutputWriter.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load ".concat(com.google.protobuf.ExtensionRegistryLite.class.getSimpleName()), serviceConfigurationError);
                continue;
            }
            throw new NullPointerException();
        }
        if (list.size() == 1) {
            return (com.google.protobuf.ExtensionRegistryLite) list.get(0);
        }
        if (list.size() == 0) {
            return null;
        }
        try {
            final Class[] parameterTypes = {Collection.class};
            return (com.google.protobuf.ExtensionRegistryLite) com.google.protobuf.ExtensionRegistryLite.class.getMethod("combine", parameterTypes).invoke(null, list);
        }
        catch (ReflectiveOperationException ex3) {
            throw new IllegalStateException(ex3);
        }
    }

    /**
     * Supplied by each concrete subclass.
     */
    public abstract long getVersionCode();

    /**
     * Subclasses that create clients must override this; the default always throws
     * UnsupportedOperationException.
     */
    public ClientWrapper buildClient(final Context context, final Looper looper, final ComponentContainerHelper componentContainerHelper, final Object o, final ConnectionListener connectionCallbacks, final ConnectionListener connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Forwards to buildClient after casting both listeners to ConnectionListener; a listener of
     * another type fails with ClassCastException here.
     */
    public ClientWrapper createClient(final Context context, final Looper looper, final ComponentContainerHelper componentContainerHelper, final Object o, final ProgressListener progressListener, final ConnectionFailedListener2 connectionFailedListener2) {
        return this.buildClient(context, looper, componentContainerHelper, o, (ConnectionListener) progressListener, (ConnectionListener) connectionFailedListener2);
    }
}
