/*
 * Signs in through the shared AccountServer, opens the account screen by route, checks the masked
 * phone and no-membership text, then signs out through its dialog. After sign-out it checks three
 * things: the in-memory session, the started sign-in screen, and the stored session.
 * storedSessionGone is package-visible so DeleteAccountActivityTest can reuse it; it polls a
 * SessionPublisher built fresh from the application and the IO dispatcher.
 */
package com.fenlania.relax.activity.my_account;

import static com.fenlania.relax.SignedInScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;

import kotlinx.coroutines.Dispatchers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LoggedInState;
import unnamed.NavRoutes;
import unnamed.NoRouteArgs;
import unnamed.SessionPublisher;

@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {
    @ClassRule public static final AccountServer server = new AccountServer();

    @Test
    public void showsTheMaskedPhoneAndSigningOutEndsTheSessionAndOpensSignIn() throws Exception {
        SignedInScreens app = new SignedInScreens();
        server.signIn(app.components, "13900000031", "secret-12");
        Activity account = app.open(NavRoutes.accountRoute, NoRouteArgs.INSTANCE);
        // The first three and last four digits stay visible: 13900000031 is shown as 139****0031.
        assertTrue(SignedInScreens.shows(account, "139****0031"));
        assertTrue(SignedInScreens.shows(account, account.getString(R.string.no_membership)));
        click(account, "signOutButton");
        // The dialog reads its title first and its buttons last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] title = new int[2];
        int[] button = new int[2];
        // Both positions are in window coordinates, so the title's y must be smaller than the
        // button's.
        dialog.findViewById(R.id.title).getLocationInWindow(title);
        dialog.findViewById(R.id.negativeButton).getLocationInWindow(button);
        assertTrue(title[1] < button[1]);
        // negativeButton confirms the sign-out.
        AccountServer.tap("negativeButton");
        // The release runs on the view model's scope, off the tap.
        assertTrue(SignedInScreens.await(() -> app.components.sessionVisitorService().getSessionStore().getCurrentToken() instanceof LoggedInState ? null : account) != null);
        assertEquals("com.fenlania.relax.feature.sign_in.SignInActivity", AccountServer.started(account).getComponent().getClassName());
        assertTrue(storedSessionGone(app));
    }

    /** Whether a session publisher built as AppContainer builds it (the next process start) finds no stored session, once the release has run. */
    static boolean storedSessionGone(SignedInScreens app) throws InterruptedException {
        // A new publisher is built on each try, so it reads only what was stored, not the app's
        // in-memory state.
        for (int tries = 0; tries < 100; tries++) {
            SignedInScreens.settle();
            if (new SessionPublisher(app.app, Dispatchers.getIO()).getCurrentToken() == null) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
