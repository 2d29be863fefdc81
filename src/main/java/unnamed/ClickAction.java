package unnamed;

import android.view.View;

import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;

/**
 * The quantity-log editor's click listeners, by kind: 0 the close button (handleBack), 2 the date
 * section head, which folds the date picker out or in (FlagFormChange with the draft's flag
 * flipped; only a ready editor has a draft). Kind 1 (the complete button, "retry" after a failed
 * load) asks a ready editor to save its draft, and a failed one for the load again.
 */
public final class ClickAction implements View.OnClickListener {
    public final CreateEditQuantityLogActivity activity;
    public final int kind;

    public ClickAction(CreateEditQuantityLogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.handleBack();
        } else if (this.kind == 1) {
            Object state = this.activity.getViewModel().stateHolder.state.getValue();
            if (state instanceof ReadyState3) {
                this.activity.getViewModel().dispatch(SaveFormChange.INSTANCE);
            } else if (state instanceof QuantityLogLoadFailedState) {
                QuantityLogLoadFailedState failed = (QuantityLogLoadFailedState) state;
                this.activity.getViewModel().dispatch(new NoopFormChange(failed.launch,
                        new InitialDateParams(failed.environment.today, failed.environment.weekStart)));
            }
        } else if (this.kind == 2) {
            Object state = this.activity.getViewModel().stateHolder.state.getValue();
            if (state instanceof ReadyState3) {
                this.activity.getViewModel().dispatch(new FlagFormChange(!((ReadyState3) state).draft.datePickerExpanded));
            }
        }
    }
}
