/*
 * Exposes virtual accessibility nodes held by a DelegatingHandler to the Android framework. Node
 * creation and focus lookup ask the delegate for a NodeHolder and return its info, or null when
 * none is found. Actions go to the delegate. Extra data and text search supply nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityProviderWrapper extends AccessibilityNodeProvider {
   public final DelegatingHandler delegate;

   public AccessibilityProviderWrapper(DelegatingHandler delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      // No extra data is provided.
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      NodeHolder view = this.delegate.lookupNone(virtualViewId);
      return view != null ? view.info : null;
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      // Text search is not supported.
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focus) {
      NodeHolder focused = this.delegate.lookupNoneAlt(focus);
      return focused != null ? focused.info : null;
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      // The delegate's boolean is returned unchanged, and it tells the framework whether the
      // action was handled.
      return this.delegate.handleCustomEvent(virtualViewId, action, arguments);
   }
}
