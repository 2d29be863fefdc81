/*
 * Abstract kotlinx.serialization decoder base. Each element read skips the index and calls the
 * matching single-value read. Boolean, char, double, float, enum and string reads throw
 * SerializationException unless a subclass overrides them, and the byte, int, long and short reads
 * are left abstract. The class also holds separate static helpers: an RC4 byte transform, min/max
 * and range clamping, sRGB-aware color blending, building and formatting task date/time ranges,
 * Kotlin-to-Java class lookup, continuation reuse, and mapping task loop info to a storage entity.
 * None of the static helpers reads or writes fields of this class.
 */
package unnamed;

import com.fenlania.relax.utils.StringUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.ranges.ClosedRange;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import android.content.Context;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskLoopType;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import unnamed.TaskDecoderBaseTypes.CoroutineContinuation;
import unnamed.TaskDecoderBaseTypes.Rc4State;
import unnamed.TaskDecoderBaseTypes.ResumableContinuation;

public abstract class TaskDecoderBase implements Decoder, CompositeDecoder {

    public static final DeviceInfoHandler CLOSED_EMPTY = new DeviceInfoHandler(3, "CLOSED_EMPTY");
    public static final DeviceInfoHandler REMOVED_TASK = new DeviceInfoHandler(3, "REMOVED_TASK");

