/*
 * Immutable holder that keeps four collaborators given at construction in public final fields, so
 * they can be handed on together as one object.
 */
package unnamed;

public final class DependencyBundle {
    public final SessionPublisher profileRepository;
    public final ApplicationCallback goalRepository;
    public final ReceiverFunction goalMutationNotifier;
    public final MutationGateway taskRepository;

    public DependencyBundle(SessionPublisher profileRepository, ApplicationCallback goalRepository, ReceiverFunction goalMutationNotifier, CurrentUserIdReference currentUserIdReference, MutationGateway taskRepository, SwitchingAdapter dispatchers) {
        this.profileRepository = profileRepository;
        this.goalRepository = goalRepository;
        this.goalMutationNotifier = goalMutationNotifier;
        this.taskRepository = taskRepository;
    }
}
