/*
 * Dialog that serves as its own lifecycle owner, saved-state owner and back-press dispatcher
 * owner. Each setContentView and addContentView first tags the window's decor view with this
 * dialog, so views inside can find those owners. The lifecycle registry is created on demand.
 * onCreate restores saved state and then moves the registry to created, onStart moves it to
 * resumed, and onStop destroys it and discards it, so a later start uses a fresh registry.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import com.fenlania.relax.R;
import unnamed.LifecycleDialogTypes.SavedStateStore;
import unnamed.LifecycleDialogTypes.StateSaveController;

public class LifecycleDialog extends Dialog implements androidx.lifecycle.LifecycleOwner, ItemProvider {
    /**
     * Nullable: created on demand by getLifecycle or the lifecycle callbacks, and set back to null
     * by onStop.
     */
    public androidx.lifecycle.LifecycleRegistry lifecycleRegistry;
    public final StateSaveController savedStateController = new StateSaveController(this);

    public final androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher;

    public LifecycleDialog(Context context, int i) {
        super(context, i);
        // Every back press on this dialog goes through this dispatcher, whose fallback action is
        // built from this dialog.
        this.onBackPressedDispatcher = new androidx.activity.OnBackPressedDispatcher(new PostedAction(7, this));
    }

    /**
     * Gives outside code a way to reach Dialog.onBackPressed, which this class's own override
     * otherwise replaces.
     */
    public static void dispatchSuperBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final SavedStateStore provide() {
        return (SavedStateStore) this.savedStateController.registry;
    }

    @Override // android.app.Dialog
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        applyViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    /**
     * Runs in every content setter before the content is attached. It tags the decor view with
     * this dialog as lifecycle owner, back-press dispatcher owner and saved-state registry owner.
     */
    public final void applyViewTreeOwners() {
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        Window window2 = getWindow();
        window2.getClass();
        View decorView2 = window2.getDecorView();
        decorView2.getClass();
        decorView2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        Window window3 = getWindow();
        window3.getClass();
        View decorView3 = window3.getDecorView();
        decorView3.getClass();
        decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override
    public final androidx.lifecycle.LifecycleRegistry getLifecycle() {
        // Uses the same on-demand creation as the callbacks, so getLifecycle never returns null.
        androidx.lifecycle.LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry != null) {
            return registry;
        }
        androidx.lifecycle.LifecycleRegistry newRegistry = new androidx.lifecycle.LifecycleRegistry(this);
        this.lifecycleRegistry = newRegistry;
        return newRegistry;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        this.onBackPressedDispatcher.onBackPressed();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On API 33 and later the platform's back-invoked dispatcher is connected to the androidx
        // dispatcher, so system back gestures reach the same callbacks.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackInvokedDispatcher.getClass();
            androidx.activity.OnBackPressedDispatcher dispatcher = this.onBackPressedDispatcher;
            dispatcher.getClass();
            dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
        // Saved state is restored before the ON_CREATE event is sent.
        this.savedStateController.restore(bundle);
        androidx.lifecycle.LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new androidx.lifecycle.LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
        }
        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
    }

    @Override // android.app.Dialog
    public final Bundle onSaveInstanceState() {
        // The controller writes its state into the platform's own bundle, so both are saved and
        // restored together.
        Bundle bundleOnSaveInstanceState = super.onSaveInstanceState();
        bundleOnSaveInstanceState.getClass();
        this.savedStateController.save(bundleOnSaveInstanceState);
        return bundleOnSaveInstanceState;
    }

    @Override // android.app.Dialog
    public void onStart() {
        super.onStart();
        androidx.lifecycle.LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new androidx.lifecycle.LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
        }
        // A single ON_RESUME event moves the registry from created to resumed; the registry brings
        // observers up through the state in between.
        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }

    @Override // android.app.Dialog
    public void onStop() {
        androidx.lifecycle.LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new androidx.lifecycle.LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
        }
        // The event is sent before super.onStop. The registry is then dropped because a destroyed
        // registry cannot move forward again; the next onCreate or onStart builds a new one.
        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override // android.app.Dialog
    public void setContentView(View view) {
        view.getClass();
        applyViewTreeOwners();
        super.setContentView(view);
    }

    @Override // android.app.Dialog
    public void setContentView(int i) {
        applyViewTreeOwners();
        super.setContentView(i);
    }

    @Override // android.app.Dialog
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        applyViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
