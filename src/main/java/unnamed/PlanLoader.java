/*
 * Function0 for a loop-info bottom sheet dialog whose behaviour depends on kind. Kind 0 parses
 * LoopInfoEditorLaunchArguments from the dialog's arguments Bundle. Any other kind builds
 * MutableCreationExtras for TaskLoopEditorViewModel from the dialog's launchArguments Lazy, so
 * that path needs launchArguments to yield non-null arguments.
 */
package unnamed;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public final class PlanLoader implements Function0 {
    public final int kind;
    public final LoopInfoBottomSheetDialog dialog;

    public PlanLoader(LoopInfoBottomSheetDialog loopInfoBottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = loopInfoBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Bundle bundle = this.dialog.requireArguments();
                LoopInfoEditorLaunchArguments result = null;
                Object value;
                parse: {
                    try {
                        // The class loader is set before any read so the Bundle can unparcel
                        // values whose classes come from Dispatch's loader.
                        bundle.setClassLoader(Dispatch.class.getClassLoader());
                        boolean hasPayload = bundle.containsKey("payload");
                        // A null from Dispatch.fromBundle means there is no initial result, which
                        // leads to null and the error report below.
                        LoopInfoEditorResult initialResult = Dispatch.fromBundle(bundle);
                        if (initialResult != null) {
                            PlanTier plan;
                            // With a "payload" key, "plan" must exactly match a PlanTier
                            // constant name. A missing or unknown name yields null, not Free.
                            if (hasPayload) {
                                String planName = bundle.getString("plan");
                                if (planName == null) {
                                    value = null;
                                    break parse;
                                }
                                // Searches PlanTier.values() in order by exact name. For example,
                                // plan "Free" finds PlanTier.Free, while "free" matches nothing
                                // and leaves candidate null.
                                Iterator iterator = java.util.Arrays.asList(PlanTier.values()).iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!ObjectEquality.equalsNullSafe(((PlanTier) candidate).name(), planName));
                                plan = (PlanTier) candidate;
                                if (plan == null) {
                                    value = null;
                                    break parse;
                                }
                            } else {
                                // Without a payload key, the "plan" entry is never read and the
                                // plan is always Free.
                                plan = PlanTier.Free;
                            }
                            value = new LoopInfoEditorLaunchArguments(initialResult, plan);
                        } else {
                            value = null;
                        }
                    } catch (Throwable t) {
                        // Any exception while reading the Bundle becomes a Result failure, which
                        // the cast below turns into null instead of rethrowing.
                        value = kotlin.ResultKt.createFailure(t);
                    }
                }
                LoopInfoEditorLaunchArguments args = (LoopInfoEditorLaunchArguments) (value instanceof kotlin.Result.Failure ? null : value);
                if (args != null) {
                    result = args;
                } else {
                    // Every null outcome, whether from no result, an unknown plan or an exception,
                    // is reported here; if reportError returns, invoke returns null.
                    CoroutineErrors.reportError("Required value was null.");
                }
                return result;
            }

            default: {
                // Starts from a copy of the dialog's default creation extras, so the entries the
                // framework already supplies stay, then adds the three editor inputs.
                MutableCreationExtras factory = new MutableCreationExtras(this.dialog.getDefaultViewModelCreationExtras());
                WidgetHelper2 key = TaskLoopEditorViewModel.widgetHelper;
                Lazy launchArguments = this.dialog.launchArguments;
                // The draft and mode both come from initialResult, and the plan availability comes
                // from the launch arguments themselves.
                LoopInfoDraft draft = ((LoopInfoEditorLaunchArguments) launchArguments.getValue()).initialResult.draft;
                factory.set(key, draft);
                factory.set(TaskLoopEditorViewModel.argumentKey, ((LoopInfoEditorLaunchArguments) launchArguments.getValue()).initialResult.mode);
                factory.set(TaskLoopEditorViewModel.extraKey, ((LoopInfoEditorLaunchArguments) launchArguments.getValue()).planAvailability);
                return factory;
            }
        }
    }
}
