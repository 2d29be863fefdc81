package unnamed;

import java.util.UUID;

/**
 * The plain types that EntityQueryCallable's unbuilt case 6 (an event filter on the callable's
 * entity id) reads and builds. Nothing in the program builds a callable of that case; each type
 * holds only what the case uses.
 */
public final class EntityQueryCallableTypes {

    private EntityQueryCallableTypes() {
    }

    /** The event case 6 is handed. */
    public interface EntityEvent {
    }

    /** An event that names an entity. */
    public static final class EntityIdEvent implements EntityEvent {
        public final UUID id;

        public EntityIdEvent(UUID id) {
            this.id = id;
        }
    }

    /** Case 6's result on a match. */
    public static final class EventResult {
        public final ResultKind kind;
        public final ResultSource source;
        public final boolean flag;

        public EventResult(ResultKind kind, ResultSource source, boolean flag) {
            this.kind = kind;
            this.source = source;
            this.flag = flag;
        }
    }

    public static final class ResultKind {
        public static final ResultKind INSTANCE = new ResultKind();

        private ResultKind() {
        }
    }

    public static final class ResultSource {
        public static final ResultSource INSTANCE = new ResultSource();

        private ResultSource() {
        }
    }
}
