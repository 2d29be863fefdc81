/*
 * Binds a value to a fixed key and returns the environment that now holds it. Type 0 uses a new
 * child scope; any other type writes into the held environment itself.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedAction implements ConverterFactory {

    public final int type;

    public final TaskSyncCoordinator environment;

    public final String key;

    public KeyedAction(TaskSyncCoordinator environment, String key, int type) {
        this.type = type;
        this.environment = environment;
        this.key = key;
    }

    @Override
    public final TaskSyncCoordinator create(ScriptValue value) {
        switch (this.type) {
            case 0:
                // Define the value in a fresh child environment and mark the key there.
                TaskSyncCoordinator child = this.environment.newChild();
                String str = this.key;
                child.defineLocal(str, value);
                ((HashMap) child.quaternary).put(str, Boolean.TRUE);
                return child;
            default:
                TaskSyncCoordinator environment = this.environment;
                environment.defineLocal(this.key, value);
                return environment;
        }
    }
}
