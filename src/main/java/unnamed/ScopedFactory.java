package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Type 0 builds an ObservableViewModel and any other value builds a GoalDoneDialogViewModel, both for the same
 * owner.
 */
public final class ScopedFactory implements ResultMapper {
    public final int type;
    public final GoalSyncRepository owner;

    public ScopedFactory(GoalSyncRepository goalSyncRepository, int i) {
        this.type = i;
        this.owner = goalSyncRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        CreationExtras keyedCache = (CreationExtras) obj;
        // Throws NullPointerException on a null argument, although the cache is otherwise unused.
        keyedCache.getClass();
        switch (i) {
            case 0:
                return new ObservableViewModel(this.owner);
            default:
                return new GoalDoneDialogViewModel(this.owner);
        }
    }
}
