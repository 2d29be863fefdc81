package unnamed;

/**
 * The goal-creation screen's colour pick: the chosen theme colour as an ARGB int.
 */
public final class SetNoteAction implements InitAction {
    public final int colorArgb;

    public SetNoteAction(int colorArgb) {
        this.colorArgb = colorArgb;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SetNoteAction && this.colorArgb == ((SetNoteAction) other).colorArgb);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.colorArgb);
    }
}