    /**
     * Shared failure path for the untyped reads. The message includes the runtime Kotlin class, so
     * the error names the concrete decoder subclass.
     */
    public void throwUnsupported() {
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public boolean decodeBoolean() {
        throwUnsupported();
        // Never reached, because throwUnsupported always throws; this statement only ends the
        // method without a return value.
        throw null;
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int i) {
        // Element reads only null-check the descriptor and ignore the index before they call the
        // plain read, so a subclass that overrides decodeBoolean changes both paths at once.
        descriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeByte();
    }

    @Override
    public char decodeChar() {
        throwUnsupported();
        throw null;
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeChar();
    }

    @Override
    public double decodeDouble() {
        throwUnsupported();
        throw null;
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeDouble();
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        descriptor.getClass();
        throwUnsupported();
        throw null;
    }

    @Override
    public float decodeFloat() {
        throwUnsupported();
        throw null;
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeFloat();
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Inline values are read from this same decoder, because it keeps no per-value state that
        // would need a separate reader.
        return this;
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        // Looks up the descriptor of element i and passes it to decodeInline, which by default
        // returns this decoder.
        return decodeInline(descriptor.getElementDescriptor(i));
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeLong();
    }

    @Override
    public boolean decodeNotNullMark() {
        // Reports every value as present. With this default, decodeNullableSerializableElement
        // always decodes and never returns null.
        return true;
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        // A nullable deserializer handles null itself, so the mark is only checked for non-null
        // deserializers; when the mark reports the value as absent, null is returned and nothing
        // is read.
        if (deserializer.getDescriptor().isNullable() || decodeNotNullMark()) {
            return decodeSerializableValue(deserializer);
        }
        return null;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        // previousValue is ignored, so each element is decoded fresh rather than merged into an
        // earlier value.
        return decodeSerializableValue(deserializer);
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeShort();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Structures are read from the same decoder instance, which is why endStructure has
        // nothing to release.
        return this;
    }

    // RC4: key scheduling with the embedded key, then XOR of the data with the keystream in place
    public static byte[] rc4Transform(byte[] data) {
        // The state holder is local to each call, so every call rebuilds the permutation from the
        // key and starts the keystream from its beginning.
        Rc4State rc4 = new Rc4State(0);
        rc4.state = new int[256];
        int j = 0;
        // Fills the state with the identity permutation 0..255 before the key is mixed in.
        for (int i = 0; i < 256; i++) {
            ((int[]) rc4.state)[i] = i;
        }
        rc4.index = 0;
        rc4.position = 0;
        int i = 0;
        int keyIndex = 0;
        int swapIndex = 0;
        while (i < 256) {
            try {
                char keyChar = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"
                        .charAt(keyIndex);
                int[] state = (int[]) rc4.state;
                int temp = state[i];
                // Computes swapIndex = (swapIndex + S[i] + key[keyIndex]) mod 256. keyIndex wraps
                // at 256, so at most the first 256 key characters are read; a shorter key would
                // make charAt throw, and the catch turns that into a null result.
                swapIndex = (keyChar + temp + swapIndex) % 256;
                state[i] = state[swapIndex];
                state[swapIndex] = temp;
                keyIndex++;
                keyIndex %= 256;
                i++;
                continue;
            } catch (Exception e) {
                rc4 = null;
            }
            break;
        }
        // A null result means key scheduling failed; the input array has not been touched yet in
        // that case.
        if (rc4 == null) return null;
        int index = rc4.index;
        int position = rc4.position;
        // Each byte advances index, adds S[index] to position, swaps the two entries, then XORs
        // the byte with S[(S[index] + S[position]) mod 256]. The array is changed in place and the
        // same reference is returned, and an empty array comes back unchanged. Because each call
        // restarts the keystream, running the result through a second call restores the original
        // bytes.
        for (; j < data.length; j++) {
            index++;
            index %= 256;
            int[] state = (int[]) rc4.state;
            int temp = state[index];
            position = (position + temp) % 256;
            state[index] = state[position];
            state[position] = temp;
            int keyStreamIndex = (state[index] + temp) % 256;
            byte b = data[j];
            data[j] = (byte) (state[keyStreamIndex] ^ b);
        }
        rc4.index = index;
        rc4.position = position;
        return data;
    }


    /**
     * Returns true only when the record's identity equals the session identity and its correlation
     * id is non-null and equal to ownerId; a null correlation id never matches.
     */
    public static final boolean matchesOwnerRecord(OwnerRecord record, SessionIdentity sessionIdentity, long ownerId) {
        if (!Intrinsics.areEqual(record.getIdentity(), sessionIdentity)) {
            return false;
        }
        Long l = record.getCorrelationId();
        return l != null && l.longValue() == ownerId;
    }

    /**
     * Chooses a scheduler by rule subtype. A counted rule gives a CountedScheduler with its count,
     * and an until rule gives an UntilScheduler with its end and the payment method. The payment
     * method is ignored for counted rules, and any other rule reaches ErrorThrower.throwDefault().
     */
    public static final PaymentContext createRuleScheduler(RecurrenceRule recurrenceRule, PaymentMethod paymentMethod) {
        if (recurrenceRule instanceof CountedRule) {
            return new CountedScheduler(((CountedRule) recurrenceRule).count);
        }
        if (recurrenceRule instanceof UntilRule) {
            return new UntilScheduler(((UntilRule) recurrenceRule).until, paymentMethod);
        }
        ErrorThrower.throwDefault();
        return null;
    }

    public static final FrequencyKind toFrequencyKind(RepeatKind repeatKind) {
        repeatKind.getClass();
        // Maps by ordinal, so reordering RepeatKind constants changes the result: 0 gives TASK, 1
        // TIMER, 2 DAILY_SUMMARY and 3 USER_CALLBACK, and any other ordinal reaches throwDefault.
        int ordinal = repeatKind.ordinal();
        if (ordinal == 0) {
            return FrequencyType.TASK;
        }
        if (ordinal == 1) {
            return FrequencyType.TIMER;
        }
        if (ordinal == 2) {
            return FrequencyType.DAILY_SUMMARY;
        }
        if (ordinal == 3) {
            return FrequencyType.USER_CALLBACK;
        }
        ErrorThrower.throwDefault();
        return null;
    }

    public static final Comparable maxOf(Comparable comparable, Comparable comparable2) {
        comparable.getClass();
        comparable2.getClass();
        // On a tie the first argument is returned; both arguments must be non-null.
        return comparable.compareTo(comparable2) >= 0 ? comparable : comparable2;
    }
    /**
     * Standard sRGB decoding of a 0..1 channel to linear light, using the linear segment up to
     * 0.04045 and the 2.4 power curve above it; for example, 0.5 gives about 0.214.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of srgbToLinear, where 0.41666666 is 1/2.4; for example, 0.214 maps back to about
     * 0.5.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow(f, 0.41666666f) * 1.055f) - 0.055f);
    }

    public static long coerceInLong(long j, long j2, long j3) {
        // Clamps j into min j2 and max j3; for example, (15, 0, 10) gives 10 and (-3, 0, 10) gives
        // 0. When j2 is greater than j3, the value is never examined and
        // CoroutineErrors.throwIllegalArgument gets the empty-range message instead.
        if (j2 <= j3) {
            if (j < j2) {
                return j2;
            }
            if (j > j3) {
                return j3;
            }
            return j;
        }
        CoroutineErrors.throwIllegalArgument(HashCombiner.appendAndClose(new StringBuilder("Cannot coerce value to an empty range: maximum ").append(j3)
                .append(" is less than minimum "), j2, '.'));
        return 0L;
    }

    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 <= i3) {
            // The same clamp for ints. It throws IllegalArgumentException whenever the minimum
            // exceeds the maximum, whatever the value is.
            return i < i2 ? i2 : i > i3 ? i3 : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
    }

    /**
     * Clamps to the range's start and inclusive end, both read as Numbers, so the range must have
     * numeric bounds; an empty range throws before any comparison is made.
     */
    public static int coerceInRange(int i, ClosedRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (i < ((Number) range.getStart()).intValue()) {
            return ((Number) range.getStart()).intValue();
        }
        return i > ((Number) range.getEndInclusive()).intValue() ? ((Number) range.getEndInclusive()).intValue() : i;
    }

    /**
     * Float clamp. A NaN value fails both comparisons and is returned unchanged.
     */
    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 <= f3) {
            return f < f2 ? f2 : f > f3 ? f3 : f;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');

    }

