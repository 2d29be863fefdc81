package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlinx.coroutines.flow.Flow;

/**
 * The goal-details view model's interactor (UiActionFunction 25): its load source over the goal
 * sync repository for the identity current when the view model was built. GoalDetailsActivity
 * observes repository; the view model reads taskQueue, the task tables' changes. Its works' goal
 * operations run on goals, its to-do moves on moves (GoalDetailsWorkRunner).
 */
public final class SessionTaskRunner {
    public final GoalDetailsSource repository;
    public final Flow taskQueue;
    public final GoalSyncRepository goals;

    public SessionTaskRunner(GoalSyncRepository syncRepository, SessionIdentity identity) {
        this.goals = syncRepository;
        this.repository = new GoalDetailsSource(syncRepository, identity);
        this.taskQueue = this.repository.tasksFlow;
    }

    /** The store a to-do move's work writes through (the screen factory's task sync repository). */
    public TodoMoveRepository moves;

    public SessionTaskRunner(GoalSyncRepository syncRepository, SessionIdentity identity, TodoMoveRepository moves) {
        this(syncRepository, identity);
        this.moves = moves;
    }
}
