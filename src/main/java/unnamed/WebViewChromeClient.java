/*
 * WebChromeClient shared by two screens, with mode choosing both the behaviour and the type of
 * host. Mode 0 serves WebViewActivity: it opens pop-up windows in a new WebView, drives the
 * progress bar and sets the title. The other mode casts host to WebViewHolder and works through
 * its WebViewController, whose monitor guards prompt handling and title updates.
 */
package unnamed;

import android.os.Message;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlania.relax.feature.web_view.WebViewActivity;

public final class WebViewChromeClient extends WebChromeClient {
    public final KeyEvent.Callback host;
    /**
     * Must match the host's type, because each mode-specific branch casts host without checking.
     */
    public final int mode;

    public WebViewChromeClient(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.host = callback;
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        switch (mode) {
            case 0:
                webView.getClass();
                message.getClass();
                ChangeFlag changeFlag = new ChangeFlag();
                // Records whether the pop-up request came from a user gesture, for use by the new
                // WebView's client.
                changeFlag.value = z2;
                WebView webView2 = new WebView((WebViewActivity) host);
                webView2.setWebViewClient(new ActivityWebViewClient(changeFlag, (WebViewActivity) host));
                Object obj = message.obj;
                // The new WebView goes back to the engine through the WebViewTransport in
                // message.obj, and sending the message completes the hand-off; returning true
                // reports that a window was created.
                obj.getClass();
                ((WebView.WebViewTransport) obj).setWebView(webView2);
                message.sendToTarget();
                return true;
            default:
                return super.onCreateWindow(webView, z, z2, message);
        }
    }

    @Override
    public boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        switch (mode) {
            case 1:
                WebViewController webViewController = (WebViewController) ((WebViewHolder) host).owner;
                synchronized (webViewController) {
                    // Only a prompt whose message starts with <head> and contains sdk_result_code:
                    // schedules the controller's follow-up task on the UI thread. Every prompt in
                    // this mode is cancelled and answered with true, so no prompt dialog is shown.
                    if (str2.startsWith("<head>") && str2.contains("sdk_result_code:")) {
                        webViewController.activity.runOnUiThread(new TaskRunnable(21, webViewController));
                    }
                    jsPromptResult.cancel();
                }
                return true;
            default:
                return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        switch (mode) {
            case 0:
                webView.getClass();
                // Example: progress 50 with the container not visible shows the bar (0). Progress
                // 0 or 100, or any value while the container is visible, hides it (8).
                WidgetActionHandler widgetActionHandler = ((WebViewActivity) host).binding;
                if (widgetActionHandler == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((ProgressBar) widgetActionHandler.progressBar).setVisibility((1 > newProgress || newProgress >= 100) ? 8 : ((LinearLayout) widgetActionHandler.container).getVisibility() == 0 ? 8 : 0);
                return;
            default:
                WebViewHolder webViewHolder = (WebViewHolder) host;
                // With progress disabled, the bar stays gone.
                if (!webViewHolder.settings.progressEnabled) {
                    webViewHolder.progressBar.setVisibility(8);
                    return;
                }
                // Above 90 the bar becomes invisible rather than gone: 95 hides it, and a later 40
                // makes it visible again and shows 40. A bar in the gone state is not brought back
                // here.
                if (newProgress > 90) {
                    webViewHolder.progressBar.setVisibility(4);
                } else {
                    if (webViewHolder.progressBar.getVisibility() == 4) {
                        webViewHolder.progressBar.setVisibility(0);
                    }
                    webViewHolder.progressBar.setProgress(newProgress);
                }
                return;
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        switch (mode) {
            case 0:
                WebViewActivity webViewActivity = (WebViewActivity) host;
                webView.getClass();
                // A null or blank title falls back to bindLinkHost with the page URL, the base URL
                // and the default title.
                if (str == null || CommentEntity.isBlank(str)) {
                    WidgetActionHandler widgetActionHandler = webViewActivity.binding;
                    // binding must be set before these callbacks arrive; otherwise
                    // throwNotInitialized is called.
                    if (widgetActionHandler == null) {
                        WidgetRenderUtils.throwNotInitialized("binding");
                        throw null;
                    }
                    AppUtils2.bindLinkHost(widgetActionHandler, webView.getUrl(), webViewActivity.urlConfig.baseUrl, webViewActivity.defaultTitle);
                    return;
                }
                WidgetActionHandler widgetActionHandler2 = webViewActivity.binding;
                if (widgetActionHandler2 != null) {
                    ((TextView) widgetActionHandler2.titleView).setText(str);
                    return;
                } else {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
            default:
                WebViewHolder webViewHolder = (WebViewHolder) host;
                WebViewController webViewController = (WebViewController) webViewHolder.owner;
                synchronized (webViewController) {
                    // Skips a title that begins with http or that ends the current URL, so the
                    // page address is not shown as the title; str must be non-null here.
                    if (!str.startsWith("http") && !webViewHolder.getUrl().endsWith(str)) {
                        webViewController.titleHolder.getTitle().setText(str);
                    }
                }
                return;
        }
    }
}
