/*
 * One callback class serves four listeners of the time-log editing activity, and the tag given at
 * construction picks which one. Tag 0 takes a calendar month and writes its localized month-year
 * label into the header. Tag 1 drains queued effects. Tag 2 forwards a changed time in millis to
 * the view model, and any other tag forwards a picked calendar date. Every branch returns the
 * shared unit value and reads the activity's binding or current state at call time, so the
 * activity must be set up before the callback fires.
 */
package unnamed;

import android.widget.TextView;

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

import java.time.LocalDate;

public final class CreateEditTimeLogCallback implements ResultMapper {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are explicit, and every other value means the
     * picked-date branch.
     */
    public final int tag;
    public final CreateEditTimeLogActivity activity;

    public CreateEditTimeLogCallback(CreateEditTimeLogActivity createEditTimeLogActivity, int i) {
        this.tag = i;
        this.activity = createEditTimeLogActivity;
    }

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        SaveStatus saveStatus;
        UnitValue unit = UnitValue.INSTANCE;
        CreateEditTimeLogActivity createEditTimeLogActivity = this.activity;
        switch (this.tag) {
            case 0:
                com.kizitonwose.calendar.core.CalendarMonth yearMonthSelection = (com.kizitonwose.calendar.core.CalendarMonth) obj;
                int i = CreateEditTimeLogActivity.DEFAULT_FLAGS;
                yearMonthSelection.getClass();
                FeatureCreateEditTimeLogBinding createEditTimeLogBinding = createEditTimeLogActivity.binding;
                if (createEditTimeLogBinding != null) {
                    TextView textView = createEditTimeLogBinding.monthYear;
                    DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                    // The label is formatted from the first day of the month, using the first
                    // locale of the activity's current configuration as a language tag.
                    LocalDate localDate = yearMonthSelection.getYearMonth().atDay(1);
                    String languageTag = createEditTimeLogActivity.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                    languageTag.getClass();
                    textView.setText(DateTimeUtils.formatMonthYear(languageTag, localDate));
                    return unit;
                }
                // Reached when the binding has not been set yet; if the helper returns, the throw
                // null still ends the branch with an exception instead of a result.
                WidgetRenderUtils.throwNotInitialized("binding");
                throw null;
            case 1:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int i2 = CreateEditTimeLogActivity.DEFAULT_FLAGS;
                screenEvent.getClass();
                // Each screen event drains the queued effects through the effect runner.
                ((EffectBatchRunner) createEditTimeLogActivity.effectRunner.getValue()).drain();
                return unit;
            case 2:
                long longValue = ((Long) obj).longValue();
                // Changes fired while the activity renders are ignored.
                if (!createEditTimeLogActivity.isRendering) {
                    Ready createEditTimeLogState = createEditTimeLogActivity.currentState;
                    // Nothing is dispatched when the draft's time already equals the incoming
                    // value. A null state always dispatches.
                    if (createEditTimeLogState != null && createEditTimeLogState.draft.dateTimeMillis == longValue) {
                        return unit;
                    }
                    // Example: a draft holding 1000 and an incoming 2000 reach this dispatch as
                    // TimeChanged(2000), while an incoming 1000 returned above.
                    createEditTimeLogActivity.getViewModel().dispatch(new TimeChanged(longValue));
                    return unit;
                }
                return unit;
            default:
                LocalDate localDate2 = (LocalDate) obj;
                localDate2.getClass();
                // The date is dispatched only when a state exists, its save status is idle and the
                // view model's operations are not busy. A null state gives a null status, which
                // fails the idle check, so nothing is sent.
                Ready createEditTimeLogState2 = createEditTimeLogActivity.currentState;
                if (createEditTimeLogState2 != null) {
                    saveStatus = createEditTimeLogState2.saveStatus;
                } else {
                    saveStatus = null;
                }
                if (ObjectEquality.equalsNullSafe(saveStatus, SaveIdle.INSTANCE) && !createEditTimeLogActivity.getViewModel().operations.isBusy()) {
                    createEditTimeLogActivity.getViewModel().dispatch(new CalendarDateChanged(localDate2));
                    return unit;
                }
                return unit;
        }
    }
}
