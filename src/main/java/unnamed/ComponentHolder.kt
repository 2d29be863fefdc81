/*
 * Bundles many small roles into one class, and its integer kind picks the behavior. With kind 8 it
 * reads and writes preference maps in the protobuf preferences format, while other kinds read and
 * write a SessionConfig as JSON; the same kind also decides what create, get and createCollection
 * return. Data written by one kind can be read back only by an instance of the same kind, because
 * the two formats share no parser. The other instance methods are small adapters (byte slicing,
 * date extraction, float scaling, closing a handle) and level-gated logging under the
 * FirebaseCrashlytics tag. The companion holds shared instances and static helpers, chief among
 * them buildTaskUiState, which derives an editor UI state and an average quantity per scheduled
 * day from a task draft.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.Json
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.crashlytics.internal.settings.Settings
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.TaskLoopEveryXType
import com.fenlania.relax.domain.model.TaskLoopFrequencyType
import com.fenlania.relax.domain.model.TaskLoopType
import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * The kind value is fixed at construction and read on each call, so one instance keeps one
 * behavior for its whole lifetime; the companion provides preallocated instances for several
 * kinds.
 */
class ComponentHolder(@JvmField val kind: Int) : CoroutineContext.Key<CoroutineContext.Element>, ExecutorFactory, ValueSupplier,
    Closeable3, StoreSerializer, ByteTransform, ValueMapper, CoroutineInvoker, Closeable2, SettingsJsonTransform, ValueReleaser,
    CollectionFactory
{
    // Returns a fresh array of length i2 holding bs[i] through bs[i + i2 - 1]; for example, bs of
    // 10 bytes with i = 2 and i2 = 3 yields bytes 2, 3 and 4. A negative i2, a range running past
    // the end of bs, or a null bs throws.
    override fun transform(bs: ByteArray?, i: Int, i2: Int): ByteArray? {
        val result = ByteArray(i2);
        System.arraycopy(bs, i, result, 0, i2);
        return result;
    }

    // The argument must be a non-null DateHolder whose span.start is a LocalDate; a null argument
    // throws at the !! and any other type fails the cast.
    override fun apply(other: Any?): Any? {
        return ((other as DateHolder?)!!.span.start as LocalDate);
    }

    // kind 8 yields empty frozen Preferences. Every other kind shares the single
    // DEFAULT_SESSION_CONFIG.
    override fun create() = if (this.kind == 8) {
        emptyPreferences()
    } else {
        ComponentHolder.DEFAULT_SESSION_CONFIG
    }

    // This looks up the Executor registered under the Background qualifier. The cast fails if
    // that service is not an Executor.
    override fun createExecutor(dc: ComponentContainerHelper?): Any? {
        val executor: Executor = (dc!!.getServiceByKey(
            ServiceKey(Background::class.java, Executor::class.java),
        )) as Executor;
        return LiveDataUtils.fromExecutor(executor);
    }

    // kind 8 reads the protobuf preferences format, and every other kind reads a JSON
    // SessionConfig. Both paths report parse failures as CorruptionException, so callers handle a
    // single exception type.
    override fun read(inputStream: FileInputStream?): Any? {
        if (this.kind == 8) {
            val preferences: PreferencesProto.PreferenceMap
            // Only protobuf parse errors are turned into CorruptionException here; other
            // exceptions from the stream propagate unchanged.
            try {
                preferences = PreferencesProto.PreferenceMap.parseFrom(inputStream);
            } catch (e: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", e);
            }
            // Starts from an empty mutable set so that each proto entry adds exactly one typed
            // key; the names come from a proto map, so no name arrives twice.
            val pairs = arrayOf<Preferences.Pair<*>>();
            val mutable: MutablePreferences = mutablePreferencesOf(*pairs);
            val map = preferences.preferencesMap;
            for (entry in map.entries) {
                val name: String = entry.key as String;
                val value: PreferencesProto.Value = entry.value as PreferencesProto.Value;
                // The served datastore-preferences 1.0.0 has no bytes case: its cases are
                // Boolean, Float, Double, Int, Long, String and String set.
                when (value.valueCase) {
                    null -> throw CorruptionException("Value case is null.", null);
                    PreferencesProto.Value.ValueCase.BOOLEAN -> {
                        mutable[booleanPreferencesKey(name)] = value.boolean;
                        continue;
                    }
                    PreferencesProto.Value.ValueCase.FLOAT -> {
                        mutable[floatPreferencesKey(name)] = value.float;
                        continue;
                    }
                    PreferencesProto.Value.ValueCase.DOUBLE -> {
                        mutable[doublePreferencesKey(name)] = value.double;
                        continue;
                    }
                    PreferencesProto.Value.ValueCase.INTEGER -> {
                        mutable[intPreferencesKey(name)] = value.integer;
                        continue;
                    }
                    PreferencesProto.Value.ValueCase.LONG -> {
                        mutable[longPreferencesKey(name)] = value.long;
                        continue;
                    }
                    PreferencesProto.Value.ValueCase.STRING -> {
                        val string: String = value.string;
                        mutable[stringPreferencesKey(name)] = string;
                        continue;
                    }
                    PreferencesProto.Value.ValueCase.STRING_SET -> {
                        val strings = value.stringSet.stringsList;
                        // toSet copies the proto list into a Kotlin set, so duplicate strings in
                        // the file collapse into one element.
                        mutable[stringSetPreferencesKey(name)] = strings.toSet();
                        continue;
                    }
                    PreferencesProto.Value.ValueCase.VALUE_NOT_SET -> throw CorruptionException("Value not set.", null);
                }
            }
            // The result wraps a copy of the map, so it keeps the proto map's iteration order.
            // Later puts on mutable do not reach it.
            return mutable.toPreferences();
        }
        else {
            try {
                val json = Json;
                // readBytes pulls the whole remaining stream into memory before decoding; a null
                // stream throws at the !!, which the catch below also reports as
                // CorruptionException.
                val bytes = inputStream!!.readBytes();
                val charset: Charset = Charsets.UTF_8;
                val text = String(bytes, charset);
                // A round trip works only if this charset matches the one encodeToByteArray uses
                // in write.
                return json.decodeFromString(SessionConfig.serializer(), text) as SessionConfig;
            } catch (e: Exception) {
                throw CorruptionException("Cannot parse session configs", e);
            }
        }
    }

    // Mirrors read: kind 8 turns each entry back into a typed proto value keyed by the key's name,
    // and other kinds emit the JSON text of a SessionConfig.
    override fun write(value: Any?, sink: OutputSink) {
        if (this.kind == 8) {
            // For kind 8 the value must be Preferences; anything else fails this cast before any
            // byte is written.
            val map = (value as Preferences).asMap();
            val builder = PreferencesProto.PreferenceMap.newBuilder();
            for (entry in map.entries) {
                val key: Preferences.Key<*> = entry.key;
                val value2 = entry.value;
                val name = key.name;
                val r: PreferencesProto.Value;
                // The checks run in a fixed order and the first match wins; a boxed value has
                // exactly one runtime type, so each value matches at most one branch.
                if (value2 is Boolean) {
                    r = PreferencesProto.Value.newBuilder().setBoolean(value2).build();
                } else if (value2 is Float) {
                    r = PreferencesProto.Value.newBuilder().setFloat(value2).build();
                } else if (value2 is Double) {
                    r = PreferencesProto.Value.newBuilder().setDouble(value2).build();
                } else if (value2 is Int) {
                    r = PreferencesProto.Value.newBuilder().setInteger(value2).build();
                } else if (value2 is Long) {
                    r = PreferencesProto.Value.newBuilder().setLong(value2).build();
                } else if (value2 is String) {
                    r = PreferencesProto.Value.newBuilder().setString(value2).build();
                } else if (value2 is Set<*>) {
                    // The string set is built in its own builder first, then attached to the value
                    // builder as a finished StringSet.
                    val strings = PreferencesProto.StringSet.newBuilder().addAllStrings(value2.map { it as String }).build();
                    r = PreferencesProto.Value.newBuilder().setStringSet(strings).build();
                } else {
                    // An unsupported type (ByteArray included: datastore-preferences 1.0.0 has no
                    // bytes case) calls Logger2.fail and returns before writeTo, so nothing at all
                    // reaches the sink. A null value throws at the !! instead.
                    Logger2.fail("PreferencesSerializer does not support type: ".plus(value2!!.javaClass.name));
                    return;
                }
                // Nothing is written while the loop runs; the whole map is serialized in one
                // writeTo call after the last entry has been converted.
                builder.putPreferences(name, r);
            }
            // writeTo buffers at most 4096 bytes, as the proto library sizes its output buffer.
            builder.build().writeTo(sink.stream);
        } else {
            val config: SessionConfig = value as SessionConfig;
            // The JSON text is fully built in memory and written in one call, and the cast below
            // requires the sink's stream to be a FileOutputStream, throwing ClassCastException
            // otherwise.
            val bytes = Json.encodeToString(SessionConfig.serializer(), config).encodeToByteArray();
            (sink.stream as FileOutputStream).write(bytes);
        }
    }

    // The returned Settings come from buildSessionSettings, so the result depends only on the
    // current clock and not on the JSON content.
    override fun fromJson(config: AppUtils3?, json: JSONObject?): Settings {
        return buildSessionSettings(config);
    }

    // Kind 26 builds a new single-thread executor on every call, so repeated calls hand out
    // separate executors; every other kind returns the shared EmptyObject.
    override fun get(): Any {
        if (this.kind == 26) {
            val newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            return BackgroundExecutor(1, newSingleThreadExecutor);
        }
        return EmptyObject;
    }

    // The value must be a ResourceHandle. It is closed, and the null result carries nothing back
    // to the caller.
    override fun release(value: Any?): Any? {
        (value as ResourceHandle).close();
        return null;
    }

    // Reads one float from the reader's current position and multiplies it by factor; for example,
    // a read value of 2.5 with factor 4 gives 10.0. A null reader throws at the !!.
    override fun scale(reader: com.airbnb.lottie.parser.moshi.JsonReader?, factor: Float): Any? {
        return DurationUtils.readFloat(reader!!) * factor;
    }

    // Each call creates a new empty collection. Kind 18 gets a TreeMap, which orders keys
    // naturally and so needs mutually comparable keys; every other kind gets an ArrayDeque, which
    // rejects null elements.
    override fun createCollection(): Any {
        if (this.kind == 18) {
            return TreeMap<Any?, Any?>();
        } else {
            return ArrayDeque<Any?>();
        }
    }

    // Levels at or above 4, the value of Log.INFO, pass without asking the platform, so info,
    // warning and error messages are never filtered here; verbose (2) and debug (3) messages log
    // only when Log.isLoggable enables them for the tag.
    fun isLoggable(i: Int) = 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);

    fun logVerbose(string: String?) {
        if (this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", string, null);
        }
    }

    fun logDebug(string: String?) {
        if (this.isLoggable(3)) {
            Log.d("FirebaseCrashlytics", string, null);
        }
    }

    // Level 5 is above the threshold in isLoggable, so warnings are always written, with tr's
    // stack trace appended when tr is non-null.
    fun logWarning(string: String?, tr: Exception?) {
        if (this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", string, tr);
        }
    }

    companion object {
        /**
         * Holds no state of its own; its identity is the only thing it offers.
         */
        @JvmField
        val lock = Any()

        /**
         * A single shared instance with all five fields null: create for non-8 kinds and
         * emptySessionConfig both return this same object.
         */
        @JvmField
        val DEFAULT_SESSION_CONFIG = SessionConfig(null, null, null, null, null)
        @JvmField
        val KIND_2 = ComponentHolder(2)
        @JvmField
        val KIND_3 = ComponentHolder(3)

        @JvmField
        val KIND_4 = ComponentHolder(4)
        @JvmField
        val KIND_5 = ComponentHolder(5)
        @JvmField
        val KIND_6 = ComponentHolder(6)
        @JvmField
        val KIND_7 = ComponentHolder(7)
        /**
         * This kind selects the preferences proto format in read and write, and empty Preferences
         * in create.
         */
        @JvmField
        val KIND_8 = ComponentHolder(8)
        @JvmField
        val KIND_9 = ComponentHolder(9)
        @JvmField
        val KIND_11 = ComponentHolder(11)
        @JvmField
        val KIND_12 = ComponentHolder(12)
        @JvmField
        val KIND_13 = ComponentHolder(13)
        @JvmField
        val KIND_14 = ComponentHolder(14)

        @Volatile
        @JvmField
        var instance: ComponentHolder? = null

        @Volatile
        @JvmField
        var database: MultiRoleAdapter? = null

        /**
         * Starts false and becomes true only after checkIdentifierSupport reads exactly "1"; until
         * that call it reports false.
         */
        @JvmField
        var identifierSupported = false
        @JvmField
        var resolvedId: String? = null
        @JvmField
        var pendingIdentifier: String? = null
        @JvmField
        var handlerThread: HandlerThread? = null
        @JvmField
        var appContext: Context? = null

        /**
         * Reads the system property through reflection because SystemProperties is hidden from the
         * public SDK. A missing property yields the default "unknown", and any reflection failure
         * yields "0", so both leave identifierSupported false.
         */
        @JvmStatic
        fun checkIdentifierSupport() {
            val value = try {
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val getMethod = systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
                getMethod.invoke(systemPropertiesClass, "persist.sys.identifierid.supported", "unknown") as String
            } catch (e: Exception) {
                // Exceptions print a stack trace; other Throwables, such as linkage errors, fall
                // to the next catch with the same fallback and no output.
                e.printStackTrace()
                "0"
            } catch (e: Throwable) {
                "0"
            }
            identifierSupported = "1" == value
        }

        /**
         * The test is inclusive on all four edges. For example, a 100 by 50 view at left 10 and
         * top 20 contains x from 10 to 110 and y from 20 to 70, so (110, 70) is inside and (110.5,
         * 70) is not.
         */
        @JvmStatic
        fun isInsideBounds(view: View, x: Float, y: Float, left: Float, top: Float): Boolean =
            x >= left && x <= left + view.width && y >= top && y <= top + view.height

        /**
         * The first argument is the current wall clock plus 3,600,000 milliseconds, one hour
         * ahead, so each call yields a later expiry; every other argument is a fixed value.
         */
        @JvmStatic
        fun buildSessionSettings(raw: AppUtils3?): Settings {
            val kp2Context = Settings.SessionData(8, 4);
            val callerNetworkConfig = Settings.FeatureFlagData(true, false, false);
            val sessionSettings = Settings(System.currentTimeMillis() + 3600000L, kp2Context, callerNetworkConfig, 0, 3600, 10.0, 1.2, 60);
            return sessionSettings;
        }

        /**
         * Derives the editor's UI state from a draft. It checks which inputs are filled, picks the
         * view mode from the task type, and compares draft and baseline snapshots. For progress
         * tasks with a quantity goal and a start date, it also averages the quantity change over
         * the days scheduled in the goal's reset window. Each unexpected enum value calls
         * ErrorThrower.throwDefault and then returns null instead of a state.
         */
        @JvmStatic
        fun buildTaskUiState(taskContext: TaskEditorLaunch, environment: EnvironmentType, baseline: TaskEditorBaseline, draft: TaskEditorDraft): TaskUiState? {
            val type = draft.taskType;
            val singleTimeMinutes: Int? = draft.singleTimeMinutes;
            val timeRange: TaskTimeRange? = draft.timeRange;
            val dateRange: DateRange? = draft.dateRange;
            val quantityGoal: QuantityInfo? = draft.quantity;

            // A draft without a quantity goal is treated as having no reset cycle, which feeds
            // both isNoneResetCycle flags and summarize.
            val resetCycle = quantityGoal?.resetCycle ?: TaskQuantityResetCycle.None;

            // Whether the value belonging to the selected time mode is filled in.
            val timeSet: Boolean = when (draft.timeMode.ordinal) {
                0 -> singleTimeMinutes != null;
                1 -> timeRange != null;
                else -> {
                    ErrorThrower.throwDefault();
                    return null;
                }
            };

            val progressGoal: LoopInfoDraft? = draft.progressTaskDay;
            // The loop summary exists only when the draft has a progressTaskDay; it combines that
            // loop type with the reset cycle resolved above.
            val diffValue: LoopSummary? = if (progressGoal != null) { EmptyRules.summarize(
                progressGoal.loopType,
                ResetCycleRule(resetCycle),
            ); } else { null; };

            val uiFlag: PlanViewMode;
            val uiMode: ViewMode;

            // The plan and view modes are chosen by ordinal, so reordering the task type's
            // constants would swap them.
            when (type.ordinal) {
                0 -> {
                    uiFlag = PlanViewMode.NormalLoop;
                    uiMode = ViewMode.OpenNormalLoopEditor;
                }
                1 -> {
                    uiFlag = PlanViewMode.QuantityResetCycle;
                    uiMode = ViewMode.OpenQuantityResetCycleMenu;
                }
                else -> {
                    ErrorThrower.throwDefault();
                    return null;
                }
            }

            // A task counts as present when the baseline has one, or when the editor was launched
            // for editing even though baseline.task is null.
            val hasTask = baseline.task != null || taskContext.isEditing;
            val hasGoalDateRange: Boolean = draft.goal.startDate != null && draft.goal.endDate != null;
            // The date flag needs the date section expanded and a date range set; the time flag
            // needs the time section expanded and the value for the current time mode present.
            val hasTimeRange = draft.dateExpanded && dateRange != null;
            val hasDate = dateRange != null;
            val hasTimeRangeEnabled = draft.timeExpanded && timeSet;
            // checkMode looks at both time fields regardless of the time mode, so a value left
            // over from the other mode still sets it.
            val checkMode = singleTimeMinutes != null || timeRange != null;
            val hasQuantityGoal = type == ProgressMode.Progress && quantityGoal != null;
            val isNoneResetCycle = resetCycle == TaskQuantityResetCycle.None;
            val isNoneResetCycle2 = resetCycle == TaskQuantityResetCycle.None;

            var avg: Double? = null;

            // avg stays null unless the task is a progress task with a quantity goal, a date range
            // and a range start; the reset cycle then picks the window the quantity is spread
            // over.
            if (type == ProgressMode.Progress) {
                val weekStartDayOfWeek: DayOfWeek = environment.weekStart;
                if (quantityGoal != null && dateRange != null) {
                    val rangeStart: LocalDate? = dateRange.start;
                    if (rangeStart != null) {
                        val rangeEnd: LocalDate? = dateRange.end;
                        val startDate: LocalDate;
                        val endDate: LocalDate?;

                        // None uses the range as set, and its end may be null; Daily covers only
                        // rangeStart; Weekly covers the week containing rangeStart; Monthly covers
                        // its calendar month. For example, with weeks starting Monday and
                        // rangeStart a Wednesday, Weekly runs from the Monday before to the Sunday
                        // after.
                        when (quantityGoal.resetCycle) {
                            TaskQuantityResetCycle.None -> {
                                startDate = rangeStart;
                                endDate = rangeEnd;
                            }
                            TaskQuantityResetCycle.Daily -> {
                                startDate = rangeStart;
                                endDate = rangeStart;
                            }
                            TaskQuantityResetCycle.Weekly -> {
                                startDate = rangeStart.with(TemporalAdjusters.previousOrSame(weekStartDayOfWeek))
                                endDate = rangeStart.with(TemporalAdjusters.nextOrSame(weekStartDayOfWeek.plus(6L)))
                            }
                            TaskQuantityResetCycle.Monthly -> {
                                startDate = rangeStart.with(TemporalAdjusters.firstDayOfMonth())
                                endDate = rangeStart.with(TemporalAdjusters.lastDayOfMonth())
                            }
                            else -> {
                                ErrorThrower.throwDefault();
                                return null;
                            }
                        };

                        var totalDays: Int;

                        // With an active loop, only the days the loop schedules inside the window
                        // count; without one, every calendar day of the window counts.
                        val dateDraft = DraftRules.activeLoop(draft);

                        if (dateDraft != null) {
                            // A missing end collapses the window to its single start day, and a
                            // start after the end yields 0 scheduled days, which leaves avg null.
                            val end: LocalDate = endDate ?: startDate;
                            val weekendDays = TaskLoopSchedule.weekendDays;
                            totalDays = if (startDate.compareTo(end) <= 0) {
                                // interval and count are read up front. Only EveryX uses interval,
                                // rescaling it for weeks, and only the EveryWeek and EveryMonth
                                // frequency types use count.
                                var interval = dateDraft.everyXCount;
                                val count = dateDraft.frequencyDays;
                                when (dateDraft.loopType) {
                                    TaskLoopType.None -> {
                                        0;
                                    }
                                    TaskLoopType.Everyday -> {
                                        if (startDate.isAfter(end)) {
                                            -ChronoUnit.DAYS.between(end, startDate).toInt() - 1
                                        } else {
                                            // Counts days inclusively: a window from a Monday to
                                            // the following Sunday gives 6 days between plus 1, so
                                            // 7.
                                            ChronoUnit.DAYS.between(startDate, end).toInt() + 1
                                        }
                                    }
                                    TaskLoopType.WorkDays -> {
                                        var workdays = 0;
                                        // Each scanning branch walks the dates that
                                        // generateSequence produces from startDate with
                                        // DateStepFunction(end, 2) and counts those passing its
                                        // test; here a date counts when its weekday is not in
                                        // weekendDays.
                                        for (item in generateSequence(startDate, DateStepFunction(end, 2))) {
                                            val date = item as LocalDate;
                                            if (!weekendDays.contains(date.getDayOfWeek())) {
                                                ++workdays;
                                            }
                                        }
                                        workdays;
                                    }
                                    // Over the same kind of walk, this counts exactly the dates
                                    // WorkDays skips.
                                    TaskLoopType.Weekends -> {
                                        var weekends = 0;
                                        for (item in generateSequence(startDate, DateStepFunction(end, 2))) {
                                            val date = item as LocalDate;
                                            if (weekendDays.contains(date.getDayOfWeek())) {
                                                ++weekends;
                                            }
                                        }
                                        weekends;
                                    }
                                    TaskLoopType.WeekdayOptions -> {
                                        var matchingDays = 0;
                                        // weekdaysFromMask turns the draft's weekday mask into the
                                        // set of days tested below.
                                        val set = TaskLoopSchedule.weekdaysFromMask(dateDraft.weekdays)
                                        for (item in generateSequence(startDate, DateStepFunction(end, 2))) {
                                            val date = item as LocalDate;
                                            if (set.contains(date.getDayOfWeek())) {
                                                ++matchingDays;
                                            }
                                        }
                                        matchingDays;
                                    }
                                    TaskLoopType.MonthDay,
                                    TaskLoopType.MonthDays -> {
                                        var matchingDays = 0;
                                        for (item in generateSequence(startDate, DateStepFunction(end, 2))) {
                                            val date = item as LocalDate;
                                            // The inner loop stops at the first matching rule, so
                                            // a date matching several rules counts once. A
                                            // DayOfMonth rule matches that day number, and the
                                            // PlaceholderItem rule matches the month's last day;
                                            // for example, with rules 31 and PlaceholderItem, a
                                            // 30-day month still counts its 30th. Any other rule
                                            // type abandons the whole computation with null.
                                            for (rule in dateDraft.monthDays) {
                                                if (rule is DayOfMonth) {
                                                    if (date.getDayOfMonth() != rule.value) {
                                                        continue;
                                                    }
                                                } else {
                                                    if (rule != PlaceholderItem.INSTANCE) {
                                                        ErrorThrower.throwDefault();
                                                        return null;
                                                    }
                                                    if (date.getDayOfMonth() != date.lengthOfMonth()) {
                                                        continue;
                                                    }
                                                }
                                                ++matchingDays;
                                                break;
                                            }
                                        }
                                        matchingDays;
                                    }
                                    TaskLoopType.EveryX -> {
                                        // None forces interval 0, so no days count; InDays keeps
                                        // everyXCount as a day interval.
                                        when (dateDraft.everyXType) {
                                            TaskLoopEveryXType.None -> {
                                                interval = 0;
                                            }
                                            TaskLoopEveryXType.InDays -> {
                                            }
                                            TaskLoopEveryXType.InWeeks -> {
                                                // An InWeeks interval is converted to days. For
                                                // example, every 2 weeks becomes an interval of 14.
                                                interval *= 7;
                                            }
                                            else -> {
                                                ErrorThrower.throwDefault();
                                                return null;
                                            }
                                        }
                                        // Occurrences land on day 1, 1+interval, 1+2·interval and
                                        // so on, so integer division counts them. For example, 10
                                        // days with interval 3 gives (9/3)+1 = 4, which are days
                                        // 1, 4, 7 and 10. None sets interval to 0, which yields
                                        // 0 here.
                                        if (interval > 0) {
                                            val daysBetween = if (startDate.isAfter(end)) {
                                                -ChronoUnit.DAYS.between(end, startDate).toInt() - 1
                                            } else {
                                                ChronoUnit.DAYS.between(startDate, end).toInt() + 1
                                            }
                                            ((daysBetween - 1) / interval) + 1
                                        } else {
                                            0;
                                        }
                                    }
                                    TaskLoopType.Ebbinghaus -> {
                                        var scheduled = 0;
                                        for (item in generateSequence(startDate, DateStepFunction(end, 2))) {
                                            val date = item as LocalDate;
                                            // Offsets are measured from the window start computed
                                            // above, which for Weekly and Monthly cycles can lie
                                            // before rangeStart.
                                            val daysSinceStart = ChronoUnit.DAYS.between(startDate, date).toInt();

                                            // Day offsets 0 to 15 count only if listed in
                                            // TaskLoopSchedule.repeatIntervals. After that, every 15th
                                            // day counts: offsets 30, 45, 60 and so on. Offset 0
                                            // is startDate itself.
                                            val shouldInclude = if (daysSinceStart <= 15) {
                                                TaskLoopSchedule.repeatIntervals.contains(daysSinceStart)
                                            } else {
                                                (daysSinceStart - 15) % 15 == 0
                                            };

                                            if (shouldInclude) {
                                                ++scheduled;
                                            }
                                        }
                                        scheduled;
                                    }
                                    TaskLoopType.CustomFrequency -> {
                                        // Everyday repeats the inclusive day count. EveryWeek and
                                        // EveryMonth pass count, the draft's frequencyDays, to
                                        // TaskLoopSchedule helpers together with the window
                                        // bounds, and EveryWeek also passes the week start.
                                        when (dateDraft.frequencyType) {
                                            TaskLoopFrequencyType.None -> {
                                                0;
                                            }
                                            TaskLoopFrequencyType.Everyday -> {
                                                if (startDate.isAfter(end)) {
                                                    -ChronoUnit.DAYS.between(end, startDate).toInt() - 1
                                                } else {
                                                    ChronoUnit.DAYS.between(startDate, end).toInt() + 1
                                                }
                                            }
                                            TaskLoopFrequencyType.EveryWeek -> {
                                                TaskLoopSchedule.countWeekdaysCapped(startDate, end, count, weekStartDayOfWeek);
                                            }
                                            TaskLoopFrequencyType.EveryMonth -> {
                                                TaskLoopSchedule.countDaysInRangeCapped(startDate, end, count);
                                            }
                                            else -> {
                                                ErrorThrower.throwDefault();
                                                return null;
                                            }
                                        }
                                    }
                                    else -> {
                                        ErrorThrower.throwDefault();
                                        return null;
                                    }
                                }
                            } else {
                                0
                            }
                        } else if (endDate == null) {
                            totalDays = 1;
                        } else {
                            // Counts calendar days inclusively; a start after the end gives a
                            // negative count, for example -4 when the start is 3 days after the
                            // end, which the clamp below turns into 0.
                            totalDays = if (startDate.isAfter(endDate)) {
                                -ChronoUnit.DAYS.between(endDate, startDate).toInt() - 1
                            } else {
                                ChronoUnit.DAYS.between(startDate, endDate).toInt() + 1
                            }
                            if (totalDays < 0) {
                                totalDays = 0;
                            }
                        }

                        // Spreads the goal's change evenly across the counted days; for example,
                        // startValue 0 and endValue 70 over 7 days gives 10. A count of 0 leaves
                        // avg null rather than dividing by zero.
                        avg = if (totalDays > 0) {
                            (quantityGoal.endValue - quantityGoal.startValue) / totalDays
                        } else {
                            null
                        }
                    }
                }
            }

            // changed compares snapshots rather than the drafts themselves, so only what
            // ScheduleUtils.snapshot keeps decides whether the draft differs from the baseline.
            val snapshot = ScheduleUtils.snapshot(baseline.draft);
            val currentSnapshot = ScheduleUtils.snapshot(draft);
            val changed = !snapshot.equals(currentSnapshot);
            // isFreePlan reflects only the environment's plan tier and does not depend on the
            // draft.
            val isFreePlan = environment.planTier == PlanTier.Free;

            return TaskUiState(hasTask, hasGoalDateRange, hasTimeRange, hasDate, hasTimeRangeEnabled, checkMode, hasQuantityGoal, uiFlag, uiMode, isNoneResetCycle, isNoneResetCycle2, diffValue, avg, changed, isFreePlan);
        }

        /**
         * With resolveRefs true, a reference attribute is followed to its final value. The boolean
         * result of resolveAttribute is ignored, so for an attribute the theme lacks, the method
         * returns the data field as a fresh TypedValue holds it.
         */
        @JvmStatic
        fun resolveThemeAttr(context: Context, attr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            return typedValue.data
        }

        /**
         * Builds the goal-details route for routeKey, serializes its envelope into an intent extra
         * and starts the route's activity; flags, when given, replace the intent's existing flags
         * instead of adding to them.
         */
        @JvmStatic
        fun launchRoute(context: Context, routeKey: UUID, flags: Int?) {
            val navigator = NavigationRouter.defaultRoute

            val viewModelKey = GoalDetailsArgs(routeKey.toString())
            val intent = Intent(context, navigator.activity.java)

            val envelope = navigator.spec.buildEnvelope(viewModelKey, RouteSource.InApp, null)
            // The envelope is tagged as coming from inside the app and carries the route key as a
            // string, so the receiving screen must parse that same serialized form.
            val nodeId = RouteParser.serialize(envelope)

            val intent1 = intent.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", nodeId)
            if (flags != null) {
                intent1.setFlags(flags)
            }
            context.startActivity(intent1)
        }

        /**
         * Returns a copy of ne holding draft cc and a UI state rebuilt from cc with ne's launch,
         * environment and baseline, so the state matches the new draft; a null state from
         * buildTaskUiState is passed through as is, and the last argument is a fixed bit mask
         * given to copy.
         */
        @JvmStatic
        fun withDraft(ne: ReadyState2, cc: TaskEditorDraft): ReadyState2 {
            val task = ReadyState2.copy(ne, null, cc, buildTaskUiState(ne.launch, ne.environment, ne.baseline, cc), null, null, null, null, 2 or 32 or 64 or 128 or 256)
            return task
        }

        /** The Crashlytics logger the report-enqueued step writes to (ErrorHelper.handleReportEnqueued). */
        @JvmField
        val typeRequest = ComponentHolder(0)

        /** True when (x, y) lies inside view's bounds placed at (left, top) (ItemTouchHelper's hit test). */
        @JvmStatic
        fun isPointInsideView(view: View, x: Float, y: Float, left: Float, top: Float): Boolean =
            x >= left && x <= left + view.width && y >= top && y <= top + view.height

        /** The session config a corrupt session-configs file is read as (MultiCaseMapper's corruption handler). */
        @JvmField
        val emptySessionConfig = DEFAULT_SESSION_CONFIG
    }
}
