package com.fenlania.relax.feature.web_view;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.DispatchFunction;
import unnamed.WebViewRoute;

import com.fenlania.relax.activity.web_view.*;

/**
 * The program's web page screen (NavRoutes.webViewRoute). openWebView and the settings' activity
 * links start it with a route envelope; the page itself is the other version's web view screen,
 * which loads its "url" and "html" extras, so the route's values are handed to it as those extras.
 */
public final class WebViewActivity extends com.fenlania.relax.activity.web_view.WebViewActivity {
    /**
     * The route of the envelope, or for a start without one the "url" and "html" extras
     * (DispatchFunction 28).
     */
    public final Lazy route = LazyKt.lazy(new DispatchFunction(28, this));

    public final WebViewRoute getViewModel() {
        return (WebViewRoute) this.route.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        WebViewRoute route = getViewModel();
        getIntent().putExtra("url", route.url).putExtra("html", route.html);
        super.onCreate(savedInstanceState);
    }
}
