/*
 * Value type for a dialog adapter identified by id. Equality compares only the id, while the hash
 * and the text also include fixed descriptor values such as the Sheet presentation.
 */
package unnamed;

public final class OwnerLocalDialogAdapter {
    public final String id;

    public OwnerLocalDialogAdapter(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnerLocalDialogAdapter)) {
            return false;
        }
        OwnerLocalDialogAdapter ownerLocalDialogAdapter = (OwnerLocalDialogAdapter) obj;
        // Two instances with equal ids are equal, since the descriptor parts are the same for
        // every instance.
        return this.id.equals(ownerLocalDialogAdapter.id);
    }

    // The fixed descriptor values are folded into constants.
    public final int hashCode() {
        return ((((DialogType.Sheet.hashCode() + (((this.id.hashCode() * 31) + -1542593831) * 31)) * 31 + 1186851176) * 961 + 51) * 31) + 1975787558;
    }

    public final String toString() {
        // The text spells out the fixed owner, contracts, wave and deletion condition next to the
        // id.
        return "OwnerLocalDialogAdapter(id=" + this.id + ", owner=task.details, presentation=" + DialogType.Sheet + ", argumentContract=Task Details Core state and commands, resultContract=null, ownerWave=3, deletionCondition=Delete with the Task Details owner UI)";
    }
}
