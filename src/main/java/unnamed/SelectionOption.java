/*
 * A selectable option with an id, a title and a selection flag, compared and hashed by all three.
 */
package unnamed;

public final class SelectionOption {
    public final String id;
    public final boolean isSelected;
    public final String title;

    /**
     * The parameters come in the order id, title, isSelected, which differs from the field
     * declaration order.
     */
    public SelectionOption(String id, String title, boolean isSelected) {
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The id goes through ObjectEquality, while the title is compared with equals and must be
        // non-null.
        return (obj instanceof SelectionOption) && ObjectEquality.equalsNullSafe(this.id, ((SelectionOption) obj).id) && this.title.equals(((SelectionOption) obj).title) && this.isSelected == ((SelectionOption) obj).isSelected;
    }

    @Override
    public final int hashCode() {
        // Combines id, then title, then isSelected, the same fields equals checks.
        int result = this.id.hashCode() * 31;
        int result2 = HashCombiner.combine(this.title, result, 31);
        return Boolean.hashCode(this.isSelected) + result2;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("SelectionOption(id=").append(this.id)
                .append(", title=").append(this.title).append(", isSelected="), this.isSelected, ')');
    }
}
