/*
 * Redirect decision that wraps one Intent, with equals, hashCode and toString delegating to it.
 */
package unnamed;

import android.content.Intent;

public final class RedirectResult implements RedirectDecision {

    public final Intent intent;

    public RedirectResult(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RedirectResult)) return false;
        RedirectResult other = (RedirectResult) o;
        // Intent.equals and Intent.hashCode are called directly, so a null intent makes both throw
        // NullPointerException.
        return intent.equals(other.intent);
    }

    @Override
    public final int hashCode() {
        return intent.hashCode();
    }

    @Override
    public final String toString() {
        return "Redirect(intent=" + intent + ")";
    }
}
