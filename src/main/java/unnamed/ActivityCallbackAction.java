/*
 * Zero-argument callback bound to an OnBackPressedDispatcher; its kind fixes at construction
 * whether invoking it refreshes the dispatcher's back-invoked callback state or dispatches a back
 * press.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityCallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final androidx.activity.OnBackPressedDispatcher activity;

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        // kind 0 refreshes the dispatcher's back-invoked callback; every other kind dispatches a back
        // press. Both return UnitValue.
        switch (this.kind) {
            case 0:
                this.activity.updateBackInvokedCallbackState$activity_release();
                break;
            default:
                this.activity.onBackPressed();
                break;
        }
        return unitValue;
    }

    public ActivityCallbackAction(androidx.activity.OnBackPressedDispatcher activity, int kind) {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
