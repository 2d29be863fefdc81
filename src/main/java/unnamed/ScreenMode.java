/*
 * Two-value choice of whether a screen uses full-screen mode.
 */
package unnamed;

public enum ScreenMode {
    UseFullScreen,
    NoFullScreen;

    ScreenMode() {
    }
}
