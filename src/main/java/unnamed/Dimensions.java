package unnamed;

import android.content.res.Resources;

/**
 * Sizes in pixels that the list decorations use, from the system's display density.
 */
public final class Dimensions {
    /**
     * The gap under the last row of each task tree (BottomSpacingDecoration): 8 dp, rounded to
     * nearest, so density 2.75 gives 22 px.
     */
    public static final int listBottomSpacing = (int) (8.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    private Dimensions() {
    }
}
