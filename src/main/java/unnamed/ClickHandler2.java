/*
 * One listener class serves every button of the quantity data sheet. Each instance holds the
 * hosting fragment and a kind, and onClick switches on that kind. Depending on the kind, it
 * reaches the fragment's quantity view model, its task view model and lifecycle scope, the
 * subscription screen, the proUpsell helper or the fragment's period shift.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The quantity data sheet's buttons, by kind: 0 close, 1 upgrade to pro, 2 add a quantity log,
 * 3 view all, 4 previous period, 5 next period.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final TaskQuantityDataDialogFragment fragment;
    public final int kind;

    public ClickHandler2(TaskQuantityDataDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TaskQuantityDataDialogFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.getQuantityViewModel().reduce(new PeriodCleared());
                return;
            case 1:
                AppUtils3.openSubscriptionScreen(fragment.requireContext(), "task_details_quantity_data");
                return;
            case 2: {
                // Nothing happens while no task is loaded.
                TaskSnapshot snapshot = fragment.getTaskViewModel().getCurrentTree();
                DetailTaskTree task = snapshot != null ? snapshot.detailTree() : null;
                // The add-log work runs as a coroutine in the fragment's lifecycle scope and is
                // handed the loaded detail tree.
                if (task != null) {
                    BuildersKt.launch(CommonUtils5.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UiEventCoroutine(fragment, task, null, 16));
                }
                return;
            }
            case 3: {
                ChartLifecycleHelper helper = fragment.proUpsell;
                // With no proUpsell helper set, the tap does nothing.
                if (helper != null) {
                    helper.post(new ActionDispatcher(25, fragment));
                }
                return;
            }
            case 4:
                fragment.shiftPeriod(-1);
                return;
            // Every kind other than 0 to 4 lands here, so it moves one period forward just as kind
            // 5 does.
            default:
                fragment.shiftPeriod(1);
                return;
        }
    }
}
