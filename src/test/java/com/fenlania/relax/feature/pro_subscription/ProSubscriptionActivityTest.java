/*
 * Exercises the Pro subscription screen against one AccountServer shared by every test in the
 * class. Each test builds its own SignedInScreens and opens ProSubscriptionRoute with a source
 * string. The checks cover the plan prices and visibility for a free user, the agreement gate in
 * front of the payment sheet, a checkout that ends in the failure toast, the sheet's title and
 * price for the chosen plan, and analytics events tagged with the source. A final test assigns a
 * paid state directly on the activity and redraws with updateUi.
 */
package com.fenlania.relax.feature.pro_subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.CurrentSubscription;
import com.fenlania.relax.domain.model.ProSubscription;

import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AnalyticsUtils;
import unnamed.ObjectPair;
import unnamed.ProSubscriptionRoute;
import unnamed.TalkingDataTracker;

/** The Pro screen: the server's plans, the user's current state, the agreement before checkout, and a purchase that the payment side never completes. */
@RunWith(RobolectricTestRunner.class)
public class ProSubscriptionActivityTest {
    /**
     * As a ClassRule the server is set up once for the whole class rather than once per test, so
     * every test talks to the same instance.
     */
    @ClassRule
    public static final AccountServer server = new AccountServer();

    @Test
    public void showsTheServersPlansToAFreeUser() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity pro = app.open(ProSubscriptionRoute.route, new ProSubscriptionRoute("settings"));
        // These three prices must appear as rendered text somewhere on the screen for a user who
        // has not subscribed.
        assertTrue(SignedInScreens.shows(pro, "¥12.0"));
        assertTrue(SignedInScreens.shows(pro, "¥58.0"));
        assertTrue(SignedInScreens.shows(pro, "¥98.0"));
        assertEquals(View.VISIBLE, pro.findViewById(SignedInScreens.id(pro, "unsubscribedSubscriptionInfo")).getVisibility());
        assertEquals(View.VISIBLE, pro.findViewById(SignedInScreens.id(pro, "planCards")).getVisibility());
        // Once the plans are in, Retry is hidden with the failure it belongs to.
        assertFalse(pro.findViewById(SignedInScreens.id(pro, "catalogRetryButton")).isShown());
    }

    @Test
    public void unpaidCheckoutLeavesTheUserFree() throws Exception {
        SignedInScreens app = new SignedInScreens();
        // Signing up against the shared server before opening the screen means checkout runs for a
        // signed-in account.
        app.signUp(server, "13900000001");
        Activity pro = app.open(ProSubscriptionRoute.route, new ProSubscriptionRoute("settings"));
        // With the agreement box unticked, Subscribe asks for the agreement first; agreeing ticks the box and goes on to checkout.
        SignedInScreens.click(pro, "subscribeButton");
        // A null lookup by tag proves the payment sheet did not open while the agreement box was
        // unticked.
        assertNull(((FragmentActivity) pro).getSupportFragmentManager().findFragmentByTag("PaymentBottomSheetDialog"));
        AccountServer.tap("positiveButton");
        // After the dialog's positive button, the checkbox on the screen itself must be ticked.
        assertTrue(((CheckBox) pro.findViewById(SignedInScreens.id(pro, "unsubscribedAgreementCheckbox"))).isChecked());
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) pro).getSupportFragmentManager().findFragmentByTag("PaymentBottomSheetDialog");
        sheet.getDialog().findViewById(SignedInScreens.id(pro, "checkOutButton")).performClick();
        // Waits for a toast: up to 100 rounds of settling the looper and then sleeping 50 ms,
        // about 5 s in all, stopping early at the first toast.
        for (int tries = 0; tries < 100 && ShadowToast.getTextOfLatestToast() == null; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        assertEquals(pro.getString(com.fenlania.relax.R.string.pro_subscription_failed), ShadowToast.getTextOfLatestToast());
        // The unsubscribed info staying visible after the failure toast shows the account was left
        // free.
        assertEquals(View.VISIBLE, pro.findViewById(SignedInScreens.id(pro, "unsubscribedSubscriptionInfo")).getVisibility());
    }

    @Test
    public void chosenPlanGoesToCheckoutWithItsNameAndPrice() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity pro = app.open(ProSubscriptionRoute.route, new ProSubscriptionRoute("settings"));
        // Once the server's plans are in, on the smallest screen the yearly card and Subscribe still have room (the content scrolls).
        assertNotNull(SignedInScreens.await(() -> pro.findViewById(SignedInScreens.id(pro, "yearlyPlanCard")).getHeight() > 0 && pro.findViewById(SignedInScreens.id(pro, "subscribeButton")).getHeight() > 0 ? pro : null));
        SignedInScreens.click(pro, "yearlyPlanCard");
        assertTrue(pro.findViewById(SignedInScreens.id(pro, "yearlyPlanCard")).isSelected());
        // Selecting the yearly card leaves the monthly card unselected, so only one plan card is
        // selected at a time.
        assertFalse(pro.findViewById(SignedInScreens.id(pro, "monthlyPlanCard")).isSelected());
        // Ticking the box by hand first lets Subscribe open the sheet straight away, with no
        // agreement dialog in between.
        SignedInScreens.click(pro, "unsubscribedAgreementCheckbox");
        SignedInScreens.click(pro, "subscribeButton");
        Dialog sheet = ((DialogFragment) ((FragmentActivity) pro).getSupportFragmentManager().findFragmentByTag("PaymentBottomSheetDialog")).getDialog();
        assertEquals("Relax Pro Yearly plan", ((TextView) sheet.findViewById(SignedInScreens.id(pro, "skuTitle"))).getText().toString());
        // The sheet shows the bare amount "98.0" with no currency sign, while the yearly card
        // shows "¥98.0".
        assertEquals("98.0", ((TextView) sheet.findViewById(SignedInScreens.id(pro, "price"))).getText().toString());
    }

    @Test
    public void openingIsRecordedForAnalyticsWithItsSource() throws Exception {
        new SignedInScreens().open(ProSubscriptionRoute.route, new ProSubscriptionRoute("widget_task_timer"));
        // The two trackers use different keys for the same value: source_view for AnalyticsUtils
        // and source for TalkingDataTracker, each carrying the route's source string.
        assertTrue(AnalyticsUtils.pendingEvents.contains(new ObjectPair("open_pro_subscription", Map.of("source_view", "widget_task_timer"))));
        assertTrue(TalkingDataTracker.pendingEvents.contains(new ObjectPair("open_pro_subscription", Map.of("source", "widget_task_timer"))));
    }

    /** A paid state is set here by the test; the server and the payment side never grant one. */
    @Test
    public void paidStateShowsItsExpiryAndOnlyARenewingPlanItsCancellation() throws Exception {
        ProSubscriptionActivity pro = (ProSubscriptionActivity) new SignedInScreens().open(ProSubscriptionRoute.route, new ProSubscriptionRoute("settings"));
        pro.subscriptionState = new ProSubscription(true, "2027-3-1", "alipay", new CurrentSubscription(3, "full_ability_annual_pro"), true);
        // updateUi is called after each assignment so the views are redrawn from the state just
        // set.
        pro.updateUi();
        // The expiry string in the state must appear as a formatted "Valid until" date.
        assertTrue(SignedInScreens.shows(pro, "Valid until Mar 1, 2027"));
        // A paid state hides the plan cards.
        assertEquals(View.GONE, pro.findViewById(SignedInScreens.id(pro, "planCards")).getVisibility());
        assertEquals(View.VISIBLE, pro.findViewById(SignedInScreens.id(pro, "subscribedCancelInstructions")).getVisibility());
        // The same paid state with a null CurrentSubscription must hide both the cancellation
        // instructions and the agreement.
        pro.subscriptionState = new ProSubscription(true, "2027-3-1", "alipay", null, true);
        pro.updateUi();
        assertEquals(View.GONE, pro.findViewById(SignedInScreens.id(pro, "subscribedCancelInstructions")).getVisibility());
        assertEquals(View.GONE, pro.findViewById(SignedInScreens.id(pro, "subscribedAgreement")).getVisibility());
    }
}
