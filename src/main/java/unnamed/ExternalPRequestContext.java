/*
 * Request context holding an optional origin product id, compared, hashed and printed by that id.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContextBase {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RequestContextBase ) {
            Integer num = this.originAssociatedProductId;
            ExternalPRequestContext other = (ExternalPRequestContext) ((RequestContextBase) obj);
            // A null id equals only another null id; a non-null id is compared with
            // Integer.equals.
            if (num != null) {
                return num.equals(other.originAssociatedProductId);
            }
            if (other.originAssociatedProductId == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // The id's hash, or 0 when null, is XORed with 1000003: id 5 gives 5 ^ 1000003 = 1000006,
        // and null gives 1000003.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalPRequestContext{originAssociatedProductId=");
        return sb.append(this.originAssociatedProductId).append("}").toString();
    }
}
