/*
 * Handles clicks on the agreement screen, and an action code fixed at construction picks the
 * branch. Code 0 sends an accept action to the activity's view model. Every other code first
 * checks the activity's pending event: if it is a close event, its token is closed through the
 * event handler. The activity is then finished.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.agreement.AgreementActivity;

public final class AgreementClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; any other value, including a negative one, takes the closing branch.
     */
    public final int actionType;

    public final AgreementActivity activity;

    public AgreementClickListener(AgreementActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        AgreementActivity activity = this.activity;
        switch (actionType) {
            case 0:
                int i = AgreementActivity.DEFAULT_STATE;
                AgreementViewModel viewModel = (AgreementViewModel) activity.viewModelDelegate.getValue();
                viewModel.onAction(AgreementAction.ACCEPT);
                break;
            default:
                int i2 = AgreementActivity.DEFAULT_STATE;
                UiEvent uiEvent = activity.pendingEvent;
                CloseEvent closeEvent = null;
                if (uiEvent instanceof CloseEvent) {
                    closeEvent = (CloseEvent) uiEvent;
                }
                if (closeEvent != null) {
                    ((EventHandler) activity.eventHandlerDelegate.getValue()).close(closeEvent.token);
                }
                activity.finish();
                break;
        }
    }
}
