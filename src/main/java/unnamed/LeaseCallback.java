package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Hands the widget configuration saver (MultiActionFunction 15) its writer, over the application context. */
public final class LeaseCallback implements Function0 {
    public final Context context;

    public LeaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new WidgetConfigWriter(this.context.getApplicationContext());
    }
}
