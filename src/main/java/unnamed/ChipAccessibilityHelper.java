/*
 * Routes accessibility node lookups and actions for a chip's virtual views to the
 * TouchExplorationHelper it wraps. Lookups take a copy of the host's node info, and focus lookups
 * read the host's tracked focus ids. handleCustomEvent either passes host-level actions to the
 * host view or updates the host's focus ids and sends events through the host. Integer.MIN_VALUE
 * in those ids means no virtual view holds that kind of focus.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

public final class ChipAccessibilityHelper extends DelegatingHandler {
  public final TouchExplorationHelper host;

  public ChipAccessibilityHelper(final TouchExplorationHelper host) {
    super(2);
    this.host = host;
  }

  @Override
  public final AccessibilityNodeInfoWrapper lookupNone(final int index) {
    // Wraps a node obtained from the host's node info with AccessibilityNodeInfo.obtain, rather
    // than the host's node itself.
    return new AccessibilityNodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.obtainAccessibilityNodeInfo(index).nodeInfo));
  }

  @Override
  public final AccessibilityNodeInfoWrapper lookupNoneAlt(final int index) {
    int index2;
    // Focus type 2 reads the accessibility focus id; any other value reads the keyboard focus id.
    if (index == 2) {
      index2 = this.host.accessibilityFocusedVirtualViewId;
    } else {
      index2 = this.host.keyboardFocusedVirtualViewId;
    }
    if (index2 == Integer.MIN_VALUE) {
      return null;
    }
    return this.lookupNone(index2);
  }

  @Override
  public final boolean handleCustomEvent(final int index, final int action, final Bundle bundle) {
    final View hostView = this.host.hostView;
    // Index -1 targets the host view itself, so the action goes straight to its
    // performAccessibilityAction with the bundle.
    if (index != -1) {
      // Action 1 requests and action 2 clears keyboard focus for the view through the host, which
      // supplies the result.
      if (action != 1) {
        if (action != 2) {
          boolean handled = false;
          if (action != 64) {
            if (action != 128) {
              final Chip n = this.host.chip;
              // Action 16 clicks. View 0 runs the chip's performClick. View 1 plays a sound, runs
              // the listener in n.h when one is set, and calls n.r.sendEventForVirtualView(1, 1)
              // when n.s is set; it returns true only if the listener ran. Any other action
              // returns false.
              if (action == 16) {
                if (index == 0) {
                  return n.performClick();
                }
                if (index == 1) {
                  n.playSoundEffect(0);
                  final View.OnClickListener listener = n.h;
                  if (listener != null) {
                    listener.onClick(n);
                    handled = true;
                  }
                  if (n.s) {
                    n.r.sendEventForVirtualView(1, 1);
                  }
                }
              }
              return handled;
            }
            // Action 128 clears accessibility focus only when this view holds it; otherwise
            // nothing changes and false is returned.
            if (this.host.accessibilityFocusedVirtualViewId == index) {
              this.host.accessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
              hostView.invalidate();
              this.host.sendEventForVirtualView(index, 65536);
              return true;
            }
            return false;
          }
          // Action 64 moves accessibility focus only while the manager is enabled and touch
          // exploration is on. A different view that held focus is cleared and gets event 65536,
          // then the new view is recorded and gets event 32768. If the view already holds focus,
          // false is returned.
          final AccessibilityManager h = this.host.accessibilityManager;
          if (h.isEnabled() && h.isTouchExplorationEnabled()) {
            final int k = this.host.accessibilityFocusedVirtualViewId;
            if (k != index) {
              if (k != Integer.MIN_VALUE) {
                this.host.accessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
                hostView.invalidate();
                this.host.sendEventForVirtualView(k, 65536);
              }
              this.host.accessibilityFocusedVirtualViewId = index;
              hostView.invalidate();
              this.host.sendEventForVirtualView(index, 32768);
              return true;
            }
          }
          return false;
        }
        else {
          return this.host.clearKeyboardFocusForVirtualView(index);
        }
      }
      else {
        return this.host.requestKeyboardFocusForVirtualView(index);
      }
    }
    final WeakHashMap a = ViewTagHolder.viewMap;
    return hostView.performAccessibilityAction(action, bundle);
  }
}
