/*
 * Exercises the free Pro screen against one AccountServer shared by the class. Tests add JSON
 * campaign entries to the wrapped server's urlActivities, sign up a fresh phone number through
 * SignedInScreens, and open the screen by route or through the settings tab. Results are read from
 * the latest toast or from the next started intent. submit types into urlInput, taps confirm, and
 * polls until some toast appears.
 */
package com.fenlania.relax.activity.free_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.feature.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FreeProRoute;
import unnamed.MainTab;

/** The free Pro screen: the settings row opens the server's campaign, and a shared post's address goes to the server's url activity. */
@RunWith(RobolectricTestRunner.class)
public class FreeProActivityTest {
    /**
     * One server serves every test in the class, so each test signs up its own phone number.
     */
    @ClassRule
    public static final AccountServer server = new AccountServer();

    @Test
    public void submittedPostShowsTheServersAnswer() throws Exception {
        // This entry carries the same name the route is opened with, "share-post", and its time
        // window spans the run.
        JsonObject activity = new JsonObject();
        activity.addProperty("activityName", "share-post");
        activity.addProperty("activityDetailUrl", "https://www.routes.example/share-post");
        activity.addProperty("startTime", "2025-01-01");
        activity.addProperty("endTime", "2099-01-01");
        server.server.urlActivities.add(activity);
        SignedInScreens app = new SignedInScreens();
        app.signUp(server, "13900000002");
        Activity freePro = app.open(FreeProRoute.route, new FreeProRoute("share-post", "https://www.routes.example/share-post"));
        // The address is embedded in other text; the expected toast is x_days_free_pro formatted
        // with "0", meaning the server granted no days.
        assertEquals(freePro.getString(com.fenlania.relax.R.string.x_days_free_pro, "0"), submit(freePro, "See my post: https://b23.tv/p1 !"));
    }

    @Test
    public void settingsRowOpensTheServersCampaign() throws Exception {
        JsonObject campaign = new JsonObject();
        campaign.addProperty("activityName", "socialPostCampaign_01");
        campaign.addProperty("activityDetailUrl", "https://www.routes.example/social-post");
        campaign.addProperty("startTime", "2025-01-01T00:00:00");
        campaign.addProperty("endTime", "2099-01-01T00:00:00");
        server.server.urlActivities.add(campaign);
        SignedInScreens app = new SignedInScreens();
        app.signUp(server, "13900000006");
        MainActivity main = (MainActivity) app.start(new Intent(app.app, MainActivity.class));
        // settle() lets the tab switch and the work it starts run before the row is tapped.
        main.navigateTo(MainTab.SETTINGS);
        SignedInScreens.settle();
        // The row opens the campaign once the settings tab's refresh has read it from the server (after the
        // refresh's other fetch, the activity configuration's).
        Intent started = null;
        for (int tries = 0; tries < 60 && started == null; tries++) {
            SignedInScreens.click(main, "socialPostCampaign");
            started = SignedInScreens.next(main);
            // Moving the main looper's clock forward by a second lets delayed posts fire between
            // tries.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        assertEquals(FreeProActivity.class.getName(), started.getComponent().getClassName());
        Activity freePro = app.start(started);
        // A positive height shows that the card was laid out with the campaign loaded.
        assertTrue(freePro.findViewById(SignedInScreens.id(freePro, "descriptionCard")).getHeight() > 0);
        SignedInScreens.click(freePro, "descriptionCard");
        // The card starts an intent whose data is the campaign's detail address.
        assertEquals("https://www.routes.example/social-post", SignedInScreens.next(freePro).getDataString());
    }

    @Test
    public void refusedAddressesShowTheirReason() throws Exception {
        SignedInScreens app = new SignedInScreens();
        app.signUp(server, "13900000005");
        // No entry named "ended-post" is added in this test.
        Activity freePro = app.open(FreeProRoute.route, new FreeProRoute("ended-post", "https://www.routes.example/ended-post"));
        // The first text is refused with invalid_activity_url; the second gets the
        // activity-not-available error.
        assertEquals(freePro.getString(com.fenlania.relax.R.string.invalid_activity_url), submit(freePro, "https://posts.example/p/1"));
        // Clearing the toast makes the second submit wait for a new toast instead of returning the
        // first one's text.
        ShadowToast.reset();
        assertEquals(freePro.getString(com.fenlania.relax.R.string.error_submit_url_activity_activity_not_available), submit(freePro, "https://b23.tv/p2"));
    }

    private static String submit(Activity freePro, String text) throws InterruptedException {
        SignedInScreens.type(freePro, "urlInput", text);
        SignedInScreens.click(freePro, "confirmButton");
        // This polls for up to 100 rounds; if no toast ever appears it returns null, and the
        // assertion then fails.
        for (int tries = 0; tries < 100 && ShadowToast.getTextOfLatestToast() == null; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
