package unnamed;

import java.util.ArrayList;
import java.util.UUID;

/** A goal loaded for the weekly check-in config screen, with its tasks (GroupMember). */
public final class GroupWithMembers {
    public final UUID id;
    public final String name;
    public final Integer icon;
    public final ArrayList members;

    public GroupWithMembers(UUID id, String name, Integer icon, ArrayList members) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.members = members;
    }
}
