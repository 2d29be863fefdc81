package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tasks calendar fragment's no-argument callbacks. Kind 0 is its view model's factory producer:
 * the calendar view model lives in the activity's store, so it is made by the factory MainActivity
 * uses for it (EntryPointFactory 2). Kind 1 is the inactive-tasks head's fold toggle.
 */
public final class WeekTaskCallbacks implements Function0 {
    public final TaskCalendarFragment fragment;
    public final int kind;

    public WeekTaskCallbacks(TaskCalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TaskCalendarFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                return new EntryPointFactory((com.fenlania.relax.feature.main.MainActivity) fragment.requireActivity(), 2).invoke();
            default: {
                CalendarPanelState current = fragment.panelState;
                int selectedTab = current != null ? current.selectedTab : 0;
                boolean folded = current != null && current.tabFolded;
                fragment.panelState = new CalendarPanelState(selectedTab, !folded);
                InactiveTaskCallbacks.rebindTasks(fragment);
                return Unit.INSTANCE;
            }
        }
    }
}
