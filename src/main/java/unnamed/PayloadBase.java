package unnamed;

/**
 * The base of a crash report's files payload (FilesPayload).
 */
public abstract class PayloadBase {
}
