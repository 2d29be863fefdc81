package unnamed;

/**
 * The goal-details effect renderer createTodoDependencies builds: host.onAction takes confirmed goal
 * operations, dispatcher.handler a task row's action request, handlers the screen's effects.
 */
public final class ActionSender {
    public final ActionBundle host;
    public final ActionBundle dispatcher;
    public final EffectHandlers handlers;

    public ActionSender(ActionBundle deps) {
        this.host = deps;
        this.dispatcher = deps;
        this.handlers = deps.handlers;
    }
}
