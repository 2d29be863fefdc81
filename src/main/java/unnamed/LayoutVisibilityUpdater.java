/*
 * Callback that swaps which of a fragment binding's two views, the widgetInfo layout or the
 * recycler, is visible. It captures a request id, a loaded flag and a count, and when invoked acts
 * only while the binding exists and the fragment's iconProvider still equals that id, so callbacks
 * carrying any other id change nothing. It stores the visible side in the fragment's host field
 * and clears its email pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

// Class: LayoutVisibilityUpdater
public final class LayoutVisibilityUpdater implements Function0 {

    public final DoneGoalFragment this$0;
    public final long $requestId;
    public final boolean $loaded;
    public final int $count;

    public LayoutVisibilityUpdater(DoneGoalFragment fragment, long requestId, boolean loaded, int count) {
        this.this$0 = fragment;
        this.$requestId = requestId;
        this.$loaded = loaded;
        this.$count = count;
    }

    @Override
    public final Object invoke() {
        DoneGoalFragment fragment = this.this$0;
        AnimatableTransform binding = fragment.appWidgetBindHelper;
        VisibilityAnimator animator = fragment.widgetManager;
        UnitValue unit = UnitValue.INSTANCE;
        if (binding != null && fragment.iconProvider == this.$requestId) {
            Boolean shown = fragment.host;
            boolean loaded = this.$loaded;
            // No swap when host already equals loaded; host null, as before any swap, never
            // matches.
            if (!ObjectEquality.equalsNullSafe(shown, loaded)) {
                AnimatableTransform binding1 = fragment.appWidgetBindHelper;
                ViewGroup target;
                // loaded true shows widgetInfo and hides the recycler; false does the reverse.
                if (loaded) {
                    binding1.getClass();
                    target = (LinearLayout) binding1.widgetInfo;
                } else {
                    binding1.getClass();
                    target = (RecyclerView) binding1.recycler;
                }
                AnimatableTransform binding2 = fragment.appWidgetBindHelper;
                ViewGroup hidden;
                if (loaded) {
                    binding2.getClass();
                    hidden = (RecyclerView) binding2.recycler;
                } else {
                    binding2.getClass();
                    hidden = (LinearLayout) binding2.widgetInfo;
                }
                animator.setVisible(hidden, false, false);
                Pair pending = fragment.email;
                Integer count = this.$count;
                Boolean loadedValue = loaded;
                // The second argument is true only when email equals (count, loaded) and host was
                // already set, so the very first swap passes false.
                animator.show(target, ObjectEquality.equalsNullSafe(pending, new Pair(count, loadedValue)) && fragment.host != null);
                fragment.host = loaded;
            }
            // Cleared on every call whose id matches, whether or not a swap happened.
            fragment.email = null;
        }
        return unit;
    }
}
