package unnamed;

import android.content.SharedPreferences;

/**
 * The plain types that BridgeCallbackHolder's unbuilt shapes name (the JavaScript bridge callback, the
 * preference value, the dispatcher-backed and the remote-call shapes). Nothing in the program builds
 * these shapes; each type holds only what BridgeCallbackHolder uses.
 */
public final class BridgeCallbackHolderTypes {

    private BridgeCallbackHolderTypes() {
    }

    /** The callback shape's host: the web page that receives the JavaScript callback. */
    public interface JsBridgeHost {
        void loadUrl(String url);
    }

    /** The preference shape's source: the preferences the key is read from and written to. */
    public interface SessionState2 {
        SharedPreferences getPreferences();
    }

    /** The receiver-function shape's source: its kind and the holder it was built for. */
    public static final class AppDispatchersKt {
        public final int kind;
        public final BridgeCallbackHolder holder;

        public AppDispatchersKt(int kind, BridgeCallbackHolder holder) {
            this.kind = kind;
            this.holder = holder;
        }
    }

    /** The remote-call shape's source: the call to run. */
    public interface RemoteCallRunner {
    }

    /** The preference shape's key check (minified name): f fails on an empty key (gms Preconditions.checkNotEmpty). */
    public static final class uu0 {
        private uu0() {
        }

        public static String f(String key) {
            return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
        }
    }
}
