package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Wraps a listener for the accessibility manager. Two wrappers of the same listener are equal, so the
 * one added can be removed through a new wrapper.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final Object listener;

    public TouchExplorationListener(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        if (listener instanceof AccessibilityManager.TouchExplorationStateChangeListener) {
            ((AccessibilityManager.TouchExplorationStateChangeListener) listener).onTouchExplorationStateChanged(enabled);
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TouchExplorationListener && listener.equals(((TouchExplorationListener) other).listener));
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
