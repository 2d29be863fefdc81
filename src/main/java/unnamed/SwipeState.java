/*
 * Mutable per-gesture record of pointer, start point, target and drag flag.
 */
package unnamed;

import unnamed.SwipeStateTypes.SwipeTarget;

public final class SwipeState {
    public int activePointer;
    public float startX;
    public float startY;
    public SwipeTarget target;
    public boolean isDragging = false;
}
