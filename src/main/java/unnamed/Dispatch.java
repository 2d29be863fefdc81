/*
 * Gathers static helpers for several areas: moving the loop-info editor result in and out of a
 * Bundle, byte and zlib/gzip stream handling, theme attribute lookups, RecyclerView scrollbar
 * math, conversion and comparison of script values, SQLite triggers that refresh goal read
 * revisions, timer-log duration editing, and saved-state handle wiring for view models. toBundle
 * writes one pipe-delimited "payload" string that decodePayload parses back, and fromBundle reads
 * that payload before any serialized keys. attachSavedStateHandles has to register its provider
 * before createSavedStateHandle2 runs, which then caches one handle per view-model key in a shared
 * HandlesViewModel. snapshotOf parses the timer draft with toLoopDuration and compares it with the
 * baseline through effectiveDuration, toEpochSecond and toViewState. The only fields are
 * constants, so the helpers share no changing state.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleAttacher;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.savedstate.SavedStateRegistry;

import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;

/**
 * Abstract and made only of static members, so it is never instantiated and serves only as a
 * holder for these helpers.
 */
public abstract class Dispatch {
    /**
     * Lowercase hex digits in value order, so HEX_DIGITS[n] is the digit for n; for example
     * HEX_DIGITS[10] is 'a'.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * This and the next two keys alias the SavedStateHandleSupport keys that
     * createSavedStateHandle2 reads from its CreationExtras: the registry owner, the view-model
     * store owner and the default arguments.
     */
    public static final CreationExtras.Key sharedCache5 = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final CreationExtras.Key pendingCache = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
    public static final CreationExtras.Key sessionCache = SavedStateHandleSupport.DEFAULT_ARGS_KEY;
    /**
     * Result key for the loop info editor.
     */
    public static final ResultKey loopInfoResultKey = new ResultKey("com.fenlania.relax.loop_info.RESULT", "LoopInfoBottomSheetDialog:loopInfo");

