/*
 * Carries the route's own screen intent as a RedirectDecision.
 */
package unnamed;

import android.content.Intent;

public final class RedirectDirect implements RedirectDecision {
    public final Intent intent;

    public RedirectDirect(Intent intent) {
        this.intent = intent;
    }
}
