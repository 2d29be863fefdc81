/*
 * ViewModel that turns a StatisticsPeriodViewModel's state into five display LiveData streams. The
 * base state is mapped and deduplicated, combined with the base view model through
 * Dialogs.combineWith, handed to an ExecutorB on the default dispatcher and collected into one
 * MediatorLiveData; every exposed stream is a map over that single result. The static factory lets
 * a ViewModelProvider create this class through one initializer.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import androidx.lifecycle.LiveData;
import unnamed.RepositoryViewModelTypes.AppUtils3;
import unnamed.RepositoryViewModelTypes.Dialogs;
import unnamed.RepositoryViewModelTypes.ExecutorB;
import unnamed.RepositoryViewModelTypes.LiveDataObserver;
import unnamed.RepositoryViewModelTypes.TaggedHandler;
import unnamed.RepositoryViewModelTypes.TaskTimerWidgetHelper;
import unnamed.RepositoryViewModelTypes.ValueTransformer;
import unnamed.RepositoryViewModelTypes.WidgetHelper;
import unnamed.RepositoryViewModelTypes.WidgetHelper2;

public final class RepositoryViewModel extends ViewModel {

    public final androidx.lifecycle.LiveData repository;
    public final LiveData isLoading;
    public final LiveData items;
    public final LiveData errorMessage;
    public final LiveData title;
    /** The week's timer by date (RepositoryViewModelTypes.TaskTimerWidgetHelper 13). */
    public final LiveData statistics;

    public static final TaskTimerWidgetHelper converter = new TaskTimerWidgetHelper(12);
    public static final InitializerViewModelFactory factory;

    static {
        ArrayList initializerSpecs = new ArrayList();
        InitializerSpec spec = new InitializerSpec(0);
        // The single initializer is keyed by this class's Java class.
        KClass kClass = Reflection.getOrCreateKotlinClass(RepositoryViewModel.class);
        initializerSpecs.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(kClass), spec));
        ViewModelInitializer[] specsArray = (ViewModelInitializer[]) initializerSpecs.toArray(new ViewModelInitializer[0]);
        factory = new InitializerViewModelFactory(
                Arrays.copyOf(specsArray, specsArray.length)
        );
    }

    public RepositoryViewModel(StatisticsPeriodViewModel baseViewModel) {
        // distinctUntilChanged drops repeated mapped values, so later stages rerun only when the
        // mapped state actually changes.
        LiveData distinctIdLiveData = Transformations.distinctUntilChanged(Transformations.map(baseViewModel.state, new WidgetHelper(12)));

        // repository exposes the base view model's periodFlow directly rather than a derived
        // stream.
        this.repository = baseViewModel.periodFlow;

        MediatorLiveData dataLiveData = Dialogs.combineWith(baseViewModel, distinctIdLiveData);

        kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        // getClass() throws NullPointerException on a null reference, making a missing dispatcher
        // or INSTANCE fail here rather than inside the pipeline.
        dispatchers.getClass();

        ValueTransformer uiConfigUpdateAction = ValueTransformer.INSTANCE;
        uiConfigUpdateAction.getClass();

        ExecutorB dataFlow = new ExecutorB(dispatchers, uiConfigUpdateAction, 12, false);

        MediatorLiveData resultLiveData = new MediatorLiveData();
        // The source is observed only while resultLiveData has active observers, so the work
        // starts once a derived stream is observed.
        resultLiveData.addSource(dataLiveData, new LiveDataObserver(dataFlow, resultLiveData));

        // All five streams map the same resultLiveData, so each emission reaches every one of
        // them.
        this.isLoading = Transformations.map(resultLiveData, new WidgetHelper2(12));
        this.items = Transformations.map(resultLiveData, new AppUtils3(13));
        this.errorMessage = Transformations.map(resultLiveData, new TaggedHandler(13));
        this.statistics = Transformations.map(resultLiveData, new TaskTimerWidgetHelper(13));
        this.title = Transformations.map(resultLiveData, new WidgetHelper(13));
    }
}
