package unnamed;

/**
 * What the settings tab asks of its store (SettingsFragment.onResume).
 */
public enum SettingsAction {
    REFRESH
}
