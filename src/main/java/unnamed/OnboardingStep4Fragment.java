/*
 * Screen for the fourth onboarding step. It inflates its layout by hand, checking that each
 * required child view exists, and keeps them in a binding that lives only while the view does. The
 * OnboardingViewModel is created lazily on first use. onViewCreated observes the view model's
 * uiState for the lifetime of the view and wires the next and back buttons to StepClickListener
 * variants 0 and 1.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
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

public final class OnboardingStep4Fragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; code that runs outside that window
     * will hit a null here.
     */
    public OnboardingStepBinding binding;
    /**
     * ViewModelLazy builds the view model on first getValue(). ViewModelProducer 0 supplies the
     * store, DispatchFunction 16 the factory, and ViewModelProducer 1 the creation extras.
     */
    public final Lazy viewModel;

    public OnboardingStep4Fragment() {
        DispatchFunction ktViewmodelFactoryProducer = new DispatchFunction(16, this);
        KClass classOf = Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
        ViewModelProducer ktProvider1 = new ViewModelProducer(this, 0);
        ViewModelProducer ktProvider2 = new ViewModelProducer(this, 1);
        this.viewModel = new ViewModelLazy(classOf, ktProvider1, ktViewmodelFactoryProducer, ktProvider2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, which the fragment instance
        // can outlive.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed.
        // Updates go through CallbackDispatcher2 kind 9 to a MultiActionFunction of kind 0 bound
        // to this fragment.
        view.getClass();
        ((OnboardingViewModel) this.viewModel.getValue()).uiState.observe(getViewLifecycleOwner(), new CallbackDispatcher2(9, new MultiActionFunction(0, this)));
        // Fails fast if onCreateView did not set the binding; onCreateView normally runs first and
        // sets it.
        this.binding.getClass();
        this.binding.nextButton.setOnClickListener(new StepClickListener(this, 0));
        this.binding.getClass();
        this.binding.backButton.setOnClickListener(new StepClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(R.layout.feature_onboarding_step_4, (ViewGroup) null, false);
        // i tracks the id currently being looked up, so the error below names the first missing
        // view. For example, if optionsList is absent, the message carries R.id.optionsList's
        // resource name.
        int i = R.id.backButton;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.backButton);
        if (button != null) {
            i = R.id.continueButton;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.continueButton);
            if (button2 != null) {
                i = R.id.optionsList;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.optionsList);
                if (linearLayout != null) {
                    i = R.id.title;
                    // The title only has to exist; it is not kept in the binding.
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        this.binding = new OnboardingStepBinding(relativeLayout, button, button2, linearLayout);
                        relativeLayout.getClass();
                        return relativeLayout;
                    }
                }
            }
        }
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
