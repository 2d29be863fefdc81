package com.fenlania.relax.navigation;

import static org.junit.Assert.assertEquals;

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
        return SearchRouteHelpers.buildExternalRouteIntent(RuntimeEnvironment.getApplication(), NavRoutes.goalDetailsRoute.buildEnvelope(new GoalDetailsArgs(goalId), RouteSource.Notification, UUID.randomUUID().toString()));
    }

    private static String opened(Intent intent) {
        return SignedInScreens.next(Robolectric.buildActivity(ExternalRouteGatewayActivity.class, intent).setup().get()).getComponent().getClassName();
    }

    @Test
    public void notificationTapOpensItsGoal() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        assertEquals("com.fenlania.relax.feature.goal_details.GoalDetailsActivity", opened(tapOn(goal.getId().toString())));
    }

    @Test
    public void deepLinkOpensItsGoal() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.deeplinks.example/app/goals/" + goal.getId()));
        assertEquals("com.fenlania.relax.feature.goal_details.GoalDetailsActivity", opened(link));
    }

    @Test
    public void routeBeforeAgreementOpensTheAgreement() {
        assertEquals("com.fenlania.relax.feature.agreement.AgreementActivity", opened(tapOn(UUID.randomUUID().toString())));
    }
}
