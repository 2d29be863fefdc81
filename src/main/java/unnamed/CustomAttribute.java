package unnamed;

public final class CustomAttribute extends ra0 {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ra0) {
                CustomAttribute that = (CustomAttribute) (ra0) obj;
                String otherKey = that.key;
                if (this.key.equals(otherKey) && this.value.equals(that.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Key and value hashes are mixed with 1000003 by XOR and multiply. Both are dereferenced,
        // so neither may be null.
        int hashCode = (this.key.hashCode() ^ 1000003) * 1000003;
        return this.value.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return StringSupport.appendStringAndClose(sb, this.value, "}");
    }
}
