package unnamed;

/**
 * Implemented by AddTimeLogParams.
 */
public interface AddTimeLogRequest {
}
