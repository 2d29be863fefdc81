/*
 * Script function whose result depends only on kind: 0 or an unknown kind gives the null value, 1
 * and 2 return the function object itself, and 3 returns the number 0.0; scope and params are
 * ignored.
 */
package unnamed;

import java.util.List;

public final class TypedFunction extends ScriptFunction {
    public final int kind;

    public TypedFunction(String functionName, int methodConstant) {
        super(functionName);
        this.kind = methodConstant;
    }

    @Override
    public final ScriptValue invokeFunction(TaskSyncCoordinator scope, List params) {
        ScriptValue value = this;
        int kind = this.kind;
        NullScriptValue nullValue = ScriptValue.NULL_VALUE;
        switch (kind) {
            case 0:
                return nullValue;
            case 1:
            case 2:
                break;
            case 3:
                value = new NumberValue(0.0);
                break;
            default:
                return nullValue;
        }
        return value;
    }
}
