package unnamed;

/** Refreshes the widget of a saved request; equal requests give equal actions. */
public final class RefreshAction implements SaveAction {
    public final WidgetConfigSaveRequest request;

    public RefreshAction(WidgetConfigSaveRequest request) {
        this.request = request;
    }

    public boolean equals(Object o) {
        return this == o || (o instanceof RefreshAction && this.request.equals(((RefreshAction) o).request));
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    public String toString() {
        return "Refresh(request=" + this.request + ')';
    }
}
