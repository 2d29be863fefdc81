package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The view-model lazies' plumbing in fragments. With one producer it hands on what the producer
 * gives (the owner). With a producer and an owner it gives the creation extras: the producer's,
 * or else the owner's defaults (the owner may be a Lazy of it).
 */
public final class ViewModelInitializer implements Function0 {
    public final Function0 producer;
    public final Object owner;
    public final int kind;

    public ViewModelInitializer(Function0 producer, int kind) {
        this.producer = producer;
        this.owner = null;
        this.kind = kind;
    }

    public ViewModelInitializer(Function0 producer, Object owner, int kind) {
        this.producer = producer;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object produced = this.producer != null ? this.producer.invoke() : null;
        if (this.owner == null || produced != null) {
            return produced;
        }
        Object ownerValue = this.owner instanceof Lazy ? ((Lazy) this.owner).getValue() : this.owner;
        if (ownerValue instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) ownerValue).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
