/*
 * Holds one PageTransition, built once at class initialization and shared by all users.
 */
package unnamed;

public final class PageTransitionHolder {
    public static final PageTransition instance = new PageTransition(ServerTokenHolder.flagsConfig, 11);
}
