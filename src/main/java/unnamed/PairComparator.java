/*
 * Function comparing two DetailTaskTree values by name with a captured TextComparator; kind 0
 * passes false as the final flag to compareByName, every other kind passes true. The int result is
 * returned boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Class: PairComparator
public final class PairComparator implements Function2 {

    public final int $kind;
    public final TextComparator $order;

    public PairComparator(TextComparator order, int kind) {
        this.$kind = kind;
        this.$order = order;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.$kind;
        TextComparator order = this.$order;
        DetailTaskTree left = (DetailTaskTree) first;
        DetailTaskTree right = (DetailTaskTree) second;
        // Both getClass calls throw NullPointerException on a null argument before any comparison.
        left.getClass();
        right.getClass();
        int result;
        switch (kind) {
            case 0:
                result = ListFactory.compareByName(left, right, order, false);
                break;
            default:
                result = ListFactory.compareByName(left, right, order, true);
                break;
        }

        return result;
    }
}
