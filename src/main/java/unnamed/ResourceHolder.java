/*
 * Closeable holder of several providers, an adapter and a holder; close only gets the ClientHandle
 * from clientProvider and closes it.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public InstanceProvider extraProvider;
    public InstanceProvider secondaryProvider;
    public MultiRoleAdapter adapter;
    public MultiHolder holder;
    public InstanceProvider clientProvider;
    public InstanceProvider primaryProvider;

    @Override
    public final void close() {
        ((ClientHandle) this.clientProvider.get()).close();
    }
}
