package unnamed;

import com.fenlania.relax.domain.editor.EditorOperationScope;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import java.util.UUID;

/**
 * One editor operation as the terminal outbox stores it (AppUtils2.decodeEditorEvent builds it from
 * a row and writes these fields back): its operation id, scope, route key, the session identity it
 * belongs to and the schema version of the row.
 */
public final class EditorAction {
    public final UUID operationId;
    public final EditorOperationScope scope;
    public final String routeKey;
    public final SessionIdentity identity;
    public final int schemaVersion;

    public EditorAction(UUID operationId, EditorOperationScope scope, String routeKey, SessionIdentity identity, int schemaVersion) {
        this.operationId = operationId;
        this.scope = scope;
        this.routeKey = routeKey;
        this.identity = identity;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorAction)) {
            return false;
        }
        EditorAction action = (EditorAction) other;
        return this.operationId.equals(action.operationId) && this.scope == action.scope && this.routeKey.equals(action.routeKey)
                && this.identity.equals(action.identity) && this.schemaVersion == action.schemaVersion;
    }

    @Override
    public final int hashCode() {
        return (((((this.operationId.hashCode() * 31) + this.scope.hashCode()) * 31 + this.routeKey.hashCode()) * 31
                + this.identity.hashCode()) * 31) + this.schemaVersion;
    }
}
