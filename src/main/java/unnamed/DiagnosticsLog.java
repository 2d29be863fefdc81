package unnamed;

/**
 * The diagnostics log an AppComponent hands out (AppComponent.getUserPrefs).
 */
public final class DiagnosticsLog {
}
