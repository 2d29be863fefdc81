package unnamed;

import android.content.Context;

/**
 * Stand-in for the purchase check that runs before a promotion dialog or the payment sheet opens
 * (SubscriptionCheckoutHostController, SettingsActionHandler 8, ActionClickListener4): true stops
 * the caller. No purchase is recorded on this device and the billing stand-in never completes
 * one, so it always answers not purchased (false) and launches nothing.
 */
public final class PurchaseFlowUtils {
    private PurchaseFlowUtils() {
    }

    public static boolean launchPurchaseFlow(Context context, String tag) {
        return false;
    }
}
