/*
 * The shared, argument-free RedirectDecision answer that carries no intent.
 */
package unnamed;

public final class RedirectNone implements RedirectDecision {
    public static final RedirectNone INSTANCE = new RedirectNone();

    private RedirectNone() {
    }
}
