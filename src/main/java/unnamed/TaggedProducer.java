package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.functions.Function0;

/**
 * The monthly statistics page's view-model factory (kind 4): MonthlyStatisticsViewModel made by
 * ClosureFactory 9 over the parent found in the creation extras (ViewModelFactoryA 1 puts it there).
 */
public final class TaggedProducer implements Function0 {
    public final int kind;

    public TaggedProducer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new InitializerViewModelFactory(new ViewModelInitializer(MonthlyStatisticsViewModel.class, new ClosureFactory(9)));
    }
}
