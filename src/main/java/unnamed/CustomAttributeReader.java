/*
 * Reads a set of custom XML attributes into public fields. The attributes are first resolved
 * against StyleableAttributes.ATTRIBUTES. Each styleable index found in the AttributeSet is
 * translated to a case code through ATTRIBUTE_KEYS, and the matching branch stores the value. A
 * field keeps its previous value whenever its attribute is absent, because each current field
 * value is passed in as the default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class CustomAttributeReader {
    /**
     * Maps a styleable index (the key) to a case code from 1 to 10 used by readAttributes. For
     * example, index 3 maps to case 1 (weight) and index 0 maps to case 6 (count). Any index not
     * appended here reads back as 0, which matches no case, so that attribute is ignored.
     */
    public static final SparseIntArray ATTRIBUTE_KEYS;
    static {
        SparseIntArray keys = new SparseIntArray();
        ATTRIBUTE_KEYS = keys;
        keys.append(3, 1);
        keys.append(5, 2);
        keys.append(9, 3);
        keys.append(2, 4);
        keys.append(1, 5);
        keys.append(0, 6);
        keys.append(4, 7);
        keys.append(8, 8);
        keys.append(7, 9);
        keys.append(6, 10);
    }
    public int count;
    public int intValue;
    public float weight;
    public int integerValue;
    public float ratio;
    public int dimension;
    public String name;
    public int resourceId;
    public float floatValue;

    /**
     * Iterates only over the indices actually present in the TypedArray (getIndexCount and
     * getIndex). It does not walk the full styleable array.
     */
    public final void readAttributes(Context context, AttributeSet set) {
        TypedArray a = context.obtainStyledAttributes(set, StyleableAttributes.ATTRIBUTES);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = a.getIndex(i);
            switch (ATTRIBUTE_KEYS.get(index)) {
                case 1 -> this.weight = a.getFloat(index, this.weight);
                case 2 -> this.intValue = a.getInt(index, this.intValue);
                case 3 -> {
                    // Value type 3 is TypedValue.TYPE_STRING. In that case the raw string is read.
                    // Otherwise the value is used as an index into CalendarUtils.EASING_TYPES.
                    if (a.peekValue(index).type == 3) {
                        a.getString(index);
                    } else {
                        int intValue = a.getInteger(index, 0);
                        String easing = CalendarUtils.EASING_TYPES[intValue];
                    }
                }
                case 4 -> a.getInt(index, 0);
                // Dimension parsing is delegated to TypedValueReader, with the current dimension
                // as the fallback.
                case 5 -> this.dimension = TypedValueReader.readDimension(a, index, this.dimension);
                case 6 -> this.count = a.getInteger(index, this.count);
                case 7 -> this.floatValue = a.getFloat(index, this.floatValue);
                case 8 -> this.integerValue = a.getInteger(index, this.integerValue);
                case 9 -> this.ratio = a.getFloat(index, this.ratio);
                case 10 -> {
                    // Type 1 is TypedValue.TYPE_REFERENCE, so the value is stored as a resource
                    // id. A string value (type 3) is stored in `name`. A string that contains "/"
                    // after its first character, such as "@id/foo", is also resolved to a resource
                    // id.
                    int type = a.peekValue(index).type;
                    if (type == 1) {
                        this.resourceId = a.getResourceId(index, -1);
                    } else if (type == 3) {
                        this.name = a.getString(index);
                        if (this.name.indexOf("/") > 0) {
                            this.resourceId = a.getResourceId(index, -1);
                        }
                    } else {
                        a.getInteger(index, this.resourceId);
                    }
                }
            }
        }
        // The TypedArray must be recycled after the loop, once every index has been read.
        a.recycle();
    }
}
