/*
 * InitAction that carries a new title. equals and hashCode both delegate to the title string, so
 * two events with the same title are equal. toString prints the event as
 * "TitleChanged(title=...)".
 */
package unnamed;

public final class TitleChangedEvent implements InitAction {
    public final String title;

    public TitleChangedEvent(String title) {
        super();
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitleChangedEvent)) return false;

        TitleChangedEvent casted = (TitleChangedEvent) other;
        return title.equals(casted.title);
    }

    @Override
    public final int hashCode() {
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("TitleChanged(title="), title, ')');
    }
}
