package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * TaskQuantityCalculator's lazy daily-value calculator (kind 0, its childrenLazy): a QuantityCalculator over the
 * task's quantity info and progress calculator, with the children's sequence as its value provider.
 */
public final class ChildrenSupplier implements Function0 {
    public final TaskQuantityCalculator owner;
    public final int kind;

    public ChildrenSupplier(TaskQuantityCalculator owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new QuantityCalculator(this.owner.quantityInfo, this.owner.calculator, this.owner.childrenProvider);
    }
}
