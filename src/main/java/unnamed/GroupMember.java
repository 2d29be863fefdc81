package unnamed;

import java.util.UUID;

/** A task loaded for the weekly check-in config screen; only enabled tasks without a quantity can be picked. */
public final class GroupMember {
    public final UUID userId;
    public final String displayName;
    public final boolean hasPublicKey;
    public final boolean isBanned;

    public GroupMember(UUID userId, String displayName, boolean hasPublicKey, boolean isBanned) {
        this.userId = userId;
        this.displayName = displayName;
        this.hasPublicKey = hasPublicKey;
        this.isBanned = isBanned;
    }
}
