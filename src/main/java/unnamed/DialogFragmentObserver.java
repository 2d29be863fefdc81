/*
 * Reacts to a lifecycle-owner value for a dialog fragment. When a non-null owner arrives and the
 * fragment is added, it makes the fragment's view the dialog's content view. A view that already
 * has a parent is rejected with an illegal-state error, since it is already attached to a
 * container view.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class DialogFragmentObserver implements ValueListener {

    public final DialogFragment fragment;

    public DialogFragmentObserver(DialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ViewOwner owner = (ViewOwner) obj;
        // Nothing happens if the owner is null, if the fragment is not added yet, or if there is
        // no dialog.
        if (owner != null) {
            DialogFragment baseDialogFragment = this.fragment;
            if (baseDialogFragment.added) {
                View view = baseDialogFragment.requireView();
                if (view.getParent() == null) {
                    if (baseDialogFragment.dialog != null) {
                        if (FragmentManager.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + baseDialogFragment.dialog);
                        }
                        baseDialogFragment.dialog.setContentView(view);
                        return;
                    }
                    return;
                }
                CoroutineErrors.illegalState("DialogFragment can not be attached to a container view");
            }
        }
    }
}
