/*
 * Keeps a PeriodState in LiveData and updates it reducer-style: reduce reads the current state,
 * builds the next one from the incoming PeriodValue event and publishes it only if it differs.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.time.LocalDate;

public final class QuantityResetViewModel extends ViewModel {
    public final androidx.lifecycle.MutableLiveData mutableState = new androidx.lifecycle.MutableLiveData(new PeriodState(null, null, null, null, 63));
    /**
     * state is the same MutableLiveData object as mutableState, not a read-only view.
     */
    public final androidx.lifecycle.MutableLiveData state = this.mutableState;

    public final void reduce(PeriodValue periodValue) {
        PeriodState periodState;
        androidx.lifecycle.MutableLiveData liveData = this.mutableState;
        Object current = liveData.getValue();
        if (current == null) {
            CoroutineErrors.throwRequired("Required value was null.");
            return;
        }
        PeriodState periodState2 = (PeriodState) current;
        if (periodValue instanceof ResetSchedule) {
            ResetSchedule resetSchedule = (ResetSchedule) periodValue;
            // ResetSchedule ignores the previous state and rebuilds it from today (passed for both
            // of the first two fields), the weekday and the zone.
            periodState = new PeriodState(resetSchedule.today, resetSchedule.today, resetSchedule.dayOfWeek, resetSchedule.zoneId, 3);
        } else if (periodValue instanceof PageChanged) {
            periodState = PeriodState.copy(periodState2, ((PageChanged) periodValue).page, null, 62);
        } else if (periodValue instanceof PeriodCleared) {
            periodState = PeriodState.copy(periodState2, 0, null, 61);
        } else if (periodValue instanceof ShiftPeriod) {
            // ShiftPeriod moves the anchor by amount in the cycle's unit, and None keeps it
            // unchanged. Monthly uses LocalDate.plusMonths, which clamps the day: day 31 plus one
            // month into a 30-day month gives day 30. A null anchor stays null.
            LocalDate localDate = periodState2.anchor;
            LocalDate date = null;
            if (localDate != null) {
                ShiftPeriod shiftPeriod = (ShiftPeriod) periodValue;
                long amount = shiftPeriod.amount;
                TaskQuantityResetCycle cycle = shiftPeriod.cycle;
                switch (cycle) {
                    case None:
                        date = localDate;
                        break;
                    case Daily:
                        date = localDate.plusDays(amount);
                        break;
                    case Weekly:
                        date = localDate.plusWeeks(amount);
                        break;
                    case Monthly:
                        date = localDate.plusMonths(amount);
                        break;
                    default:
                        ErrorThrower.throwDefault();
                        return;
                }
            }
            periodState = PeriodState.copy(periodState2, 0, date, 59);
        } else {
            ErrorThrower.throwDefault();
            return;
        }
        // Equal states are not republished, so an event that changes nothing, such as PageChanged
        // to the current page, does not notify observers.
        if (!periodState.equals(periodState2)) {
            liveData.setValue(periodState);
        }
    }
}
