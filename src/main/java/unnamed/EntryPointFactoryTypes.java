package unnamed;

import com.fenlania.relax.feature.main.MainActivity;

/**
 * The plain types EntryPointFactory's kind 7 builds (nothing in the program builds that kind);
 * each holds only what EntryPointFactory hands it.
 */
public final class EntryPointFactoryTypes {

    private EntryPointFactoryTypes() {
    }

    /** Kind 7: holds the main activity. */
    public static final class ActivityHolder {
        public final MainActivity activity;

        public ActivityHolder(MainActivity activity) {
            this.activity = activity;
        }
    }

    /** Kind 7: provides the held activity. */
    public static final class ActivityHolderProvider {
        public final ActivityHolder holder;

        public ActivityHolderProvider(ActivityHolder holder) {
            this.holder = holder;
        }
    }
}
