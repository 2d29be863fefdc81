/*
 * Zero-argument function that supplies a view-model dependency for the task calendar fragment: the
 * hosting activity's ViewModelStore for kind 0, or its default creation extras for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final TaskCalendarFragment fragment;

    public OwnerProvider(TaskCalendarFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.kind;
        Fragment fragment = this.fragment;
        // Both branches call requireActivity, which throws if the fragment is not attached to an
        // activity, so invoke must run only while the fragment is attached.
        switch (index) {
            case 0: {
                ViewModelStore viewModelOwner = fragment.requireActivity().getViewModelStore();
                // Throws if the store is null instead of returning it.
                viewModelOwner.getClass();
                return viewModelOwner;
            }
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
