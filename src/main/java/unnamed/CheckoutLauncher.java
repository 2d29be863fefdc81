package unnamed;

/**
 * A screen that hosts the subscription checkout (ProSubscriptionActivity, MainActivity): the plan
 * and price chosen on a sheet or card are handed to the screen's checkout controller.
 */
public interface CheckoutLauncher {
    void launchCheckout(int planId, String planName, float price, String couponCode);
}
