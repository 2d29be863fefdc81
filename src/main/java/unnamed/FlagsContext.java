/*
 * Value pairing an Android Context with an optional ValueSupplier of overrides, with equality,
 * hash and text forms built from both fields. Only the overrides may be null: equals, hashCode and
 * toString all call methods on context directly, so a null context throws. A null overrides value
 * is handled explicitly in each of the three methods.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final ValueSupplier hermeticFileOverrides;

    public FlagsContext(Context context, ValueSupplier hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FlagsContext)) {
            return false;
        }
        FlagsContext that = (FlagsContext) other;
        if (!this.context.equals(that.context)) {
            return false;
        }
        ValueSupplier thisHermeticFileOverrides = this.hermeticFileOverrides;
        ValueSupplier thatHermeticFileOverrides = that.hermeticFileOverrides;
        // Two null overrides count as equal; null on only one side makes the objects unequal.
        if (thisHermeticFileOverrides == null) {
            if (thatHermeticFileOverrides != null) {
                return false;
            }
            return true;
        }
        return thisHermeticFileOverrides.equals(thatHermeticFileOverrides);
    }

    @Override
    public final int hashCode() {
        // hash = ((context.hashCode() ^ 1000003) * 1000003) ^ overrides hash, with 0 for null
        // overrides; the int multiplication wraps. For example, a context hash of 0 with null
        // overrides gives 1000003 * 1000003, which wraps to -721379959.
        int hash = 1000003;
        int hash2 = this.context.hashCode();
        int hash3 = (hash2 ^ hash) * hash;

        ValueSupplier thisHermeticFileOverrides = this.hermeticFileOverrides;
        int hash4;
        if (thisHermeticFileOverrides == null) {
            hash4 = 0;
        } else {
            hash4 = thisHermeticFileOverrides.hashCode();
        }
        return hash3 ^ hash4;
    }

    @Override
    public final String toString() {
        String contextString = this.context.toString();
        // String.valueOf turns null overrides into "null" instead of throwing.
        String hermeticString = String.valueOf(this.hermeticFileOverrides);
        int contextStringLen = contextString.length();
        int hermeticStringLen = hermeticString.length();

        // 45 is the combined length of the fixed texts "FlagsContext{context=" (21) and ",
        // hermeticFileOverrides=" (24), and the extra 1 is for the closing brace, so the builder
        // never has to grow.
        StringBuilder sb = new StringBuilder(contextStringLen + 45 + hermeticStringLen + 1);

        String start = "FlagsContext{context=";
        String middle = ", hermeticFileOverrides=";
        String end = "}";
        StringBuilders.appendAll(sb, start, contextString, middle, hermeticString);
        sb.append(end);
        return sb.toString();
    }
}
