package unnamed;

import android.app.Activity;

/**
 * The payment web page's controller: activity is the screen that shows the page and is finished
 * once the page reports a result.
 */
public final class WebViewController {
    public Activity activity;
}
