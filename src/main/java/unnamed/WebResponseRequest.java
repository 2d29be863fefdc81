package unnamed;

/**
 * The request that MeasurementClient.registerWebResponse takes. The client reads nothing from it, so it holds
 * nothing.
 */
public final class WebResponseRequest {
}
