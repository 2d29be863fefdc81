package unnamed;

/**
 * Which bottom inset a view takes: none, the system bars, or the system bars and the keyboard.
 */
public enum InsetsMode {
    Ignore,
    SystemBars,
    SystemBarsAndIme
}
