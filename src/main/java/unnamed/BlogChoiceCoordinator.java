package unnamed;

/**
 * The web page header that AppUtils2.bindLinkHost writes the link host into (hostView, a TextView).
 */
public final class BlogChoiceCoordinator {
    public Object hostView;
}
