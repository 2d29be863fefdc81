/*
 * Node action that sets whether the node with a given id is expanded; equality, hash and text
 * cover both fields.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SetNodeExpanded implements NodeAction {
    public final boolean expanded;
    public final UUID nodeId;

    public SetNodeExpanded(UUID uuid, boolean z) {
        // A null nodeId throws here, so hashCode can call nodeId.hashCode without a check.
        Intrinsics.checkNotNullParameter(uuid, "nodeId");
        this.nodeId = uuid;
        this.expanded = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetNodeExpanded)) {
            return false;
        }
        SetNodeExpanded setNodeExpanded = (SetNodeExpanded) obj;
        if (!ObjectEquality.areEqual(this.nodeId, setNodeExpanded.nodeId) || this.expanded != setNodeExpanded.expanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is nodeId's hash times 31 plus the boolean's hash, which is 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.expanded) + (this.nodeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetNodeExpanded(nodeId=");
        sb.append(this.nodeId);
        sb.append(", expanded=");
        return ErrorReporter.appendClose(sb, this.expanded, ')');
    }
}
