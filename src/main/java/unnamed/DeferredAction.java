package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Each index runs one action on the controller. Index 0 passes the value to the listener, 1
 * returns the value, and any other index calls update(true).
 */
public final class DeferredAction implements Function0 {
    public final int index;
    public final StatefulController owner;

    public DeferredAction(StatefulController controller, int i) {
        this.index = i;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        StatefulController controller = this.owner;
        switch (i) {
            case 0:
                controller.listener.onValue(controller.value);
                return unit;
            case 1:
                return controller.value;
            default:
                controller.update(true);
                return unit;
        }
    }
}
