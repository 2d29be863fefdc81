package unnamed;

import java.util.HashMap;

/**
 * A command of the script runtime, looked up by its numeric id in COMMANDS.
 */
public final class ScriptCommand {
    public static final HashMap<Integer, ScriptCommand> COMMANDS = new HashMap<>();

    public final int id;

    public ScriptCommand(int id) {
        this.id = id;
    }
}
