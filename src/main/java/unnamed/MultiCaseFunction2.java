package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.Map;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.agreement.AgreementActivity;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;

/**
 * Actions that capture nothing, chosen by kind. Kind 2 prints a map entry as key=value (the
 * analytics logs). Kinds 8 and 9 are the actions that Application.startOnboardingActivity and
 * startAgreementActivity register with the activity tracker: they open onboarding or the agreement
 * screen with a plain intent on the given context.
 */
public final class MultiCaseFunction2 implements ResultMapper {
    public final int kind;

    public MultiCaseFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // An analytics parameter as the pending-event log prints it.
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                return entry.getKey() + "=" + entry.getValue();
            }
            // DeepLinks.ROUTER's handlers: the app root, a goal by goalId, a task's timer by taskId;
            // null (a parameter that is no UUID) is the caller's InvalidPathParameter.
            case 4:
                return HomeTarget.INSTANCE;
            case 5: {
                String goalId = DeepLinks.parseUuid((String) ((Map) obj).get("goalId"));
                return goalId == null ? null : new GoalTarget(goalId);
            }
            case 6: {
                String taskId = DeepLinks.parseUuid((String) ((Map) obj).get("taskId"));
                return taskId == null ? null : new TimerTarget(taskId);
            }
            case 8: {
                Context context = (Context) obj;
                context.startActivity(new Intent(context, OnboardingActivity.class), null);
                return UnitValue.INSTANCE;
            }
            case 9: {
                Context context = (Context) obj;
                context.startActivity(new Intent(context, AgreementActivity.class), null);
                return UnitValue.INSTANCE;
            }
            // The completed-goals screen's failure notice (EventDispatcher, CompletedGoalFailed) on
            // the given context.
            case 11: {
                Context context = (Context) obj;
                Toast.makeText(context, R.string.error_request_error, Toast.LENGTH_SHORT).show();
                return UnitValue.INSTANCE;
            }
            // The other kinds are the first commit's MultiCaseMapper under the same numbers (7: the
            // session-change log that CacheSource calls on each token, 12, 13, 17, 21, 22, ...).
            default:
                return new MultiCaseMapper(this.kind).invoke(obj);
        }
    }
}
