package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Producers for a view model shared with the fragment's activity: kind 0 gives the activity's
 * ViewModelStore, 1 its default creation extras, 2 its default factory; kind 3 gives the fragment
 * itself (TimerDoneBottomSheetDialog's own-scope owner).
 */
public final class ViewModelProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment;
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
