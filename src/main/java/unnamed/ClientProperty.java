/*
 * A singleton property reference that reads the client field of a TaskActionHolder, holding the
 * owner class, name and getter signature passed to its parent.
 */
package unnamed;

public final class ClientProperty extends ReflectedFunction1 {
    public static final ClientProperty INSTANCE = new ClientProperty(TaskActionHolder.class, "client",
            "getClient()Lcom/fenlania/relax/shared/task_action/TaskActionClient;");

    @Override
    public final Object get(Object taskActionHolder) {
        return ((TaskActionHolder) taskActionHolder).client;
    }

    public ClientProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
