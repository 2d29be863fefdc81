/*
 * Adapts a Kotlin Function1 to ValueListener by forwarding every received value to callback. kind,
 * fixed at construction, picks the concrete callback type that callback is cast to before invoke.
 * The pair passed in must match, or the first value throws ClassCastException. Several kinds share
 * one type and differ only in number.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import unnamed.ScreenResultCallbackTypes.ResetPasswordResultCallback;
import unnamed.ScreenResultCallbackTypes.SignInCallback;
import unnamed.ScreenResultCallbackTypes.SignInCoroutine;
import unnamed.ScreenResultCallbackTypes.SignInResultCallback;

public final class ScreenResultCallback implements ValueListener {
    public final int kind;
    public final Function1 callback;

    /**
     * Arguments come in callback, kind order. For example, new ScreenResultCallback(f, 17) sends
     * each value to ((ProfileUiUpdater) f).invoke.
     */
    public ScreenResultCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onValue(Object value) {
        // Each branch makes exactly one invoke and returns, so one value triggers one callback.
        // Any result of invoke is discarded.
        int kind = this.kind;
        Function1 callback = this.callback;
        // Kinds 0 and 4-7: BlockDispatcher. Kinds 1-3: ReviewCallback. Kinds 8-12:
        // ResetPasswordCallback. Kind 13: ResetPasswordResultCallback. Kinds 14-21: ProfileUiUpdater.
        // Kinds 22-23: SignInCallback. Kind 24: SignInCoroutine. Kind 25: SignInResultCallback.
        // Kind 26 and above: SignUpCallback.
        switch (kind) {
            case 0:
                ((BlockDispatcher) callback).invoke(value);
                return;
            // Kinds 1 to 3 cast to ProSubscriptionCallback.
            case 1:
                ((ProSubscriptionCallback) callback).invoke(value);
                return;
            case 2:
                ((ProSubscriptionCallback) callback).invoke(value);
                return;
            case 3:
                ((ProSubscriptionCallback) callback).invoke(value);
                return;
            case 4:
                ((BlockDispatcher) callback).invoke(value);
                return;
            case 5:
                ((BlockDispatcher) callback).invoke(value);
                return;
            case 6:
                ((BlockDispatcher) callback).invoke(value);
                return;
            case 7:
                ((BlockDispatcher) callback).invoke(value);
                return;
            case 8:
                ((ResetPasswordCallback) callback).invoke(value);
                return;
            case 9:
                ((ResetPasswordCallback) callback).invoke(value);
                return;
            case 10:
                ((ResetPasswordCallback) callback).invoke(value);
                return;
            case 11:
                ((ResetPasswordCallback) callback).invoke(value);
                return;
            case 12:
                ((ResetPasswordCallback) callback).invoke(value);
                return;
            // Kind 13 alone uses ResetPasswordResultCallback from ScreenResultCallbackTypes, a
            // different type from the ResetPasswordCallback used by kinds 8 to 12.
            case 13:
                ((ResetPasswordResultCallback) callback).invoke(value);
                return;
            case 14:
                ((ProfileUiUpdater) callback).invoke(value);
                return;
            case 15:
                ((ProfileUiUpdater) callback).invoke(value);
                return;
            case 16:
                ((ProfileUiUpdater) callback).invoke(value);
                return;
            case 17:
                ((ProfileUiUpdater) callback).invoke(value);
                return;
            case 18:
                ((ProfileUiUpdater) callback).invoke(value);
                return;
            case 19:
                ((ProfileUiUpdater) callback).invoke(value);
                return;
            case 20:
                ((ProfileUiUpdater) callback).invoke(value);
                return;
            case 21:
                ((ProfileUiUpdater) callback).invoke(value);
                return;
            // The sign-in types for kinds 22 to 25 are nested classes of
            // ScreenResultCallbackTypes, as the imports show.
            case 22:
                ((SignInCallback) callback).invoke(value);
                return;
            case 23:
                ((SignInCallback) callback).invoke(value);
                return;
            case 24:
                ((SignInCoroutine) callback).invoke(value);
                return;
            case 25:
                ((SignInResultCallback) callback).invoke(value);
                return;
            case 26:
                ((SignUpCallback) callback).invoke(value);
                return;
            case 27:
                ((SignUpCallback) callback).invoke(value);
                return;
            case 28:
                ((SignUpCallback) callback).invoke(value);
                return;
            // Every kind outside 0 to 28, including negative values, reaches this SignUpCallback
            // cast.
            default:
                ((SignUpCallback) callback).invoke(value);
        }
    }
}
