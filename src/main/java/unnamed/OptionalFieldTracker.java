/*
 * Sets up presence tracking for the elements of a serial descriptor, one bit per element index. It
 * stores the descriptor and a callable reference to readIfAbsent in a PaymentStateMachine. It then
 * builds that object's bit masks with the bits past the last element already set.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OptionalFieldTracker {
    public boolean hasAbsentFields;
    public final PaymentStateMachine presenceMask;

    public OptionalFieldTracker(SerialDescriptor descriptor) {
        descriptor.getClass();
        CallableRef readIfAbsentRef = new CallableRef(2, this, OptionalFieldTracker.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 3);
        descriptor.getClass();
        PaymentStateMachine marker = new PaymentStateMachine();
        marker.lock = descriptor;
        marker.state = readIfAbsentRef;
        int count = descriptor.elementCount();
        long mask = 0;
        // Bits beyond the element count are pre-set so they never count as absent.
        if (count <= 64) {
            if (count != 64) {
                // For example, 3 elements give a mask ending in ...11111000, leaving bits 0 to 2
                // clear. Exactly 64 elements keep the mask at 0, because a Java shift by 64 shifts
                // by 0 and would mark every element present.
                mask = -1;
                mask <<= count;
            }
            marker.sequence = mask;
            marker.pendingSession = PaymentStateMachine.EMPTY_LONG_ARRAY;
        } else {
            marker.sequence = 0L;
            // Above 64 elements, the first 64 bits live in sequence and the rest in extra words.
            // For 100 elements: (99 >>> 6) = 1 extra word, and -1L << 100 shifts by 100 mod 64 =
            // 36, setting bits 36 to 63 so that indices 100 to 127 read as present. For 128
            // elements no bits are pre-set.
            long[] highMasks = new long[(count - 1) >>> 6];
            if ((count & 63) != 0) {
                highMasks[highMasks.length - 1] = -1L << count;
            }
            marker.pendingSession = highMasks;
        }
        this.presenceMask = marker;
    }
}
