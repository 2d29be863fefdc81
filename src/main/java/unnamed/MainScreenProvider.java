/*
 * Supplies one of four values from a GoalsFragment on demand, selected by kind: the binding, the
 * resumed flag, a flip of the view model's toggle, or the host activity's settings factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.feature.main.MainActivity;

public final class MainScreenProvider implements Function0 {

    public final int kind;
    public final GoalsFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.binding;
            case 1:
                return this.fragment.isResumed();
            case 2:
                GoalsFragment goalsFragment = this.fragment;

                final androidx.lifecycle.MutableLiveData toggle = goalsFragment.getGoalsViewModel().toggle;
                // The current toggle value is unboxed, so a null value fails here; true becomes
                // false and the call returns Unit.
                final Object value = goalsFragment.getGoalsViewModel().toggle.getValue();
                toggle.setValue(!(Boolean) value);
                return UnitValue.INSTANCE;
            default:
                // requireActivity fails when the fragment is detached, and the cast needs the host
                // to be a MainActivity.
                return (androidx.lifecycle.ViewModelProvider.Factory) ((MainActivity) this.fragment.requireActivity()).settingsViewModel.getValue();
        }
    }

    // Constructors

    public MainScreenProvider(final GoalsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
