package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModel;

/**
 * The plain types that MultiActionFunction's unbuilt cases 1, 4 and 18 read (an onboarding step whose
 * continue button follows the state; the task-tree view model's collaborators; a goal list view
 * model over a database and the goals tab's goal list). Nothing in the
 * program builds these cases; each type holds only what MultiActionFunction uses.
 */
public final class MultiActionFunctionTypes {

    private MultiActionFunctionTypes() {
    }

    /** Case 1: the step screen and its binding. */
    public static final class OnboardingStepFragment {
        public final CallbackDispatcher binding;

        public OnboardingStepFragment(CallbackDispatcher binding) {
            this.binding = binding;
        }
    }

    /** Case 1: the step's continue button. */
    public static final class CallbackDispatcher {
        public final View actionView;

        public CallbackDispatcher(View actionView) {
            this.actionView = actionView;
        }
    }

    /**
     * Case 4: what the task-tree view model factory hands to TaskTreeViewModel, one field per
     * constructor parameter, in its order and types.
     */
    public static final class TaskTreeDependencies {
        public final TaskTreeSources sources;
        public final TaskChangeSource repository;
        public final TaskTreeSettings settings;
        public final TaskActionCoordinator sessionStore;
        public final SessionIdentityProvider identityProvider;
        public final LazyStringHolder sessionIdProvider;

        public TaskTreeDependencies(TaskTreeSources sources, TaskChangeSource repository,
                TaskTreeSettings settings, TaskActionCoordinator sessionStore,
                SessionIdentityProvider identityProvider, LazyStringHolder sessionIdProvider) {
            this.sources = sources;
            this.repository = repository;
            this.settings = settings;
            this.sessionStore = sessionStore;
            this.identityProvider = identityProvider;
            this.sessionIdProvider = sessionIdProvider;
        }
    }

    /** Case 18: the database the goal list view model is given. */
    public interface TaskDatabase {
    }

    /** Case 18: the factory's inputs, one field per view model constructor parameter. */
    public static final class GoalListModelFactory {
        public final TaskDatabase database;
        public final GoalListRepository goalListRepository;

        public GoalListModelFactory(TaskDatabase database, GoalListRepository goalListRepository) {
            this.database = database;
            this.goalListRepository = goalListRepository;
        }
    }

    /** Case 18: the goal list view model in the form the case builds it. */
    public static final class GoalListModel extends ViewModel {
        public final TaskDatabase database;
        public final GoalListRepository goalListRepository;

        public GoalListModel(TaskDatabase database, GoalListRepository goalListRepository) {
            this.database = database;
            this.goalListRepository = goalListRepository;
        }
    }
}
