package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A view model factory producer picked by kind. Kind 9 is the daily statistics page's (its summary
 * view model, DailyStatisticsFragment); no other kind is built.
 */
public final class SimpleFactory implements Function0 {
    public final int kind;

    public SimpleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 9) {
            throw new IllegalStateException("SimpleFactory kind " + this.kind);
        }
        return SummaryViewModel.factory;
    }
}
