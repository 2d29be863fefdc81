/*
 * Adapts a Kotlin function to java.util.function.Predicate. caseIndex 0 casts the delegate to
 * ClosureFactory and any other value casts it to PredicateFactory, and the result is unboxed to
 * boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int caseIndex;
    public final Function1 delegate;

    public FilterPredicate(Function1 block, int i) {
        this.caseIndex = i;
        this.delegate = block;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 block = this.delegate;
        switch (this.caseIndex) {
            case 0:
                // A null result from the delegate would throw NullPointerException when it is
                // unboxed.
                return (Boolean) ((ClosureFactory) block).invoke(obj);
            default:
                return (Boolean) ((PredicateFactory) block).invoke(obj);
        }
    }
}
