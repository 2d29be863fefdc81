/*
 * Reads and writes primitive values at raw offsets within an object. Byte and boolean access goes
 * through MemoryAccess, which uses its aligned or unaligned variant according to
 * MemoryAccess.isAligned. Float and double values go through the sun.misc.Unsafe held in payload,
 * as int and long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends RecordSyncer {
    public UnsafeMemoryAccessor2(int i, Object theUnsafe) {
        super(i, theUnsafe);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryAccess.isAligned) {
            MemoryAccess.putByteAligned(target, offset, value);
            return;
        }
        MemoryAccess.putByteUnaligned(target, offset, value);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        return MemoryAccess.isAligned ? MemoryAccess.getBooleanAligned(offset, target) : MemoryAccess.getBooleanUnaligned(offset, target);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryAccess.isAligned) {
            // A boolean is stored as the byte 1 for true and 0 for false.
            MemoryAccess.putByteAligned(target, offset, value ? (byte) 1 : 0);
            return;
        }
        MemoryAccess.putByteUnaligned(target, offset, value ? (byte) 1 : 0);
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(((Unsafe) this.payload).getInt(target, offset));
    }

    /**
     * floatToIntBits turns every NaN into one canonical pattern, so a stored NaN may read back
     * with different bits; doubleToLongBits in putDouble does the same.
     */
    @Override
    public final void putFloat(Object target, long offset, float value) {
        ((Unsafe) this.payload).putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(((Unsafe) this.payload).getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        ((Unsafe) this.payload).putLong(target, offset, Double.doubleToLongBits(value));
    }
}
