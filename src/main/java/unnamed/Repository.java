package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * The live data a coroutine block emits into (MiscUtils.createDebouncer): ticker runs the block,
 * emitting sets the value.
 */
public final class Repository extends MediatorLiveData implements LiveTarget {
    public TimerTicker ticker;

    /**
     * 1 while the live data has an active observer, else 0.
     */
    @Override
    public final int getCount() {
        return hasActiveObservers() ? 1 : 0;
    }

    /**
     * Drops an emitted source before a plain value is emitted; none is ever added here.
     */
    @Override
    public final void n() {
    }

    @Override
    public final void k(Object value) {
        setValue(value);
    }
}
