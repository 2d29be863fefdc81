package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a fragment's view models held by another owner: the owner's default
 * factory, or the fragment's own when the owner has none. kind only tells the call sites apart.
 */
public final class ViewModelFactorySupplier implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, int kind, Lazy owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object storeOwner = this.owner.getValue();
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory()
                : this.fragment.getDefaultViewModelProviderFactory();
    }
}
