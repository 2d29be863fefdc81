/*
 * One class that serves several uses, told apart by kind. With kind 0 it is a growable bit set:
 * each node holds 64 bits, and next links to the node for the following 64 indexes, so index n
 * sits in node n/64 at bit n%64. Insert and remove shift the later bits across node boundaries.
 * With kind 2, onFailure copies bits into an AtomicLong held by next.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.LongBitSetChainTypes.TaggedHolder2;

public final class LongBitSetChain implements com.google.android.gms.tasks.OnFailureListener {
    /**
     * Set by the constructor: 0 for a bit-set node, 1 for bits plus any object, 2 for a
     * TaggedHolder2 listener, 3 for an AppHelpers holder.
     */
    public final int kind;
    public Object next;
    public long bits;

    public LongBitSetChain(final AppHelpers appHelpers) {
        super();
        this.kind = 3;
        Objects.requireNonNull(appHelpers);
        this.next = appHelpers;
    }

    /**
     * Indexes past this node are passed on only if a next node exists, because a missing node
     * already reads as all clear.
     */
    public void clearBit(final int n) {
        if (n >= 64) {
            final LongBitSetChain longBitSetChain = (LongBitSetChain) this.next;
            if (longBitSetChain != null) {
                longBitSetChain.clearBit(n - 64);
            }
        } else {
            this.bits &= ~(1L << n);
        }
    }

    /**
     * Counts set bits at indexes below n. With bits 0b1011 and n = 2, the mask (1<<2)-1 = 0b11
     * keeps two set bits. For n of 64 or more, the whole word is added to the count from the next
     * node.
     */
    public int countSetBitsBelow(final int n) {
        final LongBitSetChain next = (LongBitSetChain) this.next;
        if (next == null) {
            final long bits = this.bits;
            if (n >= 64) {
                return Long.bitCount(bits);
            }
            return Long.bitCount(bits & (1L << n) - 1L);
        } else {
            if (n < 64) {
                return Long.bitCount(this.bits & (1L << n) - 1L);
            }
            return next.countSetBitsBelow(n - 64) + Long.bitCount(this.bits);
        }
    }

    public void ensureNext() {
        if ((LongBitSetChain) this.next == null) {
            this.next = new LongBitSetChain();
        }
    }

    /**
     * Reading a high index creates the missing nodes along the way.
     */
    public boolean getBit(final int n) {
        if (n >= 64) {
            this.ensureNext();
            return ((LongBitSetChain) this.next).getBit(n - 64);
        }
        if ((this.bits & 1L << n) != 0x0L) {
            return true;
        }
        return false;
    }

    /**
     * Shifts bits at index n and above up by one and places b at n; bit 63 is carried into index 0
     * of the next node. Inserting true at 1 into 0b101 gives 0b1001, then 0b1011.
     */
    public void insertBit(final int n, final boolean b) {
        if (n >= 64) {
            this.ensureNext();
            ((LongBitSetChain) this.next).insertBit(n - 64, b);
        } else {
            final long bits = this.bits;
            // the highest bit is shifted out and carried into the next word
            final boolean carry = (1L << 63 & bits) != 0x0L;
            final long n2 = (1L << n) - 1L;
            final long bits2 = bits & ~n2;
            this.bits = ((bits2 << 1) | (bits & n2));
            if (b) {
                this.setBit(n);
            } else {
                this.clearBit(n);
            }
            // No node is created when nothing is carried and none exists yet.
            if (!carry && (LongBitSetChain) this.next == null) {
                return;
            }
            this.ensureNext();
            ((LongBitSetChain) this.next).insertBit(0, carry);
        }
    }

    /**
     * Removes bit n, shifts the higher bits down by one, and returns the removed bit. Removing
     * index 1 from 0b1011 returns true and leaves 0b101.
     */
    public boolean removeBit(final int n) {
        if (n >= 64) {
            this.ensureNext();
            return ((LongBitSetChain) this.next).removeBit(n - 64);
        }
        final long n2 = 1L << n;
        final long bits = this.bits;
        final boolean b = (bits & n2) != 0x0L;
        // Bit n is cleared before the rotation, so a zero rather than the removed bit wraps into
        // bit 63.
        final long n3 = bits & ~n2;
        this.bits = n3;
        final long n4 = n3 & n2 - 1L;
        final long bits2 = this.bits;
        final long n5 = ~(n2 - 1L);
        this.bits = (n4 | Long.rotateRight(n5 & bits2, 1));
        final LongBitSetChain next = (LongBitSetChain) this.next;
        if (next != null) {
            // Bit 63 is refilled from the next node's bit 0 before that bit is removed there.
            if (next.getBit(0)) {
                this.setBit(63);
            }
            ((LongBitSetChain) this.next).removeBit(0);
        }
        return b;
    }

    /**
     * Clears the bits of every node but keeps the nodes.
     */
    public void clearAll() {
        this.bits = 0L;
        final LongBitSetChain longBitSetChain = (LongBitSetChain) this.next;
        if (longBitSetChain != null) {
            longBitSetChain.clearAll();
        }
    }

    public void setBit(final int n) {
        if (n >= 64) {
            this.ensureNext();
            ((LongBitSetChain) this.next).setBit(n - 64);
        } else {
            this.bits |= 1L << n;
        }
    }

    @Override
    public void onFailure(final Exception ex) {
        // Needs next to be the TaggedHolder2 that the kind 2 constructor stores.
        final TaggedHolder2 taggedHolder2 = (TaggedHolder2) this.next;
        final long bits = this.bits;
        ((AtomicLong) taggedHolder2.tertiary).set(bits);
    }

    @Override
    public String toString() {
        // For kind 0, higher nodes print first and words are joined by "xx"; leading zeros of each
        // word are dropped.
        switch (this.kind) {
            case 0: {
                final LongBitSetChain longBitSetChain = (LongBitSetChain) this.next;
                if (longBitSetChain == null) {
                    return Long.toBinaryString(this.bits);
                }
                final StringBuilder sb = new StringBuilder();
                sb.append(longBitSetChain.toString());
                sb.append("xx");
                sb.append(Long.toBinaryString(this.bits));
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public LongBitSetChain(final TaggedHolder2 next, final long bits) {
        this.kind = 2;
        this.next = next;
        this.bits = bits;
    }

    public LongBitSetChain(final long bits, final Object next) {
        this.kind = 1;
        this.bits = bits;
        this.next = next;
    }

    /**
     * Kind 0 node: empty, with no next node until one is needed.
     */
    public LongBitSetChain() {
        this.kind = 0;
        this.bits = 0L;
    }
}
