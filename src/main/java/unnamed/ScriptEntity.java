package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored script value: its 1-based type (2 string, 3 number, 4 boolean, 5 named call with
 * children) and the value of that type, when one is set.
 */
public final class ScriptEntity {
    public int type;
    public String name;
    public List<ScriptEntity> children = new ArrayList<>();
    public String stringValue;
    public Double numberValue;
    public Boolean booleanValue;

    public final int getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final List<ScriptEntity> getChildren() {
        return this.children;
    }

    public final boolean hasString() {
        return this.stringValue != null;
    }

    public final String getString() {
        return this.stringValue;
    }

    public final boolean hasNumber() {
        return this.numberValue != null;
    }

    public final Double getNumber() {
        return this.numberValue;
    }

    public final boolean hasBoolean() {
        return this.booleanValue != null;
    }

    public final Boolean getBoolean() {
        return this.booleanValue;
    }
}
