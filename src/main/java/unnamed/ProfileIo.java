package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Store look-ups for owners (DispatchingLambda's default kind).
 */
public final class ProfileIo {
    private ProfileIo() {
    }

    /** The view-model store the owner keeps. */
    public static ViewModelStore storeOf(StoreOwner owner) {
        return owner.getStore();
    }
}
