/*
 * A value holder whose equals and hashCode use the same four fields, so two options built from
 * equal parts compare and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

/** A goal row of the weekly check-in config list, with its pickable tasks (MemberOption). */
public final class GroupOption {
    public final UUID id;
    public final String name;
    public final Integer icon;
    public final ArrayList members;

    public GroupOption(UUID id, String name, Integer icon, ArrayList members) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.members = members;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupOption)) return false;
        GroupOption g = (GroupOption) o;
        // icon alone may be null here; members compare element by element in order, so the same
        // members reordered make a different option.
        return this.id.equals(g.id) && this.name.equals(g.name) && Objects.equals(this.icon, g.icon) && this.members.equals(g.members);
    }

    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.icon, this.members);
    }
}
