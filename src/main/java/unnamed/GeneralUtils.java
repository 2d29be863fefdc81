/*
 * Static helpers grouped together: index and argument checks that build their own messages,
 * timer-state mapping and scheduling, converters between plain Java values, script entities and
 * JSON, Android resource lookups, coroutine helpers and an array-set search. The instance part is
 * a template for writing one value. writeValue prepares a statement from getTypeName, lets a
 * subclass bind the value in encodeBody, steps it once and closes it. applyMetadata and
 * copyWithSource both rebuild their display state through createChangeRecord, so the same change
 * rules apply whichever field was edited.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import com.google.common.base.Strings;
import androidx.appcompat.widget.TintTypedArray;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.Channel;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.google.common.util.concurrent.ListenableFuture;
import com.fenlania.relax.core.timer.model.TimerState;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.alipay.JSONException;

public abstract class GeneralUtils {
    public static final DeviceInfoHandler NO_VALUE = new DeviceInfoHandler(3, "NO_VALUE");
    /**
     * Monitor and holder for a cached AgreementSnapshot; a null payload makes
     * isOaidCollectionAllowed fall back to the "agreement" preferences.
     */
    public static final OptionsHolder sharedLock = new OptionsHolder(2, false);

    /**
     * The threshold is inclusive, so a font scale of exactly 1.3 counts as large.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Collection needs both the agreement and the OAID flag. A cached AgreementSnapshot overrides the
     * stored preferences when present.
     */
    public static boolean isOaidCollectionAllowed(Context context) {
        OptionsHolder holder = sharedLock;
        SharedPreferences sharedPreferences = context.getSharedPreferences("agreement", 0);
        sharedPreferences.getClass();
        // Java monitors are reentrant, so the inner synchronized on the same holder cannot block.
        // Both payload reads happen under the outer lock, so the snapshot cannot change between
        // the agreement check and the OAID check.
        synchronized (holder) {
            boolean booleanValue;
            synchronized (holder) {
                AgreementSnapshot agreement = (AgreementSnapshot) holder.payload;
                booleanValue = agreement != null ? agreement.agreed.value : sharedPreferences.getBoolean("agreed", false);
            }
            boolean z = false;
            // The OAID flag is only read once agreement is given. Missing preference keys default
            // to false, so with no snapshot and no stored values the result is false.
            if (booleanValue) {
                AgreementSnapshot agreement = (AgreementSnapshot) holder.payload;
                if (agreement != null ? agreement.oaidCollection.value : sharedPreferences.getBoolean("oaid_collection_enabled", false)) {
                    z = true;
                }
            }
            return z;
        }
    }

    /**
     * Returns null for null, empty or whitespace-only input; for example "  " becomes null, while
     * " a " is returned unchanged, without trimming.
     */
    public static String nullIfBlank(String value) {
        if (value != null && !StringsKt.isBlank(value)) {
            return value;
        }
        return null;
    }

    /**
     * Maps a timer to a display state. Paused gives TimerPaused. Running countdown gives
     * CountDownDone. Running count-up with no resume info gives CountUpStarted, and with resume
     * info it gives null. A null state or any other status also gives null.
     */
    public static CountDownState toDisplayState(TimerState timerState) {
        TimerStatus status = timerState != null ? timerState.status : null;
        if (status instanceof PausedState) {
            return CountDownState.TimerPaused;
        }
        if (status instanceof RunningTimerState) {
            TimerType timerType = timerState.type;
            if (timerType instanceof CountdownType) {
                return CountDownState.CountDownDone;
            }
            if (ObjectEquality.equalsNullSafe(timerType, CountUpType.INSTANCE)) {
                if (((RunningTimerState) status).resumeTimeInfo == null) {
                    return CountDownState.CountUpStarted;
                }
                return null;
            }
            // A running timer whose type is neither countdown nor count-up is treated as an error,
            // not as a null result.
            ErrorThrower.throwDefault();
            return null;
        }
        return null;
    }

    /**
     * Swaps in the new input and recomputes the change record from it, keeping the state's record,
     * summary, source and note.
     */
    public static GoalEditorState applyMetadata(GoalReviewState state, GoalInput input) {
        state.getClass();
        return GoalReviewState.copy(state, input, createChangeRecord(state.record, input, state.summary, state.source, state.note), null, null, 235);
    }

    /**
     * Returns a new list in which every Task4 is copied with its last-item flag set, and only the
     * final Task4 in the list gets true. For example, in [A, T1, B, T2] lastIndex is 3, so T1 is
     * marked false and T2 true.
     */
    public static final ArrayList markLastSegment(ArrayList arrayList) {
        ListIterator iterator = arrayList.listIterator(arrayList.size());
        int lastIndex;
        while (true) {
            if (!iterator.hasPrevious()) {
                lastIndex = -1;
                break;
            }
            if (((StatusEvent) iterator.previous()) instanceof Task4) {
                // After previous(), nextIndex() is the index of the element just returned, so this
                // is the position of the last Task4. When there is none, the value stays -1 and no
                // index matches it.
                lastIndex = iterator.nextIndex();
                break;
            }
        }
        ArrayList result = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = arrayList.get(position);
            position++;
            int nextIndex = index + 1;
            // Guards against the running index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                TaskSupport.throwIndexOverflow();
                throw null;
            }
            StatusEvent event = (StatusEvent) item;
            if (event instanceof Task4) {
                Task4 task = (Task4) event;
                event = Task4.copyWith(task, StatusKey.copy(task.content, 0, index == lastIndex, false, null, 131039), null, 27);
            }
            result.add(event);
            index = nextIndex;
        }
        return result;
    }

    /**
     * Like applyMetadata, but replaces the edit source and rebuilds the change record against it.
     */
    public static GoalEditorState copyWithSource(GoalReviewState state, EditSource source) {
        state.getClass();
        return GoalReviewState.copy(state, null, createChangeRecord(state.record, state.input, state.summary, source, state.note), source, null, 207);
    }

    /**
     * Converts plain Java values into script values, recursing into maps and lists. Long and
     * Integer values are widened to double, and null becomes the undefined value.
     */
    public static ScriptValue toJsonElement(Object obj) {
        if (obj == null) {
            return ScriptValue.UNDEFINED_VALUE;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new ScriptNumber((Double) obj);
        }
        if (obj instanceof Long) {
            return new ScriptNumber(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new ScriptNumber(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            ScriptObject object = new ScriptObject();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                ScriptValue jsonElement = toJsonElement(map.get(key));
                // Map entries with a null key are dropped. Other non-string keys use toString, so
                // the key 5 becomes "5".
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    object.put((String) key, jsonElement);
                }
            }
            return object;
        }
        if (obj instanceof List) {
            ScriptArray array = new ScriptArray();
            List<Object> list = (List) obj;
            for (Object obj2 : list) {
                ScriptValue jsonElement2 = toJsonElement(obj2);
                // Setting at the current length appends, so element order is preserved.
                array.set(array.length(), jsonElement2);
            }
            return array;
        }
        // Any other type fails, including Float, Short and arrays.
        CoroutineErrors.failArgument("Invalid value type");
        return null;
    }

    /**
     * Converts a script entity into a script value, recursing into the children of call entities.
     * A null entity becomes the null value rather than undefined.
     */
    public static ScriptValue entityToJson(ScriptEntity entity) {
        if (entity == null) {
            return ScriptValue.NULL_VALUE;
        }
        // Entity type numbers are 1-based; shift to 0-based before matching.
        int type = entity.getType() - 1;
        // After the shift, 1 is a string, 2 a number, 3 a boolean and 4 a call whose name is kept
        // and whose children are converted in order. A missing string gives the empty string, and
        // a missing number or boolean gives a value wrapping null.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        List children = entity.getChildren();
                        ArrayList values = new ArrayList<>();
                        for (ScriptEntity child : (List<ScriptEntity>) children) {
                            values.add(entityToJson(child));
                        }
                        String name = entity.getName();
                        return new CallValue(name, values);
                    }
                    CoroutineErrors.failArgument("Unknown type found. Cannot convert entity");
                    return null;
                }
                if (entity.hasBoolean()) {
                    return new BooleanValue(entity.getBoolean());
                }
                return new BooleanValue(null);
            }
            if (entity.hasNumber()) {
                return new ScriptNumber(entity.getNumber());
            }
            return new ScriptNumber(null);
        }
        if (entity.hasString()) {
            return new StringValue(entity.getString());
        }
        return ScriptValue.EMPTY_STRING;
    }

    /**
     * Capacity is 0 when bit 2 of flags is set and 1 otherwise; flags 2 gives 0 and flags 5 gives
     * 1. The channel suspends senders when it is full.
     */
    public static Channel createChannelOptions(int flags) {
        int i6 = (flags & 2) != 0 ? 0 : 1;
        return kotlinx.coroutines.channels.ChannelKt.Channel(i6, BufferOverflow.SUSPEND, null);
    }

    /**
     * Returns null for null or empty text. Otherwise it picks a parser by the outer characters of
     * the trimmed text.
     */
    public static final Object fromJson(String json, Type type) throws IllegalAccessException, InstantiationException,
            JSONException {
        ArrayList converters = JsonDeserializer.converters;
        if (json != null && json.length() != 0) {
            String trimmed = json.trim();
            Object parsed;
            // Both ends must match, so "[1,2" is not parsed as an array and falls through to the
            // object check and then the raw-string path.
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                parsed = new org.json.alipay.a(trimmed);
            } else {
                if (!trimmed.startsWith("{") || !trimmed.endsWith("}")) {
                    // Text that is neither bracketed nor braced is deserialized directly as a
                    // string.
                    return JsonDeserializer.deserialize(trimmed, type);
                }
                parsed = new org.json.alipay.b(trimmed);
            }
            return JsonDeserializer.deserialize(parsed, type);
        }
        return null;
    }

    /**
     * Returns null for a null object. Otherwise it serializes the object first and then picks the
     * output form from the type of the serialized result.
     */
    public static String toJson(Object object) throws IllegalAccessException {
        if (object == null) {
            ArrayList converters = JsonSerializer.CONVERTERS;
            return null;
        }
        Object serialized = JsonSerializer.serialize(object);
        // Simple values are rendered from their toString; collections and maps go to their
        // respective org.json.alipay types.
        if (ParcelUtils2.isSimpleValueType(serialized.getClass())) {
            return org.json.alipay.b.d(serialized.toString());
        }
        if (Collection.class.isAssignableFrom(serialized.getClass())) {
            return new org.json.alipay.a((List) serialized).toString();
        }
        if (Map.class.isAssignableFrom(serialized.getClass())) {
            return new org.json.alipay.b((Map) serialized).toString();
        }
        // Any other serialized type throws, so the trailing return is never reached with a value.
        ProtoErrors.throwUnsupported("Unsupported Class : ", serialized.getClass());
        return null;
    }

    public static final void setElementAt(Object[] array, long index, Object value) {
        // The mask works as a modulo only when the array length is a power of two. For example,
        // with length 8 and index 10, the slot is 10 & 7 = 2.
        array[(int) index & array.length - 1] = value;
    }

    /**
     * Decides what to schedule after a timer transition. Not-started and done timers schedule
     * nothing. Paused timers schedule a pause reminder only on a Pause action and clear otherwise.
     * Running timers branch by type.
     */
    public static FlowSignal nextTimerAction(TimerState state, TimerTransition action, DeadlineClock clock) {
        state.getClass();
        long now = clock.timeStamp;
        TimerStatus status = state.status;
        if (!ObjectEquality.equalsNullSafe(status, NotStartedStatus.INSTANCE) && !(status instanceof DoneStatus)) {
            if (status instanceof PausedState) {
                if (action == TimerTransition.Pause) {
                    // The reminder is 900000 ms, that is 15 minutes, after now.
                    return new ScheduleTimerPaused(now + 900000L);
                }
                return ClearSchedule.INSTANCE;
            }
            if (!(status instanceof RunningTimerState)) {
                ErrorThrower.throwDefault();
                return null;
            }
            TimerType type = state.type;
            RunningTimerState running = (RunningTimerState) status;
            if (!ObjectEquality.equalsNullSafe(type, CountUpType.INSTANCE)) {
                if (!(type instanceof CountdownType)) {
                    ErrorThrower.throwDefault();
                    return null;
                }
                int durationSeconds = ((CountdownType) type).totalSeconds;
                // A countdown of zero or fewer seconds schedules nothing. Otherwise, elapsed time
                // is clamped to [0, duration], so the end time falls between now and now plus the
                // duration. For example, 60 s with 20000 ms elapsed gives now + 40000.
                if (durationSeconds > 0) {
                    long durationMillis = durationSeconds * 1000L;
                    long elapsed = RangesKt.coerceIn(running.getElapsedMillis(clock), 0L, durationMillis);
                    return new ScheduleCountDownEnd(durationMillis - elapsed + now);
                }
            } else {
                // For count-up timers, action ordinal 0 schedules a reminder 2400000 ms (40
                // minutes) ahead. Ordinal 1 falls through to NoSchedule, ordinals 2 to 4 clear the
                // schedule, and anything else throws.
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    return new ScheduleCountUpReminder(now + 2400000L);
                }
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                        ErrorThrower.throwDefault();
                        return null;
                    }
                    return ClearSchedule.INSTANCE;
                }
            }
        }
        return NoSchedule.INSTANCE;
    }

    /**
     * Builds the message for a position outside the range 0 to size. A negative size is itself an
     * error and throws instead.
     */
    public static String badPositionMessage(String desc, int index, int size) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    public static void checkState(boolean state) {
        if (!state) {
            ErrorHelper.throwIllegalArgument();
        }
    }

    public static void checkArgumentWithMessage(boolean z, String str, Object obj) {
        if (!z) {
            CoroutineErrors.failArgument(Strings.lenientFormat(str, obj));
        }
    }

    /**
     * Valid element indexes run from 0 to size - 1. A negative index is reported before a negative
     * size is checked.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            if (i < 0) {
                throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i)));
            }
            if (i2 < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
            }
            throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2)));
        }
    }

    public static void checkFutureNotNull(ListenableFuture obj, String str, Object objArr) {
        if (obj == null) {
            ErrorHelper.throwNullPointer(Strings.lenientFormat(str, objArr));
        }
    }

    public static void checkNotNull(String str, Object obj) {
        if (obj == null) {
            ErrorHelper.throwNullPointer(str);
        }
    }

    /**
     * Unlike checkElementIndex, an index equal to size is accepted, since it is a position between
     * elements.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            CoroutineErrors.failIndex(badPositionMessage("index", i, i2));
        }
    }

    /**
     * The message names the first bound that fails. For example, start 3, end 2 and size 5 report
     * that end index (2) must not be less than start index (3), while start 6 reports the start
     * index against size 5.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size ? end >= 0 && end <= size ? Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : badPositionMessage("end index", end, size) : badPositionMessage("start index", start, size));
        }
    }

    public static void checkCondition(String str, boolean z) {
        if (!z) {
            CoroutineErrors.failState(str);
        }
    }

    public static void endSession(Channel channel) {
        channel.cancel((java.util.concurrent.CancellationException) null);
    }

    /**
     * Both title and description are compared after blank values become null, so changing "" to "
     * " is not a change. The first flag is true when the new title is blank, the change flag is
     * passed twice, and the last two flags are true only for the default source with no note.
     */
    public static GoalReviewDisplayState createChangeRecord(GoalRecord original, GoalInput updated, GoalReviewSummary reviewSummary, EditSource source, String note) {
        source.getClass();
        String originalTitle = original.title;
        String updatedTitle = updated.title;
        boolean hasTitleChanged;
        if (ObjectEquality.equalsNullSafe(originalTitle, nullIfBlank(updatedTitle)) && ObjectEquality.equalsNullSafe(original.description, nullIfBlank(updated.description))) {
            hasTitleChanged = false;
        } else {
            hasTitleChanged = true;
        }
        boolean suppressNotifications;
        if (source.equals(DefaultEditSource.INSTANCE) && note == null) {
            suppressNotifications = true;
        } else {
            suppressNotifications = false;
        }
        return new GoalReviewDisplayState(reviewSummary, nullIfBlank(updatedTitle) == null, hasTitleChanged, hasTitleChanged, suppressNotifications, suppressNotifications);
    }

    /**
     * Runs every function, even after one fails. A false result or a thrown Exception marks
     * failure, and thrown exceptions are attached as suppressed. If anything failed, one
     * AppStateException is thrown at the end.
     */
    public static final void runAllOrThrow(List list) {
        list.getClass();
        AppStateException appstateexception = new AppStateException(10);
        boolean flag = false;
        java.util.ListIterator iterator = list.listIterator(0);
        while (iterator.hasNext()) {
            Function0 function0 = (Function0) iterator.next();
            try {
                if (((Boolean) function0.invoke()).booleanValue()) {
                    continue;
                }
            } catch (CancellationException cancellationexception) {
                // Cancellation is rethrown at once, so the remaining functions are skipped and
                // nothing is aggregated.
                throw cancellationexception;
            } catch (Exception exception) {
                ExceptionsKt.addSuppressed(appstateexception, exception);
            }
            flag = true;
        }
        if (flag) {
            throw appstateexception;
        }
    }

    public static final Flow2 buildChannelFlow(BufferedFlow flow, CoroutineContext coroutinecontext, int capacity, BufferOverflow onbufferoverflow) {
        // The flow is returned unchanged only for capacity 0 or -3 with SUSPEND overflow; every
        // other combination is wrapped in a FusedFlow with these settings.
        if ((capacity != 0 && capacity != -3) || onbufferoverflow != BufferOverflow.SUSPEND) {
            return new FusedFlow(flow, coroutinecontext, capacity, onbufferoverflow);
        }
        return flow;
    }

    /**
     * Prefers loading the colour list from the attribute's resource id. It falls back to the typed
     * array's own lookup when there is no id or the loaded list is null.
     */
    public static ColorStateList resolveColorStateList(Context context, TintTypedArray holder,
                                                       int index) {
        TypedArray typedarray1 = holder.getWrappedTypeArray();
        if (typedarray1.hasValue(index)) {
            int i = typedarray1.getResourceId(index, 0);
            if (i != 0) {
                ColorStateList colorstatelist = AndroidUtils.getColorStateListCompat(context,
                        i);
                if (colorstatelist != null) {
                    return colorstatelist;
                }
            }
        }
        return holder.getColorStateList(index);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedarray,
                                                   int index) {
        if (typedarray.hasValue(index)) {
            int i = typedarray.getResourceId(index, 0);
            if (i != 0) {
                ColorStateList colorstatelist = AndroidUtils.getColorStateListCompat(context,
                        i);
                if (colorstatelist != null) {
                    return colorstatelist;
                }
            }
        }
        return typedarray.getColorStateList(index);
    }

    /**
     * Same fallback order as the colour lookups, but for drawables.
     */
    public static Drawable resolveDrawable(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int i = array.getResourceId(index, 0);
            if (i != 0) {
                Drawable drawable = ProfileUtils.loadDrawable(context, i);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Offers the exception to every registered handler, then always passes it to the current
     * thread's uncaught-exception handler. A handler that fails does not stop the loop.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (ChainedHandler handler : (List<ChainedHandler>) ExceptionHandlers.HANDLERS) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                // A handler that rethrows the original exception reports it as-is. Any other
                // failure is wrapped, with the original attached as suppressed.
                Throwable reportException = exception == handlerException ? exception : new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                if (exception != handlerException) {
                    ExceptionsKt.addSuppressed(reportException, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reportException);
            }
        }

        try {
            // Attaching the coroutine context as diagnostic data is best effort; a failure here
            // must not stop the final report.
            ExceptionsKt.addSuppressed(exception, new kotlinx.coroutines.internal.DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }

        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

    /**
     * Looks up an object in an array set ordered by hash. It binary-searches the hash, then scans
     * forward and backward through entries with the same hash. If the object is absent, it returns
     * a negative encoded insertion point.
     */
    public static final int indexOfValue(ArraySet set, Object obj, int hash) {
        int size = set.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = androidx.collection.internal.ContainerHelpersKt.binarySearch(set.hashes, size, hash);
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range read during the search means the size and hash array disagree, which
            // is reported as concurrent modification.
            throw new ConcurrentModificationException();
        }
        if (index < 0 || ObjectEquality.equalsNullSafe(obj, set.values[index])) {
            return index;
        }
        int end = index + 1;
        while (end < size && set.hashes[end] == hash) {
            if (ObjectEquality.equalsNullSafe(obj, set.values[end])) {
                return end;
            }
            end++;
        }
        for (int start = index - 1; start >= 0 && set.hashes[start] == hash; start--) {
            if (ObjectEquality.equalsNullSafe(obj, set.values[start])) {
                return start;
            }
        }
        // The not-found result is the complement of the slot just past the run of equal hashes;
        // for example, a run ending before index 4 returns ~4, which is -5.
        return ~end;
    }

    /**
     * Does nothing for a null value. Otherwise, the statement is closed on both the success and
     * failure paths.
     */
    public void writeValue(SqlConnection sqLiteConnection, Object obj) {
        sqLiteConnection.getClass();
        if (obj == null) {
            return;
        }
        StatementCursor sQLiteStatement = sqLiteConnection.prepareStatement(getTypeName());
        try {
            encodeBody(sQLiteStatement, obj);
            sQLiteStatement.moveToNext();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The thrown error is passed along, so a failure while closing is added to it
                // instead of replacing it.
                AutoCloseableKt.closeFinally(sQLiteStatement, th);
            }
        }
        AutoCloseableKt.closeFinally(sQLiteStatement, null);
    }

    /**
     * Binds the value's fields onto the prepared statement before it is stepped.
     */
    public abstract void encodeBody(StatementCursor sQLiteStatement, Object obj);

    /**
     * The returned text is what writeValue prepares as its statement.
     */
    public abstract String getTypeName();
}
