/*
 * A stateless key extractor: its single shared INSTANCE maps a TaskActionExpectedLog to its
 * lastUpdatedAt value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads TaskActionExpectedLog.lastUpdatedAt, a sort key of TaskDiffUtils.comparator.
 */
public final class TertiarySortKey implements Function1 {
    public static final TertiarySortKey INSTANCE = new TertiarySortKey();

    private TertiarySortKey() {
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other argument type fails the cast.
        return ((TaskActionExpectedLog) obj).lastUpdatedAt;
    }
}
