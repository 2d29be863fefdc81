/*
 * Drives ExternalRouteGatewayActivity with two kinds of incoming intent: a goal details route
 * envelope sent as a notification tap, and ACTION_VIEW links. Each test sets the gateway up with
 * Robolectric and reads which activity it started next, comparing class names as strings. Links
 * that do not form a valid route must start nothing.
 */
package com.fenlania.relax.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GoalDetailsArgs;
import unnamed.NavRoutes;
import unnamed.RouteSource;
import unnamed.SearchRouteHelpers;

/** Routes from outside the app (a notification's tap, a deep link) through the gateway and NavigationRouter's gates. */
@RunWith(RobolectricTestRunner.class)
public class ExternalRouteGatewayActivityTest {
    private static Intent tapOn(String goalId) {
        // The envelope carries the goal id, Notification as its source and a random id, and
        // SearchRouteHelpers wraps it in an intent for the gateway.
        return SearchRouteHelpers.buildExternalRouteIntent(RuntimeEnvironment.getApplication(), NavRoutes.goalDetailsRoute.buildEnvelope(new GoalDetailsArgs(goalId), RouteSource.Notification, UUID.randomUUID().toString()));
    }

    private static String opened(Intent intent) {
        // setup takes the gateway through create, start and resume before the next started intent
        // is read; this helper expects that some activity was started.
        return SignedInScreens.next(Robolectric.buildActivity(ExternalRouteGatewayActivity.class, intent).setup().get()).getComponent().getClassName();
    }

    @Test
    public void notificationTapOpensItsGoal() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        assertEquals("com.fenlania.relax.feature.goal_details.GoalDetailsActivity", opened(tapOn(goal.getId().toString())));
    }

    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void deepLinkOnEitherHostOpensItsScreenAndAMalformedOneNothing() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        for (String host : new String[]{"www.deeplinks.example", "www.routes.example"}) {
            // The host is the assertion message, so a failure names which of the two hosts broke.
            assertEquals(host, "com.fenlania.relax.feature.goal_details.GoalDetailsActivity", opened(link("https://" + host + "/app/goals/" + goal.getId())));
            assertEquals(host, "com.fenlania.relax.feature.main.MainActivity", opened(link("https://" + host + "/app")));
        }
        String[] malformed = {"https://www.routes.example/app/goals/not-a-uuid", "https://www.routes.example/app?tab=goals",
                "https://www.routes.example/app/tasks", "https://www.elsewhere.example/app"};
        for (String url : malformed) {
            // For these, SignedInScreens.next is expected to return null, meaning the gateway
            // started no activity.
            assertNull(url, SignedInScreens.next(Robolectric.buildActivity(ExternalRouteGatewayActivity.class, link(url)).setup().get()));
        }
    }

    @Test
    public void routeBeforeAgreementOpensTheAgreement() {
        // Unlike the other tests, no SignedInScreens is built here, and the goal id is random and
        // never stored; the tap is expected to land on the agreement screen.
        assertEquals("com.fenlania.relax.feature.agreement.AgreementActivity", opened(tapOn(UUID.randomUUID().toString())));
    }
}
