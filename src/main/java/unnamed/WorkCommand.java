package unnamed;

/**
 * Implemented by RunWork.
 */
public interface WorkCommand {
}
