package unnamed;

/** The effect of LoadAccountAction: the account view model signals its refresh trigger (SuspendStep 12). */
public final class LoadAccountEffect {
    public static final LoadAccountEffect INSTANCE = new LoadAccountEffect();

    private LoadAccountEffect() {
    }
}
