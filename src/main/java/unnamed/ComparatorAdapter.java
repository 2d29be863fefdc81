/*
 * Adapts one of several two-argument functions to java.util.Comparator. The kind code, fixed at
 * construction, decides how the stored function is cast and called. Most kinds call the function
 * and narrow its Number result to an int. Kind 5 instead unwraps two TaskNode values and hands
 * their entries to a stored Comparator.
 */
package unnamed;

import java.util.Comparator;
import unnamed.ComparatorAdapterTypes.NumericFunction2;

public final class ComparatorAdapter implements Comparator {
    /**
     * Selects the cast used in compare. It must match the runtime type of function, or compare
     * throws ClassCastException.
     */
    public final int kind;
    public final Object function;

    public ComparatorAdapter(int i, Object obj) {
        this.kind = i;
        this.function = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Only the int from intValue matters, so a wider result such as a Long outside int
                // range wraps. A non-Number result throws ClassCastException.
                return ((Number) ((NumericFunction2) this.function).invoke(obj, obj2)).intValue();
            case 1:
                return ((Number) ((NumericFunction2) this.function).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((SwitchedLambda) this.function).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((ActionDispatcher2) this.function).invoke(obj, obj2)).intValue();
            case 4:
                return ((Number) ((SwitchedLambda) this.function).invoke(obj, obj2)).intValue();
            case 5:
                Comparator comparator = (Comparator) this.function;
                TaskNode sortableItem = (TaskNode) obj;
                TaskNode sortableItem2 = (TaskNode) obj2;
                // Only the nodes' tasks are compared, so nodes with equal tasks sort as equal.
                return comparator.compare(sortableItem.entry, sortableItem2.entry);
            case 6:
                return ((Number) ((NodeOrder) this.function).invoke(obj, obj2)).intValue();
            case 7:
                return ((Number) ((NodeOrder) this.function).invoke(obj, obj2)).intValue();
            case 8:
                return ((Number) ((SwitchedLambda) this.function).invoke(obj, obj2)).intValue();
            // Any kind outside 0 to 8 lands here and is handled like kinds 0 and 1.
            default:
                return ((Number) ((NumericFunction2) this.function).invoke(obj, obj2)).intValue();
        }
    }
}
