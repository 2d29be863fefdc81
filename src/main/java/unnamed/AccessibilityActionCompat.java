/*
 * Wraps platform accessibility actions so that each one also carries an id, an optional handler
 * and an optional class, and creates the standard set once in the static initializer, keeping
 * eight in public constants. Every constructor funnels into the five-argument one. That
 * constructor keeps a given platform action, or on null builds a new AccessibilityAction from the
 * id and label, so platformAction is never null once built. Equality, hashing and getActionId all
 * go through that platform object, while toString starts from the stored id and falls back to the
 * platform label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat CLICK;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat EXPAND;
    public static final AccessibilityActionCompat COLLAPSE;
    public static final AccessibilityActionCompat DISMISS;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    /**
     * Holds the single-bit id for the short constructors (16 for CLICK) and an android.R.id value
     * for the static entries built from platform constants; toString maps it to a name, while
     * getActionId ignores it.
     */
    public final int resourceId;
    /**
     * Stored as given; every action created in the static block passes null.
     */
    public final ActionCommand viewFilter;
    /**
     * Typed Object but cast to AccessibilityNodeInfo.AccessibilityAction by toString and
     * getActionId, so anything passed to the five-argument constructor must be one.
     */
    public final Object platformAction;
    /**
     * Optional class attached to the action, for example GranularityArgs for ids 256 and 512 or
     * ScrollPositionArgs for scroll-to-position; null for most entries.
     */
    public final Class viewClass;

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof AccessibilityActionCompat)) {
            return false;
        }
        AccessibilityActionCompat otherCompat = (AccessibilityActionCompat) other;
        Object otherPlatform = otherCompat.platformAction;
        Object ownPlatform = this.platformAction;
        if (ownPlatform == null) {
            return otherPlatform == null;
        }
        return ownPlatform.equals(otherPlatform);
    }

    @Override
    public final int hashCode() {
        Object action = this.platformAction;
        return action != null ? action.hashCode() : 0;
    }

    /**
     * Short form for a plain id: with no platform action, label, handler or class, a fresh
     * AccessibilityAction(actionId, null) is created.
     */
    public AccessibilityActionCompat(int actionId) {
        this(null, actionId, null, null, null);
    }

    /**
     * Same as the one-argument form but records viewClass, as the static block does for ids such
     * as 256 and 131072.
     */
    public AccessibilityActionCompat(int actionId, Class viewClass) {
        this(null, actionId, null, null, viewClass);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String actionName = ActionNames.symbolicName(this.resourceId);
        if (actionName.equals("ACTION_UNKNOWN")) {
            Object action = this.platformAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
                actionName = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
            }
        }
        sb.append("AccessibilityActionCompat: ").append(actionName);
        return sb.toString();
    }

    public AccessibilityActionCompat(Object platformAction, int resourceId, String label, ActionCommand viewFilter, Class viewClass) {
        this.resourceId = resourceId;
        this.viewFilter = viewFilter;
        // A null platformAction is replaced by a new action built from resourceId and label, which
        // is how the SDK-gated static entries still get an action, with the resource id as its id,
        // on older versions.
        this.platformAction = platformAction != null ? platformAction : new AccessibilityNodeInfo.AccessibilityAction(resourceId, label);
        this.viewClass = viewClass;
    }

    public final int getActionId() {
        // Reads the id from the platform object, not resourceId; for the short constructors both
        // are the same number, while entries built from platform constants report whatever id that
        // object carries.
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    // Actions that are not kept in a field are still created here and discarded.
    static {
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(256, GranularityArgs.class);
        new AccessibilityActionCompat(512, GranularityArgs.class);
        new AccessibilityActionCompat(1024, HtmlElementArgs.class);
        new AccessibilityActionCompat(2048, HtmlElementArgs.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, SelectionArgs.class);
        EXPAND = new AccessibilityActionCompat(262144);
        COLLAPSE = new AccessibilityActionCompat(524288);
        DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, TextArgs.class);
        // From here most entries pass an existing platform action plus an android.R.id value, so
        // resourceId and the platform id can differ.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (String) null, (ActionCommand) null, ScrollPositionArgs.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (String) null, (ActionCommand) null, (Class) null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (String) null, (ActionCommand) null, (Class) null);
        // Below SDK 29 the ternary yields null and the constructor builds a new action whose id is
        // the android.R.id value; from 29 on the platform constant is used.
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (String) null, (ActionCommand) null, ProgressArgs.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, (String) null, (ActionCommand) null, MoveWindowArgs.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, (String) null, (ActionCommand) null, (Class) null);
        // The same gating repeats below with thresholds 30, 32, 33 and 34.
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (String) null, (ActionCommand) null, (Class) null);
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 33) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (String) null, (ActionCommand) null, (Class) null);
        // Api34Actions.scrollInDirection() is evaluated only when the SDK is at least 34, because
        // the ternary skips it otherwise.
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 34) ? Api34Actions.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, (String) null, (ActionCommand) null, (Class) null);
    }
}
