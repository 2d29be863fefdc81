/*
 * Shows a bottom sheet for choosing the app theme among light, dark and follow-system.
 * onCreateView inflates the layout and requires all four views. onViewCreated reads the current
 * theme from the application's EntryPoint, checks the matching radio button and passes that
 * EntryPoint to the complete button's listener. The HomeViewModel is obtained lazily through
 * ViewModelLazy, with ViewModelProducer modes 0, 2 and 1 as the store, factory and extras
 * producers.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.fenlania.relax.R;

public final class AppThemeDialogFragment extends BottomSheetFragment {
    public AppThemeDialogBinding binding;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));

    public AppThemeDialogFragment() {
        super(null, 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView() so the views built in z are no longer held. J relies on z having
        // set the binding again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // The application context must implement ForegroundEntryPoint. Otherwise no views are set
        // up, and the method ends in throwIllegalState with a message built from that context.
        Context applicationContext = requireContext().getApplicationContext();
        if (applicationContext instanceof ForegroundEntryPoint) {
            final EntryPoint entryPoint = ((ForegroundEntryPoint) applicationContext).getEntryPoint();
            String theme = (String) entryPoint.themeProvider.invoke();
            // Only the exact strings "light" and "dark" are matched; any other value from
            // themeProvider falls back to the follow-system option.
            if (theme.equals("light")) {
                this.binding.optionLightMode.setChecked(true);
            } else if (theme.equals("dark")) {
                this.binding.optionDarkMode.setChecked(true);
            } else {
                this.binding.optionFollowSystem.setChecked(true);
            }
            AppThemeDialogBinding appThemeDialogBinding = this.binding;
            appThemeDialogBinding.getClass();
            // The listener receives this fragment and the entryPoint read above.
            appThemeDialogBinding.completeButton.setOnClickListener(new ClickListener(this, 1, entryPoint));
            return;
        }
        ErrorThrower.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.feature_main_fragment_settings_app_themes_dialog_content, null, false);
        // id tracks the view being looked up, so the error below names the first of
        // completeButton, optionDarkMode, optionFollowSystem and optionLightMode that is missing.
        int id = R.id.completeButton;
        Button completeButton = (Button) WidgetUtils.findViewByIdInChildren(view, R.id.completeButton);
        if (completeButton != null) {
            id = R.id.optionDarkMode;
            RadioButton optionDarkMode = (RadioButton) WidgetUtils.findViewByIdInChildren(view, R.id.optionDarkMode);
            if (optionDarkMode != null) {
                id = R.id.optionFollowSystem;
                RadioButton optionFollowSystem = (RadioButton) WidgetUtils.findViewByIdInChildren(view, R.id.optionFollowSystem);
                if (optionFollowSystem != null) {
                    id = R.id.optionLightMode;
                    RadioButton optionLightMode = (RadioButton) WidgetUtils.findViewByIdInChildren(view, R.id.optionLightMode);
                    if (optionLightMode != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) view;
                        this.binding = new AppThemeDialogBinding(linearLayout, completeButton, optionDarkMode, optionFollowSystem, optionLightMode);
                        linearLayout.getClass();
                        return linearLayout;
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
