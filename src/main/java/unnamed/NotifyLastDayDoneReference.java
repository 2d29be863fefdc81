/*
 * Turns a two-argument function call into the clock provider's call. invoke casts the first
 * argument to UUID and the second to Long, passes both to the bound receiver and returns Unit.
 */
package unnamed;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bound reference to ClockProvider.notifyLastDayDoneNoneQuantityLoopTask(UUID, Long) that
 * DependencyProvider 3 hands to SettingsProvider (kind 29).
 */
public final class NotifyLastDayDoneReference extends NoReceiverFunctionReference implements Function2 {
    public final int kind;

    public NotifyLastDayDoneReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The super call takes flags before owner and receiver, in an order unlike this
        // constructor's own parameters.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object taskId, Object rootCreatedAt) {
        ((ClockProvider) getBoundReceiver()).notifyLastDayDoneNoneQuantityLoopTask((UUID) taskId, (Long) rootCreatedAt);
        return Unit.INSTANCE;
    }
}
