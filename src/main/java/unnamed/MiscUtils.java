/*
 * Static helpers shared across the app. They build serial descriptors after checking the names,
 * store and read the app-locales XML record, and poll a deadline-ordered timeout queue. They also
 * turn a quantity task's logged days into chart data, value ranges and a projected line, and round
 * numbers while rejecting NaN. storeAppLocales and readAppLocales both hold LOCALES_LOCK, so reads
 * and writes from this process never interleave on the record file. collectDates yields a
 * date-to-value map of the shape toSortedDayValues turns into DatedValuePoint lists.
 * createDayValue stamps each point with its start-of-day epoch millis, and those points are the
 * kind buildChartData and findBoundaryPair consume.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.text.StringsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.fenlania.relax.domain.model.TaskQuantityInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;
import unnamed.MiscUtilsTypes.ScreenModel;
import unnamed.MiscUtilsTypes.SessionKey;
import unnamed.MiscUtilsTypes.SessionSource;

public abstract class MiscUtils {
    public static volatile boolean cachedFlag;
    public static volatile String cachedValue;
    // Guards the app-locales record file.
    public static final Object LOCALES_LOCK = new Object();
    public static final DeviceInfoHandler NONE = new DeviceInfoHandler(3, "NONE");
    public static final DeviceInfoHandler PENDING = new DeviceInfoHandler(3, "PENDING");

    /**
     * A state flow that starts at value, which may be null.
     */
    public static final MutableStateFlow wrapNullable(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Fails on a blank name, or on a name already used by any built-in serializer; otherwise
     * builds a descriptor of the int kind (ColorTypeAdapter, its caller, writes an int).
     */
    public static final PrimitiveDescriptor createPrimitiveDescriptor(String str) {
        PrimitiveKind kind = PrimitiveKind.INT.INSTANCE;
        if (StringsKt.isBlank(str)) {
            CoroutineErrors.fail("Blank serial names are prohibited");
            return null;
        }
        // A primitive descriptor must not reuse the serial name of a built-in serializer.
        Iterator iterator = BuiltinSerializerRegistry.SERIALIZERS.values().iterator();
        while (iterator.hasNext()) {
            kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) iterator.next();
            if (str.equals(serializer.getDescriptor().getSerialName())) {
                CoroutineErrors.fail(kotlin.text.StringsKt.trimIndent("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name "
                        + str + " there already exists " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(serializer.getClass()).getSimpleName()
                        + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
                return null;
            }
        }
        return new PrimitiveDescriptor(str, kind);
    }

    /**
     * Derives a code from 6001 through StringBuilders.resultCodeOf, looks up that code's status
     * and memo, and formats them with an empty result string.
     */
    public static String buildResultString() {
        int iA = StringBuilders.resultCodeOf(6001);
        int iG = StringBuilders.statusOf(iA);
        return formatResult(StringBuilders.memoOf(iA), iG, "");
    }

    /**
     * Builds "resultStatus={status};memo={memo};result={" and then hands result and the closing
     * brace to HashCombiner.appendAndFinish to finish the string.
     */
    public static String formatResult(String memo, int resultStatus, String result) {
        return HashCombiner.appendAndFinish(new StringBuilder("resultStatus={").append(resultStatus).append("};memo={").append(memo).append("};result={"),
                result, "}");
    }

    /**
     * The session key combines the route's identity, the given source and the route's generation.
     * The model starts with a single GoalReviewNoOp entry.
     */
    public static final ScreenModel createRequest(LoadingRoute loadingState8, SessionSource source) {
        return new ScreenModel(new SessionKey(loadingState8.routeIdentity, source, loadingState8.generation), null, TaskSupport.listOf(GoalReviewNoOp.INSTANCE), null, 10);
    }

    /**
     * Must be called while holding the lock behind TimeoutWatch.condition, because Condition.await
     * throws IllegalMonitorStateException otherwise. When nothing follows head, it waits up to
     * IDLE_TIMEOUT_MILLIS. When the first node's deadline is still ahead, it waits until then and
     * returns null so the caller loops. Otherwise it unlinks the first node and returns it.
     */
    public static TimeoutWatch pollQueue() throws InterruptedException {
        TimeoutWatch node = TimeoutWatch.head.next;
        if (node == null) {
            long jNanoTime = System.nanoTime();
            TimeoutWatch.condition.await(TimeoutWatch.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            TimeoutWatch head = TimeoutWatch.head;
            // head is returned only when the queue is still empty and the full idle time has
            // passed, which tells the caller the queue stayed idle. A node arriving, or an early
            // wake-up, yields null so the caller polls again.
            if (head.next != null || System.nanoTime() - jNanoTime < TimeoutWatch.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return TimeoutWatch.head;
        }
        long jNanoTime2 = System.nanoTime();
        // Deadlines are compared by nanoTime difference, which stays correct when nanoTime wraps.
        // For example, timeoutAt 5000 with now 3000 waits 2000 ns.
        long j = node.timeoutAt - jNanoTime2;
        if (j > 0) {
            TimeoutWatch.condition.await(j, TimeUnit.NANOSECONDS);
            return null;
        }
        TimeoutWatch head = TimeoutWatch.head;
        // Only the first node is ever examined and removed, so the queue must stay ordered by
        // timeoutAt for the earliest deadline to come out first.
        head.next = node.next;
        node.next = null;
        return node;
    }

    /**
     * Combines date bounds from objectPair and the two given dates with a value range and optional
     * edge points at those dates. The value range covers the task's start and end values, every
     * day value and the projected line's end value. The day values, projection, flag z, end value
     * and d2 are passed through unchanged.
     */
    public static ChartDataHolder buildChartData(DetailTaskTree detailTaskTree, TaskQuantityInfo taskQuantityInfo, ObjectPair objectPair, LocalDate localDate, LocalDate localDate2, List<DatedValuePoint> dayValues, ProjectedLine streakBonus, double d2, DayOfWeek dayOfWeek, ZoneId zoneId, boolean z) {
        LocalDate localDate3 = (LocalDate) objectPair.first;
        LocalDate localDate4 = (LocalDate) objectPair.second;
        DateBounds dateBounds = new DateBounds(localDate3, localDate4, localDate, localDate2);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(dayValues, 10));
        Iterator it = dayValues.iterator();
        while (it.hasNext()) {
            arrayList.add(Double.valueOf(((DatedValuePoint) it.next()).value));
        }
        // dValueOf is null when there is no projected line, so only real day values and the
        // projection's end take part in the min and max below.
        Double dValueOf = streakBonus != null ? Double.valueOf(streakBonus.end.value) : null;
        List arrayListE0 = CollectionsKt.plus((java.util.Collection) arrayList, (Iterable) TaskSupport.listOfNullable(dValueOf));
        double startValue = taskQuantityInfo.getStartValue();
        Iterator it2 = arrayListE0.iterator();
        Double dValueOf2 = null;
        if (it2.hasNext()) {
            double dDoubleValue = ((Number) it2.next()).doubleValue();
            while (it2.hasNext()) {
                dDoubleValue = Math.min(dDoubleValue, ((Number) it2.next()).doubleValue());
            }
            dValueOf2 = Double.valueOf(dDoubleValue);
        }
        // The low bound is the smallest of the start value, the end value and the list minimum; an
        // empty list falls back to the start value. For example, start 10, end 50 and values 20,
        // 60 and 5 give min(10, min(50, 5)) = 5, and the high bound is max(10, max(50, 60)) = 60.
        double dMin = Math.min(startValue, Math.min(taskQuantityInfo.getEndValue(), dValueOf2 != null ? dValueOf2.doubleValue() : taskQuantityInfo.getStartValue()));
        double startValue2 = taskQuantityInfo.getStartValue();
        Iterator it3 = arrayListE0.iterator();
        Double dValueOf3 = null;
        if (it3.hasNext()) {
            double dDoubleValue2 = ((Number) it3.next()).doubleValue();
            while (it3.hasNext()) {
                dDoubleValue2 = Math.max(dDoubleValue2, ((Number) it3.next()).doubleValue());
            }
            dValueOf3 = Double.valueOf(dDoubleValue2);
        }
        double dMax = Math.max(startValue2, Math.max(taskQuantityInfo.getEndValue(), dValueOf3 != null ? dValueOf3.doubleValue() : taskQuantityInfo.getEndValue()));
        ValueBounds2 valueBounds2 = new ValueBounds2(dMin, dMax);
        // When both dates are the same day there are no edge points. Otherwise each edge takes the
        // tree's quantity value on its date, timed at that date's start of day in zoneId.
        EdgePoints edgePoints = localDate.equals(localDate2) ? null : new EdgePoints(createDayValue(localDate, detailTaskTree.getQuantityValueOnDay(localDate, dayOfWeek), zoneId), createDayValue(localDate2, detailTaskTree.getQuantityValueOnDay(localDate2, dayOfWeek), zoneId));
        double endValue = taskQuantityInfo.getEndValue();
        return new ChartDataHolder(dateBounds, valueBounds2, edgePoints, dayValues, streakBonus, z, endValue, d2);
    }

    /**
     * Rejects a blank name and the SeverityLevel.HIGH kind, then lets resultMapper fill a fresh
     * DescriptorBuilder. The descriptor takes its element count from the builder's element names
     * and receives the given descriptor array as a list.
     */
    public static final SerialDescriptorImpl buildSerialDescriptor(String str, NullCheckHelper nullCheckHelper, SerialDescriptor[] serialDescriptorArr, ResultMapper resultMapper) {
        SeverityLevel severityLevel = SeverityLevel.HIGH;
        if (StringsKt.isBlank(str)) {
            CoroutineErrors.fail("Blank serial names are prohibited");
            return null;
        }
        // HIGH is the one kind refused; its message sends class descriptors to
        // buildClassSerialDescriptor instead.
        if (nullCheckHelper.equals(severityLevel)) {
            CoroutineErrors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        DescriptorBuilder builder = new DescriptorBuilder(str);
        resultMapper.invoke(builder);
        return new SerialDescriptorImpl(str, nullCheckHelper, builder.elementNames.size(), CollectionUtils.asList(serialDescriptorArr), builder);
    }

    /**
     * Runs the same name and kind checks as buildSerialDescriptor, but no block runs on the
     * builder before its element count is read.
     */
    public static SerialDescriptorImpl createSerialDescriptor(String str, NullCheckHelper nullCheckHelper, SerialDescriptor[] serialDescriptorArr) {
        SeverityLevel severityLevel = SeverityLevel.HIGH;
        if (StringsKt.isBlank(str)) {
            CoroutineErrors.fail("Blank serial names are prohibited");
            return null;
        }
        if (nullCheckHelper.equals(severityLevel)) {
            CoroutineErrors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        DescriptorBuilder builder = new DescriptorBuilder(str);
        return new SerialDescriptorImpl(str, nullCheckHelper, builder.elementNames.size(), CollectionUtils.asList(serialDescriptorArr), builder);
    }

    /**
     * Does nothing when z is true, and fails with str as the message when it is false.
     */
    public static void checkArgument(String str, boolean z) {
        if (z) {
            return;
        }
        CoroutineErrors.fail(str);
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            ErrorHelper.throwIllegalArgument();
        }
    }

    public static void checkNotNull(String str, Object obj) {
        if (obj == null) {
            ErrorHelper.throwNullPointer(str);
        }
    }

    /**
     * Null-checks the array and then wraps it as Kotlin EnumEntries.
     */
    public static final kotlin.enums.EnumEntries createEnumSerializer(Enum[] enumArr) {
        enumArr.getClass();
        return kotlin.enums.EnumEntriesKt.enumEntries(enumArr);
    }

    /**
     * Creates a Repository whose ticker runs in a scope made of the main immediate dispatcher,
     * coroutineContext and a SupervisorJob. That job is a child of the context's Job, or has no
     * parent when the context has none. A failing child of the supervisor therefore does not
     * cancel the parent, while cancelling the parent cancels the ticker's work. j and function2 go
     * to TimerTicker as given.
     */
    public static final Repository createDebouncer(CoroutineContext coroutineContext, long j, Function2 function2) {
        coroutineContext.getClass();
        Repository repository = new Repository();
        kotlinx.coroutines.Job coroutineJob = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
        kotlinx.coroutines.CompletableJob coroutineContextSource = kotlinx.coroutines.SupervisorKt.SupervisorJob(coroutineJob);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
        mainDispatcher.getClass();
        // In a plus chain the right-hand element wins, so a dispatcher inside coroutineContext
        // replaces the main one, and the supervisor replaces the context's own Job.
        repository.ticker = new TimerTicker(repository, function2, j, CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(coroutineContext).plus(coroutineContextSource)), new DispatchingLambda(1, repository));
        return repository;
    }

    /**
     * Under LOCALES_LOCK, writes str as the application_locales attribute of a single locales
     * element in the app-private record file. Mode 0 replaces any earlier contents. An empty str
     * deletes the file instead. Exceptions while writing are logged, while other Throwables close
     * the stream and propagate. The stream is closed on every path.
     */
    public static void storeAppLocales(Context context, String str) {
        Object obj = LOCALES_LOCK;
        synchronized (obj) {
            // An empty value removes the file rather than storing an empty attribute. This matches
            // readAppLocales, which deletes the file whenever its value reads empty.
            if (!str.equals("")) {
                try {
                    FileOutputStream fileOutputStreamOpenFileOutput = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
                    XmlSerializer xmlSerializerNewSerializer = Xml.newSerializer();
                    try {
                        try {
                            xmlSerializerNewSerializer.setOutput(fileOutputStreamOpenFileOutput, null);
                            xmlSerializerNewSerializer.startDocument("UTF-8", Boolean.TRUE);
                            xmlSerializerNewSerializer.startTag(null, "locales");
                            xmlSerializerNewSerializer.attribute(null, "application_locales", str);
                            xmlSerializerNewSerializer.endTag(null, "locales");
                            xmlSerializerNewSerializer.endDocument();
                            if (fileOutputStreamOpenFileOutput != null) {
                                try {
                                    fileOutputStreamOpenFileOutput.close();
                                } catch (IOException unused) {
                                }
                            }
                        } catch (Exception e) {
                            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e);
                            if (fileOutputStreamOpenFileOutput != null) {
                                try {
                                    fileOutputStreamOpenFileOutput.close();
                                } catch (IOException unused2) {
                                }
                            }
                        }
                    } catch (Throwable th) {
                        if (fileOutputStreamOpenFileOutput != null) {
                            try {
                                fileOutputStreamOpenFileOutput.close();
                            } catch (IOException unused3) {
                            }
                        }
                        throw th;
                    }
                } catch (FileNotFoundException unused4) {
                    Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
                }
            } else {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
    }

    /**
     * Pairs the date and value with the epoch milliseconds of that date's start of day in zoneId,
     * so the same date can give different millis in different zones.
     */
    public static DatedValuePoint createDayValue(LocalDate localDate, double d2, ZoneId zoneId) {
        return new DatedValuePoint(localDate, d2, localDate.atStartOfDay(zoneId).toInstant().toEpochMilli());
    }

    /**
     * Returns a line from the last recorded point to the task's progress on localDate. It returns
     * null when localDate falls outside objectPair's inclusive range, when any point is on or
     * after localDate, or when the list is empty. For example, points on the 1st, 3rd and 5th with
     * localDate the 7th give a line from the 5th's point to the 7th.
     */
    public static ProjectedLine findBoundaryPair(DetailTaskTree detailTaskTree, List list, ObjectPair objectPair, LocalDate localDate, DayOfWeek dayOfWeek, ZoneId zoneId) {
        LocalDate localDate2 = (LocalDate) objectPair.first;
        if (localDate.compareTo((LocalDate) objectPair.second) > 0 || localDate.compareTo(localDate2) < 0) {
            return null;
        }
        // Only project when every recorded point lies before the given date.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((DatedValuePoint) it.next()).date.compareTo(localDate) >= 0) {
                    return null;
                }
            }
        }
        // After the check above, every point precedes localDate, so this backward scan returns the
        // list's last element. An empty list skips the loop and returns null.
        ListIterator listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            Object objPrevious = listIterator.previous();
            if (((DatedValuePoint) objPrevious).date.compareTo(localDate) < 0) {
                return new ProjectedLine((DatedValuePoint) objPrevious, createDayValue(localDate, DetailTaskTree.progressOf(detailTaskTree, localDate, dayOfWeek), zoneId));
            }
        }
        return null;
    }

    /**
     * Under LOCALES_LOCK, returns the application_locales attribute of the first locales tag in
     * the record file. It returns an empty string when the file does not exist or cannot be read
     * or parsed.
     */
    public static String readAppLocales(Context context) {
        String attributeValue = "";
        Object obj = LOCALES_LOCK;
        synchronized (obj) {
            try {
                FileInputStream fileInputStreamOpenFileInput = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                try {
                    try {
                        XmlPullParser xmlPullParserNewPullParser = Xml.newPullParser();
                        xmlPullParserNewPullParser.setInput(fileInputStreamOpenFileInput, "UTF-8");
                        int depth = xmlPullParserNewPullParser.getDepth();
                        while (true) {
                            int next = xmlPullParserNewPullParser.next();
                            // Event 1 is END_DOCUMENT and 3 is END_TAG, so the scan stops at the
                            // end of the document or when an end tag closes back to the starting
                            // depth.
                            if (next == 1 || (next == 3 && xmlPullParserNewPullParser.getDepth() <= depth)) {
                                break;
                            }
                            // End tags and text (4) are skipped, and the first other event named
                            // locales supplies the value.
                            if (next != 3 && next != 4 && xmlPullParserNewPullParser.getName().equals("locales")) {
                                attributeValue = xmlPullParserNewPullParser.getAttributeValue(null, "application_locales");
                                break;
                            }
                        }
                        if (fileInputStreamOpenFileInput != null) {
                            try {
                                fileInputStreamOpenFileInput.close();
                            } catch (IOException unused) {
                            }
                        }
                    } catch (Throwable th) {
                        if (fileInputStreamOpenFileInput != null) {
                            try {
                                fileInputStreamOpenFileInput.close();
                            } catch (IOException unused2) {
                            }
                        }
                        throw th;
                    }
                } catch (IOException | XmlPullParserException unused3) {
                    Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                    if (fileInputStreamOpenFileInput != null) {
                        try {
                            fileInputStreamOpenFileInput.close();
                        } catch (IOException unused4) {
                        }
                    }
                }
                // A value that comes out empty, including after a parse failure, deletes the file
                // so the same unusable record is not read again.
                if (attributeValue.isEmpty()) {
                    context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                }
            } catch (FileNotFoundException unused5) {
            }
        }
        return attributeValue;
    }

    /**
     * Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2, and values beyond the int
     * range clamp to its limits. NaN fails instead of quietly becoming 0.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        CoroutineErrors.fail("Cannot round NaN value.");
        return 0;
    }

    /**
     * Same rule for doubles: 2.5 gives 3, values beyond the long range clamp, and NaN fails.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        CoroutineErrors.fail("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Starts a WidgetRefreshCoroutine for this activity and request through
     * FeedbackSink.launchWork, on the default dispatcher, labelled with tag.
     */
    public static final void launchInScope(Activity activity, String tag, WidgetConfiguredTaskActionRequest request, ResultMapper block) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        FeedbackSink.launchWork(tag, defaultDispatcher, null, null, new WidgetRefreshCoroutine(activity, request, tag, block, null), 12);
    }

    /**
     * Turns each date-to-number entry into a point stamped at that date's start of day in zoneId,
     * then returns a new list sorted with EntityComparator(5).
     */
    public static List toSortedDayValues(LinkedHashMap map, ZoneId zoneId) {
        Iterable entries = map.entrySet();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(entries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            arrayList.add(createDayValue((LocalDate) entry.getKey(), ((Number) entry.getValue()).doubleValue(), zoneId));
        }
        return CollectionsKt.sortedWith(arrayList, new EntityComparator(5));
    }

    /**
     * true maps to Committed and false to Failed.
     */
    public static final CommitOutcome2 toCommitResult(boolean z) {
        return z ? CommitOutcome2.Committed : CommitOutcome2.Failed;
    }

    /**
     * Gathers the dates of action days that have at least one log, across the tree's log days and
     * the tree itself. It keeps those inside objectPair's inclusive range, or all of them when
     * objectPair is null, and asks the quantity calculator for their daily values. The last date
     * in collection order then gets the tree's own progress on that day.
     */
    public static LinkedHashMap collectDates(DetailTaskTree detailTaskTree, DayOfWeek dayOfWeek, ObjectPair objectPair) {
        // The set keeps each date once, in first-seen order, even when several trees log the same
        // day.
        java.util.Set mapBackedSet = kotlin.collections.SetsKt.createSetBuilder();
        Iterator it = CollectionsKt.plus((java.util.Collection) detailTaskTree.getLogDays(), (Object) detailTaskTree).iterator();
        while (it.hasNext()) {
            for (ScheduleEntryHolder scheduleEntryHolder : (List<ScheduleEntryHolder>) ((DetailTaskTree) it.next()).getActionDays()) {
                LocalDate localDate2 = scheduleEntryHolder.day.date;
                if (localDate2 != null && (!scheduleEntryHolder.logs.isEmpty())) {
                    mapBackedSet.add(localDate2);
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = kotlin.collections.SetsKt.build(mapBackedSet).iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            LocalDate localDate3 = (LocalDate) next;
            if (objectPair == null || (localDate3.compareTo((LocalDate) objectPair.second) <= 0 && localDate3.compareTo((LocalDate) objectPair.first) >= 0)) {
                arrayList.add(next);
            }
        }
        List dates = CollectionsKt.toList(arrayList);
        LinkedHashMap linkedHashMapComputeDailyValues = ((QuantityCalculator) detailTaskTree.getQuantityCalculator().childrenLazy.getValue()).computeDailyValues(dates, dayOfWeek);
        // The result is copied so the put below does not alter the map the calculator returned.
        LinkedHashMap linkedHashMap = new LinkedHashMap(linkedHashMapComputeDailyValues);
        LocalDate localDate = (LocalDate) CollectionsKt.lastOrNull(dates);
        if (localDate != null) {
            // If the calculator already returned this date, put replaces its value in place;
            // otherwise the entry is appended last.
            linkedHashMap.put(localDate, DetailTaskTree.progressOf(detailTaskTree, localDate, dayOfWeek));
        }
        return linkedHashMap;
    }

    /**
     * Reference-equal values, including two nulls, are equal. Otherwise a null first argument is
     * unequal, and every other case defers to obj.equals.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}
