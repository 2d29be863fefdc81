package com.fenlania.relax.feature.pro_subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.server.RelaxServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ProSubscriptionRoute;

/** The Pro screen: the server's plans, the user's current state, and a purchase that the payment side never completes. */
@RunWith(RobolectricTestRunner.class)
public class ProSubscriptionActivityTest {
    private static final RelaxServer server = new RelaxServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start(0);
        System.setProperty("relax.api.origin", server.origin());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("relax.api.origin");
    }

    @Test
    public void showsTheServersPlansToAFreeUser() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity pro = app.open(ProSubscriptionRoute.route, new ProSubscriptionRoute("settings"));
        assertTrue(SignedInScreens.shows(pro, "¥12.0"));
        assertTrue(SignedInScreens.shows(pro, "¥58.0"));
        assertTrue(SignedInScreens.shows(pro, "¥98.0"));
        assertEquals(View.VISIBLE, pro.findViewById(SignedInScreens.id(pro, "unsubscribedSubscriptionInfo")).getVisibility());
        assertEquals(View.VISIBLE, pro.findViewById(SignedInScreens.id(pro, "planCards")).getVisibility());
    }

    @Test
    public void unpaidCheckoutLeavesTheUserFree() throws Exception {
        SignedInScreens app = new SignedInScreens();
        app.signUp("13900000001");
        Activity pro = app.open(ProSubscriptionRoute.route, new ProSubscriptionRoute("settings"));
        SignedInScreens.click(pro, "subscribeButton");
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) pro).getSupportFragmentManager().findFragmentByTag("PaymentBottomSheetDialog");
        sheet.getDialog().findViewById(SignedInScreens.id(pro, "checkOutButton")).performClick();
        for (int tries = 0; tries < 100 && ShadowToast.getTextOfLatestToast() == null; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        assertEquals("Pro subscription failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, pro.findViewById(SignedInScreens.id(pro, "unsubscribedSubscriptionInfo")).getVisibility());
    }
}
