/*
 * Click listener bound to an OwnerScreen, with kind choosing the action. Kind 0 sends
 * PageChanged(0) to the quantity reset view model. Any other kind launches a UiEventCoroutine
 * carrying the current task's detail tree.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final OwnerScreen host;

    public ViewClickHandler(OwnerScreen host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        OwnerScreen host = this.host;
        switch (i) {
            case 0:
                ((QuantityResetViewModel) host.quantityResetViewModel.getValue()).reduce(new PageChanged(0));
                return;
            default:
                // Nothing happens when no tree is loaded or the snapshot has no detail tree, and
                // both cases return quietly.
                TaskTreeViewModel taskTreeViewModel = (TaskTreeViewModel) host.taskTreeViewModel.getValue();
                TaskSnapshot taskSnapshot = taskTreeViewModel.getCurrentTree();
                if (taskSnapshot != null) {
                    DetailTaskTree detailTaskTree = taskSnapshot.detailTree();
                    if (detailTaskTree != null) {
                        // Launched with an empty extra context and default start on the scope that
                        // CommonUtils5 derives from the host.
                        BuildersKt.launch(CommonUtils5.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UiEventCoroutine(host, detailTaskTree, null, 1));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
