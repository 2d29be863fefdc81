/*
 * Forwards each value it receives as a ValueListener to a single stored callback, choosing that
 * callback's concrete type from an integer kind fixed at construction. The constructor pairs a
 * ResultMapper with a kind. onValue switches on the kind, casts the callback to the type for that
 * branch and calls its invoke with the value unchanged. Many kinds share a target type, so within
 * this class the kind only selects a cast. Kinds 0 to 28 have their own branches, and every other
 * kind falls through to CaptureLambda.
 */
package unnamed;

import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.activity.my_account.MyAccountActivity;
import unnamed.ActionCallbackDispatcherTypes.ActionValueHandler;
import unnamed.ActionCallbackDispatcherTypes.InputValueHandler;

public final class ActionCallbackDispatcher implements ValueListener {
    /**
     * Stored under the common ResultMapper type. Its runtime class must match the cast that kind
     * selects in onValue, otherwise the first delivered value throws ClassCastException.
     */
    public final ResultMapper callback;
    public final int kind;

    /**
     * Nothing here checks that kind and callback agree, so a mismatch only shows up when onValue
     * runs.
     */
    public ActionCallbackDispatcher(ResultMapper resultMapper, int i) {
        this.kind = i;
        this.callback = resultMapper;
    }

    @Override
    public final void onValue(Object value) {
        // Every branch returns right after its one invoke call, so each value reaches exactly one
        // callback and no case falls into the next.
        switch (this.kind) {
            case 0:
                ((GoalsChangeObserver) this.callback).invoke(value);
                return;
            // Kinds 1 through 4 all cast to InputValueHandler and so behave the same here;
            // likewise, 5 and 6 share DialogCallback.
            case 1:
                ((InputValueHandler) this.callback).invoke(value);
                return;
            case 2:
                ((InputValueHandler) this.callback).invoke(value);
                return;
            case 3:
                ((InputValueHandler) this.callback).invoke(value);
                return;
            case 4:
                ((InputValueHandler) this.callback).invoke(value);
                return;
            case 5:
                ((DialogCallback) this.callback).invoke(value);
                return;
            case 6:
                ((DialogCallback) this.callback).invoke(value);
                return;
            case 7:
                ((UiActionFunction) this.callback).invoke(value);
                return;
            case 8:
                SubscriptionObserver callback = (SubscriptionObserver) this.callback;
                int token = MainActivity.companionToken;
                callback.invoke(value);
                return;
            case 9:
                ((WrappedInvokeLambda) this.callback).invoke(value);
                return;
            case 10:
                ((ProviderLambda) this.callback).invoke(value);
                return;
            case 11:
                ((ActionDispatcher5) this.callback).invoke(value);
                return;
            case 12:
                ((TimeLogEventHandler) this.callback).invoke(value);
                return;
            case 13:
                ((WrappedInvokeLambda) this.callback).invoke(value);
                return;
            case 14:
                ((CaptureLambda) this.callback).invoke(value);
                return;
            case 15:
                ((CaptureLambda) this.callback).invoke(value);
                return;
            case 16:
                ((RefreshCallback) this.callback).invoke(value);
                return;
            case 17:
                ((RefreshCallback) this.callback).invoke(value);
                return;
            case 18:
                ((CaptureLambda) this.callback).invoke(value);
                return;
            case 19:
                ((MonthlyCallback) this.callback).invoke(value);
                return;
            case 20:
                ((MonthlyCallback) this.callback).invoke(value);
                return;
            case 21:
                ((MonthlyCallback) this.callback).invoke(value);
                return;
            case 22:
                ((ActionValueHandler) this.callback).invoke(value);
                return;
            case 23:
                ((ActionValueHandler) this.callback).invoke(value);
                return;
            // Kinds 24, 25 and 26 all end in the same MyAccountSubscriptionHandler call.
            case 24:
                MyAccountSubscriptionHandler callback3 = (MyAccountSubscriptionHandler) this.callback;
                int token2 = MyAccountActivity.stability;
                callback3.invoke(value);
                return;
            case 25:
                MyAccountSubscriptionHandler callback5 = (MyAccountSubscriptionHandler) this.callback;
                int token3 = MyAccountActivity.stability;
                callback5.invoke(value);
                return;
            case 26:
                MyAccountSubscriptionHandler callback7 = (MyAccountSubscriptionHandler) this.callback;
                int token4 = MyAccountActivity.stability;
                callback7.invoke(value);
                return;
            case 27:
                ((CaptureLambda) this.callback).invoke(value);
                return;
            case 28:
                ((BlockDispatcher) this.callback).invoke(value);
                return;
            // Any kind without a case, for example 29 or -1, lands here and is treated like 14,
            // 15, 18 and 27, as a CaptureLambda.
            default:
                ((CaptureLambda) this.callback).invoke(value);
                return;
        }
    }
}
