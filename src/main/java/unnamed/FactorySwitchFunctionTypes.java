package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The plain type that FactorySwitchFunction's unbuilt kind 0 returns. Nothing in the program builds
 * kind 0; the type holds only what FactorySwitchFunction gives it.
 */
public final class FactorySwitchFunctionTypes {

    private FactorySwitchFunctionTypes() {
    }

    /** Kind 0: a read replayer's reconcile and clearOwnerForRecovery, as function references. */
    public static final class NotificationScheduleActions {
        public final Function2 reconcile;
        public final Function1 clearOwnerForRecovery;

        public NotificationScheduleActions(Function2 reconcile, Function1 clearOwnerForRecovery) {
            this.reconcile = reconcile;
            this.clearOwnerForRecovery = clearOwnerForRecovery;
        }
    }
}
