package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The links in the promotion dialogs' agreement and cancellation texts: kind 0 opens the
 * subscription agreement (terms of service), 1 the auto-renewal agreement, any other kind the
 * help page on cancelling auto-renewal (the page ProSubscriptionLinkAction opens).
 */
public final class PromotionLinkAction implements Function0 {
    public final Fragment dialog;
    public final int kind;

    public PromotionLinkAction(Fragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LegalLinks links = ListFactory.getLegalLinks();
        String url;
        switch (this.kind) {
            case 0:
                url = links.termsUrl;
                break;
            case 1:
                url = links.autoRenewUrl;
                break;
            default:
                url = "https://www.product.example/help/cancel-auto-renew.html";
                break;
        }
        CommonUtils2.openLinkByType(this.dialog.requireContext(), url);
        return UnitValue.INSTANCE;
    }
}
