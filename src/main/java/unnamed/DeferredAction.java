package unnamed;

import kotlin.jvm.functions.Function0;
import unnamed.DeferredActionTypes.StatefulController;

/**
 * Each index runs one action on the controller. Index 0 passes the value to the listener, 1
 * returns the value, and any other index shows the clear-text end icon (animateEndIcon(true)).
 */
public final class DeferredAction implements Function0, Runnable {
    public final int index;
    public final Object owner;

    public DeferredAction(int i, Object controller) {
        this.index = i;
        this.owner = controller;
    }

    /** Posted to a view (ClearTextEndIconDelegate.postAfterLayout), it runs its action once. */
    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        Object owner = this.owner;
        switch (i) {
            case 0:
                StatefulController controller = (StatefulController) owner;
                controller.listener.onValue(controller.value);
                return unit;
            case 1:
                return ((StatefulController) owner).value;
            default:
                ((ClearTextEndIconDelegate) owner).animateEndIcon(true);
                return unit;
        }
    }
}
