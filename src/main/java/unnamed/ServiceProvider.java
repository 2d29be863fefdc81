package unnamed;

import unnamed.ServiceProviderTypes.DebouncedValue;
import unnamed.ServiceProviderTypes.Provider;
import unnamed.ServiceProviderTypes.SessionStorage;

public final class ServiceProvider implements Provider {
    public final int kind;
    public final GoalEntryMarker source;

    public ServiceProvider(GoalEntryMarker source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each get() builds a new object around source.get(). Kind 0 wraps a SessionStorage in a
        // DebouncedValue. Any other kind wraps a SessionDataSource in a SessionConfigSource, so the
        // source must yield the matching type.
        int kind = this.kind;
        SourceSupplier source = this.source;
        switch (kind) {
            case 0: {
                SessionStorage storage = (SessionStorage) source.get();
                return new DebouncedValue(storage);
            }
            default: {
                SessionDataSource dataSource = (SessionDataSource) source.get();
                return new SessionConfigSource(dataSource);
            }
        }
    }
}
