/*
 * Opens the in-app web page through its navigation route, passing a page address and a null second
 * argument, then uses Robolectric's WebView shadow to check that the page's last loaded address is
 * the one the route carried.
 */
package com.fenlania.relax.feature.web_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.fenlania.relax.SignedInScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.NavRoutes;
import unnamed.WebViewRoute;

/** The in-app web page (job 30), opened through its route. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void loadsTheRoutesPage() throws Exception {
        Activity page = new SignedInScreens().open(NavRoutes.webViewRoute, new WebViewRoute("https://pages.example/help", null));
        WebView webView = page.findViewById(SignedInScreens.id(page, "webView"));
        assertEquals("https://pages.example/help", shadowOf(webView).getLastLoadedUrl());
    }
}