    /**
     * Tries three encodings in order: the "payload" string written by toBundle, then the
     * "loopInfo"/"mode" pair, then the "initLoopInfoData"/"loopInfoEditorMode" pair. If none of
     * the keys is present the result is null, and any throwable on the way is caught and also
     * turned into null, so callers get either a result or null and never an exception.
     */
    public static LoopInfoEditorResult fromBundle(Bundle bundle) {
        Object result;
        try {
            // The class loader has to be set before getSerializable so that the app's own
            // Serializable classes can be resolved when the bundle is unparcelled.
            bundle.setClassLoader(Dispatch.class.getClassLoader());
            if (bundle.containsKey("payload")) {
                result = decodePayload(bundle.getString("payload"));
            } else if (bundle.containsKey("loopInfo")) {
                Serializable serializable = bundle.getSerializable("loopInfo");
                // A value of any other type is passed on as null rather than failing the cast.
                LoopSchedule loopSchedule = serializable instanceof LoopSchedule ? (LoopSchedule) serializable : null;
                Serializable mode = bundle.getSerializable("mode");
                result = GoalViewHelpers.toLoopInfoEditorResult(loopSchedule, mode);
            } else if (bundle.containsKey("initLoopInfoData")) {
                Serializable serializable = bundle.getSerializable("initLoopInfoData");
                LoopSchedule loopSchedule = serializable instanceof LoopSchedule ? (LoopSchedule) serializable : null;
                Serializable mode = bundle.getSerializable("loopInfoEditorMode");
                result = GoalViewHelpers.toLoopInfoEditorResult(loopSchedule, mode);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = new kotlin.Result.Failure(th);
        }
        return (LoopInfoEditorResult) (result instanceof kotlin.Result.Failure ? null : result);
    }

    // Payload fields: version|type|interval|days|everyXType|everyXValue|frequencyType|frequency|count|modeName|modeArgument
    public static LoopInfoEditorResult decodePayload(String str) {
        LoopInfoEditorResult decoded = null;
        if (str != null) {
            // The enum names written by toBundle are Java identifiers and cannot contain '|', so
            // splitting on it gives back exactly the written fields.
            List fields = kotlin.text.StringsKt.split(str, new char[]{'|'}, false, 0);
            if (fields.size() == 11 && ObjectEquality.equalsNullSafe(fields.get(0), "1")) {
                String daysText = (String) fields.get(3);
                Set days;
                parseDays:
                {
                    // An empty day field means no month days and yields the empty set rather than
                    // a failed parse.
                    if (daysText.length() != 0) {
                        // A TreeSet keeps the day rules sorted and drops duplicates, so "5,5"
                        // gives a single rule; it relies on the rules being mutually comparable.
                        TreeSet dayRules = new TreeSet<>();
                        kotlin.collections.ArraysKt.toCollection(new Rankable[0], dayRules);
                        // Each comma item must be an integer; for example "5,-1,31" gives
                        // DayOfMonth(5), PlaceholderItem and DayOfMonth(31), while "0", "32" or
                        // "5,x" make the whole days set null.
                        for (String dayText : (List<String>) kotlin.text.StringsKt.split(daysText, new char[]{','}, false, 0)) {
                            Integer day = kotlin.text.StringsKt.toIntOrNull(dayText, 10);
                            if (day == null) {
                                days = null;
                                break parseDays;
                            }
                            // -1 is the one value allowed outside 1..31; it is the marker toBundle
                            // writes for any rule that is not a DayOfMonth.
                            if (day.intValue() != -1) {
                                kotlin.ranges.IntRange validDays = new kotlin.ranges.IntRange(1, 31);
                                int dayValue = day;
                                if (1 > dayValue || dayValue > validDays.getLast()) {
                                    days = null;
                                    break parseDays;
                                }
                            }
                            Object rule;
                            if (day.intValue() == -1) {
                                rule = PlaceholderItem.INSTANCE;
                            } else {
                                rule = new DayOfMonth(day.intValue());
                            }
                            dayRules.add(rule);
                        }
                        days = dayRules;
                    } else {
                        days = EmptySet.INSTANCE;
                    }
                }
                // A null days set skips the remaining fields, and decoded stays null.
                if (days != null) {
                    Object result;
                    try {
                        // valueOf throws for an unknown name and parseInt throws for text that is
                        // not an integer; both are caught below and turn the result into null.
                        TaskLoopType loopType = TaskLoopType.valueOf((String) fields.get(1));
                        int interval = Integer.parseInt((String) fields.get(2));
                        TaskLoopEveryXType everyXType = TaskLoopEveryXType.valueOf((String) fields.get(4));
                        int everyXValue = Integer.parseInt((String) fields.get(5));
                        TaskLoopFrequencyType frequencyType = TaskLoopFrequencyType.valueOf((String) fields.get(6));
                        int frequency = Integer.parseInt((String) fields.get(7));
                        int count = Integer.parseInt((String) fields.get(8));
                        // Field 2 is passed as the second constructor argument, and on the writing
                        // side toBundle fills that field from the draft's weekdays.
                        LoopInfoDraft triStatePresetPill = new LoopInfoDraft(loopType, interval, days, everyXType, everyXValue, frequencyType, frequency, count);
                        String modeName = (String) fields.get(9);
                        String modeArgument = (String) fields.get(10);
                        LoopEditMode mode;
                        // "NormalLoop" is only valid with an empty argument; any argument makes
                        // the mode invalid.
                        if (ObjectEquality.equalsNullSafe(modeName, "NormalLoop")) {
                            mode = NoLoopMode.INSTANCE;
                            if (modeArgument.length() != 0) {
                                mode = null;
                            }
                        } else if (ObjectEquality.equalsNullSafe(modeName, "ProgressTaskDay")) {
                            Object parsedMode;
                            try {
                                // For "ProgressTaskDay" the argument must be the exact name of a
                                // TaskQuantityResetCycle constant.
                                TaskQuantityResetCycle cycle = TaskQuantityResetCycle.valueOf(modeArgument);
                                parsedMode = new ResetCycleRule(cycle);
                            } catch (Throwable th) {
                                parsedMode = new kotlin.Result.Failure(th);
                            }
                            mode = (LoopEditMode) (parsedMode instanceof kotlin.Result.Failure ? null : parsedMode);
                        } else {
                            mode = null;
                        }
                        // Throwing here sends an unknown or badly formed mode through the same
                        // catch as the parse errors, so it too ends as null.
                        if (mode == null) {
                            throw new IllegalStateException("Invalid loop editor mode");
                        }
                        result = new LoopInfoEditorResult(triStatePresetPill, mode);
                    } catch (Throwable th) {
                        result = new kotlin.Result.Failure(th);
                    }
                    decoded = (LoopInfoEditorResult) (result instanceof kotlin.Result.Failure ? null : result);
                }
            }
        }
        return decoded;
    }

    /**
     * Empty text counts as 0, so a blank hours or minutes box reads as zero. Any character that is
     * not a digit, including a leading '-' or '+', gives null, and toIntOrNull also gives null
     * when the digits overflow an int, for example "99999999999".
     */
    public static Integer parseDigitsOrNull(String str) {
        if (str.length() == 0) {
            return 0;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                str = null;
                break;
            }
        }
        if (str != null) {
            return kotlin.text.StringsKt.toIntOrNull(str, 10);
        }
        return null;
    }

    /**
     * Writes the 11-field pipe-delimited payload that decodePayload reads back; the field order
     * here and there must match.
     */
    public static Bundle toBundle(LoopInfoEditorResult loopInfoEditorResult) {
        ObjectPair pair;
        Bundle bundle = new Bundle();
        LoopInfoDraft triStatePresetPill = loopInfoEditorResult.draft;
        LoopEditMode mode = loopInfoEditorResult.mode;
        // The mode becomes a name and argument pair: NoLoopMode gives "NormalLoop" with an empty
        // argument, and ResetCycleRule gives "ProgressTaskDay" with the reset cycle's enum name.
        if (mode.equals(NoLoopMode.INSTANCE)) {
            pair = new ObjectPair("NormalLoop", "");
        } else {
            if (!(mode instanceof ResetCycleRule)) {
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            pair = new ObjectPair("ProgressTaskDay", ((ResetCycleRule) mode).resetCycle.name());
        }
        Object[] fields = new String[11];
        fields[0] = "1";
        fields[1] = triStatePresetPill.loopType.name();
        fields[2] = String.valueOf(triStatePresetPill.weekdays);
        kotlin.sequences.Sequence days = CollectionsKt.asSequence(triStatePresetPill.monthDays);
        // Month days are written sorted, as their number for a DayOfMonth and as -1 for any other
        // rule; for example {31, 5} with a placeholder becomes "-1,5,31" or "5,31,-1" depending on
        // how the rules sort.
        fields[3] = kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.sorted(days), ",", "", "", -1, "...", (kotlin.jvm.functions.Function1<Object, CharSequence>) day -> String.valueOf(day instanceof DayOfMonth ? ((DayOfMonth) day).value : -1));
        fields[4] = triStatePresetPill.everyXType.name();
        fields[5] = String.valueOf(triStatePresetPill.everyXCount);
        fields[6] = triStatePresetPill.frequencyType.name();
        fields[7] = String.valueOf(triStatePresetPill.frequencyDays);
        fields[8] = String.valueOf(triStatePresetPill.frequencyTimes);
        fields[9] = pair.first;
        fields[10] = pair.second;
        // A limit of -1 means joinToString never truncates, so all 11 fields are always written,
        // including empty ones such as the NormalLoop argument.
        bundle.putString("payload", CollectionsKt.joinToString(ListFactory.listOfArgs(fields), "|", "", "", -1, "...", null));
        return bundle;
    }

