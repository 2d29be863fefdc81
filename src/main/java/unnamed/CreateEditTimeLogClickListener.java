package unnamed;

import android.view.View;

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.kizitonwose.calendar.core.CalendarMonth;

import java.util.UUID;

/**
 * The time-log editor's click listeners, by kind: 0 and 5 scroll the calendar a month on or back,
 * 1 retries a failed load, 2 submits the draft (a fresh correlation id; the create facts are a new
 * log id and now, which the editor keeps from its first attempt), 3 is the back button
 * (handleBack), 4 opens or closes the date section.
 */
public final class CreateEditTimeLogClickListener implements View.OnClickListener {
    public final CreateEditTimeLogActivity activity;
    public final int kind;

    public CreateEditTimeLogClickListener(CreateEditTimeLogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CreateEditTimeLogActivity activity = this.activity;
        switch (this.kind) {
            case 0:
            case 5: {
                CalendarMonth month = activity.binding.calendarView.findFirstVisibleMonth();
                if (month != null) {
                    activity.binding.calendarView.smoothScrollToMonth(month.getYearMonth().plusMonths(this.kind == 0 ? 1 : -1));
                }
                return;
            }
            case 1:
                activity.getViewModel().dispatch(RetryLoadCommand.INSTANCE);
                return;
            case 2:
                activity.getViewModel().dispatch(new SubmitRequestedEvent(FailureThrower.defaultValue(),
                        new DefaultTimerValues(UUID.randomUUID(), System.currentTimeMillis())));
                return;
            case 3:
                activity.handleBack();
                return;
            default: {
                Ready ready = activity.currentState;
                if (ready != null) {
                    activity.getViewModel().dispatch(new DateSectionExpandedChanged(!ready.draft.dateExpanded));
                }
            }
        }
    }
}
