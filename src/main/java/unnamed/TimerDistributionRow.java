package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A cached row of the timer-by-goal list: its view, the binder that fills the view from a node
 * and the node it was last bound to.
 */
public final class TimerDistributionRow {
    public final TimerDistributionItemView itemView;
    public final Function1 binder;
    public Object boundNode;

    public TimerDistributionRow(TimerDistributionItemView itemView, Function1 binder) {
        this.itemView = itemView;
        this.binder = binder;
    }
}
