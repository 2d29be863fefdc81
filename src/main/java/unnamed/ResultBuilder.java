/*
 * An ArrayBuilder whose build marks itself built and passes its stored size and values array to
 * MlExecutionKt.fromArray.
 */
package unnamed;

public final class ResultBuilder extends ArrayBuilder {
    public ResultBuilder(int capacity) {
        super(capacity);
    }

    public final FrozenList build() {
        built = true;
        Object[] objArr = this.values;
        return MlExecutionKt.fromArray(this.size, objArr);
    }
}
