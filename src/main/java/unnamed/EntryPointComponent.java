package unnamed;

/**
 * What the application's entry point hands a screen that builds its view model itself
 * (entryPointComponent(); the time-log editor and the goal creator read its dependencies).
 */
public final class EntryPointComponent {
    public final AppDependencies dependencies;

    public EntryPointComponent(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
