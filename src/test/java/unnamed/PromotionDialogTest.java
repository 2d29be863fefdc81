/*
 * Each test seeds the shared server's promotions map under full_ability_annual_pro, builds a fresh
 * signed-in app, opens the main route and polls for the dialog by its tag. Because the server is a
 * class rule, the map carries over between tests: offer() replaces the entry, and the last test
 * clears it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlania.relax.R;
import com.fenlania.relax.AccountServer;
import com.fenlania.relax.SignedInScreens;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The promotions that the server offers a user without Pro, shown on the main screen as their dialogs; a dialog opened with none offered closes itself. */
@RunWith(RobolectricTestRunner.class)
public class PromotionDialogTest {
    /**
     * This is one server for the whole class, so each test writes its offer before opening the
     * main screen.
     */
    @ClassRule
    public static final AccountServer server = new AccountServer();

    @Test
    public void unpaidUserPromotionOpensItsDialogWithItsPrices() throws Exception {
        offer("unpaidUserPromotionForYearPro");
        SignedInScreens app = new SignedInScreens();
        // Only this test signs up against the server; the others use the app's default user.
        app.signUp(server, "13900000003");
        DialogFragment dialog = dialogOnMainScreen(app, UnpaidAnnualProDialogs.TAG);
        assertTrue(dialog instanceof PromotionDialog && dialog.isAdded());
        // 60% follows from the offer's config, where a price of 12 against a regular 30 is a ratio
        // of 0.4, and 100 - 40 = 60.
        assertEquals("60% off", ((TextView) dialog.requireView().findViewById(R.id.discountBadge)).getText().toString());

        // Continuing with the agreement checked checks the promotion's plan out at its promotion price, which stays unpaid.
        ((CheckBox) dialog.requireView().findViewById(R.id.agreementCheckbox)).setChecked(true);
        dialog.requireView().findViewById(R.id.continueButton).performClick();
        SignedInScreens.settle();
        DialogFragment sheet = (DialogFragment) dialog.requireActivity().getSupportFragmentManager().findFragmentByTag("PaymentBottomSheetDialog");
        // 12.0 is priceNumber from the offer's config, shown in place of the regular price of 30.
        assertEquals("12.0", ((TextView) sheet.getDialog().findViewById(R.id.price)).getText().toString());
        sheet.getDialog().findViewById(R.id.checkOutButton).performClick();
        // The checkout result comes back asynchronously: up to 100 polls of 50 ms wait for any
        // toast, and the assert below then requires the subscription-failed text.
        for (int tries = 0; tries < 100 && ShadowToast.getTextOfLatestToast() == null; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        assertEquals(app.app.getString(com.fenlania.relax.R.string.pro_subscription_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newYearPromotionOpensItsDialogUntilItWasClosedOnce() throws Exception {
        offer("newYearDiscount2025");
        SignedInScreens app = new SignedInScreens();
        assertTrue(dialogOnMainScreen(app, "PromotionNewYear2025Dialog") instanceof PromotionNewYear2025Dialog);
        // Writing the closed flag straight into the preferences makes the reopened main screen
        // show no dialog, so dialogOnMainScreen waits its full five seconds and returns null.
        app.app.getSharedPreferences("promotions", 0).edit().putBoolean("promotionNewYear2025DialogHasClosed", true).commit();
        assertNull(dialogOnMainScreen(app, "PromotionNewYear2025Dialog"));
    }

    /** Its badge shows the discount in whole percent: a price of 55% of the regular one is 45% off. */
    @Test
    public void newYearDialogShowsItsDiscountRounded() throws Exception {
        offer("newYearDiscount2025");
        JsonObject offer = server.server.promotions.get("full_ability_annual_pro");
        // The string "0.4," occurs once, in discountPercentage, so only that value becomes 0.55;
        // the badge then reads 100 - 55 = 45%.
        offer.addProperty("promotionConfig", offer.get("promotionConfig").getAsString().replace("0.4,", "0.55,"));
        DialogFragment dialog = dialogOnMainScreen(new SignedInScreens(), "PromotionNewYear2025Dialog");
        assertEquals("45%", ((TextView) dialog.requireView().findViewById(R.id.discountText)).getText().toString());
    }

    @Test
    public void newYearDialogWithoutAPromotionClosesItself() throws Exception {
        // Once the map is cleared, nothing is offered in this test, nor in a later one that does
        // not call offer().
        server.server.promotions.clear();
        FragmentActivity main = (FragmentActivity) new SignedInScreens().open(NavRoutes.mainRoute, new MainRouteArgs());
        // The goals tab's New Year badge opens the dialog, which finds no promotion offered and dismisses itself before it shows.
        SignedInScreens.click(main, "promotionNewYear2025Badge");
        // No dialog is awaited here, so the loop runs a fixed 20 rounds, about one second, before
        // checking that it is absent.
        for (int tries = 0; tries < 20; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        // The child fragment manager of each of the main screen's fragments is searched for the
        // tag.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertNull(fragment.getChildFragmentManager().findFragmentByTag("PromotionNewYear2025Dialog"));
        }
    }

    private static void offer(String promotionKey) {
        JsonObject offer = new JsonObject();
        offer.addProperty("promotionKey", promotionKey);
        // A window from 0 to Long.MAX_VALUE keeps the offer current whatever the clock reads.
        offer.addProperty("startTimeMillis", 0L);
        offer.addProperty("endTimeMillis", Long.MAX_VALUE);
        offer.addProperty("planCode", "annual");
        // promotionConfig is a JSON string, not an object, keyed by cny; priceNumber 12 over
        // regularPriceNumber 30 matches the 0.4 discountPercentage.
        offer.addProperty("promotionConfig", "{\"cny\":{\"planId\":3,\"discountPercentage\":0.4,\"priceNumber\":12.0,"
                + "\"localizedPriceString\":\"12\",\"regularPriceNumber\":30,\"localizedRegularPriceString\":\"30\"}}");
        server.server.promotions.put("full_ability_annual_pro", offer);
    }

    /** The dialog under this tag that the main screen opens, or null when none opens within five seconds. */
    private static DialogFragment dialogOnMainScreen(SignedInScreens app, String tag) throws InterruptedException {
        FragmentActivity main = (FragmentActivity) app.open(NavRoutes.mainRoute, new MainRouteArgs());
        DialogFragment dialog = null;
        // The loop polls up to 100 times at 50 ms and stops as soon as the tag is found.
        for (int tries = 0; tries < 100 && dialog == null; tries++) {
            SignedInScreens.settle();
            dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
            Thread.sleep(50);
        }
        // One more settle runs after the loop, whether or not a dialog was found, before the
        // caller reads the dialog's views.
        SignedInScreens.settle();
        return dialog;
    }
}
