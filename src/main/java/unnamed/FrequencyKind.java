package unnamed;

/**
 * A notification channel: the id Android keeps it under and the name the system settings show.
 * The four channels are the FrequencyType instances.
 */
public abstract class FrequencyKind {
    public final String id;
    public final String name;

    public FrequencyKind(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.id;
    }
}
