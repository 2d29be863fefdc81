/*
 * Pairs a value with an integer tag; the second constructor argument goes to IndexedBase.
 */
package unnamed;

public final class DataPayload extends IndexedBase {
    public final Object value;
    public final int tag;

    public DataPayload(int i, int i2, Object obj) {
        super(i2);
        this.value = obj;
        this.tag = i;
    }
}
