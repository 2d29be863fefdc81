package unnamed;

/**
 * The request that MeasurementClient.registerWebSource takes. The client reads nothing from it, so it holds
 * nothing.
 */
public final class WebSourceRequest {
}
