package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.fenlania.relax.Application;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * OnboardingActivity's lazily built parts. Kind 0 is the view-model factory: the onboarding view
 * model over the application's container (configs to upload the answers, the onboarding store to
 * save them and to tell whether onboarding is already completed); the activity and its step
 * fragments get it through getNavigator (kind 1). Kind 2 is the navigation facade.
 */
public final class ActivityLambda implements Function0 {
    public final OnboardingActivity activity;
    public final int kind;

    public ActivityLambda(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Application application = (Application) this.activity.getApplication();
        switch (this.kind) {
            case 1:
                return this.activity.getNavigator();
            case 0: {
                AppComponents container = application.getDatabase();
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                        MultiCaseFunction save = new MultiCaseFunction(0, container);
                        Function2 persist = (answers, continuation) -> save.invoke(((OnboardingAnswers) answers).role, ((OnboardingAnswers) answers).reasons, ((OnboardingAnswers) answers).source);
                        boolean completed = (Boolean) new AppRepositoryThunk(container, 2).invoke();
                        Function0 sourceOrder = () -> OnboardingIds.sourceIds;
                        Function0 correlationIds = () -> UUID.randomUUID().toString();
                        return (T) new OnboardingViewModel(container.configsRepository(), persist, new OnboardingStorage(SavedStateHandleSupport.createSavedStateHandle(extras)), completed, sourceOrder, correlationIds);
                    }
                };
            }
            default:
                return application.getEventHandler();
        }
    }
}
