/*
 * Hosts a bottom-sheet dialog whose animation is governed by a RouteEntry. onCreateDialog asks
 * that entry's policy whether a programmatic entrance or restore should animate. The dismiss paths
 * either clear animations and dismiss at once, or move the sheet to state 5 and finish from a
 * behaviour callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.fenlania.relax.R;

public class BottomSheetFragment extends DialogFragment {
    public final boolean cancelable;
    public final SheetSize sheetSize;
    public final RouteEntry stateMachine;

    public void onDismissed(int i) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // A non-null bundle means the fragment is being recreated, so the policy is asked about
        // StateRestore instead of SurfaceEnter.
        final boolean restored = bundle != null;
        RouteEntry entry = this.stateMachine;
        TransitionPolicy policy = entry.policy;
        TransitionType transition = restored ? TransitionType.StateRestore : TransitionType.SurfaceEnter;
        // True only when the policy resolves this request to NoAnimation. The value becomes the
        // dialog's first constructor argument.
        boolean isEnabled = policy.resolveAnimationScale(new ScrollRequest(ScrollSource.Programmatic, transition), entry.routeContext).equals(NoAnimation.INSTANCE);
        return new ExpandableBottomSheetDialog(isEnabled, this, requireContext(), getTheme());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.Theme_Relax_BottomSheetDialog);
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // Animations are cleared before the dismiss, so the window does not play its exit
        // transition.
        disableAnimations();
        super.dismissAllowingStateLoss();
    }

    public final void disableAnimations() {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setWindowAnimations(0);
        }
        BaseBottomSheetDialog sheetDialog = null;
        Dialog dialog2 = getDialog();
        if (dialog2 instanceof BaseBottomSheetDialog) {
            sheetDialog = (BaseBottomSheetDialog) dialog2;
        }
        if (sheetDialog != null) {
            // The sheet's own flag is then set from the programmatic setting of stateMachine
            // rather than simply switched off.
            sheetDialog.animationsEnabled = this.stateMachine.isEnabled(ScrollSource.Programmatic);
        }
    }

    public final void stopAnimations() {
        disableAnimations();
        super.dismissAllowingStateLoss();
    }

    public final void dismissAnimated(Function0 callback) {
        Dialog dialog = getDialog();
        BaseBottomSheetDialog sheetDialog = dialog instanceof BaseBottomSheetDialog ? (BaseBottomSheetDialog) dialog : null;
        final ActionTask animatedFinish = new ActionTask(sheetDialog, getParentFragmentManager(), this, callback, 1);
        // The task runs at once when there is no sheet dialog, the sheet is already in state 5, or
        // programmatic animation is disabled.
        if (sheetDialog == null || sheetDialog.getBehavior().getState() == 5 || !this.stateMachine.isEnabled(ScrollSource.Programmatic)) {
            animatedFinish.invoke();
            return;
        }
        Window window = sheetDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(0);
        }
        // The listener, holding the same task, is registered before setState(5) starts the
        // transition.
        sheetDialog.getBehavior().addBottomSheetCallback(new TaskDragListener(sheetDialog, animatedFinish));
        sheetDialog.getBehavior().setState(5);
    }

    public BottomSheetFragment() {
        // Passing 3 sets both bits, so cancelable is true and the size is SizeWrapContent. Passing
        // 1 keeps the given size, which may be null.
        this(null, 3);
    }

    // Bit 1 sets the flag, bit 2 selects the default size.
    public BottomSheetFragment(final SheetSize sheetSize, final int n) {
        SheetSize size = sheetSize;
        if ((n & 0x2) != 0x0) {
            size = SizeWrapContent.INSTANCE;
        }
        boolean cancelable = (n & 1) != 0x0;
        this.cancelable = cancelable;
        this.sheetSize = size;
        this.stateMachine = new RouteEntry(6);
    }
}
