/*
 * Static helpers in three groups: hash steps, varargs string joiners, and a few code lookups for
 * pay results and stored values. Every hash method, whatever its name, computes the value's hash
 * plus the running hash, times the multiplier, with one overload each for int, long, double,
 * float, boolean and Object. So any two hash methods with the same argument types give the same
 * number. A caller chains them by passing each result back in as the next hash. Every varargs
 * String method hands its array to concatAll, which passes it on to ErrorReporter.concatAll. No
 * state is kept, so calls need no order.
 */
package unnamed;

/**
 * Shared static helpers the code calls: hash steps (value, hash, multiplier) and toString endings
 * that append the given parts.
 */
public final class StringBuilders {

    /**
     * The value's hash is added before the multiply. For example, accumulateHash(5, 0, 31) gives
     * (5 + 0) * 31 = 155, and feeding 155 on with 7 gives (7 + 155) * 31 = 5022. Int arithmetic
     * wraps on overflow instead of throwing.
     */
    public static int accumulateHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Long.hashCode folds the high half into the low half, as (int)(value ^ (value >>> 32)). So 1L
     * << 32 hashes to 1, and with hash 0 and multiplier 31 the step gives 31.
     */
    public static int accumulateHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Double.hashCode folds the bit pattern, so 1.0 hashes to 1072693248. Times 31 that wraps to
     * -1106247680. 0.0 and -0.0 have different bit patterns and so give different steps, while
     * every NaN gives the same one.
     */
    public static int accumulateHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    /**
     * Float.hashCode is the float's bit pattern as an int, so 1.0f contributes 1065353216 before
     * the add and multiply.
     */
    public static int accumulateHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so true with hash 0 and multiplier 31
     * gives 38161.
     */
    public static int accumulateHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * A null value counts as 0, so the step only scales the running hash. For example, null with
     * hash 155 and multiplier 31 gives 4805.
     */
    public static int accumulateHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Despite the name, the value is hashed by its own type and not as text, so this gives the
     * same number as accumulateHash for the same arguments.
     */
    public static int addStringHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int addStringHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int addStringHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int addStringHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int addStringHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int addStringHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * The name picks no particular ending. The parts go through unchanged, in order, and the text
     * is whatever ErrorReporter.concatAll builds from them.
     */
    public static String appendAndBuild(Object... parts) {
        return concatAll(parts);
    }

    public static String appendAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendClosing(Object... parts) {
        return concatAll(parts);
    }

    public static String appendClosingIdentity(Object... parts) {
        return concatAll(parts);
    }

    public static String appendField(Object... parts) {
        return concatAll(parts);
    }

    public static String appendIntAndBuild(Object... parts) {
        return concatAll(parts);
    }

    public static String appendLast(Object... parts) {
        return concatAll(parts);
    }

    public static String appendLastAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendLastChar(Object... parts) {
        return concatAll(parts);
    }

    /**
     * The parameter is Object..., so a long argument is boxed to Long before it is forwarded.
     * Nothing here treats it differently from any other part.
     */
    public static String appendLong(Object... parts) {
        return concatAll(parts);
    }

    public static String appendLongAndBuild(Object... parts) {
        return concatAll(parts);
    }

    public static String appendLongAndChar(Object... parts) {
        return concatAll(parts);
    }

    public static String appendLongAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendLongField(Object... parts) {
        return concatAll(parts);
    }

    public static String appendLongWithSuffix(Object... parts) {
        return concatAll(parts);
    }

    public static String appendObject(Object... parts) {
        return concatAll(parts);
    }

    public static String appendObjectAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendString(Object... parts) {
        return concatAll(parts);
    }

    public static String appendStringAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendTextAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendValue(Object... parts) {
        return concatAll(parts);
    }

    public static String appendValueAndChar(Object... parts) {
        return concatAll(parts);
    }

    public static String appendValueAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendWithClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendWithSuffix(Object... parts) {
        return concatAll(parts);
    }

