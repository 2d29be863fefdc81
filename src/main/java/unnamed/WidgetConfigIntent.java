package unnamed;

/** A widget configuration to save: the edit lease it was made under and the widget it is for. */
public interface WidgetConfigIntent {
    SessionLease getLease();

    int getAppWidgetId();
}
