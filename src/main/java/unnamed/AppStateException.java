/*
 * Illegal-state exception whose message is picked by a code or given directly.
 */
package unnamed;

public final class AppStateException extends IllegalStateException {
    public AppStateException(int i) {
        // Code 10 gives the cache message; every other code gives the owner message.
        super(i == 10 ? "Widget collection cache commit failed" : "Subscription owner is no longer current");
    }

    public AppStateException(String str) {
        super(str);
    }

    public AppStateException(String str, int i) {
        // Code 5 keeps str as is; other codes prefix it with the config text.
        super(i == 5 ? str : "Config request failed: ".concat(str));
    }

    public AppStateException(String str, Throwable cause) {
        super(str, cause);
    }

    public AppStateException() {
    }
}
