package unnamed;

/**
 * Writes a fixed timestamp into a PropertyWriter. The argument must be a PropertyWriter, and the
 * result is always null.
 */
public final class TimestampSetter implements ResultMapper {

    public final long timestamp;

    public TimestampSetter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        ((PropertyWriter) obj).set(PropertyKeys.TIMESTAMP, this.timestamp);
        return null;
    }
}
