package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The views of a banner image item (feature_onboarding_step_6_banner_item).
 */
public final class BannerItemBinding {
    public final RelativeLayout root;
    public final ImageView icon;

    public BannerItemBinding(RelativeLayout root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }
}
