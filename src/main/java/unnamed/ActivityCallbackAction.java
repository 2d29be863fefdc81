package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityCallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final androidx.activity.OnBackPressedDispatcher activity;

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        // kind 0 calls c(); every other kind calls b(). Both return UnitValue.
        switch (this.kind) {
            case 0:
                this.activity.c();
                break;
            default:
                this.activity.b();
                break;
        }
        return unitValue;
    }

    public ActivityCallbackAction(androidx.activity.OnBackPressedDispatcher activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
