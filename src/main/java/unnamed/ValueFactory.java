package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
public final class ValueFactory implements Function1
{
    public final int kind;
    public final TaskSyncRepository source;

    public ValueFactory(final TaskSyncRepository source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        ((CreationExtras)o).getClass();
        switch (kind) {
            default: {
                return new EventViewModel(this.source);
            }
            case 0: {
                return new QuantityTaskDoneViewModel(this.source);
            }
        }
    }
}
