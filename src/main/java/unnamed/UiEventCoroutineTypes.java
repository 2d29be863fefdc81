package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The plain types that UiEventCoroutine's unbuilt bodies read: 28 (a task-move reservation is
 * confirmed against the attempt registry) and the default body (a reservation entry is released).
 * Nothing in the program builds these bodies; each type holds only what UiEventCoroutine uses, and
 * where no body shows anywhere the member is abstract. Imported one by one into UiEventCoroutine,
 * so the program's own classes of the same names (other roles) keep their meaning elsewhere.
 */
public final class UiEventCoroutineTypes {

    private UiEventCoroutineTypes() {
    }

    /** The registry's holder: its fields carry the registry parts both bodies read. */
    public abstract static class ComponentContainerHelper {
        /** The attempt registry (AttemptRegistry). */
        public Object primaryField;
        /** The reservation cases (CasesHolder). */
        public Object secondaryField;
        /** Takes the receipt of a step (TaskGroup). */
        public Object quartiaryField;
        /** Is handed each receipt taken (RouteGateway). */
        public Object quinaryField;
        /** Is handed each confirmation's entry (RouteGateway). */
        public Object senaryField;

        /** Removes the tasks a cleared reservation held, at the given receipt. */
        public abstract void removeTasks(TaskMoveReservation reservation, Receipt receipt);
    }

    /** What a step of the registry is taken at. */
    public static final class Receipt {
    }

    /** Hands out the receipt of a step. */
    public interface TaskGroup {
        Object invoke();
    }

    /** Is handed what a step took or produced. */
    public interface RouteGateway {
        void invoke(Object value);
    }

    /** The attempts by key, guarded by lock. */
    public static final class AttemptRegistry {
        public final Object lock = new Object();
        public final Map attempts = new LinkedHashMap();
        public Object casesHolder;
    }

    /** One attempt: its source, token, claim state and the reservation it holds. */
    public static final class TaskActionAttempt {
        public final KeyedSource source;
        public final String attemptToken;
        public ClaimState state;
        public TaskMoveReservation reservation;

        public TaskActionAttempt(KeyedSource source, String attemptToken) {
            this.source = source;
            this.attemptToken = attemptToken;
            this.state = ClaimState.Pending;
        }

        /** The held reservation's intent; null when no reservation is held. */
        public final MoveIntent getIntent() {
            return this.reservation != null ? this.reservation.intent : null;
        }
    }

    /** Why a confirmation was turned down. */
    public enum Outcome {
        StaleConfirmation,
        Conflict
    }

    /** What a confirmation produced: the captured changes, or the outcome when it was turned down. */
    public static final class TaskActionStepResult {
        public final Object changes;
        public final Outcome outcome;

        /** Bit 1 of mask leaves changes null, bit 2 leaves outcome null. */
        public TaskActionStepResult(Object changes, Outcome outcome, int mask) {
            this.changes = (mask & 1) != 0 ? null : changes;
            this.outcome = (mask & 2) != 0 ? null : outcome;
        }
    }

    /** The reservation cases: the entries by route generation, guarded by first. */
    public abstract static class CasesHolder {
        public final Object first = new Object();
        public final Map third = new LinkedHashMap();

        /** The changes captured at the receipt. */
        public abstract Object capturedAt(Receipt receipt);

        /** Removes the reservation made for this intent and token; returns what was removed. */
        public abstract Object removeReservation(MoveIntent intent, String attemptToken);
    }

    /** One reservation case: its key and where it stands. */
    public static final class ReservationEntry {
        public final ReservationKey key;
        public ReservationState state;

        public ReservationEntry(ReservationKey key, ReservationState state) {
            this.key = key;
            this.state = state;
        }
    }

    /** The key an entry is kept under in CasesHolder.third. */
    public static final class ReservationKey {
        public final Object routeGeneration;

        public ReservationKey(Object routeGeneration) {
            this.routeGeneration = routeGeneration;
        }
    }

    /** Where a reservation case stands. */
    public interface ReservationState {
    }

    public static final class PendingState implements ReservationState {
        public static final PendingState INSTANCE = new PendingState();

        private PendingState() {
        }
    }

    public static final class ReleasedState implements ReservationState {
        public static final ReleasedState INSTANCE = new ReleasedState();

        private ReleasedState() {
        }
    }

    public static final class ClearedState implements ReservationState {
        public static final ClearedState INSTANCE = new ClearedState();

        private ClearedState() {
        }
    }

    public static final class ClaimedState implements ReservationState {
    }

    /** Claimed, holding a reservation; the default body clears it and removes its tasks. */
    public static final class ClaimedWithReservation implements ReservationState {
        public final TaskMoveReservation reservation;

        public ClaimedWithReservation(TaskMoveReservation reservation) {
            this.reservation = reservation;
        }
    }

    public static final class ErrorState implements ReservationState {
    }
}
