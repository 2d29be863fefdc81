package unnamed;

import kotlin.jvm.functions.Function0;

import com.fenlania.relax.shared.notification.NotificationEffectDispatcher;

/**
 * The two lazy stores of a NotificationEffectDispatcher: kind 0 builds its record store, a
 * RecordReplayer over the dispatcher's context, alarm checker, clock, trigger and callback; any
 * other kind builds its cleanup store over that record store and the dispatcher's tag.
 */
public final class EffectStoreFactory implements Function0 {
    public final NotificationEffectDispatcher dispatcher;
    public final int kind;

    public EffectStoreFactory(NotificationEffectDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        NotificationEffectDispatcher dispatcher = this.dispatcher;
        if (this.kind == 0) {
            return FeedbackSink.createReadReconciler(dispatcher.context, dispatcher.alarmHelper, dispatcher.clock, dispatcher.trigger, dispatcher.callback);
        }
        return new CleanupStore(dispatcher.getStore(), dispatcher.tag);
    }
}
