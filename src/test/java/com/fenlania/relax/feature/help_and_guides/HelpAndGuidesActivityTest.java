/*
 * Opens the help screen, taps one topic row and checks that the next started activity is a browser
 * view of that topic's guide URL.
 */
package com.fenlania.relax.feature.help_and_guides;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.consts.UserGuideLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.NavRoutes;
import unnamed.NoRouteArgs;

/** Help and guides (job 32): a topic opens its guide page in a browser. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndGuidesActivityTest {
    @Test
    public void topicOpensItsGuide() throws Exception {
        Activity help = new SignedInScreens().open(NavRoutes.helpRoute, NoRouteArgs.INSTANCE);
        click(help, "how_to_find_the_goal");
        Intent link = next(help);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The expected URL comes from UserGuideLink's own entry for the topic, so the test keeps
        // passing if the link's address changes there.
        assertEquals(UserGuideLink.Companion.getHowToFindGoal().getCurrentUrl(), link.getDataString());
    }
}
