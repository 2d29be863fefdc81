/*
 * A no-argument supplier for ChangeGoalDialogFragment whose index picks what it returns. Index 0
 * returns the activity's ViewModelStore, 1 its default creation extras, 2 its default view-model
 * factory, and any other index the fragment itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProviderAccessor extends Lambda implements Function0 {
    public ProviderAccessor(ChangeGoalDialogFragment fragment, int kind) {
        super(0);
        this.index = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {
            case 0: {
                // Cases 0 to 2 call requireActivity(), which throws IllegalStateException when the
                // fragment is not attached, so they may only run while it is.
                ViewModelStore store = this.owner.requireActivity().getViewModelStore();
                store.getClass();
                return store;
            }
            case 1: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 2: {
                ViewModelProvider.Factory extras = this.owner.requireActivity().getDefaultViewModelProviderFactory();
                extras.getClass();
                return extras;
            }
            default: {
                return this.owner;
            }
        }
    }

    public final int index;
    public final ChangeGoalDialogFragment owner;
}
