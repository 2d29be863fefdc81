package unnamed;

/**
 * Asks the view model to queue an event for the screen (StateViewModel.handleEvents puts it on its
 * event queue).
 */
public final class UiEventEffect implements SideEffect {
    public final UiEvent event;

    public UiEventEffect(UiEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UiEventEffect && ObjectEquality.equalsNullSafe(this.event, ((UiEventEffect) obj).event);
    }

    @Override
    public final int hashCode() {
        return this.event == null ? 0 : this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "UiEventEffect(event=" + this.event + ')';
    }
}
