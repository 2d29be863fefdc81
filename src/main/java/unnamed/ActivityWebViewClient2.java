/*
 * Routes each overridden WebView callback through a mode switch, so one client class serves two
 * kinds of host. Mode 0 treats the host as a WebViewActivity and keeps its screen in step with the
 * page: the shown URL, the link host, the progress bar, the error view and whether the back
 * callback is enabled. Any other mode treats the host as a WebClientHolder. Holding the lock on
 * its WebClientState, it logs load timings, marks the state loaded, shows the refresh button and
 * routes URLs. Some callbacks act only for mode 1 and fall back to the superclass otherwise. The
 * host passed in must match the mode, or the casts fail.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fenlania.relax.feature.web_view.WebViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

public final class ActivityWebViewClient2 extends WebViewClient {
    /**
     * Selects the branch each callback takes; 0 is the activity path, and the legacy error, SSL
     * and intercept callbacks act only on 1.
     */
    public final int mode;
    /**
     * Either a WebViewActivity for mode 0 or a WebClientHolder for other modes; every callback
     * casts it without checking its type.
     */
    public final KeyEvent.Callback host;

    /**
     * When a load ends, mode 0 shows the final URL, or the default URL if the WebView passed null.
     * It then hides the progress bar with 8, the value of View.GONE, and labels the link host with
     * the page title.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0 -> {
                // A null view throws NullPointerException here, before any screen state changes.
                view.getClass();
                super.onPageFinished(view, url);
                WebViewActivity activity = (WebViewActivity) host;
                WebViewDefaults webViewDefaults = activity.defaults;
                String shownUrl = url;
                if (shownUrl == null) {
                    shownUrl = webViewDefaults.url;
                }
                activity.updateUrl(shownUrl);
                WidgetActionHandler binding = activity.binding;
                // The binding must be set up before page callbacks arrive; if it is still null the
                // callback ends with an exception instead of touching views, and the same check is
                // repeated after each re-read.
                if (binding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((ProgressBar) binding.progressBar).setVisibility(8);
                binding = activity.binding;
                if (binding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                // A page without a title is labelled by its URL instead.
                String title = view.getTitle();
                if (title == null) {
                    title = url;
                }
                AppUtils2.bindLinkHost(binding, title, webViewDefaults.url, activity.linkHost);
                // Back handling is enabled only while the WebView has history to go back to.
                activity.backCallback.setEnabled(view.canGoBack());
            }
            default -> {
                // Other modes record the finish under biz/h5ldd as elapsed-realtime milliseconds
                // and the sanitized URL joined by '|', for example "123456|<url>". They then mark
                // the state loaded and show the refresh button, all under the state's lock.
                WebClientHolder clientHolder = (WebClientHolder) host;
                WebClientState state = (WebClientState) clientHolder.state;
                synchronized (state) {
                    CommonUtils5.logKeyValue(state.tradeContext, "biz", "h5ldd", String.valueOf(SystemClock.elapsedRealtime()) + "|" + TableInfoReader.sanitizeUrl(url));
                    state.markLoaded();
                    clientHolder.getRefreshButton().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Older string-based override. Mode 0 hands every URL to the activity and returns true, so the
     * WebView never loads it itself. Other modes return true for any non-empty URL after routing
     * it, and pass empty or null URLs to the superclass.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String str) {
        switch (this.mode) {
            case 0 -> {
                view.getClass();
                // A null URL throws here in mode 0.
                str.getClass();
                WebViewActivity activity = (WebViewActivity) this.host;
                activity.handleUrl(view, str, false);
                return true;
            }
            default -> {
                WebClientState state = (WebClientState) ((WebClientHolder) this.host).state;
                synchronized (state) {
                    if (!TextUtils.isEmpty(str)) {
                        // Without an attached activity the URL is swallowed: nothing opens it and
                        // the WebView does not load it either.
                        if (state.activity == null) {
                            return true;
                        } else if (TableInfoReader.handleUrl(state.activity, str, state.tradeContext)) {
                            return true;
                        } else if (str.startsWith("alipayjsbridge://")) {
                            state.handleBridgeUrl(str.substring(17));
                        } else if (TextUtils.equals(str, "sdklite://h5quit")) {
                            state.closeSdk(false);
                        } else {
                            // http and https URLs skip the intent below and are loaded through
                            // jsBridge.
                            if (!str.startsWith("http://")) {
                                if (!str.startsWith("https://")) {
                                    // Other schemes are handed to whichever app can open them.
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.setData(Uri.parse(str));
                                        state.activity.startActivity(intent);
                                    } catch (Throwable th) {
                                        // Failures, such as no app being able to handle the
                                        // scheme, are logged when a trade context exists, and the
                                        // URL still counts as handled.
                                        TradeContext context = state.tradeContext;
                                        if (context != null) {
                                            context.adapter.logError("biz", th.getClass().getSimpleName(), TaskEditorDomainAdapter.describeThrowable(th));
                                        }
                                    }
                                    return true;
                                }
                            }
                            state.jsBridge.loadUrl(str);
                        }
                        return true;
                    }
                }
                // Only empty or null URLs reach the default handling.
                return super.shouldOverrideUrlLoading(view, str);
            }
        }
    }

    /**
     * Stores the pair unchanged; nothing checks that the host's type suits the mode until a
     * callback casts it.
     */
    public ActivityWebViewClient2(KeyEvent.Callback callback, int i) {
        super();
        this.mode = i;
        this.host = callback;
    }

    /**
     * When a load begins, mode 0 shows the new URL, clears any error view and shows the progress
     * bar. Unlike onPageFinished, it binds the link host with the raw URL rather than a title.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        switch (mode) {
            case 0 -> {
                view.getClass();
                super.onPageStarted(view, url, bitmap);
                WebViewActivity activity = (WebViewActivity) host;
                WebViewDefaults webViewDefaults = activity.defaults;
                String shownUrl = url;
                if (shownUrl == null) {
                    shownUrl = webViewDefaults.url;
                }
                activity.updateUrl(shownUrl);
                WidgetActionHandler binding = activity.binding;
                if (binding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                AppUtils2.bindLinkHost(binding, url, webViewDefaults.url, activity.linkHost);
                // The error view is cleared before the progress bar appears, so a previous failure
                // does not stay on screen over the new load.
                activity.showError(false);
                binding = activity.binding;
                if (binding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
            }
            // Other modes log the start under biz/h5ld in the same time|URL form as
            // onPageFinished. They mark the state loaded only for a non-empty URL that does not
            // end in ".apk", and the superclass runs after the lock is released.
            default -> {
                WebClientState webClientState = (WebClientState) ((WebClientHolder) host).state;
                synchronized (webClientState) {
                    CommonUtils5.logKeyValue(webClientState.tradeContext, "biz", "h5ld", String.valueOf(SystemClock.elapsedRealtime()) + "|" + TableInfoReader.sanitizeUrl(url));
                    if (!TextUtils.isEmpty(url) && !url.endsWith(".apk")) {
                        webClientState.markLoaded();
                    }
                }
                super.onPageStarted(view, url, bitmap);
            }
        }
    }

    /**
     * Mode 0 reacts only to failures of the main document, showing the failing URL and the error
     * view. Failed sub-resources such as images get only the superclass call. Null arguments throw
     * in mode 0.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.mode) {
            case 0:
                WebViewActivity webViewActivity = (WebViewActivity) this.host;
                view.getClass();
                request.getClass();
                error.getClass();
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    String uri = request.getUrl().toString();
                    webViewActivity.updateUrl(uri);
                    webViewActivity.showError(true);
                    break;
                }
                break;
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    /**
     * HTTP error responses are handled like load errors: only a main-frame response switches mode
     * 0 to the error view.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        switch (this.mode) {
            case 0:
                WebViewActivity activity = (WebViewActivity) this.host;
                view.getClass();
                request.getClass();
                response.getClass();
                super.onReceivedHttpError(view, request, response);
                if (request.isForMainFrame()) {
                    String uri = request.getUrl().toString();
                    activity.updateUrl(uri);
                    activity.showError(true);
                    break;
                }
                break;
            default:
                super.onReceivedHttpError(view, request, response);
                break;
        }
    }

    /**
     * Legacy error callback, acted on only in mode 1. It sets hasError, logs the error code and
     * failing URL under net/webError, shows the refresh button and then lets the superclass run;
     * mode 0 and all other modes get only the superclass.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.mode) {
            case 1:
                WebClientHolder clientHolder = (WebClientHolder) this.host;
                WebClientState state = (WebClientState) clientHolder.state;
                synchronized (state) {
                    state.hasError = true;
                    CommonUtils5.logEvent(state.tradeContext, "net", "webError", "onReceivedError:" + errorCode + "|" + failingUrl);
                    clientHolder.getRefreshButton().setVisibility(View.VISIBLE);
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

    /**
     * Mode 1 does not call the superclass, whose default behaviour cancels the load. Instead it
     * logs the error and gives the handler, the state and the activity to an ExecutorTask run on
     * the UI thread, but only when an activity is attached. Other modes keep the default.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.mode) {
            case 1:
                WebClientHolder clientHolder = (WebClientHolder) this.host;
                WebClientState state = (WebClientState) clientHolder.state;
                synchronized (state) {
                    final Activity activity = state.activity;
                    if (activity != null) {
                        CommonUtils5.logEvent(state.tradeContext, "net", "SSLError", "2-" + error);
                        activity.runOnUiThread(new ExecutorTask(7, state, activity, handler, false));
                    }
                }
                break;
            default:
                super.onReceivedSslError(view, handler, error);
                break;
        }
    }

    /**
     * Mode 0 re-evaluates back handling each time the visited history is updated.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean bl) {
        switch (this.mode) {
            case 0:
                view.getClass();
                super.doUpdateVisitedHistory(view, url, bl);
                ((WebViewActivity) this.host).backCallback.setEnabled(view.canGoBack());
                break;
            default:
                super.doUpdateVisitedHistory(view, url, bl);
                break;
        }
    }

    /**
     * Mode 1 can answer a request from a local file instead of the network. It returns null when
     * the manager is disabled, no file is mapped, the file is missing or opening it fails, and the
     * WebView then fetches the URL normally. Other modes use the superclass.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (this.mode) {
            case 1: {
                ((WebClientState) ((WebClientHolder) this.host).state).getClass();
                LocalWebPayManager manager = LocalWebPayManagerHolder.manager;
                boolean enabled = manager.isEnabled();
                WebResourceResponse response = null;
                if (enabled) {
                    String filePath;
                    if (manager.isEnabled()) {
                        String pageUrl;
                        int queryStart;
                        // The local copy is looked up without the query string.
                        if (!TextUtils.isEmpty(url) && (queryStart = url.indexOf(63)) != -1) {
                            pageUrl = url.substring(0, queryStart);
                        } else {
                            pageUrl = url;
                        }
                        // Mapped file names are relative to basePath; an unmapped or empty entry
                        // yields an empty path, which skips the file step below.
                        if (!TextUtils.isEmpty((String) manager.fileNameMap.get(pageUrl))) {
                            filePath = manager.basePath + "/" + (String) manager.fileNameMap.get(pageUrl);
                        } else {
                            SdkLogger.trackEvent("LocalWebPayManager", "getLocalFilePath get null, url\uff1a" + url);
                            filePath = "";
                        }
                    } else {
                        filePath = "";
                    }
                    SdkLogger.trackEvent("LocalWebPayManager", "getLocalFilePath result:".concat(filePath));
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                // The MIME type comes from the text after the last '.', for
                                // example "js" for "app.js". A path with no '.' passes the whole
                                // path, because lastIndexOf returns -1.
                                String mimeType = MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(filePath.substring(filePath.lastIndexOf(".") + 1));
                                HashMap<String, String> headers = new HashMap<>();
                                // This header lets scripts from any origin read the locally served
                                // response.
                                headers.put("Access-Control-Allow-Origin", "*");
                                response = new WebResourceResponse(mimeType, "UTF-8", fileInputStream);
                                response.setResponseHeaders(headers);
                            } catch (Throwable e) {
                                SdkLogger.logStackTrace(e);
                            }
                        }
                    }
                    if (response != null) {
                        SdkLogger.trackEvent("mspl", "shouldInterceptRequest return not null, url=" + url);
                    }
                }
                return response;
            }
            default:
                return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Request-based override: mode 0 lets the activity decide, telling it whether the navigation
     * came from a user gesture, and the activity's return value decides whether the WebView loads
     * the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                return ((WebViewActivity) this.host).handleRequest(webView, webResourceRequest, webResourceRequest.hasGesture());
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
