/*
 * Two window animation kinds: a material hide and a theme window exit.
 */
package unnamed;

public enum WindowAnimationType {
    MaterialHide,
    ThemeWindowExit
}
