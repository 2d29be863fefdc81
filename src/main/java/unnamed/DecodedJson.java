/*
 * Immutable pair of a decoded value and a requiresRewrite flag; equality and hashing cover both
 * fields.
 */
package unnamed;

public final class DecodedJson {
    public final Object value;
    public final boolean requiresRewrite;

    public DecodedJson(Object value, boolean requiresRewrite) {
        this.value = value;
        this.requiresRewrite = requiresRewrite;
    }

        @Override
    public boolean equals(Object obj) { if (this == obj) return true; if (!(obj instanceof DecodedJson)) return false; DecodedJson other = (DecodedJson) obj; return this.value.equals(other.value) && this.requiresRewrite == other.requiresRewrite; }

        /**
         * Both equals and hashCode call into value, so value must be non-null; a value hashing to
         * 2 with requiresRewrite true gives 2 * 31 + 1231 = 1293.
         */
        @Override
    public int hashCode() { return Boolean.hashCode(this.requiresRewrite) + (this.value.hashCode() * 31); }

        @Override
    public String toString() { return "DecodedJson(value=" + this.value + ", requiresRewrite=" + this.requiresRewrite + ")"; }
}
