/*
 * A value row in which equality covers id, name and selection, so a row whose selection was
 * toggled counts as a different row.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

/** A pickable task row of the weekly check-in config list. */
public final class MemberOption {
    public final UUID id;
    public final String name;
    public final boolean selected;

    public MemberOption(UUID id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemberOption)) return false;
        MemberOption m = (MemberOption) o;
        return this.id.equals(m.id) && this.name.equals(m.name) && this.selected == m.selected;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal rows always hash alike.
        return Objects.hash(this.id, this.name, this.selected);
    }
}
