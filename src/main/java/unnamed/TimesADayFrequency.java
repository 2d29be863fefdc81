package unnamed;

/**
 * A custom frequency shown in the short form "count times a day"; StringResource is the once-a-day
 * form.
 */
public final class TimesADayFrequency {
    public final int count;

    public TimesADayFrequency(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TimesADayFrequency && count == ((TimesADayFrequency) other).count);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }
}
