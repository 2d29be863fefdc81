/*
 * Holds an immutable device snapshot: a nullable battery level, battery velocity, a proximity
 * flag, orientation, and RAM and disk usage. equals compares all six fields and treats two null
 * battery levels as equal. hashCode mixes the same fields with the multiplier 1000003, so objects
 * that are equal also hash alike. toString renders them as Device{...}.
 */
package unnamed;

public final class DeviceStatus extends DeviceInfo
{
    /**
     * Nullable; equals and hashCode check for null explicitly, and a null level hashes as 0.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;
    
    public DeviceStatus(final Double batteryLevel, final int batteryVelocity, final boolean proximityOn, final int orientation, final long ramUsed, final long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceInfo) {
            final DeviceInfo deviceInfo = (DeviceInfo)o;
            final Double batteryLevel = this.batteryLevel;
            boolean equal;
            // Two nulls count as equal; otherwise Double.equals decides, which compares bit
            // patterns, so NaN equals NaN but 0.0 differs from -0.0.
            if (batteryLevel == null) {
                equal = (((DeviceStatus)deviceInfo).batteryLevel == null);
            }
            else {
                equal = batteryLevel.equals(((DeviceStatus)deviceInfo).batteryLevel);
            }
            if (equal && this.batteryVelocity == ((DeviceStatus)deviceInfo).batteryVelocity && this.proximityOn == ((DeviceStatus)deviceInfo).proximityOn && this.orientation == ((DeviceStatus)deviceInfo).orientation && this.ramUsed == ((DeviceStatus)deviceInfo).ramUsed && this.diskUsed == ((DeviceStatus)deviceInfo).diskUsed) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final Double batteryLevel = this.batteryLevel;
        final int n = 1000003;
        int n2;
        if (batteryLevel == null) {
            n2 = 0;
        }
        else {
            n2 = batteryLevel.hashCode();
        }
        final int batteryVelocity = this.batteryVelocity;
        int n3;
        if (this.proximityOn) {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
            n3 = 1231;
        }
        else {
            n3 = 1237;
        }
        final int orientation = this.orientation;
        final long ramUsed = this.ramUsed;
        // Folds the 64 bits into 32 by XOR of the high and low halves, as Long.hashCode does; e.g.
        // 2^32 + 1 folds to 1 ^ 1 = 0.
        final int n4 = (int)(ramUsed ^ ramUsed >>> 32);
        final long diskUsed = this.diskUsed;
        // Each step XORs in the next field and multiplies by 1000003; 0xF4243 is 1000003 in hex,
        // so the seed equals the multiplier, and reordering the fields changes every hash.
        return (((((n2 ^ 0xF4243) * 1000003 ^ batteryVelocity) * 1000003 ^ n3) * 1000003 ^ orientation) * 1000003 ^ n4) * n ^ (int)(diskUsed ^ diskUsed >>> 32);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Device{batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", batteryVelocity=");
        sb.append(this.batteryVelocity);
        sb.append(", proximityOn=");
        sb.append(this.proximityOn);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", ramUsed=");
        sb.append(this.ramUsed);
        sb.append(", diskUsed=");
        sb.append(this.diskUsed);
        sb.append("}");
        return sb.toString();
    }
}