    public static double coerceInZeroToDouble(double d, double d2) {
        // The lower bound is fixed at 0.0, so a negative maximum throws; for example, (1.7, 1.0)
        // gives 1.0 and (-0.2, 1.0) gives 0.0.
        double d3 = 0.0f;
        if (d3 <= d2) {
            return d < d3 ? d3 : d > d2 ? d2 : d;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d2 + " is less than minimum 0.0.");

    }

    public static Comparable minOf(Comparable comparable, Comparable comparable2) {
        comparable.getClass();
        comparable2.getClass();
        // On a tie the first argument is returned, the same as in maxOf.
        return comparable.compareTo(comparable2) <= 0 ? comparable : comparable2;
    }

    /**
     * Builds the date part from the task's start and end dates and the status's done or quit
     * timestamp, and the time part from the task's start and end minutes.
     */
    public static TaskDateTimeDisplayPlan toDateRangeInfo(DetailTaskTree tree, ZoneId zoneId) {
        Task task = tree.task;
        LocalDate date = task.getStartDate();
        LocalDate endDate = task.getEndDate();
        DueDateInfo taskDateTime = tree.status;
        TimeDisplay estimateInfo = null;
        Number dueMillis;
        LocalDate date2;
        // doneDate and quitDate are epoch milliseconds, turned into dates in zoneId; either one,
        // or the whole status, may be missing.
        if (taskDateTime != null && (dueMillis = taskDateTime.doneDate) != null) {
            long millis = dueMillis.longValue();
            DateTimeUtils instance = DateTimeUtils.INSTANCE;
            date2 = DateTimeUtils.toLocalDate(millis, zoneId);
        } else {
            date2 = null;
        }
        Number fallbackMillis;
        LocalDate date3;
        if (taskDateTime != null && (fallbackMillis = taskDateTime.quitDate) != null) {
            long millis = fallbackMillis.longValue();
            DateTimeUtils instance = DateTimeUtils.INSTANCE;
            date3 = DateTimeUtils.toLocalDate(millis, zoneId);
        } else {
            date3 = null;
        }
        Number startTime = task.getStartTimeMinutes();
        Integer endTime = task.getEndTimeMinutes();
        // The quit date is used only when there is no done date, so the done date wins when both
        // are set.
        if (date2 == null) {
            date2 = date3;
        }
        // A range exists only when both dates are set and the start is strictly before the end;
        // equal dates count as no range.
        boolean hasRange = date != null && endDate != null && date.compareTo(endDate) < 0;
        DisplayDateRange dateRange;
        if (hasRange && date2 != null) {
            date.getClass();
            // With a range and a finish date, the finish date replaces the planned end. For
            // example, a start on day 1, an end on day 10 and a done date on day 5 give day 1 to
            // day 5, while a finish date on or before the start gives that single date.
            dateRange = date.compareTo(date2) < 0 ? new BoundedDateRange(date, date2) : new OpenDateRange(date2);
        } else {
            // Without a finish date, a valid range is shown as it is. Otherwise a single date uses
            // the finish date first, then the start date, and is null when neither exists; an end
            // date alone is never shown.
            dateRange = hasRange ? new BoundedDateRange(Objects.requireNonNull(date), Objects.requireNonNull(endDate))
                    : date2 != null ? new OpenDateRange(date2) : date != null ? new OpenDateRange(date) : null;
        }
        // The time part exists only when there is a start time, and its end minute may be null.
        if (startTime != null) {
            estimateInfo = new TimeDisplay(startTime.intValue(), endTime);
        }
        return new TaskDateTimeDisplayPlan(dateRange, estimateInfo);

    }

