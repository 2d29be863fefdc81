/*
 * Immutable reservation for a task move, made of a reservation id, an attempt token and a move
 * intent; equality and hashing use all three.
 */
package unnamed;

import kotlin.text.StringsKt;
public final class TaskMoveReservation
{
    public final String attemptToken;
    public final MoveIntent intent;
    public final String reservationId;

    public TaskMoveReservation(final String reservationId, final String attemptToken, final MoveIntent intent) {
        this.reservationId = reservationId;
        this.attemptToken = attemptToken;
        this.intent = intent;
        // Construction fails when the attempt token is empty or whitespace only. The fields are
        // already assigned by then, but the object is never handed back.
        if (StringsKt.isBlank(attemptToken)) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TaskMoveReservation) {
                final TaskMoveReservation taskMoveReservation = (TaskMoveReservation)o;
                if (this.reservationId.equals(taskMoveReservation.reservationId) && this.attemptToken.equals(taskMoveReservation.attemptToken) && this.intent.equals(taskMoveReservation.intent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes reservationId's hash times 31 with attemptToken through StringBuilders and 31,
        // then adds the intent's hash.
        return this.intent.hashCode() + StringBuilders.mixHash(this.attemptToken, this.reservationId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TaskMoveReservation(reservationId=" + this.reservationId + ", attemptToken=" + this.attemptToken + ", intent=" + this.intent + ")";
    }
}
