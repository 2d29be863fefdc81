/*
 * Delivers a boolean to the host's Handler as a message with what 1 and the boxed value as obj, so
 * that Handler's thread handles it later.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBooleanNotifier implements BooleanCallback {
    public final HandlerHost host;

    public HandlerBooleanNotifier(HandlerHost host) {
        this.host = host;
    }

    @Override
    public final void sendBoolean(boolean value) {
        Handler handler = host.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(value)));
    }
}
