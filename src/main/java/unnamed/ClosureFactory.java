/*
 * Bundles many small one-argument functions in one class: the kind fixed at construction picks
 * which body invoke runs on its argument, and the result comes back as an Object, with
 * Unit.INSTANCE for bodies run only for their effect. The bodies include view model construction
 * from CreationExtras, JSON descriptor building and entry rendering, byte-to-hex formatting, date
 * stepping, predicates, counter bumps and copies of task log entries. Kind 1 works with the nested
 * DataBundle and PropertyKeys, rewriting a preferences store in place through DataBundle's set and
 * direct removal from its map.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import android.os.Build;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ClosureFactory implements Function1 {
    /**
     * Picks the body invoke runs; it is set once in the constructor, and any value not listed in
     * the switch, negatives included, runs the default copy.
     */
    public final int switching_field;

    public ClosureFactory(int n) {
        this.switching_field = n;
    }

    public ClosureFactory(int n, Object captured) {
        this.switching_field = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Each value of switching_field selects one lambda body.
        switch (this.switching_field) {
            case 0: {
                ContentItem preset = (ContentItem) object;
                return preset.getValue();
            }
            case 1: {
                // Keeps only today's date in every date set, drops keys without it and stores how many remain.
                DataBundle it = (DataBundle) object;
                androidx.datastore.preferences.core.Preferences.Key countKey = PropertyKeys.countKey;
                Map keysWithPrefix = it.asMap();
                Map map = it.values;
                long count = 0L;

                // Only entries whose value is a Set are touched; other keys, such as the long
                // count key, are left for the count step after the loop.
                for (Map.Entry entry : (Set<Map.Entry>) keysWithPrefix.entrySet()) {
                    Object value = entry.getValue();

                    if (value instanceof Set) {
                        androidx.datastore.preferences.core.Preferences.Key entryKey = (androidx.datastore.preferences.core.Preferences.Key) entry.getKey();
                        Set set = (Set) value;
                        String date = PropertyKeys.formatDate(System.currentTimeMillis());
                        // A key whose set lacks today's date is removed outright rather than left
                        // with an empty set.
                        if (!set.contains(date)) {
                            it.ensureMutable();
                            map.remove(entryKey);
                        } else {
                            // Otherwise the set is rebuilt as an unmodifiable one-element set
                            // holding just today's date, older dates are dropped, and the key is
                            // counted.
                            Object[] elements = {date};
                            HashSet todaySet = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!todaySet.add(element)) {
                                CoroutineErrors.throwIllegalArgument("duplicate element: " + element);
                                return null;
                            }
                            it.set(entryKey, Collections.unmodifiableSet(todaySet));
                            count += 1L;
                        }
                    }
                }
                // With no key kept, the count key is removed rather than set to 0; otherwise it
                // holds the number kept, so two keys with today's date store 2L.
                if (count == 0L) {
                    it.ensureMutable();
                    map.remove(countKey);
                } else {
                    it.set(countKey, count);
                }
                return null;
            }
            case 2: {
                DescriptorBuilder content = (DescriptorBuilder) object;
                SingletonFactory primitive = new SingletonFactory(21);
                // Each of the five named elements gets a DeferredDescriptor around a
                // SingletonFactory, using kinds 21 to 25 in turn.
                DescriptorBuilder.element(content, "JsonPrimitive", new DeferredDescriptor(primitive));
                SingletonFactory jsonNull = new SingletonFactory(22);
                DescriptorBuilder.element(content, "JsonNull", new DeferredDescriptor(jsonNull));
                SingletonFactory literal = new SingletonFactory(23);
                DescriptorBuilder.element(content, "JsonLiteral", new DeferredDescriptor(literal));
                SingletonFactory jsonObject = new SingletonFactory(24);
                DescriptorBuilder.element(content, "JsonObject", new DeferredDescriptor(jsonObject));
                SingletonFactory jsonArray = new SingletonFactory(25);
                DescriptorBuilder.element(content, "JsonArray", new DeferredDescriptor(jsonArray));
                return Unit.INSTANCE;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) object;
                String name = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // printQuoted writes the key in double quotes with JSON escaping and the value
                // follows its own toString, so key a with value 1 gives "a":1.
                kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, name);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            }
            case 4: {
                int i;
                Object result;
                Rankable interestData = (Rankable) object;
                // A DayOfMonth maps to its value as text and PlaceholderItem to "-1"; any other
                // Rankable is reported as an unmatched branch and yields null.
                if (interestData instanceof DayOfMonth) {
                    i = ((DayOfMonth) interestData).value;
                } else {
                    if (!ObjectEquality.equalsNullSafe(interestData, PlaceholderItem.INSTANCE)) {
                        ErrorReporter2.unmatchedBranch();
                        result = null;
                        return result;
                    }
                    i = -1;
                }
                result = String.valueOf(i);
                return result;
            }
            case 5: {
                CreationExtras lifecycle = (CreationExtras) object;
                Object requestKey = TaskLoopEditorViewModel.widgetHelper;
                // Each of the three extras must be present: requireNonNull throws a
                // NullPointerException for a missing one before any cast is tried.
                Object request = lifecycle.get(TaskLoopEditorViewModel.widgetHelper);
                Objects.requireNonNull(request);
                LoopInfoDraft loopRequest = (LoopInfoDraft) request;
                Object editState = lifecycle.get(TaskLoopEditorViewModel.argumentKey);
                Objects.requireNonNull(editState);
                LoopEditMode loopEditState = (LoopEditMode) editState;
                Object planValue = lifecycle.get(TaskLoopEditorViewModel.extraKey);
                Objects.requireNonNull(planValue);
                PlanTier plan = (PlanTier) planValue;
                return new TaskLoopEditorViewModel(loopRequest, loopEditState, plan);
            }
            case 6: {
                // Kinds 6 to 8 share one body: true once the job stored as the map entry's value
                // has completed, whether normally, by failure or by cancellation.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) ((Map.Entry) object).getValue();
                return job.isCompleted();
            }
            case 7: {
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) ((Map.Entry) object).getValue();
                return job.isCompleted();
            }
            case 8: {
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) ((Map.Entry) object).getValue();
                return job.isCompleted();
            }
            case 9: {
                CreationExtras lifecycle = (CreationExtras) object;
                Object parentKey = MonthlyStatisticsViewModel.PARENT_KEY;
                // The parent view model must be in the extras; a missing one throws a
                // NullPointerException.
                Object parentValue = lifecycle.get(MonthlyStatisticsViewModel.PARENT_KEY);
                Objects.requireNonNull(parentValue);
                StatisticsPeriodViewModel parent = (StatisticsPeriodViewModel) parentValue;
                return new MonthlyStatisticsViewModel(parent);
            }
            case 10:
                // Masking with 255 reads the byte as unsigned, so byte -1 becomes 255 and prints
                // as ff, while byte 10 prints as 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) object).byteValue() & 255)}, 1));
            case 11: {
                LogLoss logLoss = (LogLoss) object;
                // Kinds 11 and 12 each bump one counter on the LogLoss they are given.
                logLoss.ioFailed++;
                return Unit.INSTANCE;
            }
            case 12: {
                LogLoss logLoss = (LogLoss) object;
                logLoss.truncated++;
                return Unit.INSTANCE;
            }
            case 13: {
                // Kinds 13 and 20 step a date forward by one day, rolling over month and year
                // ends.
                return ((LocalDate) object).plusDays(1L);
            }
            case 14: {
                UiEvent event = (UiEvent) object;
                // Keeps every event except the skipped and ignored ones.
                return Boolean.valueOf(!event.equals(SkippedUiEvent.INSTANCE) && !event.equals(IgnoredUiEvent.INSTANCE));
            }
            case 15: {
                ContentScope item = (ContentScope) object;
                throw new kotlin.NotImplementedError();
            }
            case 16: {
                BooleanFlags spHelper = (BooleanFlags) object;
                // Kinds 16 and 17 set the same flags: enabled and not visible.
                spHelper.isEnabled = true;
                spHelper.isVisible = false;
                return Unit.INSTANCE;
            }
            case 17: {
                BooleanFlags spHelper = (BooleanFlags) object;
                spHelper.isEnabled = true;
                spHelper.isVisible = false;
                return Unit.INSTANCE;
            }
            case 18: {
                DbRequest req = (DbRequest) object;
                // A created task yields an outcome carrying its id and an updated task a completed
                // outcome; any other request maps to null.
                if (req instanceof TaskCreated) {
                    UUID taskUuid = ((TaskCreated) req).taskId;
                    CreatedTaskOutcome kind = new CreatedTaskOutcome(taskUuid);
                    return new SaveTaskFormOutcome(kind, null, null, null, 30);
                }
                if (req.equals(TaskUpdated.INSTANCE)) {
                    CompletedOutcome kind2 = CompletedOutcome.INSTANCE;
                    return new SaveTaskFormOutcome(kind2, null, null, null, 30);
                }
                return null;
            }
            case 19:
                // True only for a null argument.
                return Boolean.valueOf(object == null);
            case 20: {
                return ((LocalDate) object).plusDays(1L);
            }
            case 21: {
                CountedEntry countedEntry = (CountedEntry) object;
                // True when the entry's count is zero.
                return Boolean.valueOf(countedEntry.count == 0);
            }
            case 22: {
                BooleanFlags spHelper = (BooleanFlags) object;
                return Unit.INSTANCE;
            }
            case 23:
                Byte b = (Byte) object;
                Object[] objArr = new Object[1];
                b.byteValue();
                objArr[0] = b;
                // Formatter prints a negative Byte as unsigned over 8 bits, so this matches kind
                // 10: byte -1 prints as ff.
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            case 24: {
                StackTraceElement element = (StackTraceElement) object;
                String className = element.getClassName();
                // True when the frame's class name begins with the given package prefix, compared
                // case-sensitively.
                return Boolean.valueOf(kotlin.text.StringsKt.startsWith(className, "com.fenlania.relax.", false));
            }
            case 25: {
                String key = (String) object;
                // Returns a fresh counter starting at zero whatever key is passed.
                return new AtomicInteger();
            }
            case 26: {
                StageEvent stageEvent = (StageEvent) object;
                return Unit.INSTANCE;
            }
            case 27: {
                TaskActionLogEntity outer = (TaskActionLogEntity) object;
                // Kinds 27, 28 and the default each return the result of copy on the given log
                // entry; kind 28 passes the entry's count plus one.
                return TaskActionLogEntity.copy(outer, null, 0, null, null, null, true, false, 0, 7679);
            }
            case 28: {
                TaskActionLogEntity outer = (TaskActionLogEntity) object;
                return TaskActionLogEntity.copy(outer, null, 0, null, null, null, false, false, outer.getCount() + 1, 6143);
            }
            default: {
                TaskActionLogEntity outer = (TaskActionLogEntity) object;
                return TaskActionLogEntity.copy(outer, null, 0, null, null, null, false, false, 0, 7167);
            }
        }
    }

    /*
     * The types ClosureFactory's kinds 0 and 1 read; no caller builds those kinds. Kind 1 is the heartbeat
     * store's clean-up (Firebase's HeartBeatInfoStorage on a preferences data store): each key's set of dates
     * keeps today's date only, and the count key holds how many keys kept it. ContentItem names another role
     * elsewhere, so these are nested in ClosureFactory.
     */

    /** Kind 0: a preset; the kind answers its value. */
    public interface ContentItem {
        Object getValue();
    }

    /**
     * Kind 1's preferences being edited: asMap the entries, values the map they are kept in, set a
     * value, and ensureMutable before values is changed directly.
     */
    public abstract static class DataBundle {
        public final Map values;

        protected DataBundle(Map values) {
            this.values = values;
        }

        public abstract Map asMap();

        public abstract void ensureMutable();

        public abstract void set(Preferences.Key key, Object value);
    }

    /** The heartbeat store's keys: the count of keys with a date, and the date form the sets hold. */
    public static final class PropertyKeys {
        /**
         * Holds the number of kept keys as a long preference.
         */
        public static final Preferences.Key countKey = PreferencesKeys.longKey("fire-count");

        private PropertyKeys() {
        }

        /** The UTC date of a time, as yyyy-MM-dd. */
        public static String formatDate(long millis) {
            // java.time needs API 26, so older devices use SimpleDateFormat; both paths give the
            // same UTC yyyy-MM-dd text, so dates stored on either one compare equal.
            if (Build.VERSION.SDK_INT >= 26) {
                return new Date(millis).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE);
            }
            // A fixed locale keeps the digits and form independent of the device locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
            // Without UTC the formatter would use the device zone and could name a different day
            // than the other path near midnight.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(new Date(millis));
        }
    }
}
