/*
 * Memory accessor over sun.misc.Unsafe, held in the inherited primaryConfig. Floats and doubles
 * are stored as their raw int or long bits, while booleans and bytes go through UnsafeBridge
 * helpers picked by its bigEndian flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends RecordSyncer {
    public UnsafeMemoryAccessor3(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        if (UnsafeBridge.bigEndian) {
            return UnsafeBridge.getBooleanBigEndian(j, obj);
        }
        return UnsafeBridge.getBooleanLittleEndian(j, obj);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        // Reads the long at offset j in obj and reinterprets its bits, so negative zero survives a
        // put and get; doubleToLongBits on the write side turns any NaN into the canonical NaN
        // bits.
        return Double.longBitsToDouble(((Unsafe) this.primaryConfig).getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(((Unsafe) this.primaryConfig).getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeBridge.bigEndian) {
            // A boolean is stored as byte 1 for true and 0 for false, through the same byte-order
            // helper that putByte uses.
            UnsafeBridge.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeBridge.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeBridge.bigEndian) {
            UnsafeBridge.putByteBigEndian(obj, j, b);
        } else {
            UnsafeBridge.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        ((Unsafe) this.primaryConfig).putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        ((Unsafe) this.primaryConfig).putInt(obj, j, Float.floatToIntBits(f));
    }
}
