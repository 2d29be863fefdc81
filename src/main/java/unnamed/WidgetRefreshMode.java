/*
 * Three widget refresh modes, from no refresh to a full widget refresh.
 */
package unnamed;

public enum WidgetRefreshMode {
    None,
    RefreshAllowedProviderOnly,
    RefreshWidget;
}
