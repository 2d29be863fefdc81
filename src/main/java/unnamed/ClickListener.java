package unnamed;

import android.view.View;

/**
 * Click listeners of many views, one kind each; target and payload are cast to what the kind needs.
 * Kinds 20, 21 and 22 are the option buttons of the onboarding question pages (role, reasons,
 * source): the tap answers that page's question with the option. Kinds 16 and 26 are the delete item
 * of a quantity-log / time-log row's menu: the row deletes its item and the menu (payload) closes.
 * Kind 24 is a tasks-calendar month day cell (TaskDayViewHolder; payload its DateSelectionHandler).
 * Kind 8 is the data-sync dialog's repair toggle (payload its binding).
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ClickListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // AppThemeDialogFragment's complete button (payload its entry point): the checked option
                // (light, dark, else follow the system) is stored under "app_theme" in the "settings"
                // preferences, where the entry point's theme provider reads it, shown as the settings
                // tab's theme label (titleLive), applied through the entry point's night-mode
                // initializer, and the dialog closes.
                AppThemeDialogFragment dialog = (AppThemeDialogFragment) this.target;
                String theme = dialog.binding.optionLightMode.isChecked() ? "light" : dialog.binding.optionDarkMode.isChecked() ? "dark" : "system";
                dialog.requireContext().getSharedPreferences("settings", 0).edit().putString("app_theme", theme).apply();
                ((HomeViewModel) dialog.viewModel.getValue()).titleLive.setValue(theme);
                ((EntryPoint) this.payload).initializer.invoke();
                dialog.dismiss();
                return;
            }
            case 5:
                // A preset swatch of ColorPickerPanel (payload the swatch): selects its colour.
                ((com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel) this.target).setSelectedColor(((ColorItemView) this.payload).getColor());
                return;
            case 6:
                // The panel's custom-colour circle (payload the panel): opens the custom picker, or tells a locked tap.
                com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel.onCustomColorClicked((ColorCircleView) this.target, (com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel) this.payload);
                return;
            case 16:
                ((QuantityLogViewHolder) this.target).delete();
                ((AnchoredPopup) this.payload).dismiss();
                return;
            case 26:
                ((TimeLogViewHolder) this.target).delete();
                ((AnchoredPopup) this.payload).dismiss();
                return;
            case 15: {
                // The quantity daily goal dialog's confirm button (payload its ValueInput): text that
                // does not parse as a number keeps the dialog open.
                QuantityDailyGoalDialog dialog = (QuantityDailyGoalDialog) this.target;
                Double value = kotlin.text.StringsKt.toDoubleOrNull(((android.widget.EditText) dialog.binding.quantityNumberInput).getText().toString());
                if (value != null) {
                    ((ValueInput) this.payload).invoke(value);
                    dialog.dismiss();
                }
                return;
            }
            case 12:
                // The close button of LoopDataDialogFragment's calendar click hint (payload the hint).
                ((AnchoredPopup) this.payload).dismiss();
                return;
            case 20:
                ((OnboardingViewModel) ((OnboardingStep2Fragment) this.target).viewModelLazy.getValue()).selectAnswer(OnboardingStep.SelectRole.id, ((SelectionOption) this.payload).id);
                return;
            case 21:
                ((OnboardingStep3Fragment) this.target).getOnboardingViewModel().selectAnswer(OnboardingStep.GoalSelection.id, ((SelectionOption) this.payload).id);
                return;
            case 22:
                ((OnboardingViewModel) ((OnboardingStep4Fragment) this.target).viewModel.getValue()).selectAnswer(OnboardingStep.UserSource.id, ((SelectionOption) this.payload).id);
                return;
            case 8: {
                // The data-sync dialog's repair section header: expands or collapses the section.
                ProfilingDialogFragment dialog = (ProfilingDialogFragment) this.target;
                dialog.repairExpanded = !dialog.repairExpanded;
                dialog.updateRepairToggle();
                return;
            }
            case 24: {
                // A tap on a day of the month page's own month opens its task list.
                com.kizitonwose.calendar.core.CalendarDay day = ((TaskDayViewHolder) this.target).itemRef;
                if (day != null && day.getPosition() == com.kizitonwose.calendar.core.DayPosition.MonthDate) {
                    ((DateSelectionHandler) this.payload).invoke(day.getDate());
                }
                return;
            }
            default:
                throw new IllegalStateException("No click action for kind " + this.kind);
        }
    }
}
