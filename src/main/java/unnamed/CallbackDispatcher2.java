/*
 * Forwards each received value to a callback object, with the kind code fixed at construction
 * choosing the target's type. Most kinds cast the target and pass the value straight on. Kind 13
 * instead requires the value to be a ProSubscription and calls the held function with a unit
 * value. The creator must pair kind and target correctly: a mismatch only fails with
 * ClassCastException when the first value arrives, not at construction.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;

import com.fenlania.relax.feature.sign_up.SignUpActivity;
import com.fenlania.relax.feature.timer.TimerActivity;
import unnamed.CallbackDispatcher2Types.StateHolder;

public final class CallbackDispatcher2 implements ValueListener {
    /**
     * Chooses the switch branch; several codes share a target type, such as 2 to 4 for
     * ObserverCallback and 19 to 23 for InactiveTaskCallbacks.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind, so its real type must match the kind's branch.
     */
    public final Object target;

    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onValue(Object object) {
        switch (kind) {
            // Kinds 0 and 1 serve sign-up: 0 forwards to a SignUpCallback and 1 to a
            // CoroutineBody.
            case 0:
                SignUpCallback signUpCallback = (SignUpCallback) target;
                int code = SignUpActivity.DEFAULT_FLAGS;
                signUpCallback.invoke(object);
                return;
            case 1:
                CoroutineBody signUpBody = (CoroutineBody) target;
                code = SignUpActivity.DEFAULT_FLAGS;
                signUpBody.invoke(object);
                return;
            case 2:
                ((ObserverCallback) target).invoke(object);
                return;
            case 3:
                ((ObserverCallback) target).invoke(object);
                return;
            case 4:
                ((ObserverCallback) target).invoke(object);
                return;
            // Kinds 5 and 16 both expect a ReceiverDispatch target.
            case 5:
                ((ReceiverDispatch) target).invoke(object);
                return;
            case 6:
                ((BlockDispatcher) target).invoke(object);
                return;
            case 7:
                ((BlockDispatcher) target).invoke(object);
                return;
            case 8:
                ((BlockDispatcher) target).invoke(object);
                return;
            case 9:
                ((MultiActionFunction) target).invoke(object);
                return;
            case 10:
                ((MultiActionFunction) target).invoke(object);
                return;
            // Kinds 11 and 12 both expect an OnboardingEventHandler; what happens then depends on
            // the target instance.
            case 11:
                ((OnboardingEventHandler) target).invoke(object);
                return;
            case 12:
                ((OnboardingEventHandler) target).invoke(object);
                return;
            // The received value is cast to ProSubscription, which throws for other types.
            // holder.first is then invoked with UnitValue.INSTANCE, not with the value itself.
            case 13:
                // The holder's first element must be a Kotlin one-argument function.
                StateHolder holder = (StateHolder) target;
                ProSubscription request = (ProSubscription) object;
                ((kotlin.jvm.functions.Function1) holder.first).invoke(UnitValue.INSTANCE);
                return;
            case 14:
                ((StateObserver) target).invoke(object);
                return;
            case 15:
                ((StateObserver) target).invoke(object);
                return;
            case 16:
                ((ReceiverDispatch) target).invoke(object);
                return;
            case 17:
                ((StateObserver) target).invoke(object);
                return;
            case 18:
                ((StateObserver) target).invoke(object);
                return;
            case 19:
                ((InactiveTaskCallbacks) target).invoke(object);
                return;
            case 20:
                ((InactiveTaskCallbacks) target).invoke(object);
                return;
            case 21:
                ((InactiveTaskCallbacks) target).invoke(object);
                return;
            case 22:
                ((InactiveTaskCallbacks) target).invoke(object);
                return;
            case 23:
                ((InactiveTaskCallbacks) target).invoke(object);
                return;
            // Kinds 24 to 26 expect a CallbackInvoker.
            case 24:
                ((CallbackInvoker) target).invoke(object);
                return;
            case 25:
                ((CallbackInvoker) target).invoke(object);
                return;
            case 26:
                ((CallbackInvoker) target).invoke(object);
                return;
            // Kinds 27 and 28 serve the timer screen and forward to a CoroutineBody or a
            // TimerStateObserver.
            case 27:
                CoroutineBody timerBody = (CoroutineBody) target;
                code = TimerActivity.DEFAULT_FLAGS;
                timerBody.invoke(object);
                return;
            case 28:
                TimerStateObserver timerObserver = (TimerStateObserver) target;
                code = TimerActivity.DEFAULT_FLAGS;
                timerObserver.invoke(object);
                return;
            // Any kind not listed, negative ones included, expects a StatusObserver target.
            default:
                ((StatusObserver) target).invoke(object);
        }
    }
}
