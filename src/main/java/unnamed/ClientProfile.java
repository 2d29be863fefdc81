package unnamed;

/**
 * LazyProvider3 kind 21's profile (AppComponents.clientProfile); nothing builds that kind yet, so it holds nothing.
 */
public final class ClientProfile {
}