    /**
     * Makes sure the emoji registry is installed before its provider is read, and throws
     * NullPointerException if no provider is set.
     */
    public static final com.vanniktech.emoji.EmojiProvider resolveProvider() {
        LinkedHashMap registry = EmojiRegistry.emojiMap;
        EmojiRegistry.ensureInstalled();
        com.vanniktech.emoji.EmojiProvider provider = EmojiRegistry.provider;
        provider.getClass();
        return provider;
    }

    /**
     * Blends two ARGB colors: red, green and blue are decoded from sRGB to linear light, each pair
     * is mixed with f through HashCombiner.lerp, and the results are re-encoded. Alpha is mixed
     * directly, with no conversion.
     */
    public static int blendColors(int i, float f, int i2) {
        // Equal colors are returned exactly, which avoids rounding drift from the decode and
        // re-encode round trip.
        if (i == i2) {
            return i;
        }
        float alpha1 = ((i >> 24) & 255) / 255f;
        float red1 = srgbToLinear(((i >> 16) & 255) / 255f);
        float green1 = srgbToLinear(((i >> 8) & 255) / 255f);
        float blue1 = srgbToLinear((i & 255) / 255f);
        float alpha2 = ((i2 >> 24) & 255) / 255f;
        float red2 = srgbToLinear(((i2 >> 16) & 255) / 255f);
        float green2 = srgbToLinear(((i2 >> 8) & 255) / 255f);
        float blue2 = srgbToLinear((i2 & 255) / 255f);
        float alpha = HashCombiner.lerp(alpha2, alpha1, f, alpha1);
        float red = HashCombiner.lerp(red2, red1, f, red1);
        float green = HashCombiner.lerp(green2, green1, f, green1);
        float blue = HashCombiner.lerp(blue2, blue1, f, blue1);
        // Each channel is rounded to an integer and packed with alpha, red, green and blue from
        // the highest byte to the lowest.
        return Math.round(alpha * 255) << 24 |
                Math.round(linearToSrgb(red) * 255) << 16 |
                Math.round(linearToSrgb(green) * 255) << 8 |
                Math.round(linearToSrgb(blue) * 255);

    }

    /**
     * A bounded range goes to AppHelpers.formatDateSpan with the reference date and str. A single
     * date uses DateTimeUtils.formatMonthDay(str, date) when it falls in the same year as
     * localDate, and the default format otherwise.
     */
    public static String formatDateRangeText(DisplayDateRange d, LocalDate localDate, String str) {
        if (d instanceof BoundedDateRange) {
            BoundedDateRange c = (BoundedDateRange) d;
            return AppHelpers.formatDateSpan(c.start, c.end, localDate, str);
        }
        if (!(d instanceof OpenDateRange)) {
            // Null means there is no date to show and gives null; any other unknown subtype
            // reaches throwDefault.
            if (d == null) return null;
            ErrorThrower.throwDefault();
            return null;
        }
        LocalDate date = ((OpenDateRange) d).date;
        localDate.getClass();
        DateTimeUtils instance = DateTimeUtils.INSTANCE;
        return DateTimeUtils.isSameYear(date, localDate) ? DateTimeUtils.formatMonthDay(str, date) : DateTimeUtils.formatDefault(date);

    }

    /**
     * Joins the date text and the time-of-day text with the localized comma string. When only one
     * part exists it is returned alone, and the empty string is returned when both are missing.
     */
    public static String formatDateRange(Context context, DetailTaskTree tree, LocalDate localDate, ZoneId zoneId, String str) {
        String timeText;
        context.getClass();
        TaskDateTimeDisplayPlan plan = toDateRangeInfo(tree, zoneId);
        String dateText = formatDateRangeText(plan.date, localDate, str);
        TimeDisplay estimateInfo = plan.time;
        if (estimateInfo != null) {
            int i = estimateInfo.start;
            Integer num = estimateInfo.end;
            // Receives the start minute and the end minute, which may be null.
            timeText = com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeMinutesRangeText(i, num);

            if (dateText != null && timeText != null) {
                return HashCombiner.newBuilder(dateText).append(context.getString(R.string.comma)).append(timeText).toString();
            }

            if (dateText == null) {
                if (timeText == null) return "";
                return timeText;
            }

        }
        // Reached when there is no time part, or when dateText is set but the time text came back
        // null; from here only dateText or the empty string can be returned.
        timeText = null;
        if (dateText != null && timeText != null) {

            return HashCombiner.newBuilder(dateText).append(context.getString(R.string.comma)).append(timeText).toString();
        }

        if (dateText == null) {
            if (timeText == null) return "";
            return timeText;

        }
        return dateText;
    }

