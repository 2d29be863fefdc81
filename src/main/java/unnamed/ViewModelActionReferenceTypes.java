package unnamed;

import androidx.room.RoomDatabase;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The plain types that ViewModelActionReference's unbuilt cases 0 to 5 (a goal time log sync DAO's
 * references: lookup, three counted queries, upload confirmation, save) and 19 (a sync command run by
 * the coordinator) read. Nothing builds those cases (the widget configuration screens build 12, 15 to 18,
 * 20 and 21). Each type holds only what ViewModelActionReference uses; where no body shows anywhere the
 * member is abstract. Imported one by one into ViewModelActionReference, so the program's
 * SyncCoordinator (another role: it has no execute) keeps its meaning elsewhere.
 */
public final class ViewModelActionReferenceTypes {

    private ViewModelActionReferenceTypes() {
    }

    /** Cases 0 to 5: the goal time log sync DAO and the database its queries run on. */
    public abstract static class GoalTimeLogDao {
        public RoomDatabase dispatcher;

        public abstract Object findByUuid(UUID uuid, Continuation continuation);

        public abstract Object queryEntries(SyncUploadConfirmation confirmation, Continuation continuation);

        public abstract Object persist(GoalTimeLogEntity entity, Continuation continuation);
    }

    /** Case 4: a goal time log row. */
    public static final class GoalTimeLogEntity {
    }

    /**
     * Cases 1, 2 and 5: a query over the goal time log table for one user, chosen by code (13, 14 or
     * 15). No statement for these codes shows anywhere, so running one fails.
     */
    public static final class GoalTimeLogQueryCallable implements Function1 {
        public final String key;
        public final int code;

        public GoalTimeLogQueryCallable(String key, int code) {
            this.key = key;
            this.code = code;
        }

        @Override
        public Object invoke(Object connection) {
            throw new UnsupportedOperationException("goal time log query " + this.code);
        }
    }

    /** Case 19: a sync command. */
    public static final class SyncCommand {
    }

    /** Case 19: the coordinator that runs a command block with the caller's continuation. */
    public abstract static class SyncCoordinator {
        public abstract Object execute(SyncCommandBlock block, Continuation continuation);
    }

    /** Case 19: the block that runs one command on its coordinator (kind 5). */
    public static final class SyncCommandBlock {
        public final SyncCoordinator coordinator;
        public final SyncCommand command;
        public final Continuation completion;
        public final int kind;

        public SyncCommandBlock(SyncCoordinator coordinator, SyncCommand command, Continuation completion, int kind) {
            this.coordinator = coordinator;
            this.command = command;
            this.completion = completion;
            this.kind = kind;
        }
    }
}
