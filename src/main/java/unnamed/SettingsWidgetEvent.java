package unnamed;

/**
 * A widget render asked for because the calendar settings changed; it carries the new settings, so
 * the render need not read them again.
 */
public final class SettingsWidgetEvent implements RenderReason {
    public final WeekStartSnapshot settings;

    public SettingsWidgetEvent(WeekStartSnapshot settings) {
        this.settings = settings;
    }
}