    /**
     * Unwraps the Java Class behind a Kotlin class reference and throws NullPointerException if it
     * is null.
     */
    public static final Class toJavaClass(ClassBasedDeclarationContainer container) {
        container.getClass();
        Class jClass = container.getJClass();
        jClass.getClass();
        return jClass;
    }

    /**
     * Returns the boxed class for a primitive, for example Integer.class for int and Void.class
     * for void; a non-primitive class comes back unchanged.
     */
    public static final Class toWrapperClass(ClassBasedDeclarationContainer container) {
        container.getClass();
        Class jClass = container.getJClass();
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        String name = jClass.getName();
        switch (name) {
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "void":
                return Void.class;
            case "short":
                return Short.class;
            default:
                return jClass;
        }
    }

    /**
     * Reuses a continuation claimed from a CoroutineContinuation when its state can be reset. When
     * nothing is claimed or the reset fails, a new ResumableContinuation is built with 2 as its
     * first argument, and any other continuation type gets one built with 1.
     */
    public static final ResumableContinuation interceptContinuation(Continuation continuation) {
        if (continuation instanceof CoroutineContinuation) {
            ResumableContinuation reusable = ((CoroutineContinuation) continuation).claimReusableContinuation();
            if (reusable != null) {
                if (!reusable.resetStateReusable()) {
                    reusable = null;
                }
                if (reusable != null) {
                    return reusable;
                }
            }
            return new ResumableContinuation(2, continuation);
        }
        return new ResumableContinuation(1, continuation);
    }

    /**
     * Picks a random int in the inclusive range. nextInt(from, until) excludes its upper bound, so
     * last is raised by one; for example, 1..6 calls nextInt(1, 7). Any IllegalArgumentException
     * thrown in the try is passed, with its message, to ErrorThrower.throwNoSuchElement.
     */
    public static int nextIntInRange(IntegerRange range) {
        kotlin.random.Random.Default random = kotlin.random.Random.Default;
        range.getClass();
        int value = 0;
        try {
            kotlin.random.Random.Default randomInstance = kotlin.random.Random.Default;
            range.getClass();
            if (!range.isEmpty()) {
                int last = range.getLast();
                int first = range.getFirst();
                if (last < Integer.MAX_VALUE) {
                    last++;
                    value = kotlin.random.Random.Default.nextInt(first, last);
                } else if (first > Integer.MIN_VALUE) {
                    first--;
                    // When last is Integer.MAX_VALUE it cannot be raised, so first is lowered
                    // instead and 1 is added to the result; for example, 5..MAX_VALUE calls
                    // nextInt(4, MAX_VALUE) and adds 1. A range covering every int uses plain
                    // nextInt().
                    value = kotlin.random.Random.Default.nextInt(first, last) + 1;
                } else {
                    value = kotlin.random.Random.Default.nextInt();
                }
            } else {
                CoroutineErrors.throwIllegalArgument("Cannot get random in empty range: " + range);
            }
            return value;
        } catch (IllegalArgumentException e) {
            ErrorThrower.throwNoSuchElement(e.getMessage());
            return 0;
        }


    }

    /**
     * Turns half-open i until i2 into an inclusive range ending at i2 - 1; for example, (0, 3)
     * covers 0..2. When i2 is Integer.MIN_VALUE, i2 - 1 would underflow, so the empty range is
     * returned.
     */
    public static IntegerRange untilRange(int i, int i2) {
        return i2 <= Integer.MIN_VALUE ? IntegerRange.EMPTY : new IntegerRange(i, i2 - 1, 1);
    }

    public static ComparableRange rangeOf(Comparable comparable, Comparable comparable2) {
        comparable.getClass();
        comparable2.getClass();
        return new ComparableRange(comparable, comparable2);
    }

    /**
     * Recursively sums totalTime() over this node and all its descendants, so a leaf contributes
     * only its own totalTime(); recursion depth grows with the tree's depth.
     */
    public static final int countTaskNodes(DetailTaskTree tree) {
        tree.getClass();
        int i = 0;
        Iterator it = tree.children.iterator();
        while (it.hasNext()) {
            i += countTaskNodes((DetailTaskTree) it.next());
        }
        return tree.totalTime() + i;
    }