    /**
     * A list of zero or one entry gives null or that single UUID; a longer list goes to
     * illegalArgument with "Failed requirement.".
     */
    public static final UUID firstOrNull(List list) {
        if (list.size() <= 1) {
            return (UUID) CollectionsKt.firstOrNull(list);
        }
        CoroutineErrors.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Counts one step per call under the variable "runtime.counter", capped at one million: the
     * stored double is incremented and truncated with toInt32, and a count of 1000001 goes to
     * illegalState instead of being stored.
     */
    public static void incrementRuntimeCounter(MapEnvironment environment) {
        int counter = toInt32(environment.lookupVariable("runtime.counter").asDouble() + 1.0d);
        if (counter <= 1000000) {
            environment.setVariable("runtime.counter", new ScriptNumber(Double.valueOf(counter)));
        } else {
            CoroutineErrors.illegalState("Instructions allowed exceeded");
        }
    }

    /**
     * InputStream.read may return fewer bytes than asked, so the loop keeps reading into the
     * remaining part of the buffer until exactly i bytes are present; a negative count means the
     * stream ended early.
     */
    public static byte[] readFully(InputStream inputStream, int i) throws IOException {
        byte[] bArr = new byte[i];
        int i2 = 0;
        while (i2 < i) {
            int i3 = inputStream.read(bArr, i2, i - i2);
            if (i3 < 0) {
                CoroutineErrors.illegalState(HashCombiner.appendAndClose("Not enough bytes to read: ", i));
                return null;
            }
            i2 += i3;
        }
        return bArr;
    }

    /**
     * Reads i compressed bytes in 2048-byte chunks and inflates them into a buffer of the expected
     * size i2. The loop stops once the inflater finishes, asks for a dictionary, or i bytes have
     * been consumed. Because reads come in whole chunks, the stream must end exactly where the
     * compressed data ends: with i = 5000, reads of 2048, 2048 and 904 give 5000, but a last read
     * of 2048 would give 6144 and fail the count check below.
     */
    public static byte[] inflateToBytes(FileInputStream fileInputStream, int i, int i2) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] bArr = new byte[i2];
            byte[] bArr2 = new byte[2048];
            int i3 = 0;
            int inflatedBytes = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && i3 < i) {
                int i4 = fileInputStream.read(bArr2);
                if (i4 < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + i + " bytes");
                }
                inflater.setInput(bArr2, 0, i4);
                try {
                    // Output is written at the running offset inflatedBytes, and only the space
                    // left in the i2-byte buffer is offered, so output past i2 is never written.
                    inflatedBytes += inflater.inflate(bArr, inflatedBytes, i2 - inflatedBytes);
                    i3 += i4;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // Both checks are needed: matching the compressed byte count alone does not prove the
            // deflate stream reached its end marker.
            if (i3 != i) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + i + " actual=" + i3);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return bArr;
        } finally {
            // end() releases the inflater's native memory on every path, including the failures
            // thrown above.
            inflater.end();
        }
    }

    /**
     * Null or blank input gives null, as does any exception from the digest or encoding. Each of
     * the 20 digest bytes is formatted as two lowercase hex digits, giving 40 characters; %02x
     * formats a negative Byte as its unsigned value, so -1 prints as "ff".
     */
    public static String sha1Hex(String str) {
        try {
            if (!isBlank(str)) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                messageDigest.update(str.getBytes("UTF-8"));
                byte[] digest = messageDigest.digest();
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                return sb.toString();
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * Gives "" when the map is null, the key is missing, or it maps to null, so callers never see
     * null.
     */
    public static String getOrEmpty(String str, Map map) {
        String value = map != null ? (String) map.get(str) : null;
        return value == null ? "" : value;
    }

    /**
     * resolveAttribute is called with resolveRefs true, so a reference attribute is followed to
     * its final value; an attribute the theme does not set gives null.
     */
    public static TypedValue resolveThemeValue(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Same lookup as resolveThemeValue, but a missing attribute throws IllegalArgumentException
     * naming the component str and the attribute's resource name.
     */
    public static TypedValue resolveRequiredThemeValue(Context context, int i, String str) {
        TypedValue typedValue = resolveThemeValue(context, i);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    str, context.getResources().getResourceName(i)));
        }
        return typedValue;
    }

    /**
     * Two nulls count as equal; null and non-null never do.
     */
    public static boolean equalsNullable(String str, String str2) {
        return str == null ? str2 == null : str.equals(str2);
    }

    /**
     * The default z is returned when the attribute is missing or its type code is not 18;
     * otherwise any nonzero data counts as true.
     */
    public static boolean getThemeBoolean(Context context, int i, boolean z) {
        TypedValue themeValue = resolveThemeValue(context, i);
        if (themeValue == null || themeValue.type != 18) {
            return z;
        }
        return themeValue.data != 0;
    }

    /**
     * Reads "app_theme" from the "settings" preferences and maps "light" to 1 and "dark" to 2;
     * every other value, including the default "system" and a stored null, maps to -1.
     */
    public static void applySavedNightMode(Context context) {
        int i;
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        String str = "system";
        String string = sharedPreferences.getString("app_theme", "system");
        if (string != null) {
            str = string;
        }
        if (str.equals("light")) {
            i = 1;
        } else if (str.equals("dark")) {
            i = 2;
        } else {
            i = -1;
        }
        AppCompatDelegate.setDefaultNightMode(i);
    }

    /**
     * Compresses at level 1. Closing the DeflaterOutputStream through try-with-resources finishes
     * the compressed stream before toByteArray, and because the Deflater is passed in, the stream
     * does not end it, so the finally block releases it.
     */
    public static byte[] deflate(byte[] bArr) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(bArr);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Returns the number of items before the visible range: the smaller position of the two views,
     * or with reverseLayout the items after the larger one. For example, with 100 items and views
     * at positions 10 and 14 this is 10, or 100 - 14 - 1 = 85 when reversed. With smooth scrolling
     * that count is scaled by the pixels per item of the visible span and adjusted by the pixel
     * gap from roomOpenDelegate.
     */
    public static int computeScrollExtent(RecyclerView.State recyclerState, androidx.recyclerview.widget.OrientationHelper roomOpenDelegate, View view, View view2, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        // Any empty layout, empty adapter state or missing view gives 0 before any position is
        // read.
        if (layoutManager.getChildCount() == 0 || recyclerState.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        int minPosition = Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int maxPosition = Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int itemsBefore = reverseLayout ? Math.max(0, recyclerState.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        // For example, a span of 500 pixels over 5 items averages 100 per item, so 10 items before
        // gives 1000 plus the correction term, rounded to the nearest int.
        return Math.round(itemsBefore * ((float) Math.abs(roomOpenDelegate.getDecoratedStart(view2) - roomOpenDelegate.getDecoratedMeasurementInOther(view))
                / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1))
                + (roomOpenDelegate.getTotalSpace() - roomOpenDelegate.getDecoratedMeasurementInOther(view)));
    }

    /**
     * Without smooth scrolling the result is the number of items from one view to the other,
     * inclusive: positions 10 and 14 give 5. With it, the result is the pixel distance between the
     * views, capped by roomOpenDelegate.getEnd().
     */
    public static int computeScrollOffset(RecyclerView.State recyclerState, androidx.recyclerview.widget.OrientationHelper roomOpenDelegate, View view, View view2, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || recyclerState.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1;
        }
        return Math.min(roomOpenDelegate.getEnd(), roomOpenDelegate.getDecoratedStart(view2) - roomOpenDelegate.getDecoratedMeasurementInOther(view));
    }

    /**
     * Without smooth scrolling the range is simply the item count; with it, the average pixels per
     * visible item times the item count. For example, 500 pixels over 5 items and 100 items in
     * total give 10000, with the int cast dropping any fraction.
     */
    public static int computeScrollRange(RecyclerView.State recyclerState, androidx.recyclerview.widget.OrientationHelper roomOpenDelegate, View view, View view2, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || recyclerState.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return recyclerState.getItemCount();
        }
        return (int) ((float) (roomOpenDelegate.getDecoratedStart(view2) - roomOpenDelegate.getDecoratedMeasurementInOther(view))
                / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1)
                * recyclerState.getItemCount());
    }

    // Base64 of a 4-byte little-endian length prefix followed by the gzipped UTF-8 text
    public static String compressToBase64(String str) {
        // Any exception gives "", so callers cannot tell a failure from an empty result.
        try {
            // The prefix holds str.length(), the UTF-16 char count, not the UTF-8 byte count; the
            // two differ once the text has non-ASCII characters.
            byte[] lengthPrefix = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
            OutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipStream.write(str.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, and this has to happen before the buffer
            // is copied, or the output would be cut short.
            gzipStream.close();
            byteArrayOutputStream.close();
            byte[] combined = new byte[byteArrayOutputStream.toByteArray().length + 4];
            System.arraycopy(lengthPrefix, 0, combined, 0, 4);
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, combined, 4, byteArrayOutputStream.toByteArray().length);
            return Base64.encodeToString(combined, 8);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Converts a script value to plain Java values: undefined gives null, which callers drop; a
     * script null gives ""; objects become maps and arrays lists through recursion. Any other
     * value whose numeric form is not NaN comes out as a Double, and the rest as its string form.
     */
    public static Object exportValue(ScriptValue value) {
        if (ScriptValue.UNDEFINED_VALUE.equals(value)) {
            return null;
        }
        if (ScriptValue.NULL_VALUE.equals(value)) {
            return "";
        }
        if (value instanceof ScriptObject) {
            return exportMap((ScriptObject) value);
        }
        if (value instanceof ScriptArray) {
            ArrayList arrayList = new ArrayList<>();
            ScriptArray scriptArray = (ScriptArray) value;
            int next;
            for (int i = 0; i < scriptArray.length(); i = next) {
                if (i >= scriptArray.length()) {
                    int length = String.valueOf(i).length();
                    CoroutineErrors.throwIndexOutOfBounds(ErrorReporter.appendInt(new StringBuilder(length + 21), "Out of bounds index: ", i));
                    return null;
                }
                next = i + 1;
                // Elements that export to null, that is undefined ones, are skipped, so the list
                // can be shorter than the array and later indices shift down.
                Object exported = exportValue(scriptArray.get(i));
                if (exported != null) {
                    arrayList.add(exported);
                }
            }
            return arrayList;
        }
        if (!value.asDouble().isNaN()) {
            return value.asDouble();
        }
        return value.asString();
    }

    /**
     * Keys are copied into a list before the loop, and properties whose value exports to null are
     * left out of the map. A HashMap keeps no key order, so the source object's property order is
     * lost.
     */
    public static HashMap exportMap(ScriptObject object) {
        HashMap map = new HashMap<>();
        HashMap properties = object.properties;
        ArrayList keys = new ArrayList<>(properties.keySet());
        int size = keys.size();
        int i = 0;
        while (i < size) {
            String key = (String) keys.get(i);
            i++;
            Object exported = exportValue(object.getProperty(key));
            if (exported != null) {
                map.put(key, exported);
            }
        }
        return map;
    }

    /**
     * Null, empty and all-whitespace strings all count as blank; the first non-whitespace
     * character ends the scan with false.
     */
    public static boolean isBlank(String str) {
        if (str != null && str.length() != 0) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Maps each table to a SELECT that yields the goal id of a row, with %s standing for the row
     * alias. Goal-level tables read the id directly, task tables go through task_table by taskId,
     * and the quantity log table goes through its action log entry first.
     */
    public static void registerGoalTriggers(androidx.sqlite.db.SupportSQLiteDatabase triggerDatabase) {
        MapCollector templateMap = new MapCollector();
        templateMap.put("goal_table", "SELECT %s.id");
        templateMap.put("goal_status_table", "SELECT %s.goalId");
        templateMap.put("paused_period_table", "SELECT %s.goalId");
        templateMap.put("task_table", "SELECT %s.goalId");
        for (String table : (List<String>) ListFactory.listOfArgs(new String[]{"task_status_table", "task_note_table",
                "task_loop_info_table", "task_quantity_info_table", "task_action_log_table", "task_time_log_table"})) {
            templateMap.put(table, "SELECT goalId FROM task_table WHERE id = %s.taskId");
        }
        templateMap.put("task_quantity_log_table", "SELECT task.goalId FROM task_table AS task JOIN task_action_log_table AS action ON action.taskId = task.id WHERE action.id = %s.taskActionLogId");
        // One trigger per table and operation that refreshes the read revision of the affected goals
        for (Map.Entry entry : (Iterable<Map.Entry>) templateMap.build().entrySet()) {
            String table = (String) entry.getKey();
            String selectTemplate = (String) entry.getValue();
            // INSERT has only NEW, DELETE only OLD, and UPDATE uses both, so a row moved from one
            // goal to another refreshes both goals.
            for (String operation : (List<String>) ListFactory.listOfArgs(new String[]{"INSERT", "UPDATE", "DELETE"})) {
                List rowAliases;
                if (ObjectEquality.equalsNullSafe(operation, "INSERT")) {
                    rowAliases = ListFactory.listOf("NEW");
                } else if (ObjectEquality.equalsNullSafe(operation, "DELETE")) {
                    rowAliases = ListFactory.listOf("OLD");
                } else {
                    rowAliases = ListFactory.listOfArgs(new String[]{"OLD", "NEW"});
                }
                // The alias list is joined with " UNION ", each alias passed through the
                // GoalDatabaseQuery transform made from the template, giving one subquery that
                // lists every affected goal id.
                String goalIds = CollectionsKt.joinToString(rowAliases, " UNION ", "", "", -1, "...", new GoalDatabaseQuery(selectTemplate, 13));
                // IF NOT EXISTS lets this run again on a database that already has the triggers;
                // eleven tables and three operations give thirty-three triggers named
                // goal_read_<table>_<operation>.
                StringBuilder builder = new StringBuilder("\n                    CREATE TRIGGER IF NOT EXISTS goal_read_");
                builder.append(table);
                builder.append('_');
                builder.append(operation);
                builder.append(" AFTER ");
                // The trigger first gives each affected goal that already has a revision row a
                // fresh random value of 32 lowercase hex characters, then inserts a row for each
                // affected goal that has none, so after any change every affected goal has a new
                // revision.
                kotlin.text.StringsKt.append(builder, operation, " ON ", table,
                        "\n                    BEGIN\n                        UPDATE goal_read_revision_table SET revision = lower(hex(randomblob(16)))\n                        WHERE goalId IN (");
                // trimIndent removes the shared leading whitespace from the multi-line SQL.
                triggerDatabase.execSQL(kotlin.text.StringsKt.trimIndent(builder.append(goalIds)
                        .append(");\n                        INSERT INTO goal_read_revision_table (goalId, revision)\n                        SELECT id, lower(hex(randomblob(16))) FROM goal_table WHERE id IN (")
                        .append(goalIds)
                        .append(")\n                        AND NOT EXISTS (SELECT 1 FROM goal_read_revision_table WHERE goalId = goal_table.id);\n                    END\n                    ")
                        .toString()));
            }
        }
    }

    public static CoroutineContext minusKey(CoroutineContext.Element coroutineElement, CoroutineContext.Key key) {
        // Removing the element's own key leaves EmptyCoroutineContext, which plus treats as empty
        // and replaces by the element.
        return ObjectEquality.equalsNullSafe(coroutineElement.getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : coroutineElement;
    }

    /**
     * A single element acts as a context holding only itself: a matching key returns the element
     * and any other key returns null.
     */
    public static CoroutineContext.Element get(CoroutineContext.Element coroutineElement, CoroutineContext.Key key) {
        if (ObjectEquality.equalsNullSafe(coroutineElement.getKey(), key)) {
            return coroutineElement;
        }
        return null;
    }

    /**
     * Adding the empty context returns the element itself and skips the general combine.
     */
    public static CoroutineContext plus(CoroutineContext.Element coroutineElement, CoroutineContext coroutineContextHolder) {
        if (coroutineContextHolder == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return coroutineElement;
        }
        return CoroutineContext.DefaultImpls.plus(coroutineElement, coroutineContextHolder);
    }

    /**
     * Writes the low i bytes of j, least significant first; for example j = 258 with i = 2 writes
     * the bytes 2 then 1. Bits above byte i are dropped.
     */
    public static void writeLittleEndian(ByteArrayOutputStream byteArrayOutputStream, long j, int i) throws IOException {
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bArr[i2] = (byte) ((j >> (i2 * 8)) & 255);
        }
        byteArrayOutputStream.write(bArr);
    }

    public static void writeShort(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        writeLittleEndian(byteArrayOutputStream, i, 2);
    }

    /**
     * Reverses writeLittleEndian: bytes 2 then 1 give 2 + (1 << 8) = 258. Masking with 255 stops a
     * byte of 128 or more from sign-extending, and i should be at most 8 for the shifts to fit in
     * a long.
     */
    public static long readLittleEndianLong(InputStream inputStream, int i) throws IOException {
        byte[] bytes = readFully(inputStream, i);
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            j += (long) (bytes[i2] & 255) << (i2 * 8);
        }
        return j;
    }

    /**
     * This and the next two checks pass the expected count, the actual size and the operation name
     * to throwParameterMismatch whenever the list size breaks the rule: exactly i, at least i, or
     * at most i.
     */
    public static void requireSize(String str, int i, List list) {
        if (list.size() != i) {
            TimeAndThrowHelper.throwParameterMismatch(i, list.size(), str, " operation requires ");
        }
    }

    public static void requireAtLeastSize(String str, int i, List list) {
        if (list.size() < i) {
            TimeAndThrowHelper.throwParameterMismatch(i, list.size(), str, " operation requires at least ");
        }
    }

    public static void requireAtMostSize(String str, int i, ArrayList arrayList) {
        if (arrayList.size() > i) {
            TimeAndThrowHelper.throwParameterMismatch(i, arrayList.size(), str, " operation requires at most ");
        }
    }

    /**
     * Null and NaN give false; 3.0 gives true, while 3.5 and -1.0 give false. Positive infinity
     * equals its own floor, so it passes too.
     */
    public static boolean isNonNegativeInteger(ScriptValue scriptValue) {
        if (scriptValue == null) {
            return false;
        }
        Double number = scriptValue.asDouble();
        return !number.isNaN() && number >= 0.0d && number.equals(Math.floor(number));
    }

    /**
     * Integer.parseInt throws NumberFormatException for text that is not an integer before any
     * lookup happens; null, empty text or an id missing from COMMANDS goes to illegalArgument.
     */
    public static ScriptCommand parseCommandId(String str) {
        ScriptCommand scriptCommand;
        if (str != null && !str.isEmpty()) {
            scriptCommand = (ScriptCommand) ScriptCommand.COMMANDS.get(Integer.parseInt(str));
        } else {
            scriptCommand = null;
        }
        if (scriptCommand != null) {
            return scriptCommand;
        }
        CoroutineErrors.illegalArgument(ErrorReporter.concat("Unsupported commandId ", str));
        return null;
    }

    /**
     * Values of different classes are never equal, so the number 1 and the string "1" differ.
     * Numbers compare by Double.equals after ruling out NaN, so NaN never equals itself, and 0.0
     * and -0.0 count as different. Any other same-class value is equal only to itself.
     */
    public static boolean valuesEqual(ScriptValue scriptValue, ScriptValue scriptValue2) {
        if (scriptValue.getClass().equals(scriptValue2.getClass())) {
            if ((scriptValue instanceof EmptyValue) || (scriptValue instanceof NullValue)) {
                return true;
            }
            if (scriptValue instanceof ScriptNumber) {
                if (Double.isNaN(scriptValue.asDouble().doubleValue()) || Double.isNaN(scriptValue2.asDouble().doubleValue())) {
                    return false;
                }
                return scriptValue.asDouble().equals(scriptValue2.asDouble());
            }
            if (scriptValue instanceof StringValue) {
                return scriptValue.asString().equals(scriptValue2.asString());
            }
            if (scriptValue instanceof BooleanValue) {
                return scriptValue.asBoolean().equals(scriptValue2.asBoolean());
            }
            return scriptValue == scriptValue2;
        }
        return false;
    }

    /**
     * Drops the fraction toward zero, then wraps modulo 2^32 into an int. For example -3.7 gives
     * -3, and 3e9 stays 3000000000 after the modulo, but the int cast wraps it to -1294967296;
     * NaN, the infinities and zero give 0.
     */
    public static int toInt32(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0.0d) {
            return 0;
        }
        return (int) (long) ((d > 0.0d ? 1 : -1) * Math.floor(Math.abs(d)) % 4.294967296E09);
    }

    /**
     * Truncates toward zero, so 2.9 gives 2.0 and -2.9 gives -2.0; NaN gives 0.0, while the
     * infinities and zero are returned unchanged.
     */
    public static double toInteger(double d) {
        if (Double.isNaN(d)) {
            return 0.0d;
        }
        return ((Double.isInfinite(d) || d == 0.0d || d == 0.0d) ? Double.valueOf(d) : Double.valueOf((double) ((d > 0.0d ? 1 : -1) * Math.floor(Math.abs(d))))).doubleValue();
    }

    /**
     * Copies the thirteen status fields one to one into a render snapshot, in the same order.
     */
    public static final TaskDetailsRenderFacts toSnapshot(TaskStatusFlags taskStatusFlags) {
        return new TaskDetailsRenderFacts(taskStatusFlags.isQuantityTask, taskStatusFlags.isDone, taskStatusFlags.isQuit, taskStatusFlags.isLoopTask, taskStatusFlags.isCustomFrequencyTask, taskStatusFlags.isScheduledAtDate, taskStatusFlags.isLoopSkippedAtDate, taskStatusFlags.isLoopDoneAtDate, taskStatusFlags.quantityDailyProgressPercentage, taskStatusFlags.quantityValueOfDateText, taskStatusFlags.quantityValueOfDateIsZero, taskStatusFlags.customFrequencyCheckInTimes, taskStatusFlags.customFrequencyTotalTimes);
    }

    /**
     * Turns the hour and minute texts into whole minutes and seconds: "1" and "30" give 90 minutes
     * and 5400 seconds. Minutes are not limited to 59, so "0" and "90" also give 90. Text that is
     * not digits gives InvalidDuration, and int overflow in the exact arithmetic gives
     * ArithmeticOverflow.
     */
    public static DurationResult toLoopDuration(TimerLogDraft timerLogDraft) {
        CalcError calcError = CalcError.InvalidDuration;
        try {
            Integer hoursValue = parseDigitsOrNull(timerLogDraft.hoursText);
            if (hoursValue == null) {
                return new InvalidState(calcError);
            }
            int hours = hoursValue.intValue();
            Integer minutesValue = parseDigitsOrNull(timerLogDraft.minutesText);
            if (minutesValue == null) {
                return new InvalidState(calcError);
            }
            int minutes = minutesValue.intValue();
            int totalMinutes = Math.addExact(Math.multiplyExact(hours, 60), minutes);
            return new ValidDuration(totalMinutes, Math.multiplyExact(totalMinutes, 60));
        } catch (ArithmeticException unused) {
            return new InvalidState(CalcError.ArithmeticOverflow);
        }
    }

    /**
     * Splits the baseline seconds into hour and minute texts, rounding leftover seconds up to a
     * whole minute: 3725 seconds gives "1" and "3", and 3599 gives "0" and "60". The end time is
     * the start plus the exact seconds in milliseconds.
     */
    public static TimerLogDraft toViewState(TimerLogEditorBaseline saveRequest2) {
        int totalSeconds = saveRequest2.totalSeconds;
        int i = totalSeconds / 3600;
        int minutes = (int) Math.ceil((totalSeconds % 3600) / 60.0d);
        long endMillis = Math.addExact(saveRequest2.startMillis, Math.multiplyExact(totalSeconds, 1000L));
        return new TimerLogDraft(String.valueOf(i), String.valueOf(minutes), TimeMarker.End, endMillis, false);
    }

    public static TimerSnapshot snapshotOf(Ready savedState) {
        TimerLogEditorBaseline saveRequest2 = savedState.baseline;
        TimerLogDraft timerLogDraft = savedState.draft;
        DurationResult loopDuration = toLoopDuration(timerLogDraft);
        ValidDuration durationSuccess = loopDuration instanceof ValidDuration ? (ValidDuration) loopDuration : null;
        boolean changed;
        // With a valid duration, the draft counts as changed when its derived start time or its
        // effective seconds differ from the baseline; if that comparison throws, the draft counts
        // as unchanged.
        if (durationSuccess != null) {
            Object result;
            try {
                int duration = effectiveDuration(saveRequest2, durationSuccess);
                result = toEpochSecond(timerLogDraft, duration) != saveRequest2.startMillis || duration != saveRequest2.totalSeconds;
            } catch (Throwable th) {
                result = new kotlin.Result.Failure(th);
            }
            changed = (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
        } else {
            // With unparseable input, the draft counts as changed as soon as either text differs
            // from what toViewState shows for the baseline.
            changed = !ObjectEquality.equalsNullSafe(timerLogDraft.hoursText, toViewState(saveRequest2).hoursText)
                    || !ObjectEquality.equalsNullSafe(timerLogDraft.minutesText, toViewState(saveRequest2).minutesText);
        }
        // The snapshot gets the draft's minutes or null, whether the effective duration is
        // positive, the changed flag, whether saving is idle, and whether a discard is pending.
        return new TimerSnapshot(durationSuccess != null ? Integer.valueOf(durationSuccess.totalMinutes) : null,
                durationSuccess != null && effectiveDuration(saveRequest2, durationSuccess) > 0, changed,
                ObjectEquality.equalsNullSafe(savedState.saveStatus, SaveIdle.INSTANCE), savedState.pendingDiscardCorrelationId != null);
    }

    /**
     * When editing, a draft whose minutes equal the baseline seconds rounded up keeps the exact
     * baseline seconds. For example, a 3725-second baseline shows as 63 minutes, which would give
     * 3780 seconds; this returns 3725, so an untouched draft does not count as changed.
     */
    public static int effectiveDuration(TimerLogEditorBaseline saveRequest2, ValidDuration durationSuccess) {
        return (saveRequest2.operation == EditMode2.Edit && durationSuccess.totalMinutes == ((int) Math.ceil(((double) saveRequest2.totalSeconds) / 60.0d))) ? saveRequest2.totalSeconds : durationSuccess.totalSeconds;
    }

    /**
     * Returns a start time in milliseconds: for ordinal 0 the draft time is already the start, and
     * for ordinal 1 it is the end, so the duration is subtracted. For example, 10,000,000 ms with
     * 600 seconds gives 9,400,000.
     */
    public static long toEpochSecond(TimerLogDraft timerLogDraft, int i) {
        int ordinal = timerLogDraft.timeMarker.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Math.subtractExact(timerLogDraft.dateTimeMillis, Math.multiplyExact(i, 1000L));
            }
            ErrorReporter2.noWhenBranchMatched();
            return 0L;
        }
        return timerLogDraft.dateTimeMillis;
    }

    /**
     * Requires the registry owner, the store owner and the view-model key in the extras, and a
     * HandlesProvider registered by attachSavedStateHandles. Handles are cached per view-model key
     * in the shared HandlesViewModel, so the same key gets back the same handle.
     */
    public static final SavedStateHandle createSavedStateHandle2(CreationExtras widgetLifecycle) {
        ItemProvider owner = (ItemProvider) widgetLifecycle.get(sharedCache5);
        if (owner == null) {
            CoroutineErrors.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        StoreOwner storeOwner = (StoreOwner) widgetLifecycle.get(pendingCache);
        if (storeOwner == null) {
            CoroutineErrors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Bundle bundle = (Bundle) widgetLifecycle.get(sessionCache);
        String str = (String) widgetLifecycle.get(androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
        if (str == null) {
            CoroutineErrors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }
        SavedStateRegistry.SavedStateProvider provider = owner.provide().getProvider();
        HandlesProvider handlesProvider = provider instanceof HandlesProvider ? (HandlesProvider) provider : null;
        if (handlesProvider == null) {
            CoroutineErrors.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }
        LinkedHashMap stateHandles = getSavedStateViewModel(storeOwner).handles;
        SavedStateHandle stateHandle = (SavedStateHandle) stateHandles.get(str);
        if (stateHandle != null) {
            return stateHandle;
        }
        // The restored bundle for this key is removed once taken, so a later handle for the same
        // key does not see the old state again; once nothing is left, restoredState is cleared.
        handlesProvider.performRestore();
        Bundle restored = handlesProvider.restoredState;
        Bundle restoredForKey = restored != null ? restored.getBundle(str) : null;
        Bundle remaining = handlesProvider.restoredState;
        if (remaining != null) {
            remaining.remove(str);
        }
        BaseBundle leftover = handlesProvider.restoredState;
        if (leftover != null && leftover.isEmpty()) {
            handlesProvider.restoredState = null;
        }
        // The restored state for this key and the default arguments are combined into the new
        // handle, which is cached before it is returned.
        SavedStateHandle combinedState = SearchRouteHelpers.restoreState(restoredForKey, bundle);
        stateHandles.put(str, combinedState);
        return combinedState;
    }

    /**
     * The factory knows only HandlesViewModel, and the provider gets it under a fixed key, so
     * every call for the same store returns the same instance and the same handle map.
     */
    public static final HandlesViewModel getSavedStateViewModel(StoreOwner storeOwner) {
        ArrayList arrayList = new ArrayList<>();
        EmojiFunction initializer = EmojiFunction.DEFAULT_ITEM;
        KClass classRef = Reflection.getOrCreateKotlinClass(HandlesViewModel.class);
        arrayList.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(classRef), initializer));
        androidx.lifecycle.viewmodel.ViewModelInitializer[] bindings = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) arrayList.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]);
        InitializerViewModelFactory providerArray = new InitializerViewModelFactory(Arrays.copyOf(bindings, bindings.length));
        return (HandlesViewModel) new androidx.lifecycle.ViewModelProvider(storeOwner.getStore(), providerArray).get("androidx.lifecycle.internal.SavedStateHandlesVM", HandlesViewModel.class);
    }

    /**
     * May only run while the lifecycle is INITIALIZED or CREATED. The provider is registered and
     * observed only when getProvider() returns null, so repeated calls add nothing; itemProvider
     * must also be a StoreOwner for the cast.
     */
    public static final void attachSavedStateHandles(ItemProvider itemProvider) {
        Lifecycle.State currentState = itemProvider.getLifecycle().getCurrentState();
        if (currentState != Lifecycle.State.INITIALIZED && currentState != Lifecycle.State.CREATED) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            return;
        }
        if (itemProvider.provide().getProvider() == null) {
            HandlesProvider handlesProvider = new HandlesProvider(itemProvider.provide(), (StoreOwner) itemProvider);
            itemProvider.provide().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handlesProvider);
            itemProvider.getLifecycle().addObserver(new HandlesProviderAttacher(handlesProvider));
        }
    }

    /**
     * Builds a US-locale pattern from a date style of 0 to 3 and a time style of 0 to 3, where
     * time styles 0 and 1 give the same pattern with a zone. For example, styles 2 and 3 give "MMM
     * d, yyyy h:mm a"; other styles go to illegalArgument.
     */
    public static SimpleDateFormat createDateTimeFormat(int i, int i2) {
        StringBuilder sb = new StringBuilder();
        String datePattern;
        if (i == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (i == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (i == 2) {
            datePattern = "MMM d, yyyy";
        } else if (i == 3) {
            datePattern = "M/d/yy";
        } else {
            CoroutineErrors.illegalArgument(HashCombiner.appendAndClose("Unknown DateFormat style: ", i));
            return null;
        }
        sb.append(datePattern);
        sb.append(" ");
        String timePattern;
        if (i2 == 0 || i2 == 1) {
            timePattern = "h:mm:ss a z";
        } else if (i2 == 2) {
            timePattern = "h:mm:ss a";
        } else if (i2 == 3) {
            timePattern = "h:mm a";
        } else {
            CoroutineErrors.illegalArgument(HashCombiner.appendAndClose("Unknown DateFormat style: ", i2));
            return null;
        }
        sb.append(timePattern);
        return new SimpleDateFormat(sb.toString(), Locale.US);
    }

    /**
     * Accepts digits and both letter cases: ':' follows '9', 'g' follows 'f', and subtracting 'W'
     * or '7' is the same as subtracting 'a' - 10 or 'A' - 10, so 'a' and 'A' both give 10.
     */
    public static final int hexValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
