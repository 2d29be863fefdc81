package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A time-log row's callbacks in LogItemAdapter: given the row's adapter position, kind 0 hands the
 * row's time log data to the adapter's edit listener and kind 1 to its delete listener. The item is
 * read when the event fires, so it is the row's current item.
 */
public final class TimeLogListener implements Function1 {
    public final LogItemAdapter adapter;
    public final int kind;

    public TimeLogListener(LogItemAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        int index = ((Number) position).intValue();
        if (index < 0) {
            return Unit.INSTANCE;
        }
        TimeLogListItem item = (TimeLogListItem) this.adapter.getCurrentList().get(index);
        (this.kind == 0 ? this.adapter.onEditListener : this.adapter.onDeleteListener).invoke(item.data);
        return Unit.INSTANCE;
    }
}
