/*
 * Holds the AppDependencies source, rejecting null at construction through getClass().
 */
package unnamed;

public final class ViewModelHolder {

    public final AppDependencies source;

    public ViewModelHolder(AppDependencies source) {
        source.getClass();
        this.source = source;
    }
}
