package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * WidgetConfigController's two actions. Kind 0 re-checks the screen's lease (handed to the screen's recovery flow, which
 * runs it once start-up recovery is through). Kind 1 gives the screen's saver view model, kept in the activity's view
 * model store; MultiActionFunction 15 builds it with the writer LeaseCallback hands it.
 */
public final class ControllerAction implements Function0 {
    public final WidgetConfigController controller;
    public final int kind;

    public ControllerAction(WidgetConfigController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.controller.refreshLease();
            return Unit.INSTANCE;
        }
        RouteActivity activity = this.controller.activity;
        ViewModelInitializer initializer = new ViewModelInitializer(WidgetConfigSaver.class, new MultiActionFunction(15, new LeaseCallback(activity)));
        return new ViewModelProvider(activity, new InitializerViewModelFactory(initializer)).get(WidgetConfigSaver.class);
    }
}