    /**
     * Like every closing and append helper here, this adds no closing character of its own. Any
     * bracket must be among the parts passed in.
     */
    public static String closeWith(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithBoolean(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithInt(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithLong(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithString(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithValue(Object... parts) {
        return concatAll(parts);
    }

    /**
     * A multiplier of 0 makes every step 0, and a multiplier of 1 turns a chain into a plain sum
     * of the hashes plus the starting hash.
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
     * The int overload hashes the int as an int, not as a double. So 5 contributes 5 here, while
     * 5.0 through the double overload contributes 1075052544.
     */
    public static int combineDoubleHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineDoubleHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineDoubleHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineDoubleHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineDoubleHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineDoubleHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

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

    /**
     * The overload is chosen from the argument's static type. A char, byte or short argument
     * widens to the int overload.
     */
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

    public static int combineListHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineListHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineListHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineListHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineListHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * For a java.util.List value the list's own hashCode is used, which covers its elements in
     * order. An empty list contributes 1.
     */
    public static int combineListHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineString(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineString(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineString(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineString(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineString(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * A String value contributes String.hashCode: "ab" is 97 * 31 + 98 = 3105, so with hash 0 and
     * multiplier 31 the step gives 96255.
     */
    public static int combineString(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineStringHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineStringHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineStringHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineStringHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineStringHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineStringHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Forwards to concatAll like the other joiners. A call with no parts passes a zero-length
     * array.
     */
    public static String concatLong(Object... parts) {
        return concatAll(parts);
    }

    /**
     * The finishing helpers add nothing at the end beyond the parts given.
     */
    public static String finish(Object... parts) {
        return concatAll(parts);
    }

    public static String finishString(Object... parts) {
        return concatAll(parts);
    }

    public static String finishToString(Object... parts) {
        return concatAll(parts);
    }

    public static String finishWithString(Object... parts) {
        return concatAll(parts);
    }

    public static int hashList(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashList(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashList(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashList(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashList(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Order matters in a chain. 5 then 7 with multiplier 31 gives 5022, but 7 then 5 gives (5 +
     * 217) * 31 = 6882.
     */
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

    public static int hashString(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashString(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashString(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashString(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashString(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * A long argument such as 5L picks the long overload, and Long.hashCode(5L) is 5, so it steps
     * the same as the int 5.
     */
    public static int hashWith(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashWith(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashWith(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashWith(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashWith(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int hashWithObject(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithObject(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithObject(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithObject(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithObject(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * A boxed Integer argument picks this Object overload, because overload resolution tries
     * subtyping before unboxing. Integer.hashCode is the int itself, so the result matches the int
     * overload.
     */
    public static int hashWithObject(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int listHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int listHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int listHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int listHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int listHash(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int listHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * The mix steps follow the same formula, so swapping one family for another in a chain leaves
     * the result unchanged.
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

    public static int mixString(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixString(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixString(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int mixString(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixString(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * The joiners with short names forward the same way as the append and close helpers.
     */
    public static String concat(Object... parts) {
        return concatAll(parts);
    }

    public static String appendAll(Object... parts) {
        return concatAll(parts);
    }

    /**
     * Each call makes a new builder that starts with the text. A null text throws
     * NullPointerException.
     */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /**
     * The value comes first and the prefix second, but the prefix is written first:
     * messageWithValue(3, "index: ") gives "index: 3". A null value is written as "null".
     */
    public static String messageWithValue(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * The index is written in decimal after the prefix, so concatIndex(5, "at ") gives "at 5" and
     * -1 gives "at -1".
     */
    public static String concatIndex(int index, String prefix) {
        return prefix + index;
    }

    /**
     * Every varargs String helper above goes through here, so changing this line changes every
     * joined text at once.
     */
    static String concatAll(Object... parts) {
        return ErrorReporter.concatAll(parts);
    }

    /**
     * The pay result code for a result status; the pay flow's own fallback is 6001 (the user
     * cancelled), which stands for itself.
     */
    public static int resultCodeOf(int status) {
        // The status is returned as it is, so resultCodeOf(statusOf(c)) equals c for any int.
        return status;
    }

    public static int statusOf(int code) {
        return code;
    }

    /**
     * The memo the pay result carries for a code: 6001 is the user's cancel, any other a failure.
     */
    public static String memoOf(int code) {
        // Only exactly 6001 is tested, so every other code, whatever it stands for, gets the
        // second text.
        return code == 6001 ? "用户取消" : "系统繁忙，请稍后再试";
    }

    /**
     * The type code of a stored value, in compare order: 1 Boolean, 2 String, 3 Long, 4 Double; 0 for
     * any other type (EntityComparator kind 13).
     */
    public static int typeOf(Object value) {
        // A null value fails every instanceof test and falls through to 0.
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        // Only boxed Long and Double are tested, so Integer 5 gives 0 while Long 5 gives 3.
        if (value instanceof Long) {
            return 3;
        }
        if (value instanceof Double) {
            return 4;
        }
        // Null and any unsupported type share 0, so the code alone cannot tell them apart.
        return 0;
    }
}
