/*
 * Applies subscription signals to MainActivity, with the handling chosen by a kind fixed at
 * construction.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;

import kotlin.jvm.functions.Function1;
import com.fenlania.relax.feature.main.MainActivity;

/**
 * Kind 0 takes a Boolean subscription flag and adds or removes the "subscribe" busy tag. Any other
 * kind takes a ProSubscription and clears both view-model states once it is done.
 */
public final class SubscriptionObserver implements ResultMapper {
    /**
     * 0 selects the Boolean handler; any other value selects the ProSubscription handler.
     */
    public final int kind;
    public final MainActivity activity;

    public SubscriptionObserver(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (this.kind) {
            default: {
                final ProSubscription sessionRequest = (ProSubscription)arg;
                final MainActivity activity = this.activity;
                final int noValue = MainActivity.NO_VALUE;
                // A null subscription, or one with dismissRequested false, changes nothing; both
                // states are cleared only when dismissRequested is true, primary first.
                if (sessionRequest != null) {
                    final boolean done = sessionRequest.dismissRequested;
                    if (done) {
                        activity.getMainViewModel().primaryState.update(null);
                        activity.getMainViewModel().secondaryState.update(null);
                    }
                }
                // Both branches return UnitValue.INSTANCE, so the result carries no data.
                return UnitValue.INSTANCE;
            }
            case 0: {
                // Unboxing throws NullPointerException if arg is null, and the cast throws
                // ClassCastException if it is not a Boolean.
                final boolean subscribed = (boolean)arg;
                final MainActivity activity2 = this.activity;
                final int noValue2 = MainActivity.NO_VALUE;
                if (subscribed) {
                    // The same tag string is used for adding and removing, so both calls refer to
                    // one tag.
                    activity2.addBusyTag("subscribe");
                }
                else {
                    activity2.removeBusyTag("subscribe");
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
