/*
 * Holds the three values that one calendar day cell is built from and compares them field by
 * field, so two configs are equal only when size, layout resource id and binder all match.
 */
package unnamed;

import com.kizitonwose.calendar.view.Binder;

/**
 * Size, layout resource and binder used for a calendar day.
 *
 * @see Binder
 * */
public final class DayConfig
{
    public final WidgetSize daySize;
    public final int dayViewRes;
    public final Binder dayBinder;

    /**
     * daySize is compared by reference with ==, while dayBinder is compared through its own
     * equals.
     */
    public final boolean equals(final Object o) { if (this != o) { if (o instanceof DayConfig) { final DayConfig dayConfig = (DayConfig)o; if (this.daySize == dayConfig.daySize && this.dayViewRes == dayConfig.dayViewRes && this.dayBinder.equals(dayConfig.dayBinder)) { return true; } } return false; } return true; }

    @Override
    public final int hashCode() {
        return this.dayBinder.hashCode() + FailureThrower.hashInt(this.dayViewRes, this.daySize.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DayConfig(daySize=");
        sb.append(this.daySize);
        sb.append(", dayViewRes=");
        sb.append(this.dayViewRes);
        sb.append(", dayBinder=");
        sb.append(this.dayBinder);
        sb.append(')');
        return sb.toString();
    }

    public DayConfig(final WidgetSize daySize, final int dayViewRes, final Binder dayBinder) {
        // A null daySize throws NullPointerException here through getClass(); dayViewRes and
        // dayBinder are stored as given.
        daySize.getClass();
        this.daySize = daySize;
        this.dayViewRes = dayViewRes;
        this.dayBinder = dayBinder;
    }
}
