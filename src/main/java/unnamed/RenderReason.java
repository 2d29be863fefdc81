package unnamed;

/**
 * Why a widget render was requested: a provider update, changed provider options or a changed
 * task-detail config.
 */
public interface RenderReason {
}
