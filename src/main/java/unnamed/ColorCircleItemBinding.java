package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The views of a custom colour swatch (shared_color_picker_panel_custom_color_item): the circle and its locked and unlocked overlays.
 */
public final class ColorCircleItemBinding {
    public final View colorCircle;
    public final FrameLayout lockedContent;
    public final FrameLayout unlockedContent;

    public ColorCircleItemBinding(View colorCircle, FrameLayout lockedContent, FrameLayout unlockedContent) {
        this.colorCircle = colorCircle;
        this.lockedContent = lockedContent;
        this.unlockedContent = unlockedContent;
    }
}
