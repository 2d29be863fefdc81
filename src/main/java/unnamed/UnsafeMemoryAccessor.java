/*
 * Implements MemoryAccessor's typed reads and writes on top of sun.misc.Unsafe. Boolean and byte
 * access goes through MemoryUtil helpers chosen by MemoryUtil.isBigEndian. Floats and doubles
 * travel as raw int and long bits through the inherited getInt/putInt and getLong/putLong, and
 * direct access is reported as unsupported. Each method takes the same path for kind 0 as for any
 * other kind.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.kind = i;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.kind) {
            case 0:
                // isBigEndian picks the MemoryUtil helper that matches the platform byte order for
                // reading the single boolean byte.
                if (MemoryUtil.isBigEndian) {
                    return MemoryUtil.getBooleanBigEndian(j, obj);
                }
                return MemoryUtil.getBooleanLittleEndian(j, obj);
            default:
                if (MemoryUtil.isBigEndian) {
                    return MemoryUtil.getBooleanBigEndian(j, obj);
                }
                return MemoryUtil.getBooleanLittleEndian(j, obj);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.kind) {
            case 0:
            default:
                // Reads 8 bytes as a long and reinterprets the bits; for example, bits
                // 0x3FF0000000000000 give 1.0.
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.kind) {
            case 0:
            default:
                // Reads 4 bytes as an int and reinterprets the bits; for example, bits 0x3F800000
                // give 1.0f.
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.kind) {
            case 0:
                if (MemoryUtil.isBigEndian) {
                    // true is stored as byte 1 and false as byte 0.
                    MemoryUtil.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (MemoryUtil.isBigEndian) {
                    MemoryUtil.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.kind) {
            case 0:
                if (MemoryUtil.isBigEndian) {
                    MemoryUtil.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(obj, j, b);
                    return;
                }
            default:
                if (MemoryUtil.isBigEndian) {
                    MemoryUtil.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(obj, j, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.kind) {
            case 0:
            default:
                // doubleToLongBits maps every NaN to one canonical bit pattern before the long is
                // written.
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.kind) {
            case 0:
            default:
                // putInt takes value, offset and object in that order, unlike this method's
                // object-first signature.
                putInt(Float.floatToIntBits(f), j, obj);
                return;
        }
    }

    @Override
    public final boolean supportsDirectAccess() {
        switch (this.kind) {
            case 0:
            default:
                // Returns false for every kind.
                return false;
        }
    }
}
