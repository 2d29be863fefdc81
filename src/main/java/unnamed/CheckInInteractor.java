/*
 * Runs three operations keyed by a UUID (check-in and check-out also take a date) by handing a
 * step object to the runner's fetchFromDatabase and passing the caller's continuation straight
 * through. Each method is a suspend-style entry point. It builds a CheckInStatusStep or
 * WidgetActionSuspendLambda bound to this interactor. It returns COROUTINE_SUSPENDED when the
 * runner suspends, and UnitValue.INSTANCE when the runner finishes at once.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import java.time.Clock;
import java.time.LocalDate;
import java.util.UUID;

public final class CheckInInteractor
{
    public final GoalTaskRelationDao repository;
    public final TaskSyncController store;
    public final LocalDataSource runner;
    /**
     * Fixed to the system default zone in the constructor rather than passed in by the caller.
     */
    public final Clock clock;
    
    public CheckInInteractor(final GoalTaskRelationDao repository, final TaskSyncController store, final LocalDataSource runner) {
        final Clock systemDefaultZone = Clock.systemDefaultZone();
        this.repository = repository;
        this.store = store;
        this.runner = runner;
        this.clock = systemDefaultZone;
    }
    
    public final Object checkIn(final UUID uuid, final LocalDate localDate, final Continuation continuationImpl3) {
        // The final argument 0 selects the check-in variant of the step; checkOut builds the same
        // step with 1.
        final CheckInStatusStep closeOpenTimerLogs = new CheckInStatusStep(this, uuid, localDate, 0);
        final Object o2 = this.runner.fetchFromDatabase(closeOpenTimerLogs, continuationImpl3);
        // The suspension marker is passed back unchanged so the caller's coroutine resumes later;
        // any other result means the work finished and is reported as Unit.
        if (o2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o2;
        }
        return UnitValue.INSTANCE;
    }
    
    public final Object checkOut(final UUID uuid, final LocalDate localDate, final Continuation continuationImpl3) {
        final CheckInStatusStep closeOpenTimerLogs = new CheckInStatusStep(this, uuid, localDate, 1);
        final Object o2 = this.runner.fetchFromDatabase(closeOpenTimerLogs, continuationImpl3);
        if (o2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o2;
        }
        return UnitValue.INSTANCE;
    }
    
    public final Object cancel(final UUID uuid, final Continuation continuationImpl3) {
        // Cancel takes no date, so it uses a different step type from check-in and check-out.
        final WidgetActionSuspendLambda widgetActionSuspendLambda = new WidgetActionSuspendLambda(this, uuid, null, 10);
        final Object o2 = this.runner.fetchFromDatabase(widgetActionSuspendLambda, continuationImpl3);
        if (o2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o2;
        }
        return UnitValue.INSTANCE;
    }
}
