package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.fenlania.relax.Application;

import kotlin.jvm.functions.Function0;

/**
 * NoneQuantityLoopTaskLastDayDoneDialog's lambdas. Kind 0 is the view-model factory: the dialog's
 * TimerViewModel2 over the application's container (its task store, the task-action coordinator,
 * the session identity and the process epoch). Kind 1 is the cancel button: the dialog closes.
 */
public final class LastDayDialogLambda implements Function0 {
    public final NoneQuantityLoopTaskLastDayDoneDialog dialog;
    public final int kind;

    public LastDayDialogLambda(NoneQuantityLoopTaskLastDayDoneDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            this.dialog.dismiss();
            return UnitValue.INSTANCE;
        }
        AppComponents container = ((Application) this.dialog.requireActivity().getApplication()).getDatabase();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return (T) new TimerViewModel2(new TaskEntityStore(container.getDatabase().taskDao()), container.taskActionCoordinator(),
                        container.getSessionIdentity(), (LazyStringHolder) container.tasks.lazyStringHolder.getValue());
            }
        };
    }
}
