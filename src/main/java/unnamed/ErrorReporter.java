/*
 * Static helpers shared by the program's equals, hashCode and toString code, its error paths and
 * its queries. Hash steps fold one value into a running hash in one of two argument orders; string
 * helpers concatenate their parts, or a prefix with the owner's class; failure helpers either
 * throw at once, return an exception for the caller to throw, or only log under TAG. The rest name
 * JSON tokens, build SQL placeholder lists, reshape identifiers and make random UUID strings. No
 * method keeps state between calls, but messageFor, prepareWithPlaceholders and buildInStatement
 * change the StringBuilder they are given.
 */
package unnamed;

import android.util.Log;

import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared static helpers the code calls: hash steps (value, hash, multiplier), toString endings that
 * append the given parts, messages, tokens and failures.
 */
public final class ErrorReporter {
    /**
     * Log tag for reportWarning and for the report and logging methods near the end of the class.
     */
    private static final String TAG = "ErrorReporter";

    /**
     * Value-first hash step: (hash of value + hash) * multiplier, with int overflow wrapping
     * silently. For example, addIntHash(5, 31, 31) takes Integer.hashCode(5), which is 5, and
     * gives (5 + 31) * 31 = 1116. The other overloads differ only in how the value is hashed.
     */
    public static int addIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Long.hashCode folds the high half into the low one as (int)(v ^ (v >>> 32)); for 1L that is
     * 1, so addIntHash(1L, 0, 31) = 31.
     */
    public static int addIntHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Double.hashCode hashes the bit pattern, so 0.0 and -0.0 give different results, while all
     * NaN values give the same one.
     */
    public static int addIntHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int addIntHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so addIntHash(true, 0, 31) = 38161.
     */
    public static int addIntHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * A null value counts as 0 instead of throwing, so addIntHash(null, 7, 31) = 217.
     */
    public static int addIntHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Each helper in this class that takes only an Object... parameter calls concatAll, so its
     * name does not change the result. For example, appendAll("Goal(id=", 3, ")") gives
     * "Goal(id=3)".
     */
    public static String appendAll(Object... parts) {
        return concatAll(parts);
    }

    public static String appendAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendBoolean(Object... parts) {
        return concatAll(parts);
    }

    public static String appendBooleanAndBuild(Object... parts) {
        return concatAll(parts);
    }

    public static String appendBooleanAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendBooleanClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendBooleanWithSuffix(Object... parts) {
        return concatAll(parts);
    }

    public static String appendClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendClosing(Object... parts) {
        return concatAll(parts);
    }

    public static String appendClosingBoolean(Object... parts) {
        return concatAll(parts);
    }

    public static String appendField(Object... parts) {
        return concatAll(parts);
    }

    public static String appendFlagAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendInt(Object... parts) {
        return concatAll(parts);
    }

    public static String appendIntAndChar(Object... parts) {
        return concatAll(parts);
    }

    public static String appendIntAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendIntClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendLastAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendList(Object... parts) {
        return concatAll(parts);
    }

    public static String appendListAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendNodeLabel(Object... parts) {
        return concatAll(parts);
    }

    public static String appendObjectAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendParts(Object... parts) {
        return concatAll(parts);
    }

    public static String appendValue(Object... parts) {
        return concatAll(parts);
    }

    public static String appendValueAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendWithSuffix(Object... parts) {
        return concatAll(parts);
    }

