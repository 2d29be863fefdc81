/*
 * Drives the first-run screens under Robolectric: each test starts one screen from an Intent, acts
 * on it, and checks which screen it starts next. Before each test a RelaxServer is started and its
 * origin is published through the "relax.api.origin" system property; after the test both are
 * undone. To skip earlier steps, tests write the "agreement" and "onboarding" shared-preference
 * flags directly. The helpers divide the work: launcher finds the launcher activity in the
 * manifest, start builds an activity from the class named in an intent, and next polls until that
 * activity starts another screen.
 */
package com.fenlania.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.fenlania.relax.server.RelaxServer;

/**
 * The start on a fresh install (README "Start"): the launcher screen sends to the agreement, agreeing stores it and
 * opens onboarding, finishing onboarding stores it and the session gate sends a user without a session to sign in,
 * where skipping goes on to the main screen as a visitor.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * The Robolectric application; its shared preferences hold the flags that the tests write and
     * then check.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each test instance gets its own server, started and stopped around every test.
     */
    private final RelaxServer server = new RelaxServer();

    @Before
    public void startServer() throws Exception {
        // The server is started before origin() is read, so the property names a running server.
        server.start(0);
        System.setProperty("relax.api.origin", server.origin());
    }

    @After
    public void stopServer() {
        // Both the server and the property are undone, so no later test sees this test's origin.
        server.stop();
        System.clearProperty("relax.api.origin");
    }

    @Test
    public void freshInstallOpensAgreement() throws Exception {
        // The launcher is looked up rather than named, so the test follows whatever activity the
        // manifest marks as launcher; with no flags stored it must forward to the agreement.
        assertEquals("com.fenlania.relax.feature.agreement.AgreementActivity", next(start(launcher())).getComponent().getClassName());
    }

    @Test
    public void secondStartGoesStraightToSessionGate() throws Exception {
        // commit() writes synchronously, so both flags are stored before the launcher activity
        // reads them during setup.
        context.getSharedPreferences("agreement", 0).edit().putBoolean("agreed", true).commit();
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("onboarding_completed", true).commit();
        // With both flags set, the launcher skips agreement and onboarding and hands a signed-out
        // user to sign-in.
        assertEquals("com.fenlania.relax.feature.sign_in.SignInActivity", next(start(launcher())).getComponent().getClassName());
    }

    @Test
    public void agreeingStoresAgreementAndOpensOnboarding() throws Exception {
        Activity agreement = start(screen("com.fenlania.relax.feature.agreement.AgreementActivity"));
        agreement.findViewById(id("agree_button")).performClick();
        assertEquals("com.fenlania.relax.feature.onboarding.OnboardingActivity", next(agreement).getComponent().getClassName());
        // This is read after next(), whose polling gives a store made off the main thread time to
        // finish.
        assertTrue(context.getSharedPreferences("agreement", 0).getBoolean("agreed", false));
    }

    @Test
    public void finishingOnboardingSendsSignedOutUserToSignIn() throws Exception {
        // Only the agreement is stored, so onboarding opens on its first page.
        context.getSharedPreferences("agreement", 0).edit().putBoolean("agreed", true).commit();
        Activity onboarding = start(screen("com.fenlania.relax.feature.onboarding.OnboardingActivity"));
        // intro, role, goals, source (each choice page: its first option), concept, app introduction
        for (String tap : "continueButton button continueButton button continueButton button continueButton continueButton continueButton continueButton".split(" ")) {
            ViewPager2 pager = onboarding.findViewById(id("viewPager"));
            // ViewPager2's first child is its internal RecyclerView, and the visible page is the
            // view at the current item's position; this is looked up again on every tap because
            // the current item changes.
            View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
            page.findViewById(id(tap)).performClick();
            // Running the main looper lets the page change and any posted work finish before the
            // next page is looked up.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(context.getSharedPreferences("onboarding", 0).getBoolean("onboarding_completed", false));
        assertEquals("com.fenlania.relax.feature.sign_in.SignInActivity", next(onboarding).getComponent().getClassName());
    }

    /** The source page: its last option, scrolled to, lies above Continue, where a user can tap it. */
    @Test
    public void sourcePageKeepsItsLastOptionAboveContinue() throws Exception {
        context.getSharedPreferences("agreement", 0).edit().putBoolean("agreed", true).commit();
        Activity onboarding = start(screen("com.fenlania.relax.feature.onboarding.OnboardingActivity"));
        ViewPager2 pager = onboarding.findViewById(id("viewPager"));
        View page = null;
        // These five taps pass intro, role and goals (option, then Continue), which leaves the
        // source page current.
        for (String tap : "continueButton button continueButton button continueButton".split(" ")) {
            page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
            page.findViewById(id(tap)).performClick();
            ShadowLooper.idleMainLooper();
        }
        page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        // The options container's last child is the option that lies furthest down, closest to
        // Continue.
        ViewGroup options = page.findViewById(id("optionsList"));
        View last = options.getChildAt(options.getChildCount() - 1);
        // With immediate set to true, the ancestors scroll the whole option into view at once
        // rather than animating.
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        int[] lastAt = new int[2];
        int[] continueAt = new int[2];
        last.getLocationOnScreen(lastAt);
        page.findViewById(id("continueButton")).getLocationOnScreen(continueAt);
        // This compares screen y positions: an option at y 900 with height 120 ends at 1020, so
        // Continue must begin at 1020 or lower.
        assertTrue(lastAt[1] + last.getHeight() <= continueAt[1]);
    }

    @Test
    public void skippingSignInOpensMainAsVisitor() throws Exception {
        context.getSharedPreferences("agreement", 0).edit().putBoolean("agreed", true).commit();
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("onboarding_completed", true).commit();
        Activity signIn = start(screen("com.fenlania.relax.feature.sign_in.SignInActivity"));
        // With both flags stored, sign-in is the next screen, and skip must take the user on
        // without a session.
        signIn.findViewById(id("skipButton")).performClick();
        assertEquals("com.fenlania.relax.feature.main.MainActivity", next(signIn).getComponent().getClassName());
    }

    private int id(String name) {
        // getIdentifier returns 0 when no id of that name exists; findViewById then finds nothing
        // and the click fails.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private Intent launcher() {
        // The query is restricted to this package, so only the app's own launcher entry can match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The first matching activity is taken, and setting its class name fills the component
        // that start() reads.
        return launch.setClassName(context, context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
    }

    private Intent screen(String name) {
        return new Intent().setClassName(context, name);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // Every intent passed here carries a component, from launcher() or screen(); the class is
        // loaded by that name.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity starts next; the stores and the start checks run on background threads too. */
    private static Intent next(Activity activity) throws InterruptedException {
        // This polls for up to 100 rounds of 50 ms, about five seconds plus looper time.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so the next poll sees only
            // later starts.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getName() + " started no screen");
    }
}
