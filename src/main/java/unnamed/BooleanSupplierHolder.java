package unnamed;

import kotlin.jvm.functions.Function0;

/** A yes/no question asked later: ResumableTask2 kind 0 answers with callback's result. */
public final class BooleanSupplierHolder {
    public final Function0 callback;

    public BooleanSupplierHolder(Function0 callback) {
        this.callback = callback;
    }
}
