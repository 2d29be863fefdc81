/*
 * Abstract base of JSON tree elements, exposing one shared companion instance.
 */
package unnamed;

public abstract class JsonTreeElement
{
    public static final JsonTreeElementCompanion Companion;

    static {
        Companion = new JsonTreeElementCompanion();
    }
}
