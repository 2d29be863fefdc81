/*
 * Applies fragment results from the goal editor's dialogs to the goal create/edit view model. With
 * caseId 0 it reads an int under "color" and sends ThemeColorChanged. With any other caseId it
 * reads optional ISO-8601 strings under "startDate" and "endDate" and sends StartDateChanged and
 * EndDateChanged for each one that parses. Every event goes through the view model's
 * eventFactory.wrap before dispatch.
 */
package unnamed;

import android.os.Bundle;

import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;

import java.time.LocalDate;

public final class GoalFormResultHandler implements androidx.fragment.app.FragmentResultListener {
    public final int caseId;
    public final CreateEditGoalActivity activity;

    public GoalFormResultHandler(CreateEditGoalActivity createEditGoalActivity, int caseId) {
        this.caseId = caseId;
        this.activity = createEditGoalActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // caseId alone picks the branch; the incoming request key is only null-checked.
        int caseId = this.caseId;
        CreateEditGoalActivity activity = this.activity;
        switch (caseId) {
            case 0: {
                String entityResultKey = CreateEditGoalActivity.goalEditorResultKey;
                str.getClass();
                ExecutorHost viewModel = activity.getViewModel3();
                // Bundle.getInt returns 0 when "color" is absent, so a result without a color
                // still dispatches a change to 0.
                ThemeColorChanged event = new ThemeColorChanged(bundle.getInt("color"));
                viewModel.dispatch(viewModel.eventFactory.wrap(event));
                return;
            }
            default: {
                String resultKey = CreateEditGoalActivity.goalEditorResultKey;
                str.getClass();
                String string = bundle.getString("startDate");
                LocalDate endDate = null;
                LocalDate startDate;
                if (string != null) {
                    Object parsed;
                    // If LocalDate.parse throws, the error is caught as a kotlin Result.Failure
                    // and then mapped to null, so a malformed string drops that date instead of
                    // throwing.
                    try {
                        parsed = LocalDate.parse(string);
                    } catch (Throwable th) {
                        parsed = new kotlin.Result.Failure(th);
                    }
                    startDate = (LocalDate) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                } else {
                    startDate = null;
                }
                String string2 = bundle.getString("endDate");
                if (string2 != null) {
                    Object parsed;
                    try {
                        parsed = LocalDate.parse(string2);
                    } catch (Throwable th) {
                        parsed = new kotlin.Result.Failure(th);
                    }
                    endDate = (LocalDate) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                }
                // The holder is reset even when neither date parsed and no event is dispatched.
                TaggedHolder taggedHolder = activity.listenerHolder;
                taggedHolder.getClass();
                taggedHolder.primary = UnitValue.INSTANCE;
                // Start and end are dispatched independently, start first, and nothing here checks
                // that start comes before end.
                if (startDate != null) {
                    ExecutorHost viewModel = activity.getViewModel3();
                    StartDateChanged event = new StartDateChanged(startDate);
                    viewModel.dispatch(viewModel.eventFactory.wrap(event));
                }
                if (endDate != null) {
                    ExecutorHost viewModel = activity.getViewModel3();
                    EndDateChanged event = new EndDateChanged(endDate);
                    viewModel.dispatch(viewModel.eventFactory.wrap(event));
                }
                return;
            }
        }
    }
}
