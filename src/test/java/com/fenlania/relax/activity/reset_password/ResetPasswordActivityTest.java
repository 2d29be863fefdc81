/*
 * Resets a password through the reset-password screen against the class's AccountServer. The reset
 * helper opens the screen by route and types the phone number. It then reads the code the server
 * issued for "reset", or types a given wrong code instead. Finally it fills "secret-34" twice and
 * taps reset. Tests check the started sign-in intent, the toast, and a later sign-in through the
 * auth API. The layout test reaches the screen from sign-in's forget-password button and compares
 * view bounds.
 */
package com.fenlania.relax.activity.reset_password;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.Application;
import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppComponents;
import unnamed.NavRoutes;
import unnamed.NoRouteArgs;
import unnamed.RejectionInfo;
import unnamed.SignInRoute;
import unnamed.SignInRouteSpec;

/** Native graphics measure texts as a device does (the code field's hint wraps beside its button); one mode for the class, as its tests share one app server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResetPasswordActivityTest {
    /**
     * One server is shared by the class, which is why the class keeps a single graphics mode.
     */
    @ClassRule public static final AccountServer server = new AccountServer();
    /**
     * The application's container, whose auth API is called directly to check the new password.
     */
    private final AppComponents components = ((Application) RuntimeEnvironment.getApplication()).getDatabase();

    @Test
    public void resetPasswordSignsInWithTheNewOne() throws Exception {
        // The account starts with "secret-12"; the reset replaces it with "secret-34".
        server.register(components, "13900000021", "secret-12");
        Activity reset = reset("13900000021", null);
        Intent signIn = AccountServer.started(reset);
        assertEquals("com.fenlania.relax.feature.sign_in.SignInActivity", signIn.getComponent().getClassName());
        // The sign-in screen receives the phone number as an extra.
        assertEquals("13900000021", signIn.getStringExtra("phoneNumber"));
        assertTrue(reset.isFinishing());
        Object signedIn = SignedInScreens.call(c -> components.sessionVisitorService().getAuthApi().signIn("13900000021", "secret-34", c));
        // Signing in with the new password is accepted.
        assertTrue(signedIn instanceof RejectionInfo.Accepted);
    }

    @Test
    public void wrongCodeShowsItsErrorAndStays() throws Exception {
        server.register(components, "13900000022", "secret-12");
        AccountServer.online();
        Activity reset = reset("13900000022", "000000");
        assertEquals(reset.getString(R.string.error_sign_up_verification_code_error), AccountServer.toast());
        // A null started intent means the screen opened nothing.
        assertNull(AccountServer.started(reset));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void passwordRowStandsBelowTheCodeFieldBeforeACodeIsSent() throws Exception {
        Activity signIn = AccountServer.signedOut(SignInRouteSpec.signInRoute, new SignInRoute(0, null, null));
        click(signIn, "forgetPasswordButton");
        // Unlike reset(), this builds the screen from the intent that sign-in's forget-password
        // button started.
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, SignedInScreens.next(signIn)).setup().get();
        SignedInScreens.settle();
        int codeBottom = reset.findViewById(SignedInScreens.id(reset, "verificationCodeInput")).getBottom();
        // Each lower view must begin no higher than the code field's bottom: with that bottom at
        // 300, both tops must be 300 or more.
        assertTrue(reset.findViewById(SignedInScreens.id(reset, "passwordInput")).getTop() >= codeBottom);
        assertTrue(reset.findViewById(SignedInScreens.id(reset, "passwordInputVisibleButton")).getTop() >= codeBottom);
    }

    private static Activity reset(String phone, String wrongCode) throws Exception {
        Activity reset = AccountServer.signedOut(NavRoutes.resetPasswordRoute, NoRouteArgs.INSTANCE);
        type(reset, "phoneInput", phone);
        click(reset, "verificationCodeButton");
        // The code is read only after the button tap, because that request is what makes the
        // server issue it.
        String code = server.code("reset", phone);
        // A wrong code is typed only if it differs from the issued one; if the server happened to
        // issue "000000", the real code goes in.
        type(reset, "verificationCodeInput", wrongCode != null && !wrongCode.equals(code) ? wrongCode : code);
        type(reset, "passwordInput", "secret-34");
        type(reset, "checkPasswordInput", "secret-34");
        click(reset, "resetPasswordButton");
        return reset;
    }
}
