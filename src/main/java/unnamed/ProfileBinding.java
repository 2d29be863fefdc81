/*
 * Holds the views of the settings tab, so the tab's code can reach each row, label, badge and
 * banner without searching the view tree. The constructor stores each view it receives one to one
 * in a final field and fills proDetailView itself from root, so a binding is complete once
 * constructed and its fields never change. Most rows are LinearLayouts, and lang, themeMode and
 * weekStart each have a separate TextView field whose name ends in Value.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the settings tab (feature_main_fragment_settings).
 */
public final class ProfileBinding {
    /**
     * The top-level view of the tab; proDetailView is searched for beneath it, so it has to be the
     * view that contains the rest of this layout.
     */
    public final RelativeLayout root;
    public final TextView accountDetailButton;
    public final ImageView accountIcon;
    public final TextView currentVersion;
    public final LinearLayout dataSyncItem;
    /**
     * dataSyncSection and promotionActivitySection are held as fields separate from dataSyncItem
     * and promotionActivity, so either the section or its row can be reached on its own.
     */
    public final LinearLayout dataSyncSection;
    public final LinearLayout feedback;
    public final LinearLayout help;
    public final TextView icp;
    public final LinearLayout lang;
    public final TextView langValue;
    public final LinearLayout notificationPermissions;
    public final LinearLayout privacyPolicy;
    public final ImageView proBadge;
    public final ConstraintLayout proBanner;
    /** The plan detail line (ProfileUiUpdater 1 shows it when the status carries a detail). */
    public final View proDetailView;
    public final LinearLayout promotionActivity;
    public final LinearLayout promotionActivitySection;
    public final RelativeLayout promotionBanner;
    public final TextView promotionCountdown;
    public final TextView promotionDiscount;
    public final RelativeLayout promotionNewYear2025Banner;
    public final TextView promotionNewYear2025CountDown;
    public final TextView promotionNewYear2025CurrentPrice;
    public final TextView promotionNewYear2025Discount;
    public final TextView promotionNewYear2025RegularPrice;
    public final LinearLayout redBook;
    public final LinearLayout socialPostCampaign;
    public final LinearLayout termsOfService;
    public final LinearLayout themeMode;
    public final TextView themeModeValue;
    public final LinearLayout userAccountItem;
    public final TextView userName;
    public final LinearLayout wechatOfficial;
    public final LinearLayout weekStart;
    public final TextView weekStartValue;
    public final ConstraintLayout widgetGalleryBanner;

    /**
     * Parameters arrive in field order, and proDetailView has no parameter; two views of the same
     * type passed in swapped positions still compile, so callers must keep this order.
     */
    public ProfileBinding(RelativeLayout root, TextView accountDetailButton, ImageView accountIcon, TextView currentVersion, LinearLayout dataSyncItem, LinearLayout dataSyncSection, LinearLayout feedback, LinearLayout help, TextView icp, LinearLayout lang, TextView langValue, LinearLayout notificationPermissions, LinearLayout privacyPolicy, ImageView proBadge, ConstraintLayout proBanner, LinearLayout promotionActivity, LinearLayout promotionActivitySection, RelativeLayout promotionBanner, TextView promotionCountdown, TextView promotionDiscount, RelativeLayout promotionNewYear2025Banner, TextView promotionNewYear2025CountDown, TextView promotionNewYear2025CurrentPrice, TextView promotionNewYear2025Discount, TextView promotionNewYear2025RegularPrice, LinearLayout redBook, LinearLayout socialPostCampaign, LinearLayout termsOfService, LinearLayout themeMode, TextView themeModeValue, LinearLayout userAccountItem, TextView userName, LinearLayout wechatOfficial, LinearLayout weekStart, TextView weekStartValue, ConstraintLayout widgetGalleryBanner) {
        this.root = root;
        // proDetailView is taken from root by id instead of being passed in; findViewById returns
        // null when nothing under root carries that id, so code reading this field has to allow
        // for null.
        this.proDetailView = root.findViewById(com.fenlania.relax.R.id.proDetailView);
        this.accountDetailButton = accountDetailButton;
        this.accountIcon = accountIcon;
        this.currentVersion = currentVersion;
        this.dataSyncItem = dataSyncItem;
        this.dataSyncSection = dataSyncSection;
        this.feedback = feedback;
        this.help = help;
        this.icp = icp;
        this.lang = lang;
        this.langValue = langValue;
        this.notificationPermissions = notificationPermissions;
        this.privacyPolicy = privacyPolicy;
        this.proBadge = proBadge;
        this.proBanner = proBanner;
        this.promotionActivity = promotionActivity;
        this.promotionActivitySection = promotionActivitySection;
        this.promotionBanner = promotionBanner;
        this.promotionCountdown = promotionCountdown;
        this.promotionDiscount = promotionDiscount;
        this.promotionNewYear2025Banner = promotionNewYear2025Banner;
        this.promotionNewYear2025CountDown = promotionNewYear2025CountDown;
        this.promotionNewYear2025CurrentPrice = promotionNewYear2025CurrentPrice;
        this.promotionNewYear2025Discount = promotionNewYear2025Discount;
        this.promotionNewYear2025RegularPrice = promotionNewYear2025RegularPrice;
        this.redBook = redBook;
        this.socialPostCampaign = socialPostCampaign;
        this.termsOfService = termsOfService;
        this.themeMode = themeMode;
        this.themeModeValue = themeModeValue;
        this.userAccountItem = userAccountItem;
        this.userName = userName;
        this.wechatOfficial = wechatOfficial;
        this.weekStart = weekStart;
        this.weekStartValue = weekStartValue;
        this.widgetGalleryBanner = widgetGalleryBanner;
    }
}
