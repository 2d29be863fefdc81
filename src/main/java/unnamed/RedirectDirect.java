package unnamed;

import android.content.Intent;

public final class RedirectDirect implements RedirectResult2 {
    public final Intent intent;

    public RedirectDirect(Intent intent) {
        this.intent = intent;
    }
}
