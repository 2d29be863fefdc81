package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The view model store owner that ownerProducer gives, for a lazily resolved owner. kind only tells
 * the call sites apart.
 */
public final class ViewModelStoreOwnerSupplier implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerSupplier(int kind, Function0 ownerProducer) {
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
