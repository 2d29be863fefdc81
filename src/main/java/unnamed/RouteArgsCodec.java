/*
 * Contract for building route arguments from a timestamp, two integers and a flag, and for reading
 * back their fields.
 */
package unnamed;

public interface RouteArgsCodec {
    Object create(Long timestamp, Integer first, Integer second, Boolean flag);

    Long getTimestamp();

    String getKey();

    int getPriority();

    Object getValue(int index, Integer fallback);

    String getName();

    Integer getCount();
}
