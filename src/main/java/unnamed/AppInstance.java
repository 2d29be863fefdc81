package unnamed;

/**
 * The instance AppUtils2.instance holds once AppUtils2.initialized is set.
 */
public final class AppInstance {
}
