package unnamed;

import com.fenlania.relax.feature.create_edit_goal.DateInfo;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentResultListener;
import androidx.viewpager2.widget.ViewPager2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.vanniktech.emoji.internal.EmojiResultReceiver;

import java.util.concurrent.Callable;

/**
 * One small callback object for many screens, chosen by kind: 2 takes a custom colour picked for a
 * ColorPickerPanel, 5 and 6 run a queued Callable or Runnable after the tail task, 9 is the contract
 * that opens the goal editor for the next creation step and hands its draft back, 10 formats a
 * number picker label through a ResultMapper, 7 follows the quantity-log editor's sign toggle, 8 the time-log editor's start/end toggle, 26 follows a statistics tab tap, 27 starts the
 * checkout that the payment sheet requests, 29 takes the task editor's result for TaskCalendarFragment. Kind 15 only carries
 * its EmojiSearchDialog (target), which the emoji list reads. 14 is the emoji popup's (target) keyboard-show result.
 */
public final class ActivityResultOptions extends ActivityResultContract
        implements FragmentResultListener, NumberPicker.Formatter, SegmentedButtonGroup.OnPositionChangedListener, Continuation,
        ActivityResultCallback, EmojiResultReceiver.Receiver {
    public final int kind;
    public final Object target;

    public ActivityResultOptions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        if (this.kind == 2) {
            ((ColorPickerPanel) this.target).setSelectedColor(Integer.valueOf(result.getInt("color")));
        }
        if (this.kind == 27) {
            // The payment sheet's checkout button posts its plan ("subscription.checkout.request"):
            // the checkout starts for the signed-in identity.
            PaymentSessionManager manager = ((BillingProvider) this.target).coordinator.owner;
            PaymentDetails plan = GoalViewHelpers.planFromBundle(result);
            SessionIdentity identity = manager.getIdentityProvider().currentIdentity();
            if (plan != null && identity != null) {
                manager.dispatch(new StartCheckoutCommand(identity, plan));
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        if (this.kind == 29) {
            // The calendar's task editor (ResultContract 3) saved a task: its goal becomes the one the next task created
            // from the calendar starts under (TaskCalendarClickListener reads PREV_SELECTED_GOAL_ID back).
            String goalId = (String) result;
            if (goalId != null) {
                SharedPrefsStore store = ((TaskCalendarFragment) this.target).getViewModel().sessionVisitor.getSessionStore().sessionPrefs();
                store.prefs.edit().putString("PREV_SELECTED_GOAL_ID", goalId).apply();
            }
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        if (this.kind == 5) {
            return ((Callable) this.target).call();
        }
        ((Runnable) this.target).run();
        return null;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        DraftState draft = ((GoalCreationStepInput) input).draft;
        Intent intent = new Intent(context, CreateEditGoalActivity.class);
        // The new goal's title and colour from the first step, as the editor reads them without a route.
        LaunchSource launch = ((GoalCreationStepInput) input).launch;
        if (launch instanceof NewGoalLaunch) {
            intent.putExtra("title", ((NewGoalLaunch) launch).title);
            intent.putExtra("themeColor", ((NewGoalLaunch) launch).themeColorArgb);
        }
        if (draft != null) {
            intent.putExtra("goal.step.description", draft.description);
            DateInfo dates = draft.dates;
            if (dates != null) {
                intent.putExtra("goal.step.dates.enabled", dates.getEnabled());
                intent.putExtra("goal.step.dates.start", dates.getStartDate().toString());
                intent.putExtra("goal.step.dates.end", dates.getEndDate().toString());
            }
        }
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return WidgetUtils.parseGoalStep(intent);
    }

    @Override
    public final String format(int value) {
        if (this.kind == 10) {
            return (String) ((ResultMapper) this.target).invoke(Integer.valueOf(value));
        }
        return String.valueOf(value);
    }

    @Override
    public final void onPositionChanged(int position) {
        if (this.kind == 8) {
            // The time-log editor's start/end toggle (position 0 is Start); a render's setPosition is no change.
            CreateEditTimeLogActivity activity = (CreateEditTimeLogActivity) this.target;
            if (!activity.isRendering) {
                activity.getViewModel().dispatch(new TimeMarkerChanged(position == 0 ? TimeMarker.Start : TimeMarker.End));
            }
        }
        if (this.kind == 7) {
            // The quantity-log editor's sign toggle: position 0 is the positive sign.
            ((CreateEditQuantityLogActivity) this.target).getViewModel().dispatch(new BooleanFormChange(position == 0));
        }
        if (this.kind == 26) {
            StatisticsFragment fragment = (StatisticsFragment) this.target;
            // A move made from code (renderPeriodProjection) is not a tap.
            if (fragment.suppressCallbacks) {
                return;
            }
            // A tap selects the period in the view model (as a route's statistics request does,
            // ActionTask 2); its new state then shows the page (renderPeriodProjection).
            StatisticsPeriodViewModel model = (StatisticsPeriodViewModel) fragment.viewModel.getValue();
            java.time.LocalDate today = (java.time.LocalDate) model.clock.invoke();
            model.applyAction(new PeriodSelectedEvent(PeriodTypeLookup.fromValue(position), today), today);
        }
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        if (this.kind == 14) {
            // The keyboard the popup asked for is up (0 RESULT_UNCHANGED_SHOWN, 1 RESULT_UNCHANGED_HIDDEN):
            // the pending open is taken and the popup shown at the bottom after its delay.
            if (resultCode == 0 || resultCode == 1) {
                EmojiPopup popup = (EmojiPopup) this.target;
                popup.isKeyboardOpen = false;
                popup.editText.postDelayed(new PostedAction(11, popup), popup.variantEmojiMode);
            }
        }
    }
}
