/*
 * Routes an Android back gesture to one of three kinds of target, chosen by the variant code.
 * Variant 0 calls handleBack on an ActivityCallback, 1 invokes a Kotlin Function0, and any other
 * value runs a Runnable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final int variant;
    public final Object target;

    public BackCallback(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ActivityCallback) obj).handleBack();
                return;
            case 1:
                ((Function0) obj).invoke();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
