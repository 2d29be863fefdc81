/*
 * Interface for a purchase-flow participant: setup with a context and presenter, checks on
 * requests and owners, event delivery, applied changes and a reset.
 */
package unnamed;

import android.content.Context;

public interface PurchaseFlowListener {
    boolean accepts(PurchaseRequest purchaseRequest);

    void applyChange(ActionMenuPresenter actionMenuPresenter, boolean flag);

    boolean canHandle(ActionBarOwner actionBarOwner);

    boolean isEligible(ActionBarOwner actionBarOwner);

    boolean isReady();

    void onEvent(PurchaseFlowEvent purchaseFlowEvent);

    void reset();

    void setup(Context context, ActionMenuPresenter actionMenuPresenter);
}