    /**
     * Copies ids, the user id, the creation time and the loop values into a storage entity, and
     * maps each of the three domain enums to its storage counterpart. An unmapped constant reaches
     * throwDefault, and the method then returns null.
     */
    public static TaskLoopInfoEntity toTaskLoopEntity(TaskLoopInfo taskLoopInfo) {
        taskLoopInfo.getClass();
        Object companion = TaskLoopInfoEntity.Companion;
        String userId = taskLoopInfo.getUserId();
        UUID id = taskLoopInfo.getId();
        UUID taskId = taskLoopInfo.getTaskId();
        long createdAt = taskLoopInfo.getCreatedAt();
        TaskLoopType type = taskLoopInfo.getLoopType();
        LoopType loopType;
        // The case numbers come from the TaskLoopInfoMappings table indexed by ordinal, so they
        // need not equal the ordinals themselves.
        switch (TaskLoopInfoMappings.$SwitchMap$com$fenlania$relax$domain$model$TaskLoopType[type.ordinal()]) {
            case 1:
                loopType = LoopType.None;
                break;
            case 2:
                loopType = LoopType.Everyday;
                break;
            case 3:
                loopType = LoopType.WorkDays;
                break;
            case 4:
                loopType = LoopType.Weekends;
                break;
            case 5:
                loopType = LoopType.WeekdayOptions;
                break;
            case 6:
                loopType = LoopType.MonthDay;
                break;
            case 7:
                loopType = LoopType.EveryX;
                break;
            case 8:
                loopType = LoopType.Ebbinghaus;
                break;
            case 9:
                loopType = LoopType.CustomFrequency;
                break;
            case 10:
                loopType = LoopType.MonthDays;
                break;
            default:
                ErrorThrower.throwDefault();
                return null;
        }

        int weekdayOptions = taskLoopInfo.getWeekdayOptionsValue();
        int monthDay = taskLoopInfo.getMonthDayValue();
        String monthDays = taskLoopInfo.getMonthDaysRawValue();
        TaskLoopEveryXType everyXType = taskLoopInfo.getEveryXType();
        EveryXUnit everyXUnit;
        switch (TaskLoopInfoMappings.$SwitchMap$com$fenlania$relax$domain$model$TaskLoopEveryXType[everyXType.ordinal()]) {
            case 1:
                everyXUnit = EveryXUnit.None;
                break;
            case 2:
                everyXUnit = EveryXUnit.InDays;
                break;
            case 3:
                everyXUnit = EveryXUnit.InWeeks;
                break;
            default:
                ErrorThrower.throwDefault();
                return null;
        }

        int everyX = taskLoopInfo.getEveryXDataValue();
        TaskLoopFrequencyType frequencyType = taskLoopInfo.getFrequencyType();
        FrequencyKindEnum frequencyKindEnum;
        switch (TaskLoopInfoMappings.$SwitchMap$com$fenlania$relax$domain$model$TaskLoopFrequencyType[frequencyType.ordinal()]) {
            case 1:
                frequencyKindEnum = FrequencyKindEnum.None;
                break;
            case 2:
                frequencyKindEnum = FrequencyKindEnum.Everyday;
                break;
            case 3:
                frequencyKindEnum = FrequencyKindEnum.EveryWeek;
                break;
            case 4:
                frequencyKindEnum = FrequencyKindEnum.EveryMonth;
                break;
            default:
                ErrorThrower.throwDefault();
                return null;
        }
        int frequencyValue = taskLoopInfo.getFrequencyDays();
        int frequencyTimes = taskLoopInfo.getFrequencyTimes();
        // The fixed -1, null and 131296 arguments are passed the same way for every input; only
        // the other arguments depend on taskLoopInfo.
        return new TaskLoopInfoEntity(
                userId,

                id,
                taskId,

                createdAt,
                -1,
                null,
                null,
                loopType,
                weekdayOptions,
                monthDay,
                monthDays,
                everyXUnit,

                everyX,
                frequencyKindEnum,
                frequencyValue,
                frequencyTimes,
                null,
                131296);

    }

    /**
     * Subclasses must supply the four integer reads, and the element variants above route to them.
     */
    @Override
    public abstract byte decodeByte();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    /**
     * Nothing needs finishing, because beginStructure returns this decoder itself; only the
     * descriptor null check runs.
     */
    @Override
    public void endStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public abstract short decodeShort();

    /**
     * Strings are unsupported by default like the other untyped reads, so decodeStringElement
     * throws as well unless a subclass overrides this method.
     */
    @Override
    public String decodeString() {
        throwUnsupported();
        throw null;
    }

}
