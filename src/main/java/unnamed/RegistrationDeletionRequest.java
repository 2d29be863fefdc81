package unnamed;

/**
 * The request that MeasurementClient.deleteRegistrations takes. The client reads nothing from it, so it holds
 * nothing.
 */
public final class RegistrationDeletionRequest {
}
