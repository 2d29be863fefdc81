/*
 * Function that builds a view model from CreationExtras, choosing the class by kind and handing
 * the stored repository to the models that take one.
 */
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

    /**
     * Kind 15: TimerDataDialog's StateViewModel2, over the task tree view model the dialog stores under
     * StateViewModel2.extrasKey (DispatchFunction 25).
     */
    public ValueFactory(final int kind) {
        this(null, kind);
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        ((CreationExtras)o).getClass();
        // Kind 0 builds QuantityTaskDoneViewModel, kind 15 takes its argument from the extras, and
        // any other kind builds EventViewModel. With the one-argument constructor, source is null.
        switch (kind) {
            case 15: {
                return new StateViewModel2((TaskTreeViewModel) ((CreationExtras) o).get(StateViewModel2.extrasKey));
            }
            default: {
                return new EventViewModel(this.source);
            }
            case 0: {
                return new QuantityTaskDoneViewModel(this.source);
            }
        }
    }
}
