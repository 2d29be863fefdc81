/*
 * Fragment that shows seven radio options for the first day of the week and a complete button.
 * onCreateView inflates the layout and builds the binding, onViewCreated checks the option
 * matching the current setting read from the application and wires the button, and onDestroyView
 * drops the binding, so the binding is usable only between view creation and destruction. A
 * HomeViewModel is obtained lazily through ViewModelLazy.
 */
package unnamed;

import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.fenlania.relax.R;

import java.time.DayOfWeek;

public final class WeekStartDialogFragment extends BottomSheetFragment {

    public FeatureMainFragmentSettingsWeekStartDialogContentBinding binding;
    public final ViewModelLazy viewModel;

    public WeekStartDialogFragment() {
        super(null, 3);
        KClass kClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        ViewModelProducer ownerProducer = new ViewModelProducer(this, 0);
        ViewModelProducer ownerProducer2 = new ViewModelProducer(this, 1);
        // ViewModelLazy takes the class, then store, factory and extras producers, so producer 0
        // supplies the store, 2 the factory and 1 the creation extras; nothing is created until
        // the value is first read.
        this.viewModel = new ViewModelLazy(kClass, ownerProducer, new ViewModelProducer(this, 2), ownerProducer2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the destroyed view hierarchy be released; any later use of
        // binding sees null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View outState, Bundle savedInstanceState) {
        Context applicationContext = requireContext().getApplicationContext();
        // The application object must implement ForegroundEntryPoint; otherwise a message prefixed
        // with the context goes to ErrorThrower.throwIllegalState.
        if (applicationContext instanceof ForegroundEntryPoint) {
            DayOfWeek weekStart = ((ForegroundEntryPoint) applicationContext).weekStartProvider().current().weekStart;
            // The seven cases cover every DayOfWeek constant, so exactly one option is checked; a
            // null weekStart would throw NullPointerException at the switch itself.
            switch (weekStart) {
                case MONDAY:
                    ((RadioButton) this.binding.optionMon).setChecked(true);
                    break;
                case TUESDAY:
                    ((RadioButton) this.binding.optionTue).setChecked(true);
                    break;
                case WEDNESDAY:
                    ((RadioButton) this.binding.optionWed).setChecked(true);
                    break;
                case THURSDAY:
                    ((RadioButton) this.binding.optionThu).setChecked(true);
                    break;
                case FRIDAY:
                    ((RadioButton) this.binding.optionFri).setChecked(true);
                    break;
                case SATURDAY:
                    ((RadioButton) this.binding.optionSat).setChecked(true);
                    break;
                case SUNDAY:
                    ((RadioButton) this.binding.optionSun).setChecked(true);
                    break;
                default:
                    ErrorThrower.throwDefault();
                    return;
            }
            ((Button) this.binding.completeButton).setOnClickListener(new ClickDispatcher2(12, this));
            return;
        }
        ErrorThrower.throwIllegalState(ErrorReporter.prefixed(applicationContext, "Application must implement ForegroundEntryPoint: "));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, cast
        // to LinearLayout below.
        View viewInflate = inflater.inflate(R.layout.feature_main_fragment_settings_week_start_dialog_content, (ViewGroup) null, false);
        // i always holds the id being looked up, in the order completeButton, Fri, Mon, Sat, Sun,
        // Thu, Tue, Wed, so the message names the first view not found, e.g. optionSat's resource
        // name when only that view is absent.
        int i = R.id.completeButton;
        Button button = (Button) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.completeButton);
        if (button != null) {
            i = R.id.optionFri;
            RadioButton radioButton = (RadioButton) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.optionFri);
            if (radioButton != null) {
                i = R.id.optionMon;
                RadioButton radioButton2 = (RadioButton) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.optionMon);
                if (radioButton2 != null) {
                    i = R.id.optionSat;
                    RadioButton radioButton3 = (RadioButton) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.optionSat);
                    if (radioButton3 != null) {
                        i = R.id.optionSun;
                        RadioButton radioButton4 = (RadioButton) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.optionSun);
                        if (radioButton4 != null) {
                            i = R.id.optionThu;
                            RadioButton radioButton5 = (RadioButton) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.optionThu);
                            if (radioButton5 != null) {
                                i = R.id.optionTue;
                                RadioButton radioButton6 = (RadioButton) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.optionTue);
                                if (radioButton6 != null) {
                                    i = R.id.optionWed;
                                    RadioButton radioButton7 = (RadioButton) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.optionWed);
                                    if (radioButton7 != null) {
                                        // Argument order must match the binding constructor: root,
                                        // button, then Fri, Mon, Sat, Sun, Thu, Tue, Wed.
                                        this.binding = new FeatureMainFragmentSettingsWeekStartDialogContentBinding((LinearLayout) viewInflate, button, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7);
                                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                                        return linearLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id in i into its name
        // for the message.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
