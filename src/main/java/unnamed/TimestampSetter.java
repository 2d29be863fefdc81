package unnamed;

/**
 * Writes a fixed timestamp into a androidx.datastore.preferences.core.MutablePreferences. The argument must be a androidx.datastore.preferences.core.MutablePreferences, and the
 * result is always null.
 */
public final class TimestampSetter implements ResultMapper {

    public final long timestamp;

    public TimestampSetter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        ((androidx.datastore.preferences.core.MutablePreferences) obj).set(PropertyKeys.TIMESTAMP, this.timestamp);
        return null;
    }
}
