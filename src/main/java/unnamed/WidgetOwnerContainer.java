package unnamed;

/**
 * The widget collection container (Application.getNetworkClient, built by ServiceProviderFactory 7). The remote views
 * factories check through it that a widget's owner epoch is still the live and the stored owner (TaggedHolder kind 22):
 * ownerSource's sessions are the session publisher whose owner flow holds the live owner, and contextHolder's context
 * opens the stored owner epoch. The quantity click of a widget compares its owner with accountSession's current user.
 */
public final class WidgetOwnerContainer {
    public final SessionVisitorService accountSession;
    public final MutationGateway ownerSource;
    public final ApplicationCallback contextHolder;

    public WidgetOwnerContainer(SessionVisitorService accountSession, MutationGateway ownerSource, ApplicationCallback contextHolder) {
        this.accountSession = accountSession;
        this.ownerSource = ownerSource;
        this.contextHolder = contextHolder;
    }
}
