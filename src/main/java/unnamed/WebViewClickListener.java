/*
 * A single click listener for the web-view screen, where the action index picks the response. 0
 * goes back and 1 closes the activity. 2 hides the error view and reloads the page. 3 copies the
 * current or initial URL and shows a toast. Any other index hides the error, resolves the target
 * URL, and either loads it or closes the screen.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.web_view.WebViewActivity;

import java.util.Set;

public final class WebViewClickListener implements View.OnClickListener {
    public final int action;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity webViewActivity, int action) {
        this.action = action;
        this.activity = webViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        WebViewActivity webViewActivity = this.activity;
        switch (action) {
            case 0: {
                int stability = WebViewActivity.STABILITY;
                webViewActivity.navigateBack();
                break;
            }
            case 1: {
                int stability = WebViewActivity.STABILITY;
                webViewActivity.finish();
                break;
            }
            case 2: {
                int stability = WebViewActivity.STABILITY;
                webViewActivity.setErrorVisible(false);
                WebViewScreenBinding binding = webViewActivity.binding;
                // binding is filled in after construction. A null binding is reported as not
                // initialised instead of reaching the reload.
                if (binding == null) {
                    ObjectEquality.throwNotInitialized("binding");
                    throw null;
                }
                ((WebView) binding.webView).reload();
                break;
            }
            case 3: {
                // Falls back to initialUrl when no page URL has been recorded. A null or blank
                // result does nothing, with no copy and no toast.
                String str = webViewActivity.state.currentUrl;
                if (str == null) {
                    str = webViewActivity.initialUrl;
                }
                if (str != null && !StringsKt.isBlank(str)) {
                    if (!StringsKt.isBlank(str)) {
                        ClipboardManager systemService = (ClipboardManager) webViewActivity.getSystemService("clipboard");
                        ClipData clipData = ClipData.newPlainText("URL", str);
                        // When no clipboard service is returned, the copy is skipped but the toast
                        // below is still shown.
                        if (systemService != null) {
                            systemService.setPrimaryClip(clipData);
                        }
                    }
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(webViewActivity, webViewActivity.getString(R.string.web_view_link_copied), 0).show();
                }
                break;
            }
            default: {
                int stability = WebViewActivity.STABILITY;
                webViewActivity.setErrorVisible(false);
                WebViewState state = webViewActivity.state;
                state.getClass();
                Set set = UrlResolver.appSchemes;
                // Only an ExternalUrl result is loaded into the WebView. Every other resolution
                // closes the activity.
                ResolvedUrl resolvedUrl = UrlResolver.resolve(state.targetUrl);
                if (resolvedUrl instanceof ExternalUrl) {
                    WebViewScreenBinding binding = webViewActivity.binding;
                    if (binding == null) {
                        ObjectEquality.throwNotInitialized("binding");
                        throw null;
                    }
                    webViewActivity.loadUrl((WebView) binding.webView, ((ExternalUrl) resolvedUrl).url, false);
                } else {
                    webViewActivity.finish();
                }
                break;
            }
        }
    }
}
