/*
 * Wraps one JSON scalar in value: a Number, a String or a Boolean, with a Character stored as a
 * one-letter String. The getters convert between these forms on demand, and a String goes through
 * LazyNumber when a number is needed. equals and hashCode compare integral numbers by their long
 * value and other numbers by their double value, so Integer 5 equals Long 5. The no-argument
 * constructor leaves value null.
 */
package unnamed;

import java.math.BigInteger;

public final class JsonPrimitive2 extends JsonElement2 {
    public static final Class[] PRIMITIVE_TYPES = {Integer.TYPE, Long.TYPE, Short.TYPE, Float.TYPE, Double.TYPE, Byte.TYPE, Boolean.TYPE, Character.TYPE, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class};
    public Object value;

    public JsonPrimitive2(Boolean bool) {
        setValue(bool);
    }

    /**
     * True only for a BigInteger, Long, Integer, Short or Byte value. A numeric String counts as
     * non-integral because value is still a String.
     */
    public static boolean isIntegral(JsonPrimitive2 w) {
        Object obj = w.value;
        if (obj instanceof Number) {
            Number number = (Number) obj;
            if (!(number instanceof BigInteger) && !(number instanceof Long) && !(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.JsonElement2
    public final int getAsInt() {
        if (this.value instanceof Number) {
            return getAsNumber().intValue();
        }
        return Integer.parseInt(getAsString());
    }

    @Override // unnamed.JsonElement2
    public final long getAsLong() {
        if (this.value instanceof Number) {
            return getAsNumber().longValue();
        }
        return Long.parseLong(getAsString());
    }

    @Override // unnamed.JsonElement2
    public final String getAsString() {
        Object obj = this.value;
        if (obj instanceof Number) {
            return getAsNumber().toString();
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).toString();
        }
        return (String) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JsonPrimitive2.class == obj.getClass()) {
            JsonPrimitive2 w = (JsonPrimitive2) obj;
            // Two primitives holding null are equal, and a null-valued one differs from a non-null
            // one.
            if (this.value == null) {
                if (w.value == null) {
                    return true;
                }
                return false;
            }
            if (isIntegral(this) && isIntegral(w)) {
                if (getAsNumber().longValue() == w.getAsNumber().longValue()) {
                    return true;
                }
                return false;
            }
            Object obj2 = this.value;
            // When either side is not a Number, plain equals decides, so String "1" differs from
            // Integer 1.
            if (!(obj2 instanceof Number) || !(w.value instanceof Number)) {
                return obj2.equals(w.value);
            }
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = w.getAsNumber().doubleValue();
            if (doubleValue != doubleValue2) {
                // Unequal doubles still match when both are NaN, since NaN != NaN in Java.
                return Double.isNaN(doubleValue) && Double.isNaN(doubleValue2);
            }
            return true;
        }
        return false;
    }

    /**
     * Anything that is not a Boolean is parsed from its string form, so "TRUE" gives true and
     * Integer 1 gives "1", which gives false.
     */
    public final boolean getAsBoolean() {
        Object obj = this.value;
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        return Boolean.parseBoolean(getAsString());
    }

    /**
     * A String is wrapped in a LazyNumber. A Boolean value fails the cast with ClassCastException.
     */
    public final Number getAsNumber() {
        Object obj = this.value;
        return obj instanceof String ? new LazyNumber((String) obj) : (Number) obj;
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            long longValue = getAsNumber().longValue();
            // Folds the 64-bit value to 32 bits by XORing its high and low halves, so long 1
            // hashes to 1. Integral values of different boxed types therefore hash alike, matching
            // equals.
            return (int) ((longValue >>> 32) ^ longValue);
        }
        Object obj = this.value;
        if (!(obj instanceof Number)) {
            return obj.hashCode();
        }
        long doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    /**
     * A Character 'a' is stored as "a". Number and String are accepted at once. Other objects are
     * matched against PRIMITIVE_TYPES, and the result goes to Checks.checkArgument. A null
     * argument throws NullPointerException at getClass().
     */
    public final void setValue(Object obj) {
        boolean z = true;
        if (obj instanceof Character) {
            this.value = String.valueOf(((Character) obj).charValue());
            return;
        }
        if (!(obj instanceof Number) && !(obj instanceof String)) {
            z = false;
            Class<?> cls = obj.getClass();
            int i = 0;
            while (true) {
                if (i < PRIMITIVE_TYPES.length) {
                    if (PRIMITIVE_TYPES[i].isAssignableFrom(cls)) {
                        z = true;
                        break;
                    }
                    i++;
                } else {
                    z = false;
                    break;
                }
            }
        }
        Checks.checkArgument(z);
        this.value = obj;
    }

    public JsonPrimitive2(Number number) {
        setValue(number);
    }

    public JsonPrimitive2(String str) {
        setValue(str);
    }

    public JsonPrimitive2() {
    }
}
