/*
 * Function-reference object for Int.compareTo. The shared INT_COMPARE unboxes two numbers to int
 * and returns WidgetRenderUtils.compareInts of the pair.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntComparison extends NoReceiverFunctionReference implements Function2 {
    public static final IntComparison INT_COMPARE;

    public IntComparison(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any Number is accepted; intValue truncates non-integral values before the comparison.
        return WidgetRenderUtils.compareInts(((Number)o).intValue(), ((Number)o2).intValue());
    }

    static {
        // Arity 2, owner Integer.TYPE, and the compareTo name and signature describe the
        // referenced method.
        INT_COMPARE = new IntComparison(2, Integer.TYPE, "compareTo", "compareTo(I)I", 0);
    }
}
