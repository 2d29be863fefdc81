/*
 * Transport contract: report a stored failure and open a stream.
 */
package unnamed;

public interface ConnectionTransport extends ProxyManager2 {
    Exception getFailure();

    TransportStream openStream(String str, SpanExtras extras, boolean z, StateHolder5 state);
}
