/*
 * Plain holder for the task editor's seven lazy providers and its app repository thunk. The
 * constructor stores each argument unchanged in the matching public final field, and nothing is
 * resolved here.
 */
package unnamed;

/**
 * The task editor's providers (ComponentFactory2 mode 4, read by its view-model factory,
 * UiActionFunction 14): LazyProvider3 kinds 22 to 28 and AppRepositoryThunk 0, in that order.
 */
public final class DependencyGraphHolder {
    public final LazyProvider3 visitorServiceProvider;
    public final LazyProvider3 taskRepositoryProvider;
    public final LazyProvider3 taskNoteLoaderProvider;
    public final LazyProvider3 goalSyncProvider;
    public final LazyProvider3 metadataProvider;
    public final LazyProvider3 identityProvider;
    public final LazyProvider3 popupSeenStoreProvider;
    /**
     * Unlike the seven fields above, this one is an AppRepositoryThunk, not a LazyProvider3.
     */
    public final AppRepositoryThunk appRepository;

    /**
     * Arguments are positional and follow the field order. Swapping two LazyProvider3 arguments
     * still compiles but stores each provider under the other's name.
     */
    public DependencyGraphHolder(LazyProvider3 visitorServiceProvider, LazyProvider3 taskRepositoryProvider, LazyProvider3 taskNoteLoaderProvider, LazyProvider3 goalSyncProvider, LazyProvider3 metadataProvider, LazyProvider3 identityProvider, LazyProvider3 popupSeenStoreProvider, AppRepositoryThunk appRepository) {
        this.visitorServiceProvider = visitorServiceProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.taskNoteLoaderProvider = taskNoteLoaderProvider;
        this.goalSyncProvider = goalSyncProvider;
        this.metadataProvider = metadataProvider;
        this.identityProvider = identityProvider;
        this.popupSeenStoreProvider = popupSeenStoreProvider;
        this.appRepository = appRepository;
    }
}
