package com.fenlania.relax.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ExternalRoute;
import unnamed.NavigationRouter;
import unnamed.RouteEnvelope2;
import unnamed.ParseResult;
import unnamed.RouteSource;
import unnamed.ParseSuccess;
import unnamed.SearchRouteHelpers;
import unnamed.TaskAppUtils;

/**
 * Entry for routes from outside the app: notification and verified-widget intents (built by
 * SearchRouteHelpers.buildExternalRouteIntent) and https deep links. Each goes through
 * NavigationRouter's gates like an in-app route; this screen shows nothing and finishes.
 */
public final class ExternalRouteGatewayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent target = null;
        Intent intent = getIntent();
        ExternalRoute route = SearchRouteHelpers.parseExternalRoute(intent);
        if (route != null) {
            target = NavigationRouter.buildExternalIntent(this, route);
        } else {
            Uri link = intent.getData();
            // A link that matches no route, or whose parameters are invalid, opens nothing.
            if (Intent.ACTION_VIEW.equals(intent.getAction()) && link != null) {
                ParseResult result = TaskAppUtils.Companion.parseDeepLink(link.toString());
                if (result instanceof ParseSuccess) {
                    target = NavigationRouter.buildIntent(this, (RouteEnvelope2) ((ParseSuccess) result).payload, RouteSource.DeepLink);
                }
            }
        }
        if (target != null) {
            startActivity(target);
        }
        finish();
    }
}
