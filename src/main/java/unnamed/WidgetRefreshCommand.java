package unnamed;

/**
 * Implemented by CancelDateRefreshCommand.
 */
public interface WidgetRefreshCommand {
}
