/*
 * Immutable pair of a network type and a mobile subtype, either of which may be null. It has value
 * equality, a hash built from both fields and a NetworkConnectionInfo{...} text form. equals
 * accepts any NetworkConnectionInfo2 reference and compares both fields null-safely.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkConnectionInfo2
{
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;
    
    public NetworkConnectionInfo(final NetworkType networkType, final MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkConnectionInfo2) {
            final NetworkConnectionInfo2 networkConnectionInfo2 = (NetworkConnectionInfo2)o;
            final NetworkType networkType = this.networkType;
            // Null matches only null; otherwise the field's own equals decides.
            if (networkType == null ? ((NetworkConnectionInfo)networkConnectionInfo2).networkType == null : networkType.equals(((NetworkConnectionInfo)networkConnectionInfo2).networkType)) {
                final MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null ? ((NetworkConnectionInfo)networkConnectionInfo2).mobileSubtype == null : mobileSubtype.equals(((NetworkConnectionInfo)networkConnectionInfo2).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final NetworkType networkType = this.networkType;
        final int n = 0;
        final int n2 = 1000003;
        int n3;
        if (networkType == null) {
            n3 = 0;
        }
        else {
            n3 = networkType.hashCode();
        }
        final MobileSubtype mobileSubtype = this.mobileSubtype;
        int hashCode = n;
        if (mobileSubtype != null) {
            hashCode = mobileSubtype.hashCode();
        }
        // Seeds with networkType's hash XOR 1000003 (0xF4243), multiplies by 1000003 and XORs in
        // the subtype hash; with both fields null this gives 1000003 * 1000003 in int arithmetic,
        // which is -721379959.
        return (n3 ^ 0xF4243) * n2 ^ hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NetworkConnectionInfo{networkType=");
        sb.append(this.networkType);
        sb.append(", mobileSubtype=");
        sb.append(this.mobileSubtype);
        sb.append("}");
        return sb.toString();
    }
}
