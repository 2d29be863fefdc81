package unnamed;

/**
 * What ClientProperty reads: the holder of a task action client. FirstMatchSupplier's default
 * branch, which nothing builds, maps its entries through that property; it reads only client.
 */
public final class TaskActionHolder {
    public final Object client;

    public TaskActionHolder(Object client) {
        this.client = client;
    }
}
