package com.fenlania.relax.activity.free_pro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.SignedInScreens;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.FreeProRoute;

/** The free Pro screen: a shared post's address goes to the server's url activity. */
@RunWith(RobolectricTestRunner.class)
public class FreeProActivityTest {
    @ClassRule
    public static final AccountServer server = new AccountServer();

    @Test
    public void submittedPostShowsTheServersAnswer() throws Exception {
        JsonObject activity = new JsonObject();
        activity.addProperty("activityName", "share-post");
        activity.addProperty("activityDetailUrl", "https://www.routes.example/share-post");
        activity.addProperty("startTime", "2025-01-01");
        activity.addProperty("endTime", "2099-01-01");
        server.server.urlActivities.add(activity);
        SignedInScreens app = new SignedInScreens();
        app.signUp(server, "13900000002");
        Activity freePro = app.open(FreeProRoute.route, new FreeProRoute("share-post", "https://www.routes.example/share-post"));
        assertEquals("0 days free pro", submit(freePro, "See my post: https://b23.tv/p1 !"));
    }

    @Test
    public void refusedAddressesShowTheirReason() throws Exception {
        SignedInScreens app = new SignedInScreens();
        app.signUp(server, "13900000005");
        Activity freePro = app.open(FreeProRoute.route, new FreeProRoute("ended-post", "https://www.routes.example/ended-post"));
        assertEquals("Invalid activity url", submit(freePro, "https://posts.example/p/1"));
        ShadowToast.reset();
        assertEquals("Error: Submit url activity activity not available", submit(freePro, "https://b23.tv/p2"));
    }

    private static String submit(Activity freePro, String text) throws InterruptedException {
        SignedInScreens.type(freePro, "urlInput", text);
        SignedInScreens.click(freePro, "confirmButton");
        for (int tries = 0; tries < 100 && ShadowToast.getTextOfLatestToast() == null; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
