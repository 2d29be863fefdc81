/*
 * Provider whose index selects what get builds from the container's payload. Index 0 treats the
 * payload as a CrashlyticsRegistry for RegistryFactory, and any other index wraps it as a Context.
 */
package unnamed;

import android.content.Context;

public final class IndexedProvider implements Provider {

    public final int index;

    public final OptionsHolder container;

    public IndexedProvider(OptionsHolder container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                CrashlyticsRegistry registry = (CrashlyticsRegistry) this.container.payload;
                // A null registry fails here with a NullPointerException, and a payload of the
                // wrong type fails at the cast.
                registry.getClass();
                return RegistryFactory.create(registry);
            default:
                // Each call returns a new holder.
                return new ContextHolder((Context) this.container.payload);
        }
    }
}
