package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView

/*
 * ViewClickListener's last kind (no caller builds it): a web panel's buttons (primary action and
 * reload), with a short re-enable delay after each click.
 */

/** Told about the web panel's clicks. */
interface WebViewPanelListener

/** Handles the web panel's primary button. */
interface WebViewPanelController : WebViewPanelListener {
    fun handlePrimaryClick()
}

/** A web view with a primary button and a reload button. */
class WebViewPanel(
    private val webView: WebView,
    @JvmField val primaryButton: View,
    @JvmField val reloadButton: View,
    private val refreshButton: View,
) {
    @JvmField var listener: WebViewPanelListener? = null

    fun getWebView(): WebView = webView

    fun getRefreshButton(): View = refreshButton

    companion object {
        @JvmField val mainHandler = Handler(Looper.getMainLooper())
    }
}

/** Kind 1 enables [view] again. */
class ViewActionRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            view.isEnabled = true
        }
    }
}
