/*
 * Routes WebView navigation requests to WebViewActivity and adds whether each navigation counts as
 * user-initiated. A shared ChangeFlag works as a one-shot gesture marker: every intercepted
 * navigation reads it and then clears it, so a set flag applies to at most one navigation. Both
 * overloads use the WebView held in the activity's binding, not the one passed in, and fail if the
 * binding is not yet initialized.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlania.relax.feature.web_view.WebViewActivity;

public final class ActivityWebViewClient extends WebViewClient {
    public final ChangeFlag userGesture;
    public final WebViewActivity activity;

    public ActivityWebViewClient(ChangeFlag changeFlag, WebViewActivity webViewActivity) {
        this.userGesture = changeFlag;
        this.activity = webViewActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        boolean hasGesture = request.hasGesture();
        ChangeFlag changeFlag = this.userGesture;
        // A navigation counts as a gesture when the request reports one or the flag was set
        // earlier; for example, no request gesture with a set flag gives true.
        boolean z = hasGesture || changeFlag.value;
        changeFlag.value = false;
        WebViewActivity webViewActivity = this.activity;
        WidgetActionHandler widgetActionHandler = webViewActivity.binding;
        if (widgetActionHandler == null) {
            WidgetRenderUtils.throwNotInitialized("binding");
            throw null;
        }
        return webViewActivity.handleRequestNavigation((WebView) widgetActionHandler.webView, request, z);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        WebViewActivity webViewActivity = this.activity;
        WidgetActionHandler widgetActionHandler = webViewActivity.binding;
        if (widgetActionHandler == null) {
            WidgetRenderUtils.throwNotInitialized("binding");
            throw null;
        }
        WebView webView2 = (WebView) widgetActionHandler.webView;
        ChangeFlag changeFlag = this.userGesture;
        webViewActivity.handleUrlNavigation(webView2, str, changeFlag.value);
        changeFlag.value = false;
        // Returning true stops the WebView from loading the URL itself, so the activity alone
        // decides what happens.
        return true;
    }
}
