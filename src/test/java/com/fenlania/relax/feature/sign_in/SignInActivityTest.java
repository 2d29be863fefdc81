/*
 * Drives the sign-in screen against one AccountServer shared by the whole class. Each test
 * registers a phone and password on the server and fills the form through signIn. It then checks
 * the screen it leads to, the toast it shows and the session store's current token. Each test
 * registers its own phone number because the server instance is the same for every test. The lock
 * test relies on signInAgain clearing the recorded toasts between attempts, so each check reads
 * that attempt's answer.
 */
package com.fenlania.relax.feature.sign_in;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.Application;
import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.feature.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppComponents;
import unnamed.LoggedInState;
import unnamed.SignInRoute;
import unnamed.SignInRouteSpec;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    /**
     * As a class rule, one server instance wraps every test here, which is why no two tests sign
     * in with the same phone.
     */
    @ClassRule public static final AccountServer server = new AccountServer();
    /**
     * The app's component holder, taken from the Robolectric application; the tests read its
     * session store to see who, if anyone, is signed in.
     */
    private final AppComponents components = ((Application) RuntimeEnvironment.getApplication()).getDatabase();

    @Test
    public void signingInWithPhoneAndPasswordLandsOnMainSignedIn() throws Exception {
        server.register(components, "13900000011", "secret-12");
        Activity signIn = signIn("13900000011", "secret-12");
        // The intent the sign-in screen started must name the main screen; a failed sign-in leaves
        // nothing started.
        assertEquals("com.fenlania.relax.feature.main.MainActivity", AccountServer.started(signIn).getComponent().getClassName());
        // The current token is cast to LoggedInState, and that cast only succeeds once a sign-in
        // has been stored; its phone must match the one typed.
        assertEquals("13900000011", ((LoggedInState) components.sessionVisitorService().getSessionStore().getCurrentToken()).getPhone());
    }

    @Test
    public void mainScreenAfterSignInKicksTheAccountsOtherDevices() throws Exception {
        // register returns a token for another device of the same account, whose status the server
        // can be asked for later.
        String otherDevice = server.register(components, "13900000013", "secret-12");
        Intent main = AccountServer.started(signIn("13900000013", "secret-12"));
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The kick may land after setup returns, so this polls up to 60 times, 50 ms apart (about
        // three seconds), settling the app, while the other device still reads "valid".
        for (int tries = 0; tries < 60 && server.tokenStatus(otherDevice).equals("valid"); tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        // If the polling ran out, the status is still "valid" and this fails.
        assertEquals("kicked", server.tokenStatus(otherDevice));
    }

    @Test
    public void wrongPasswordShowsItsErrorAndStays() throws Exception {
        server.register(components, "13900000012", "secret-12");
        AccountServer.online();
        Activity signIn = signIn("13900000012", "secret-13");
        assertEquals(signIn.getString(R.string.error_sign_in_password_error), AccountServer.toast());
        assertNull(AccountServer.started(signIn));
        // A rejected password must not leave any token in the session store.
        assertNull(components.sessionVisitorService().getSessionStore().getCurrentToken());
    }

    /** The fifth wrong password locks the account, and the right one during the lock shows the lock too. */
    @Test
    public void fifthWrongPasswordAndTheRightOneDuringTheLockShowTheLock() throws Exception {
        server.register(components, "13900000014", "secret-12");
        AccountServer.online();
        Activity signIn = signIn("13900000014", "secret-13");
        // Trace: the first wrong try was sent above; each pass checks the previous try's toast and
        // sends the next. Pass 2 checks try 1 and sends try 2, and pass 5 checks try 4 and sends
        // try 5.
        for (int wrong = 2; wrong <= 5; wrong++) {
            assertEquals(signIn.getString(R.string.error_sign_in_password_error), AccountServer.toast());
            signInAgain(signIn, "secret-13");
        }
        // The fifth wrong answer is the lock message rather than the password error.
        assertEquals(signIn.getString(R.string.error_sign_in_too_many_fails), AccountServer.toast());
        // The right password during the lock still gets the lock message, and nothing starts.
        signInAgain(signIn, "secret-12");
        assertEquals(signIn.getString(R.string.error_sign_in_too_many_fails), AccountServer.toast());
        assertNull(AccountServer.started(signIn));
        assertNull(components.sessionVisitorService().getSessionStore().getCurrentToken());
    }

    private static Activity signIn(String phone, String password) throws Exception {
        // Opens the sign-in route with no one signed in; every test starts from this fresh screen.
        Activity signIn = AccountServer.signedOut(SignInRouteSpec.signInRoute, new SignInRoute(0, null, null));
        type(signIn, "phoneInput", phone);
        type(signIn, "passwordInput", password);
        // The agreement box is ticked before the tap, as every sign-in here needs it.
        click(signIn, "agreeCheckbox");
        click(signIn, "signInButton");
        return signIn;
    }

    /** Types another password into the open screen and taps sign in, once the last answer's toast has shown. */
    private static void signInAgain(Activity signIn, String password) {
        // Clears the recorded toasts so the next check can only see what this attempt shows, not
        // the previous answer.
        ShadowToast.reset();
        type(signIn, "passwordInput", password);
        click(signIn, "signInButton");
    }
}
