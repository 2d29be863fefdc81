/*
 * Relays an action provider's visibility change to the menu: when a holder is attached, it marks
 * the owning presenter's visible items as stale and asks the presenter to rebuild them.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
   public MultiHolder listener;
   public final ActionProvider inner;

   public ActionProviderVisibilityListener(ActionMenuItemWrapper outer, ActionProvider inner) {
      this.inner = inner;
   }

   @Override
   public final void onActionProviderVisibilityChanged(boolean isVisible) {
      MultiHolder holder = this.listener;
      // With no holder attached, the change is ignored.
      if (holder != null) {
         MenuEntry item = (MenuEntry) holder.target;
         ActionMenuPresenter menu = item.menu;
         menu.visibleItemsStale = true;
         menu.onItemsChanged(true);
      }

   }
}
