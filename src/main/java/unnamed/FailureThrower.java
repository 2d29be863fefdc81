/*
 * Gathers static helpers of three kinds: hash steps, string joins, and failures with fresh ids.
 * Every numeric helper in the addInt, combineHash, combineInt, hashInt, mixDouble, mixInt and
 * hashObject groups returns (hash of value + hash) * multiplier, whatever its name, so a
 * field-by-field hashCode can chain them by feeding each result in as the next hash. The varargs
 * string helpers all pass their parts to concatAll unchanged, and the prefix helpers join a prefix
 * with the owner's class. fail, the id makers and asThrowable cover throwing, random UUID strings
 * and turning a coroutine result into a throwable.
 */
package unnamed;

import java.util.UUID;

import kotlin.Result;

/**
 * Helpers the code calls: failures with their messages, hash steps (value, hash, multiplier),
 * toString endings that append the given parts, and fresh ids.
 */
public final class FailureThrower {

    /**
     * Example: addInt(3, 10, 31) gives (3 + 10) * 31 = 403, because Integer.hashCode(3) is 3; int
     * arithmetic wraps on overflow without any error.
     */
    public static int addInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Long.hashCode XORs the high 32 bits into the low ones, so 1L and 1L << 32 both contribute 1.
     */
    public static int addInt(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int addInt(double value, int hash, int multiplier) {
        // Double.hashCode works on the bit pattern, so 0.0 and -0.0 contribute different values.
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int addInt(float value, int hash, int multiplier) {
        // Float.hashCode works on the float's int bit pattern, so equal bit patterns always step
        // alike.
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int addInt(boolean value, int hash, int multiplier) {
        // true contributes 1231 and false 1237, so addInt(true, 0, 31) is 1231 * 31 = 38161.
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int addInt(Object value, int hash, int multiplier) {
        // A null value contributes 0, so it steps exactly like an object whose hashCode is 0.
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * appendAndClose, appendBooleanAndClose, appendBooleanClose, appendToString, concatInt and
     * finishWithInt all return concatAll of the same parts; the name makes no difference to the
     * text.
     */
    public static String appendAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendBooleanAndClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendBooleanClose(Object... parts) {
        return concatAll(parts);
    }

    public static String appendToString(Object... parts) {
        return concatAll(parts);
    }

    /**
     * The same formula as the addInt overload for the same type, giving the same numbers.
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

    public static String concatInt(Object... parts) {
        return concatAll(parts);
    }

    public static String finishWithInt(Object... parts) {
        return concatAll(parts);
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

    /**
     * The argument order is hash, multiplier, value, but the sum commutes, so hashObject(10, 31,
     * 3) equals addInt(3, 10, 31), which is 403.
     */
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

    public static int mixDouble(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixDouble(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int mixDouble(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixDouble(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int mixDouble(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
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

    /**
     * Class.toString puts "class " or "interface " before the name, so prefix "owner=" with a
     * String owner gives "owner=class java.lang.String"; a null owner throws NullPointerException.
     */
    public static String prefixed(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    public static String withPrefix(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    public static String withClassName(Object owner, String prefix) {
        return prefix + owner.getClass();
    }

    /**
     * Never returns normally; every call ends in an IllegalStateException that carries the
     * message.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * A random UUID in its 36-character text form; newCleanupId and defaultValue make their ids
     * the same way, so ids from any of the three never differ in format.
     */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static String newCleanupId() {
        return UUID.randomUUID().toString();
    }

    /** A fresh correlation id. */
    public static String defaultValue() {
        return UUID.randomUUID().toString();
    }

    /** The failure a coroutine result holds, or the value itself when it is a throwable. */
    public static Throwable asThrowable(Object value) {
        // A failed kotlin.Result is boxed as Result.Failure, and its exception field holds the
        // cause.
        if (value instanceof Result.Failure) {
            return ((Result.Failure) value).exception;
        }
        if (value instanceof Throwable) {
            return (Throwable) value;
        }
        // Any other value becomes the message of a new IllegalStateException; for example, null
        // gives the message "null".
        return new IllegalStateException(String.valueOf(value));
    }

    /**
     * Package-private; the joining rules are those of ErrorReporter.concatAll.
     */
    static String concatAll(Object... parts) {
        return ErrorReporter.concatAll(parts);
    }
}
