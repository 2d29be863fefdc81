package unnamed;

import com.fenlania.relax.shared.notification.NotificationAccessView;

import kotlin.jvm.functions.Function0;

/**
 * NotificationAccessView's lazily built settings renderer: the holder of the always-visible
 * layout's status, explanation and action views.
 */
public final class SettingsRendererInitializer implements Function0 {
    public final NotificationAccessView view;
    public final int kind;

    public SettingsRendererInitializer(NotificationAccessView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new NotificationAccessViewHolder(this.view);
    }
}
