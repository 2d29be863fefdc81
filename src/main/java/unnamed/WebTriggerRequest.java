package unnamed;

/**
 * The request that MeasurementClient.registerWebTrigger takes. The client reads nothing from it, so it holds
 * nothing.
 */
public final class WebTriggerRequest {
}
