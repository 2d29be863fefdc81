/*
 * Deletes a fresh account through the delete-account screen and checks what remains in the
 * session, in storage and on the server. The delete helper signs in with "secret-12", opens the
 * screen by route, types the given password, taps delete and then the dialog's negativeButton. The
 * two tests differ only in whether the typed password matches.
 */
package com.fenlania.relax.activity.my_account;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LoggedInState;
import unnamed.NavRoutes;
import unnamed.NoRouteArgs;
import unnamed.Rejected;

/**
 * One AccountServer rule is shared by the class, and each test uses its own phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {
    @ClassRule public static final AccountServer server = new AccountServer();

    @Test
    public void deletingTheAccountRemovesItFromTheServer() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity delete = delete(app, "13900000041", "secret-12");
        // The screen finishes only after the deletion completes, so this polls for up to 60
        // rounds.
        for (int tries = 0; tries < 60 && !delete.isFinishing(); tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        assertTrue(delete.isFinishing());
        assertEquals("com.fenlania.relax.feature.sign_in.SignInActivity", AccountServer.started(delete).getComponent().getClassName());
        // The session held in memory must no longer be signed in.
        assertFalse(app.components.sessionVisitorService().getSessionStore().getCurrentToken() instanceof LoggedInState);
        // The same check of the stored session that sign-out uses: a freshly built publisher must
        // find none.
        assertTrue(MyAccountActivityTest.storedSessionGone(app));
        Object signIn = SignedInScreens.call(c -> app.components.sessionVisitorService().getAuthApi().signIn("13900000041", "secret-12", c));
        // Signing in again with the old credentials is refused with USER_NOT_EXISTS, which shows
        // the server removed the account.
        assertEquals("USER_NOT_EXISTS", ((Rejected) signIn).code);
    }

    @Test
    public void wrongPasswordShowsItsErrorAndKeepsTheAccount() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity delete = delete(app, "13900000042", "secret-13");
        assertEquals(delete.getString(R.string.error_delete_account_password_error), AccountServer.toast());
        assertFalse(delete.isFinishing());
        // After a wrong password the session is still signed in, so nothing was released.
        assertTrue(app.components.sessionVisitorService().getSessionStore().getCurrentToken() instanceof LoggedInState);
    }

    /** Signs in to a new account with secret-12, then deletes it through the screen with the given password. */
    private static Activity delete(SignedInScreens app, String phone, String password) throws Exception {
        server.signIn(app.components, phone, "secret-12");
        Activity delete = app.open(NavRoutes.accountDeleteRoute, NoRouteArgs.INSTANCE);
        type(delete, "passwordInput", password);
        click(delete, "deleteAccountButton");
        // In this dialog, negativeButton is the one that goes on with the deletion.
        AccountServer.tap("negativeButton");
        return delete;
    }
}