    /**
     * The prefix comes first, then the owner's Class, which string concatenation renders through
     * Class.toString: a String owner with prefix "Unknown: " gives "Unknown: class
     * java.lang.String". A call with exactly an object and a String picks this overload over the
     * varargs one, because Java tries non-varargs overloads first. So buildMessage("a", "b") gives
     * "bclass java.lang.String", not "ab". A null owner throws NullPointerException from
     * getClass().
     */
    public static String buildMessage(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    public static String buildMessage(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWith(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithBoolean(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithInt(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithList(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithObject(Object... parts) {
        return concatAll(parts);
    }

    /**
     * combine(a, b, c) with three int arguments resolves to this value-first overload, since (int,
     * int, int) matches them exactly.
     */
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combine(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combine(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combine(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Hash-first order: (hash + hash of value) * multiplier, so combine(0, 31, 5L) = (0 + 5) * 31
     * = 155. This family has no (int, int, int) hash-first overload, so an int passed last
     * resolves to the value-first form above, which treats the first argument as the value.
     */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * A null value adds 0, so combine(7, 31, (Object) null) = 217.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * combineDouble accepts every value type despite its name; each overload computes exactly what
     * combine's value-first form with the same types computes.
     */
    public static int combineDouble(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineDouble(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineDouble(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineDouble(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineDouble(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineDouble(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * combineHash mirrors combine in both argument orders, including the missing hash-first int
     * overload.
     */
    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * combineInt, combineIntHash, combineLongHash, hashDouble, hashInt, hashIntStep, hashStep,
     * hashWithInt and mixInt have only the value-first order, whatever type their name mentions.
     */
    public static int combineInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineInt(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineInt(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineInt(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineInt(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineIntHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineIntHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineIntHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineIntHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineIntHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineLongHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineLongHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineLongHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineLongHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineLongHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineLongHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * combineObject has only the hash-first order, including an int overload, so combineObject(31,
     * 31, 5) = (31 + 5) * 31 = 1116, whereas combine(31, 31, 5) gives (5... no: combine(31, 31, 5)
     * reads 31 as the value and gives (31 + 31) * 5 = 310.
     */
    public static int combineObject(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineObject(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineObject(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineObject(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineObject(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Same hash-first arithmetic as combineObject; a UUID goes through the Object overload and
     * adds its own hashCode, or 0 when null.
     */
    public static int combineUuid(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineUuid(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineUuid(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineUuid(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineUuid(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineUuid(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Same result as buildMessage(owner, prefix): the prefix followed by the owner's class text.
     */
    public static String describe(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    public static String endWithBoolean(Object... parts) {
        return concatAll(parts);
    }

    public static String endWithInt(Object... parts) {
        return concatAll(parts);
    }

    public static String finish(Object... parts) {
        return concatAll(parts);
    }

    public static String finishBoolean(Object... parts) {
        return concatAll(parts);
    }

    public static String finishString(Object... parts) {
        return concatAll(parts);
    }

    public static String finishToString(Object... parts) {
        return concatAll(parts);
    }

    public static String finishWithBoolean(Object... parts) {
        return concatAll(parts);
    }

    public static String finishWithInt(Object... parts) {
        return concatAll(parts);
    }

    public static String formatMessage(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    /**
     * hashCombine, hashObject, hashWith and mixObject have only the hash-first order, with an int
     * overload, like combineObject.
     */
    public static int hashCombine(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * hashDouble(7, 0, 31) reads 7 as the value and gives (7 + 0) * 31 = 217; no double is
     * involved.
     */
    public static int hashDouble(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashDouble(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashDouble(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashDouble(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashDouble(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int hashIntStep(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashIntStep(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashIntStep(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashIntStep(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashIntStep(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashIntStep(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashStep(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashStep(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashStep(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithInt(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithInt(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithInt(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithInt(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithInt(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static String joinWithSuffix(Object... parts) {
        return concatAll(parts);
    }

    public static String messageFor(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    /** The builder's text, then prefix, then the index. */
    public static String messageFor(StringBuilder builder, String prefix, int index) {
        // The given builder keeps the appended prefix and index after the call, so a builder
        // holding "items[" with prefix "" and index 2 returns "items[2" and still holds that text.
        builder.append(prefix);
        builder.append(index);
        return builder.toString();
    }

    /**
     * mixHash has both argument orders, like combine, and resolves them the same way by the
     * argument types.
     */
    public static int mixHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int mixHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * With a long, double, float, boolean or Object as the last argument, this hash-first overload
     * is chosen; mixHash(1, 31, 2L) = (1 + 2) * 31 = 93.
     */
    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * prefixed, prefixedDescription, withClassName and withPrefix all give the prefix followed by
     * the owner's class text, and throw on a null owner.
     */
    public static String prefixed(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    public static String prefixedDescription(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    public static String withClassName(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    public static String withPrefix(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    public static String appendAndBuild(Object... parts) {
        return concatAll(parts);
    }

    /**
     * With two arguments whose static type is String, this overload wins over concat(Object,
     * String), so concat("ab", "cd") is "abcd".
     */
    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    /**
     * Here the second argument comes first in the result: concat(someList, "x") gives "x" followed
     * by the list's class text, not the list's contents.
     */
    public static String concat(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    /**
     * Two nulls are equal, a null and a non-null are not, and otherwise first.equals(second)
     * decides, so the result follows the first argument's equals.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Name of a JSON token, numbered from 1 in the order of JsonToken. */
    public static String typeName(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            // Any other number, including 0 and negatives, returns the four-letter text "null",
            // not a null reference.
            default: return "null";
        }
    }

    public static String describeToken(int token) {
        return typeName(token);
    }

    /**
     * A boxed Integer reaches this overload rather than the int one, so describeToken((Object) 7)
     * returns "7" while describeToken(7) returns "NUMBER"; a null token returns "null".
     */
    public static String describeToken(Object token) {
        return String.valueOf(token);
    }

    /** Appends count comma-separated placeholders and the closing text, then prepares the statement. */
    public static StatementCursor prepareWithPlaceholders(StringBuilder sql, int count, String close, SqlConnection connection) {
        // With count 3 the loop appends "?,?,?"; a count of 0 or below appends nothing, leaving
        // only close after the caller's text.
        for (int i = 0; i < count; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(close);
        // The builder keeps the placeholders and the closing text after the statement is prepared.
        return connection.prepareStatement(sql.toString());
    }

    /**
     * Puts the separator before each uppercase character and keeps all case, so ("goalName", "_")
     * gives "goal_Name", ("URLPath", " ") gives "U R L Path", and "" gives "".
     */
    public static String separateCamelCase(String name, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // sb is empty only before the first character, so a leading capital gets no separator
            // in front of it.
            if (Character.isUpperCase(c) && sb.length() != 0) {
                sb.append(separator);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Uppercases the first letter and keeps any characters before it: "_name" becomes "_Name",
     * "Name" comes back unchanged, and a string with no letter, such as "42", is returned as it
     * is.
     */
    public static String upperCaseFirstLetter(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isLetter(c)) {
                if (Character.isUpperCase(c)) {
                    // When the first letter is already uppercase, the original string is returned
                    // without building a copy; letters after it are never looked at.
                    return name;
                }
                // Only that one character changes; the prefix of non-letters and the rest of the
                // string are copied around it.
                return name.substring(0, i) + Character.toUpperCase(c) + name.substring(i + 1);
            }
        }
        return name;
    }

    /**
     * Each of these token helpers returns a new random version-4 UUID in its 36-character text
     * form, and nothing is cached or reused.
     */
    public static String newToken() {
        return UUID.randomUUID().toString();
    }

    public static String generateToken() {
        return UUID.randomUUID().toString();
    }

    public static String newRandomId() {
        return UUID.randomUUID().toString();
    }

    public static String newTransactionId() {
        return UUID.randomUUID().toString();
    }

    /** A fresh nonce for this process. */
    public static String getInstance() {
        // A new UUID is made on every call, so two calls never share a nonce; nothing is stored
        // between calls.
        return UUID.randomUUID().toString();
    }

    /**
     * The throw helpers are declared void but always throw, so a caller's code after them is never
     * reached. This one raises Kotlin's NoWhenBranchMatchedException, the exception Kotlin uses
     * when no branch of a when matches.
     */
    public static void throwDefault() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * throwIllegalState, error and both forms of fail throw IllegalStateException with the given
     * text.
     */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The value is appended by string concatenation, so fail("Bad kind: ", 9) throws with "Bad
     * kind: 9", and a null value shows as "null".
     */
    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /**
     * Throws IllegalArgumentException rather than the IllegalStateException of the helpers above,
     * and logs nothing.
     */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Only logs at warning level under TAG; it neither throws nor stops the caller.
     */
    public static void reportWarning(String message) {
        Log.w(TAG, message);
    }

    /**
     * nextAsFailure, nextAsError and illegalStateFrom each take one element to put in the message
     * and return the exception without throwing it, so the caller must throw it. On an exhausted
     * iterator, next() throws NoSuchElementException first, as the Iterator contract requires.
     */
    public static RuntimeException nextAsFailure(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    public static RuntimeException nextAsError(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    public static RuntimeException illegalStateFrom(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    /** Records a non-fatal failure; the reporter and its worker are not needed to log it. */
    public static void report(Object reporter, Throwable failure, Object worker) {
        // Logs at error level with the failure's stack trace. The reporter and worker arguments
        // are never read, and the same holds for reportException, logError and recordException.
        Log.e(TAG, "Non-fatal failure", failure);
    }

    /**
     * Same log line as the three-argument form, for callers that have only the failure.
     */
    public static void report(Throwable failure) {
        Log.e(TAG, "Non-fatal failure", failure);
    }

    public static void reportException(Object reporter, Throwable failure, Object worker) {
        Log.e(TAG, "Non-fatal failure", failure);
    }

    public static void logError(Object reporter, Throwable failure, Object worker) {
        Log.e(TAG, "Non-fatal failure", failure);
    }

    public static void recordException(Object reporter, Throwable failure, Object worker) {
        Log.e(TAG, "Non-fatal failure", failure);
    }

    /**
     * Appends each part in order through StringBuilder.append(Object) with no separators, so a
     * null part shows as "null" and no parts give "".
     */
    static String concatAll(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Ends an IN (...) query with one placeholder per key and the closing text, and prepares it. */
    public static SQLiteStatement buildInStatement(StringBuilder sql, int count, String end, SQLiteConnection connection) {
        // Room's StringUtil.appendPlaceholders writes count "?" marks separated by commas, so with
        // count 2 and end ")" a builder holding "... WHERE id IN (" becomes "... WHERE id IN
        // (?,?)".
        StringUtil.appendPlaceholders(sql, count);
        sql.append(end);
        // The statement comes from the given androidx.sqlite connection, and the builder keeps the
        // finished SQL; the caller binds one key per placeholder and closes the statement.
        return connection.prepare(sql.toString());
    }
}
