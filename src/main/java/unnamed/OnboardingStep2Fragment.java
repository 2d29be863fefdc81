/*
 * Android fragment for the second onboarding step. It inflates its layout into a view binding,
 * observes the onboarding view model's UI state and wires two buttons. The view model is resolved
 * lazily through a ViewModelLazy whose producers are built in the constructor. The binding exists
 * only between onCreateView and onDestroyView, so onViewCreated depends on onCreateView having set
 * it first.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

public final class OnboardingStep2Fragment extends androidx.fragment.app.Fragment {
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so the fragment does not keep views
     * after they are destroyed.
     */
    public OnboardingStepBinding binding;
    public final ViewModelLazy viewModelLazy;

    public OnboardingStep2Fragment() {
        // DispatchFunction supplies the view model factory. The two ViewModelProducer instances,
        // selected by 0 and 1, supply the store and the creation extras, in the order
        // ViewModelLazy's constructor expects.
        DispatchFunction factoryProducer = new DispatchFunction(14, this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();

        // getValue creates the view model on first access, so this is where the lazy instance is
        // actually resolved.
        androidx.lifecycle.LiveData uiStateData = ((OnboardingViewModel) this.viewModelLazy.getValue()).uiState;

        // Observing with the view lifecycle owner ties delivery to the view's lifetime. UI state
        // updates reach the fragment through the BlockDispatcher wrapped in CallbackDispatcher2.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        BlockDispatcher handler = new BlockDispatcher(28, this);
        CallbackDispatcher2 observer = new CallbackDispatcher2(7, handler);

        uiStateData.observe(lifecycleOwner, observer);

        OnboardingStepBinding currentBinding = this.binding;
        // getClass throws NullPointerException if the binding is unset, which would mean
        // onCreateView did not complete.
        currentBinding.getClass();
        // Listener variant 0 goes on the next button and variant 1 on the back button.
        currentBinding.nextButton.setOnClickListener(new DialogButtonListener2(this, 0));

        OnboardingStepBinding sameBinding = this.binding;
        sameBinding.getClass();
        sameBinding.backButton.setOnClickListener(new DialogButtonListener2(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();

        // Inflated without a parent and with attachToRoot false. The fragment framework attaches
        // the returned root itself.
        View view = layoutInflater.inflate(R.layout.feature_onboarding_step_2, null, false);

        // Tracks which view is being looked up, for the error message below
        int missingId = R.id.backButton;
        // Required children are looked up one after another. The first one that is missing leaves
        // its ID in missingId and falls through to the exception below.
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.continueButton;
            Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.continueButton);
            if (continueButton != null) {
                missingId = R.id.optionsList;
                LinearLayout optionsList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.optionsList);
                if (optionsList != null) {
                    missingId = R.id.title;
                    // The title view is only checked for presence and is not passed to the
                    // binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                        // The inflated root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        this.binding = new OnboardingStepBinding(root, backButton, continueButton, optionsList);
                        root.getClass();
                        return root;
                    }
                }
            }
        }

        // Reports the resource name of the first missing view. The return null after this line
        // runs only if ErrorHelper.throwNullPointer returns.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
