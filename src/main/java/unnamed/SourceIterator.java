/*
 * Iterates one of several sources, chosen by the kind number: 0 a Kotlin AbstractList, 1 an object
 * array, 2 a descriptor's element names, 3 to 6 byte, int, long and short arrays yielding unsigned
 * wrappers, and anything else a ViewGroup's children. hasNext and next switch on kind and share
 * one cursor, index; only the ViewGroup kind supports remove.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import unnamed.SourceIteratorTypes.UnsignedByte;
import unnamed.SourceIteratorTypes.UnsignedLong;
import unnamed.SourceIteratorTypes.UnsignedShort;

public class SourceIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object source;
    /**
     * Position of the next item; for kind 2 it instead counts the names still to return, down to
     * 0.
     */
    public int index;

    /**
     * Fixes kind 1 and rejects a null array up front by dereferencing it.
     */
    public SourceIterator(Object[] source) {
        this.kind = 1;
        source.getClass();
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Size is read on each call, so the check follows a list whose size changes.
                return this.index < ((kotlin.collections.AbstractList) obj).size();
            case 1:
                return this.index < ((Object[]) obj).length;
            case 2:
                // Kind 2 counts down, so it is exhausted when index reaches 0.
                return this.index > 0;
            case 3:
                return this.index < ((byte[]) obj).length;
            case 4:
                return this.index < ((int[]) obj).length;
            case 5:
                return this.index < ((long[]) obj).length;
            case 6:
                return this.index < ((short[]) obj).length;
            default:
                return this.index < ((ViewGroup) obj).getChildCount();
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = null;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                if (hasNext()) {
                    return ((kotlin.collections.AbstractList) obj2).get(this.index++);
                }
                ErrorHelper.throwNoSuchElement();
                return null;
            case 1:
                // The index is advanced before the read; when the read fails it is stepped back so
                // the cursor stays at the array length.
                try {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    obj = ((Object[])obj2)[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    ErrorThrower.throwNoSuchElement(e.getMessage());
                }
                return obj;
            case 2:
                PluginGeneratedSerialDescriptor descriptor = (StringListDescriptor)obj2;
                // Although index counts down, items come out in forward order. With count 3, index
                // goes 3, 2, 1 and this returns the element names 0, 1 and 2.
                int i3 = descriptor.getElementsCount() - this.index--;
                return descriptor.getElementName(i3);
            case 3:
                // Kinds 3 to 6 advance only after the bounds check, and report the out-of-range
                // index as the error message.
                int i4 = this.index;
                byte[] bArr = (byte[])obj2;
                if (i4 < bArr.length) {
                    this.index = i4 + 1;
                    byte b = bArr[i4];
                    obj = new UnsignedByte(b);
                } else {
                    ErrorThrower.throwNoSuchElement(String.valueOf(i4));
                }
                return obj;
            case 4:
                int i5 = this.index;
                int[] iArr = (int[])obj2;
                if (i5 < iArr.length) {
                    this.index = i5 + 1;
                    int i6 = iArr[i5];
                    obj = new UnsignedInt(i6);
                } else {
                    ErrorThrower.throwNoSuchElement(String.valueOf(i5));
                }
                return obj;
            case 5:
                int i7 = this.index;
                long[] jArr = (long[])obj2;
                if (i7 < jArr.length) {
                    this.index = i7 + 1;
                    long j = jArr[i7];
                    obj = new UnsignedLong(j);
                } else {
                    ErrorThrower.throwNoSuchElement(String.valueOf(i7));
                }
                return obj;
            case 6:
                int i8 = this.index;
                short[] sArr = (short[])obj2;
                if (i8 < sArr.length) {
                    this.index = i8 + 1;
                    short s = sArr[i8];
                    obj = new UnsignedShort(s);
                } else {
                    ErrorThrower.throwNoSuchElement(String.valueOf(i8));
                }
                return obj;
            default:
                // getChildAt returns null for a position past the last child, which is turned into
                // an IndexOutOfBoundsException.
                View childAt = ((ViewGroup) obj2).getChildAt(this.index++);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Removes the child last returned and steps the cursor back so the following child,
            // which moves into that slot, comes next: with children A, B, C, after next returns A,
            // remove deletes position 0 and the next call returns B.
            default:
                ((ViewGroup) this.source).removeViewAt(--this.index);
                return;
        }
    }

    /**
     * Starts index at the element count because kind 2 counts down; the generic constructor would
     * start it at 0, leaving the iterator empty.
     */
    public SourceIterator(StringListDescriptor stringListDescriptor) {
        this.kind = 2;
        this.source = stringListDescriptor;
        this.index = stringListDescriptor.getElementsCount();
    }

    /**
     * Index starts at 0, which suits every kind but 2.
     */
    public SourceIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
