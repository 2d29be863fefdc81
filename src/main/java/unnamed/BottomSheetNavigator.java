/*
 * Opens the bottom-sheet dialog that matches a task data type, attaching it to the child fragment
 * manager of the fragment held by settingsRepository. Ordinals 0 and 1 open plain dialogs. Ordinal
 * 2 opens a timer dialog whose arguments carry a serialized route envelope for today's date.
 * Ordinal 3 opens a done-date dialog only after it checks the current task action, the session
 * identity and the route generation. Ordinal 4 does nothing, and any other ordinal goes to the
 * default error path.
 */
package unnamed;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.text.StringsKt;
import android.os.Bundle;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.util.Objects;
import java.util.Set;

import unnamed.BottomSheetNavigatorTypes.DelegatingSupplier;
import unnamed.BottomSheetNavigatorTypes.ScreenFragment;
import unnamed.BottomSheetNavigatorTypes.TaskActionSupplier;

public final class BottomSheetNavigator {
    public final DelegatingSupplier taskRepository;
    public final DelegatingSupplier timerRepository;
    public final DelegatingSupplier settingsRepository;
    public final TaskActionSupplier sessionProvider;

    public BottomSheetNavigator(DelegatingSupplier taskRepository, DelegatingSupplier timerRepository, DelegatingSupplier settingsRepository, TaskActionSupplier sessionProvider) {
        this.taskRepository = taskRepository;
        this.timerRepository = timerRepository;
        this.settingsRepository = settingsRepository;
        this.sessionProvider = sessionProvider;
    }

    public final void showSheetFor(TaskDataType type) {
        ScreenFragment fragment = this.settingsRepository.owner;
        // Dispatch is by enum ordinal, so reordering the TaskDataType constants changes which
        // sheet opens.
        int iOrdinal = type.ordinal();
        if (iOrdinal == 0) {
            new LoopDataDialogFragment().show(fragment.childManager(), "TaskLoopDataBottomSheetDialog");
            return;
        }
        if (iOrdinal == 1) {
            new TaskQuantityChartDialog().show(fragment.childManager(), "QuantityDataBottomSheetDialog");
            return;
        }
        if (iOrdinal == 2) {
            LocalDate date = LocalDate.now();
            date.getClass();
            TimerDataDialog timerDataDialog = new TimerDataDialog();
            RouteSpec route = NavRoutes.taskTimerDataRoute;
            // The route key carries the date as ISO text from LocalDate.toString, in the form
            // yyyy-MM-dd.
            TaskTimerDataRouteKey args = new TaskTimerDataRouteKey(Objects.requireNonNull(date.toString()));
            route.getClass();
            Bundle bundle = new Bundle();
            kotlinx.serialization.json.Json format = kotlinx.serialization.json.Json.Default;
            // The whole envelope, marked with RouteSource.InApp, is stored as one string under a
            // fixed bundle key.
            bundle.putString("com.fenlania.relax.navigation.ROUTE_ENVELOPE", RouteParser.serialize(route.buildEnvelope(args, RouteSource.InApp, null)));
            timerDataDialog.setArguments(bundle);
            timerDataDialog.show(fragment.childManager(), "TimerDataBottomSheetDialog");
            return;
        }
        // Ordinal 4 returns without showing anything; every ordinal other than 0 to 4 reaches
        // ErrorReporter2.throwDefault.
        if (iOrdinal != 3) {
            if (iOrdinal != 4) {
                ErrorReporter2.throwDefault();
                return;
            }
            return;
        }
        // A null action from the supplier means there is nothing to act on, so no dialog opens.
        TaskDetailsCardActionBinding action = (TaskDetailsCardActionBinding) this.sessionProvider.invoke();
        if (action == null) {
            return;
        }
        TaskTreeViewModel viewModel = this.timerRepository.owner.taskTreeViewModel();
        ActionRequest request = null;
        TaskActionKey actionKey = new TaskActionKey(action.taskId, action.rootCreatedAt, action.routeGeneration);
        Set set = TaskTreeViewModel.Companion.getDoneActions();
        // A new id from FailureThrower.newId is made on every call and passed into the request as
        // its last argument.
        String processEpoch = FailureThrower.newId();
        SessionIdentity sessionIdentity = viewModel.identityProvider.currentIdentity();
        String sessionGeneration = viewModel.sessionIdProvider.resolveString();
        // A blank session string counts as missing: no ProcessIdentity is built and the request is
        // dropped.
        if (StringsKt.isBlank(sessionGeneration)) {
            sessionGeneration = null;
        }
        ProcessIdentity processIdentity = (sessionIdentity == null || sessionGeneration == null) ? null : new ProcessIdentity(sessionIdentity, sessionGeneration);
        long routeGeneration = actionKey.routeGeneration;
        // A request exists only when there is a process identity, the action's routeGeneration
        // equals the generation in the view model's current state, and the view model accepts the
        // key. For example, an action from generation 3 against state generation 4 opens nothing.
        if (processIdentity != null && routeGeneration == ((TaskDetailsState) viewModel.stateHolder.payload).routeGeneration && viewModel.isValidTarget(actionKey)) {
            request = new ActionRequest(actionKey, ActionKind2.UpdateDoneDate, processIdentity, processEpoch);
        }
        if (request == null) {
            return;
        }
        ChangeDoneDateDialog changeDoneDateDialog = new ChangeDoneDateDialog();
        TaskActionKey taskActionKey = request.key;
        // Every part of the request travels as a separate bundle entry: taskId as its string form,
        // routeGeneration as a boxed Long, the kind as its enum name, and the session id under
        // "processEpoch".
        changeDoneDateDialog.setArguments(BundleKt.bundleOf(new Pair("taskId", taskActionKey.taskId.toString()), new Pair("rootCreatedAt", taskActionKey.rootCreatedAt), new Pair("routeGeneration", Long.valueOf(taskActionKey.routeGeneration)), new Pair("ownerUserId", request.identity.getIdentity().getUserId()), new Pair("ownerEpoch", request.identity.getIdentity().getEpoch()), new Pair("processEpoch", request.identity.getSessionId()), new Pair("actionKind", request.kind.name()), new Pair("actionId", request.actionId)));
        changeDoneDateDialog.show(fragment.childManager(), "ChangeDoneDateBottomSheetDialog");
    }
}
