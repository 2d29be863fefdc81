/*
 * Shared singleton whose only behavior of its own is its fixed toString text.
 */
package unnamed;

public final class NoneCharMatcher extends PaymentUtils {
    public static final NoneCharMatcher NONE = new NoneCharMatcher();

    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
