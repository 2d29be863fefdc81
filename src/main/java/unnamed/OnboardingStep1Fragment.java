/*
 * Fragment for the first onboarding step. It inflates a layout with a title, a subtitle and a
 * continue button, observes the onboarding view model's UI state and wires the button's click
 * handler. onCreateView must run before onViewCreated, because onViewCreated reads the binding
 * that onCreateView creates. onDestroyView then clears that binding, so no view is kept past the
 * view's life. The view model is created lazily on the first getValue.
 */
package unnamed;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

public final class OnboardingStep1Fragment extends Fragment {
    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    public ButtonHolder binding;
    public final Lazy viewModel;

    public OnboardingStep1Fragment() {
        // ViewModelLazy does not create the view model until the first getValue. It then uses
        // these producers for the store, the factory and the creation extras.
        DispatchFunction factoryProducer = new DispatchFunction(13, this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.viewModel.getValue();
        // Observed with the view's lifecycle owner rather than the fragment itself, which ties the
        // observation to the life of the view.
        onboardingViewModel.uiState.observe(getViewLifecycleOwner(), new CallbackDispatcher2(6, new BlockDispatcher(27, this)));
        ButtonHolder buttonHolder = this.binding;
        // Throws NullPointerException if onCreateView has not set the binding.
        buttonHolder.getClass();
        buttonHolder.button.setOnClickListener(new ClickDispatcher2(2, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated without a parent and without attaching; the fragment framework attaches the
        // returned view itself.
        View inflate = inflater.inflate(R.layout.feature_onboarding_step_1, (ViewGroup) null, false);
        // i tracks the id being checked, so the error below names the first required view that is
        // missing. The subtitle and title are only checked for presence and are not kept.
        int i = R.id.continueButton;
        Button button = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.continueButton);
        if (button != null) {
            i = R.id.subtitle;
            if (((TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.subtitle)) != null) {
                i = R.id.title;
                if (((TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.title)) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    this.binding = new ButtonHolder(relativeLayout, button);
                    relativeLayout.getClass();
                    return relativeLayout;
                }
            }
        }
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
