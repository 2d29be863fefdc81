/*
 * Plain mutable holder for two flags, two offsets and a source and a target container, with no
 * logic of its own.
 */
package unnamed;

import android.view.ViewGroup;

public final class ContainerTransitionState {
   public boolean expanded;
   public boolean animating;
   public int startOffset;
   public int endOffset;
   public ViewGroup sourceContainer;
   public ViewGroup targetContainer;
}
