/*
 * Forwarding listener that serves one of two sources, chosen by kind: 0 for an ActionMenuItemView
 * given to the one-argument constructor, 1 for a MenuPresenterHost given to the two-argument one.
 * getPresenter looks up the popup presenter for that source, tryShow invokes or shows it, and
 * tryDismiss closes the overflow popup. The switches cast source back to the type stored for that
 * kind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemForwardingListener extends ForwardingListenerBase {
    /**
     * Either 0 or 1, set by whichever constructor ran, and it picks the branch in each override.
     */
    public final int kind;
    public final View source;

    /**
     * Overflow variant, kind 1: the first argument becomes source and the second is passed to the
     * superclass constructor.
     */
    public ActionMenuItemForwardingListener(MenuPresenterHost actionMenuPresenter, MenuPresenterHost view) {
        super(view);
        this.kind = 1;
        this.source = actionMenuPresenter;
    }

    @Override
    public final ActionPresenter getPresenter() {
        switch (this.kind) {
            case 0:
                // Item variant: with no holder on the view there is no popup, so null is returned.
                ActionMenuItemHolder itemHolder = ((ActionMenuItemView) this.source).l;
                if (itemHolder != null) {
                    PopupPresenter itemPopup = ((MenuItemView2) itemHolder).itemData.popup;
                    return itemPopup != null ? itemPopup.getMenuPresenter() : null;
                }
                return null;
            default:
                // Overflow variant reads the presenter's current popup, which is null while none
                // exists.
                PopupPresenter overflowPopup = ((MenuPresenterHost) this.source).presenter.popup;
                if (overflowPopup != null) {
                    return overflowPopup.getMenuPresenter();
                }
                return null;
        }
    }

    @Override
    public final boolean tryShow() {
        switch (this.kind) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.source;
                ItemInvoker invoker = actionMenuItemView.j;
                // The item must first accept the invocation, and a missing invoker or a refusal
                // means nothing is shown.
                if (invoker == null || !invoker.invoke(actionMenuItemView.g)) {
                    return false;
                }
                ActionPresenter presenter = getPresenter();
                // Succeeds only when the invocation left a presenter that reports itself enabled.
                if (presenter != null && presenter.isEnabled()) {
                    return true;
                }
                return false;
            default:
                OverflowPresenter overflowPresenter = ((MenuPresenterHost) this.source).presenter;
                // The overflow variant asks for the popup and reports success without checking it.
                overflowPresenter.showPopup();
                return true;
        }
    }

    @Override
    public boolean tryDismiss() {
        switch (this.kind) {
            case 1:
                OverflowPresenter overflowPresenter = ((MenuPresenterHost) this.source).presenter;
                // While an open is still pending, the dismissal is refused and false is returned.
                if (overflowPresenter.pendingOpen != null) {
                    return false;
                }
                overflowPresenter.dismissPopup();
                return true;
            default:
                return super.tryDismiss();
        }
    }

    /**
     * Item variant, kind 0: the same view serves as the superclass argument and as source.
     */
    public ActionMenuItemForwardingListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.source = actionMenuItemView;
    }
}
