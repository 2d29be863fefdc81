/*
 * Drives the sign-up screen against one AccountServer shared by the class. The fill helper types a
 * phone and taps for a code. It then reads back the code the server issued for "register" on that
 * phone and submits it, or a given wrong one, with a fixed password. Tests check that the main
 * screen starts with the session stored, that error toasts appear, and that a recreated screen
 * does not repeat a shown error. They also check that a visitor's local goal and task log move to
 * the new account, and that the password row sits below the code field. Each test uses its own
 * phone number because the server serves every test.
 */
package com.fenlania.relax.feature.sign_up;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoggedInState;
import unnamed.NavRoutes;
import unnamed.SignInRoute;
import unnamed.SignInRouteSpec;
import unnamed.SignUpRoute;
import unnamed.SignUpRouteSpec;
import unnamed.TimerLogEditorRoute;

/** Native graphics measure texts as a device does (the code field's hint wraps beside its button); one mode for the class, as its tests share one app server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpActivityTest {
    @ClassRule public static final AccountServer server = new AccountServer();

    @Test
    public void signingUpWithTheTextedCodeLandsOnMainSignedIn() throws Exception {
        // Each test builds its own app; its components hold the session store checked after
        // sign-up.
        SignedInScreens app = new SignedInScreens();
        Activity signUp = fill(app, "13900000001", null);
        assertEquals("com.fenlania.relax.feature.main.MainActivity", AccountServer.started(signUp).getComponent().getClassName());
        // A stored LoggedInState carrying the new phone shows the sign-up also signed the user in.
        assertEquals("13900000001", ((LoggedInState) app.components.sessionVisitorService().getSessionStore().getCurrentToken()).getPhone());
    }

    @Test
    public void wrongCodeShowsItsErrorAndStays() throws Exception {
        SignedInScreens app = new SignedInScreens();
        AccountServer.online();
        // The wrong code is used only if it differs from the one the server sent, so this sends a
        // code the server rejects.
        Activity signUp = fill(app, "13900000002", "000000");
        assertEquals(signUp.getString(R.string.error_sign_up_verification_code_error), AccountServer.toast());
        // No screen is started when the code is rejected.
        assertNull(AccountServer.started(signUp));
    }

    @Test
    public void wrongCodeErrorIsNotShownAgainOnTheRecreatedScreen() throws Exception {
        SignedInScreens app = new SignedInScreens();
        AccountServer.online();
        Activity signUp = fill(app, "13900000004", "000000");
        assertEquals(signUp.getString(R.string.error_sign_up_verification_code_error), AccountServer.toast());
        // Clears the recorded toasts so only a toast shown after the recreate would count.
        ShadowToast.reset();
        // A turn of the device recreates the screen on the same view model.
        signUp.recreate();
        SignedInScreens.settle();
        // No toast on the recreated screen: the view model's earlier error is not delivered again.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void visitorWhoImportsOnSignUpTakesTheGoalToTheNewAccount() throws Exception {
        SignedInScreens app = new SignedInScreens();
        // These are made before any sign-up, so the goal, task and log belong to the visitor.
        Goal goal = app.goal("Read daily");
        String task = app.task(goal, "Read a chapter").getId().toString();
        // Opens the time-log editor for the task dated today and waits for it to load, then logs
        // one hour.
        Activity timeLog = SignedInScreens.loaded(app.open(NavRoutes.timeLogEditRoute, new TimerLogEditorRoute(task, null, SignedInScreens.TODAY.toString())));
        type(timeLog, "hoursInput", "1");
        click(timeLog, "completeButton");
        Activity signUp = fill(app, "13900000003", null);
        // Confirms the dialog shown after sign-up with its positive button, which is the import
        // choice this test makes.
        AccountServer.tap("positiveButton");
        assertEquals("com.fenlania.relax.feature.main.MainActivity", AccountServer.started(signUp).getComponent().getClassName());
        String userId = app.components.sessionVisitorService().getCurrentUserId();
        // After import, the goal row carries the new account's user id.
        assertEquals(userId, app.stored("SELECT userId FROM goal_table WHERE id = ?", goal.getId().toString()));
        // The join needs the log and its task under the same userId, so a log left under the
        // visitor id would make this return null and fail.
        assertEquals(userId, app.stored("SELECT t.userId FROM task_table t JOIN task_time_log_table l ON l.taskId = t.id AND l.userId = t.userId WHERE t.id = ?", task));
    }

    @Test
    public void passwordRowStandsBelowTheCodeFieldBeforeACodeIsSent() throws Exception {
        // Starts from the signed-out sign-in screen and builds the sign-up screen from the intent
        // its sign-up button started, with no code requested.
        Activity signIn = AccountServer.signedOut(SignInRouteSpec.signInRoute, new SignInRoute(0, null, null));
        click(signIn, "signUpButton");
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class, SignedInScreens.next(signIn)).setup().get();
        SignedInScreens.settle();
        int codeBottom = signUp.findViewById(SignedInScreens.id(signUp, "verificationCodeInput")).getBottom();
        // Tops at or below the code field's bottom mean the password row and its visibility button
        // are not overlapped by the code field, with the hint wrapped as on a device.
        assertTrue(signUp.findViewById(SignedInScreens.id(signUp, "passwordInput")).getTop() >= codeBottom);
        assertTrue(signUp.findViewById(SignedInScreens.id(signUp, "passwordInputVisibleButton")).getTop() >= codeBottom);
    }

    /** Asks for a code, then signs up with it (or with the given wrong one). */
    private static Activity fill(SignedInScreens app, String phone, String wrongCode) throws Exception {
        // Opens the sign-up route directly in the given app; no sign-in screen comes first here.
        Activity signUp = app.open(SignUpRouteSpec.SIGN_UP, new SignUpRoute(1, false));
        type(signUp, "phoneInput", phone);
        click(signUp, "verificationCodeButton");
        // The code tap must come first: only then has the server issued a code for "register" on
        // this phone to read back.
        String code = server.code("register", phone);
        // A null wrongCode types the real code. A non-null one is typed only if it differs, so if
        // the server had issued that very code, the real one is typed and a wrong-code test would
        // miss its error.
        type(signUp, "verificationCodeInput", wrongCode != null && !wrongCode.equals(code) ? wrongCode : code);
        type(signUp, "passwordInput", "secret-12");
        // The same password in both fields, so the match check passes.
        type(signUp, "checkPasswordInput", "secret-12");
        click(signUp, "agreeCheckbox");
        click(signUp, "signUpButton");
        return signUp;
    }
}
