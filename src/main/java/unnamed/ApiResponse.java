package unnamed;

/**
 * The result of a user config call: SuccessResponse with its value, or ConfigRequestFailure with a safe summary.
 */
public interface ApiResponse {
}
