/*
 * A singleton function that casts its argument to TaskActionExpectedLog and returns createdAt; any
 * other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads TaskActionExpectedLog.createdAt, a sort key of TaskDiffUtils.comparator.
 */
public final class SecondarySortKey implements Function1 {
    public static final SecondarySortKey INSTANCE = new SecondarySortKey();

    private SecondarySortKey() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TaskActionExpectedLog) obj).createdAt;
    }
}
