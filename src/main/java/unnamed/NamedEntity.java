/*
 * Serializable base class holding one final name fixed at construction.
 */
package unnamed;

import java.io.Serializable;

public abstract class NamedEntity implements Serializable {
    public final String name;

    public NamedEntity(String name) {
        this.name = name;
    }
}
