/*
 * Read-only list backed by an enum array. Membership and index lookups use a constant's ordinal as
 * a direct array index instead of scanning, so they rely on values[i].ordinal() equalling i, as in
 * an array from values().
 */
package unnamed;

import java.io.Serializable;

public final class EnumList extends AbstractReadOnlyList implements MutableObjectList, Serializable {
    public final Enum[] values;

    public EnumList(Enum[] enumArr) {
        super(0);
        // A null array throws here instead of on first use.
        enumArr.getClass();
        this.values = enumArr;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        Enum[] enumArr = this.values;
        enumArr.getClass();
        // The identity check rejects a constant of another enum type that shares the ordinal:
        // ordinal 2 of a different enum fails unless values[2] is that very constant.
        return (ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == entry;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.values;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // An out-of-range index is reported through CoroutineErrors.fail, with a message built
        // from the index and the size.
        CoroutineErrors.fail(HashCombiner.buildMessage("index: ", i, length, ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        Enum[] enumArr = this.values;
        enumArr.getClass();
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        Enum[] enumArr = this.values;
        enumArr.getClass();
        // Yields the same position as indexOf, because lookup goes by ordinal rather than by
        // scanning from the end.
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == entry) {
            return ordinal;
        }
        return -1;
    }
}
