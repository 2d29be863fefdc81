/*
 * Nested-scroll callback that reports how far a scroll step was consumed and how far it was left
 * unconsumed.
 */
package unnamed;

import android.view.View;

public interface NestedScrollConsumer extends NestedScrollBase {
   void onNestedScrollProgress(View target, int consumedX, int consumedY, int unconsumedX, int unconsumedY, int type, int[] consumed);
}
