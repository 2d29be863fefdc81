package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Nested plain types of ScreenResultCallback's kinds that nothing constructs (13 the reset
 * screen's result, 22 to 25 the sign-in screen's), imported one by one: the observer each of
 * those kinds hands the value to. (The top-level SignInCoroutine is the sign-in drain, another role.)
 */
public final class ScreenResultCallbackTypes {
    private ScreenResultCallbackTypes() {
    }

    /** Kind 13's observer. */
    public interface ResetPasswordResultCallback extends Function1 {
    }

    /** Kinds 22 and 23's observer. */
    public interface SignInCallback extends Function1 {
    }

    /** Kind 24's observer. */
    public interface SignInCoroutine extends Function1 {
    }

    /** Kind 25's observer. */
    public interface SignInResultCallback extends Function1 {
    }
}
