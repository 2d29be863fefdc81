/*
 * A back-press callback that chooses its action by caseId and casts target to the type that case
 * expects. Each caseId must therefore be paired with a target of that type, or the cast fails.
 * Depending on the case, the press is sent to a view model as an event, passed to the screen's own
 * back or close method, or handed to a FragmentManager. The first constructor creates the callback
 * disabled; the second, which takes target first, creates it enabled.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;
import com.fenlania.relax.feature.web_view.WebViewActivity;
import unnamed.UiEventTaskTypes.ReviewState;

public final class UiEventTask extends OnBackPressedCallback {
    public final int caseId;
    public final Object target;

    public UiEventTask(int caseId, Object target) {
        super(false);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                AddGoalReviewActivity activity = (AddGoalReviewActivity) target;
                Object value = activity.getViewModel().reviewState.getValue();
                ReviewState reviewState = value instanceof ReviewState ? (ReviewState) value : null;
                // ReviewBackPressed is dispatched only when the state is not a ReviewState or its
                // form is not submitting. Otherwise the press does nothing.
                // (ReviewBackPressed is the screen's back event, DismissClicked, as its own back press sends.)
                if (reviewState == null || !reviewState.form.submitting) {
                    activity.getViewModel().dispatch(DismissClicked.INSTANCE);
                }
                break;
            }
            case 1: {
                CreateEditGoalActivity activity = (CreateEditGoalActivity) target;
                Object value = activity.getViewModel3().stateFlow.getValue();
                EditingState editingState = value instanceof EditingState ? (EditingState) value : null;
                Object saveStatus = editingState != null ? editingState.saveState : null;
                // No event is sent while the save status is Saving or Completed. A state that is
                // not EditingState gives a null status and so always dispatches ShowMessage,
                // wrapped by the view model's eventFactory.
                if (!(saveStatus instanceof GoalEditorSaveStatus.Saving) && !(saveStatus instanceof GoalEditorSaveStatus.Completed)) {
                    ExecutorHost viewModel = activity.getViewModel3();
                    ShowMessage event = ShowMessage.INSTANCE;
                    viewModel.dispatch(viewModel.eventFactory.wrap(event));
                }
                break;
            }
            case 2: {
                CreateEditQuantityLogActivity activity = (CreateEditQuantityLogActivity) target;
                // Here and in case 4, the log editors leave back handling entirely to the
                // activity's handleBack.
                activity.handleBack();
                break;
            }
            case 3: {
                CreateEditTaskActivity activity = (CreateEditTaskActivity) target;
                Object value = activity.getViewModel().primary.getValue();
                ReadyState2 readyState = value instanceof ReadyState2 ? (ReadyState2) value : null;
                // Dispatch the close request when the state is not ReadyState2 or no save is running;
                // a press during a save does nothing (as in case 1).
                if (readyState == null || readyState.isSaveIdle()) {
                    activity.getViewModel().dispatch(CloseRequested.INSTANCE);
                }
                break;
            }
            case 4: {
                CreateEditTimeLogActivity activity = (CreateEditTimeLogActivity) target;
                activity.handleBack();
                break;
            }
            case 5: {
                CreateGoalBasicInfoActivity activity = (CreateGoalBasicInfoActivity) target;
                // On this screen, back applies ResetAction through the view model's applyAction.
                activity.getViewModel4().applyAction(ResetAction.INSTANCE);
                break;
            }
            case 6: {
                androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) target;
                // Pending fragment actions run first, so the back stack checked and popped below
                // is current. When isBackCallbackEnabled is false, the press goes to the manager's
                // back-pressed dispatcher instead of popping.
                androidx.fragment.app.FragmentManagerAccess.execPendingActions(manager, true);
                if (androidx.fragment.app.FragmentManagerAccess.isBackCallbackEnabled(manager)) {
                    manager.popBackStackImmediate();
                } else {
                    androidx.fragment.app.FragmentManagerAccess.backPressedDispatcher(manager).onBackPressed();
                }
                break;
            }
            case 7:
                ((LoopInfoBottomSheetDialog) target).handleEvents(ConfirmAction.INSTANCE);
                break;
            case 8:
                ((BlockDispatcher) target).invoke(this);
                break;
            case 9: {
                OnboardingActivity activity = (OnboardingActivity) target;
                ((OnboardingViewModel) activity.onboardingViewModel.getValue()).onContinueClicked();
                break;
            }
            case 10:
                ((PromotionDialog) target).closeDialog();
                break;
            case 11:
                ((PromotionNewYear2025Dialog) target).dismiss();
                break;
            case 12:
                ((TimerScreenController) target).onStateChanged();
                break;
            default: {
                WebViewActivity activity = (WebViewActivity) target;
                activity.getViewModel();
            }
        }

    }

    public UiEventTask(Object target, int caseId, boolean enabled) {
        super(true);
        this.caseId = caseId;
        this.target = target;
    }
}
