package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of the fragments' view-model lazies whose owner is a Lazy
 * (the fragment itself or its parent). Each fragment passes its own pair of kinds: the store
 * producer's kind gives the owner's ViewModelStore, the extras producer's kind its default
 * creation extras (or the empty extras when the owner has no defaults).
 */
public final class DateSourceHolder implements Function0 {
    public final Lazy owner;
    public final int kind;

    public DateSourceHolder(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        switch (this.kind) {
            case 1:
            case 3:
            case 7:
            case 9:
            case 11:
            case 14:
            case 17:
            case 19:
            case 21:
                return storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
            default:
                return storeOwner.getViewModelStore();
        }
    }
}
