/*
 * Popup for an overflow menu that runs in one of two modes set by its constructor: mode 0 for a
 * MenuBuilder and mode 1 for an ActionMenuPresenter. dismiss uses the mode to clear the matching
 * popup reference on the owning MenuPresenter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.fenlania.relax.R;

public final class OverflowMenuHelper extends PopupPresenter {
   public final int mode;
   public final MenuPresenter menuPresenter;

   public OverflowMenuHelper(MenuPresenter presenter, Context context, MenuBuilder menu, View view) {
      super(context, menu, view, false, R.attr.actionOverflowMenuStyle, 0);
      this.mode = 0;
      this.menuPresenter = presenter;
      // When bit 32 of the menu flags is clear, the popup anchors to the presenter's anchor view,
      // or to its fallback anchor if that is null.
      if ((menu.info.flags & 32) != 32) {
         View presenterAnchor = presenter.anchor;
         this.anchorView = presenterAnchor == null ? (View)presenter.fallbackAnchor : presenterAnchor;
      }

      // Shares the presenter's menuState and hands it to a listener already set on this popup.
      MenuPresenterCallback callback = (MenuPresenterCallback)(this.presenterState = presenter.menuState);
      PurchaseFlowListener listener = this.listener;
      if (listener != null) {
         listener.onEvent(callback);
      }

   }

   public OverflowMenuHelper(MenuPresenter presenter, Context context, ActionMenuPresenter actionPresenter, View view) {
      super(context, actionPresenter, view, true, R.attr.actionOverflowMenuStyle, 0);
      this.mode = 1;
      this.menuPresenter = presenter;
      // 8388613 is Gravity.END, so this popup aligns to the end edge of its anchor.
      this.gravity = 8388613;
      MenuPresenterCallback callback = (MenuPresenterCallback)(this.presenterState = presenter.menuState);
      PurchaseFlowListener listener = this.listener;
      if (listener != null) {
         listener.onEvent(callback);
      }

   }

   @Override
   public final void dismiss() {
      int mode = this.mode;
      MenuPresenter presenter = this.menuPresenter;
      // Mode 0 only forgets pendingPopup; any other mode also hides the action presenter's menus
      // and forgets openedPopup, and both then call super.dismiss.
      switch(mode) {
         case 0:
            presenter.pendingPopup = null;
            super.dismiss();
            return;
         default:
            ActionMenuPresenter actionPresenter = presenter.actionPresenter;
            if (actionPresenter != null) {
               actionPresenter.hideMenus(true);
            }

            presenter.openedPopup = null;
            super.dismiss();
      }
   }
}
