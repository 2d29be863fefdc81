package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * Which bottom inset a view takes: none, the system bars, or the system bars and the keyboard.
 */
public enum InsetsMode {
    Ignore,
    SystemBars,
    SystemBarsAndIme;

    /** The bottom inset this mode takes from the given insets. */
    public int bottomInset(WindowInsetsCompat insets) {
        switch (this) {
            case SystemBars:
                return insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            case SystemBarsAndIme:
                return insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime()).bottom;
            default:
                return 0;
        }
    }
}
