package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * A view-model initializer over CreationExtras. Kind 5 builds the loop editor's view model from
 * the draft, the editor mode and the plan its launch put into the extras (PlanLoader).
 */
public final class InitializerLambdas implements Function1 {
    public final int kind;

    public InitializerLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        CreationExtras extras = (CreationExtras) input;
        if (this.kind != 5) {
            throw new IllegalStateException("Unknown initializer kind: " + this.kind);
        }
        return new TaskLoopEditorViewModel((LoopInfoDraft) extras.get(TaskLoopEditorViewModel.widgetHelper),
                (LoopEditMode) extras.get(TaskLoopEditorViewModel.argumentKey), (PlanTier) extras.get(TaskLoopEditorViewModel.extraKey));
    }
}
