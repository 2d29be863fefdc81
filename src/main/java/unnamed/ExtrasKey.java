package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A key of androidx CreationExtras; one class stands for several keys, told apart by kind (HomeViewModel.STATE_KEY is
 * kind 6). Keys compare by identity.
 */
public final class ExtrasKey implements CreationExtras.Key<Object> {
    public final int kind;

    public ExtrasKey(int kind) {
        this.kind = kind;
    }
}
