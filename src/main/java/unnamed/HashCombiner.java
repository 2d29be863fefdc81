/*
 * Stateless static helpers grouped by result type. Each int-returning method that takes a hash and
 * a multiplier computes (hash + h(value)) * multiplier, where h is the value's hashCode or 0 for
 * null, and a caller chains them by feeding each result back in as the next hash. The methods that
 * take Object parts all hand them to concatAll, so they return the same String for the same parts
 * whatever their name. The StringBuilder methods start a builder for the caller to extend, and the
 * three float methods share one linear formula; areEqual, hashInt, inflate and kindOf stand alone.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared static helpers the code calls: hash steps (value, hash, multiplier), toString endings that
 * append the given parts, interpolation and inflation.
 */
public final class HashCombiner {

    /**
     * Hash-first family, with arguments as (hash, multiplier, value); combineBoolean,
     * combineBooleanHash, hashBoolean, hashWithBoolean, mixBoolean and the lower half of combine
     * take this order too. Integer.hashCode is the int itself, so hash 7, multiplier 31 and value
     * 3 give (7 + 3) * 31 = 310. All three parameters are ints, so swapped hash and multiplier
     * still compile and yield another number. A byte, short or char argument widens into this
     * overload.
     */
    public static int addBooleanHash(int hash, int multiplier, int value) {
        // Plain int arithmetic wraps without error: with hash Integer.MAX_VALUE and value 1 the
        // sum becomes Integer.MIN_VALUE, and Integer.MIN_VALUE * 31 wraps back to
        // Integer.MIN_VALUE.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Long.hashCode XORs the high 32 bits onto the low ones, so 1L << 32 adds 1, the same as int 1
     * would, and -1L adds 0.
     */
    public static int addBooleanHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * Double.hashCode works on the bit pattern: 0.0 and -0.0 add different amounts although ==
     * holds between them, while every NaN is collapsed to one pattern and adds the same amount.
     */
    public static int addBooleanHash(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /**
     * Same rule as the double overload, applied to the float's 32-bit pattern.
     */
    public static int addBooleanHash(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hash 1, multiplier 31 and value
     * true give (1 + 1231) * 31 = 38192.
     */
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * A null value adds 0, so the step still multiplies. A boxed Integer or Long binds here rather
     * than to a primitive overload, because resolution tries reference widening before unboxing;
     * the number matches the primitive overload's except that null is accepted.
     */
    public static int addBooleanHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Passes the varargs array itself to concatAll, neither copied nor wrapped again. Every
     * String-returning method with an Object parameter list in this class has this same one-line
     * body.
     */
    public static String appendAll(Object... parts) {
        return concatAll(parts);
    }

    public static String appendAndBuild(Object... parts) {
        return concatAll(parts);
    }

    public static String appendAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendAndFinish(Object... parts) {
        return concatAll(parts);
    }

    public static String appendClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendClosing(Object... parts) {
        return concatAll(parts);
    }

    /**
     * No formatting happens here before concatAll; each part is handed on exactly as the caller
     * gave it.
     */
    public static String appendDateAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendField(Object... parts) {
        return concatAll(parts);
    }

    public static String appendItemAndClose(Object... parts) {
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

    public static String appendObjectAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendPair(Object... parts) {
        return concatAll(parts);
    }

    public static String appendTail(Object... parts) {
        return concatAll(parts);
    }

    public static String appendValue(Object... parts) {
        return concatAll(parts);
    }

    /**
     * A char argument is boxed to Character on its way into the Object array.
     */
    public static String appendValueAndChar(Object... parts) {
        return concatAll(parts);
    }

    public static String appendValueAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendWithSuffix(Object... parts) {
        return concatAll(parts);
    }

    /**
     * Shares its name with the three-argument builder below: a call with exactly (String, int,
     * String) binds to that fixed-arity overload and gets a StringBuilder back, because varargs
     * methods are chosen only when no fixed-arity one applies.
     */
    public static String buildMessage(Object... parts) {
        return concatAll(parts);
    }

    /** The start of a message that the caller goes on appending to (ResultUnwrapper.checkRadix). */
    public static StringBuilder buildMessage(String prefix, int value, String suffix) {
        // With prefix "n=", value 5 and suffix ";" the builder holds "n=5;". A null prefix throws
        // NullPointerException from the StringBuilder constructor, while a null suffix appends the
        // text "null".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * A call with no parts passes an empty array on to concatAll.
     */
    public static String closeWith(Object... parts) {
        return concatAll(parts);
    }

    public static String closeWithObject(Object... parts) {
        return concatAll(parts);
    }

    /**
     * Value-first family, with arguments as (value, hash, multiplier); every other hash name not
     * listed with the hash-first family uses this order. Addition commutes, so combine(3, 7, 31)
     * is 310, the same as the hash-first step on the same three numbers.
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
     * Hash-first overloads under the same name. For long, double, float, boolean and reference
     * values both orders exist, and the compiler picks the overload by where the non-int argument
     * sits. With three ints only the value-first overload above exists, so an int value has to
     * come first.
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

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Same hash-first step under another name; an int value is added unchanged.
     */
    public static int combineBoolean(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Bodies identical to combineBoolean's, so either name gives the same chain.
     */
    public static int combineBooleanHash(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Value-first. Any reference value, whatever its type, reaches the Object overload and adds
     * its own hashCode.
     */
    public static int combineDate(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineDate(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineDate(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineDate(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineDate(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineDate(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * An int argument adds itself unchanged: 3 with hash 0 and multiplier 31 gives 93.
     */
    public static int combineDayOfWeek(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineDayOfWeek(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineDayOfWeek(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineDayOfWeek(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineDayOfWeek(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineDayOfWeek(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * An int passed here, such as an enum's ordinal, adds itself and gives the same number in
     * every run of the process.
     */
    public static int combineEnum(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineEnum(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineEnum(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineEnum(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineEnum(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * An enum constant lands here. Enum.hashCode is identity-based, so its contribution can differ
     * from one run of the process to the next, unlike an int passed to the first overload.
     */
    public static int combineEnum(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * A two-step chain starting at 17: combineHash(5, 17, 31) = 22 * 31 = 682, and then
     * combineHash(true, 682, 31) = (1231 + 682) * 31 = 59303.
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
     * A List value's hashCode depends on every element and its position, so reordering the list
     * changes this step.
     */
    public static int combineListHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * The int overload adds Integer.hashCode rather than Long.hashCode. They agree for
     * non-negative values, but -1 adds -1 here and would add 0 if widened to long.
     */
    public static int combineLong(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineLong(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineLong(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineLong(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineLong(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Bodies identical to combineLong's, overload for overload.
     */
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
     * Value-first, identical to combine's upper half.
     */
    public static int combineObject(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineObject(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineObject(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineObject(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineObject(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineSet(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineSet(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combineSet(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combineSet(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineSet(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * A Set's hashCode is the sum of its elements' hashCodes, so the step does not depend on
     * iteration order.
     */
    public static int combineSet(Object value, int hash, int multiplier) {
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

    /**
     * String.hashCode depends only on the characters, so equal strings add equal amounts in every
     * run.
     */
    public static int combineStringHash(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Another pass-through to concatAll.
     */
    public static String concat(Object... parts) {
        return concatAll(parts);
    }

    public static String concatMessage(Object... parts) {
        return concatAll(parts);
    }

    /**
     * An int part is boxed to Integer on its way into the array, and nothing else is done to it
     * here.
     */
    public static String concatWithInt(Object... parts) {
        return concatAll(parts);
    }

    public static String finishDate(Object... parts) {
        return concatAll(parts);
    }

    public static String finishList(Object... parts) {
        return concatAll(parts);
    }

    public static String finishUuid(Object... parts) {
        return concatAll(parts);
    }

    public static String finishWithObject(Object... parts) {
        return concatAll(parts);
    }

    /**
     * No work of its own: the parts go straight to concatAll.
     */
    public static String formatIndices(Object... parts) {
        return concatAll(parts);
    }

    /**
     * Hash-first order, like addBooleanHash.
     */
    public static int hashBoolean(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Value-first order, like the upper half of combine.
     */
    public static int hashCombine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashCombine(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashCombine(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashCombine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashCombine(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Value-first; an enum constant reaches the Object overload with the same identity-based hash
     * as in combineEnum.
     */
    public static int hashEnum(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnum(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnum(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnum(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnum(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnum(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int hashEnumValue(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnumValue(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnumValue(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnumValue(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnumValue(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashEnumValue(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Value-first; its int overload adds Integer.hashCode, as combineLong's does.
     */
    public static int hashLong(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int hashObject(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashObject(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashObject(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashObject(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashObject(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Value-first; the Set note at combineSet applies to its Object overload.
     */
    public static int hashSet(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashSet(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashSet(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashSet(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashSet(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashSet(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int hashValue(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashValue(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashValue(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashValue(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashValue(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashValue(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Value-first order.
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

    /**
     * Hash-first order despite the With in its name being shared with the value-first hashWithLong
     * below.
     */
    public static int hashWithBoolean(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Value-first order, the opposite of hashWithBoolean above.
     */
    public static int hashWithLong(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithLong(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithLong(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithLong(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithLong(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Pass-through to concatAll.
     */
    public static String joinTo(Object... parts) {
        return concatAll(parts);
    }

    /**
     * Hash-first order, the last such family in this class.
     */
    public static int mixBoolean(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Value-first; identical to combineLong.
     */
    public static int mixLong(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixLong(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int mixLong(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixLong(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int mixLong(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int mixObject(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixObject(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixObject(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int mixObject(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixObject(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * Pass-through to concatAll, with no prefix of its own added here.
     */
    public static String withPrefix(Object... parts) {
        return concatAll(parts);
    }

    /**
     * A null first argument never calls equals. Otherwise the first argument's equals decides, so
     * areEqual(a, b) and areEqual(b, a) agree only when that equals is symmetric.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Integer.hashCode returns the int itself, so 42 gives 42.
     */
    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }

    /**
     * Takes the inflater from parent's context but inflates into root, which may be a different
     * group. LayoutInflater returns root when root is non-null and attach is true, and the
     * inflated view otherwise. A null parent throws NullPointerException at getContext.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** end and start weighted by progress: start at 0, end at 1. */
    public static float interpolate(float end, float start, float progress, float base) {
        // Computes (end - start) * progress + base. With end 10, start 2, progress 0.25 and base 2
        // that is 8 * 0.25 + 2 = 4. The result at progress 0 is base itself, so only when base
        // equals start does progress 1 give end. progress is not clamped: 1.5 gives 14.
        return (end - start) * progress + base;
    }

    /**
     * Same formula as interpolate.
     */
    public static float lerp(float end, float start, float progress, float base) {
        return (end - start) * progress + base;
    }

    /**
     * Same formula again, with amount in place of progress.
     */
    public static float scaleAdd(float end, float start, float amount, float base) {
        return (end - start) * amount + base;
    }

    /**
     * Seeds a builder with text; a null text throws NullPointerException from the StringBuilder
     * constructor.
     */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Same as builder, for SQL text the caller goes on appending to.
     */
    public static StringBuilder begin(String sql) {
        return new StringBuilder(sql);
    }

    public static StringBuilder sqlText(String sql) {
        return new StringBuilder(sql);
    }

    /**
     * The one place in this class that reaches ErrorReporter.concatAll. Forwarding one varargs
     * parameter to another passes the same array, so a caller's own Object[] arrives unwrapped.
     */
    static String concatAll(Object... parts) {
        return ErrorReporter.concatAll(parts);
    }

    /**
     * The branch of a StringBuilders.typeOf code: 0 Boolean, 1 String, 2 Long, 3 Double; -1 for code 0.
     */
    public static int kindOf(int typeCode) {
        // No range check: whatever int arrives comes back one less, so code 3 gives 2 (Long).
        return typeCode - 1;
    }
}
