/*
 * Bottom-sheet fragment that shows a date picker within fixed bounds, with optional quick-pick
 * buttons built from its arguments. onCreateView inflates the layout and fills the binding.
 * onViewCreated then configures the picker from the view model's current date and wires the
 * listeners. onDestroyView drops the binding, so the binding is only usable between those two
 * callbacks. The view model comes lazily from a ViewModelLazy assembled in the constructor. Its
 * date state both seeds the picker's default and is observed for later changes.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;

public final class DateRangePickerDialog extends BottomSheetFragment
{
    /** The result keys the picker answers under: a host's own key (its request key) and the fallback (ClickDispatcher 7). */
    public static final ResultKey resultKey = new ResultKey("com.fenlania.relax.date_picker.RESULT", "DatePickerBottomSheetDialog:date");
    /**
     * Holds the inflated views; assigned in onCreateView and set back to null in onDestroyView, so
     * reads outside that window see null.
     */
    public DateRangePickerDialogBinding binding;
    public final ViewModelLazy viewModelDelegate;
    public final DateTimePickerAction onDateRangeSelected;

    public DateRangePickerDialog() {
        super(null, 3);
        final ActionDispatcher actionDispatcher = new ActionDispatcher(10, this);
        final SingletonFactory navigationCallback = new SingletonFactory(10);
        final DispatchingLambda dispatchingLambda = new DispatchingLambda(5, this);
        final DispatchingLambda dispatchingLambda2 = new DispatchingLambda(6, dispatchingLambda);
        // NONE mode computes the value without any locking, so the first read must not race with
        // another thread.
        final Lazy byType = LazyKt.lazy(LazyThreadSafetyMode.NONE, dispatchingLambda2);
        // ViewModelLazy takes the view-model class followed by the store, factory and extras
        // producers. The store and extras producers share the byType lazy, and nothing is created
        // until getViewModel first reads the value.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DateStateHolder.class), new DateSourceHolder(byType, 5), navigationCallback, new DispatchingLambda(actionDispatcher, byType, 7));
        this.onDateRangeSelected = new DateTimePickerAction(this, 2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the hierarchy is gone; onViewCreated dereferences
        // binding, so it relies on onCreateView having run first.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // This getClass() call and the later ones only force a NullPointerException when the
        // reference is null.
        view.getClass();
        final DateRangePickerDialogBinding binding = this.binding;
        binding.getClass();
        final FlexboxLayout flexboxLayout = (FlexboxLayout) binding.tertiary;
        ((Button) binding.primary).setOnClickListener(new ClickDispatcher(7, this));
        // The zone is read once and reused for the minimum, the maximum, the default and the
        // change listener, so all four agree even if the device zone changes mid-call.
        final ZoneId systemDefault = ZoneId.systemDefault();
        final DateTimePicker dateTimePicker = (DateTimePicker) binding.secondary;
        final DateTimeUtils instance = DateTimeUtils.INSTANCE;
        // Earliest selectable day is January 1st two years back
        final LocalDate minDate = LocalDate.now(systemDefault).minusYears(2L).withMonth(1).withDayOfMonth(1);
        minDate.getClass();
        systemDefault.getClass();
        // Bounds are handed to the picker as epoch milliseconds at the start of that day in the
        // chosen zone.
        dateTimePicker.setMinMillisecond(DateTimeUtils.startOfDayMillis(minDate, systemDefault));
        final LocalDate maxDate;
        maxDate = DateTimeUtils.MAX_DATE;
        maxDate.getClass();
        dateTimePicker.setMaxMillisecond(DateTimeUtils.startOfDayMillis(maxDate, systemDefault));
        final Object value = this.getViewModel().dateState.getValue();
        // Throws if the view model's date state has no value yet, so a date must be in place
        // before the view is created.
        value.getClass();
        dateTimePicker.setDefaultMillisecond(DateTimeUtils.startOfDayMillis((LocalDate) value , systemDefault));
        dateTimePicker.setDisplayType(new int[] { 0, 1, 2 });
        dateTimePicker.setOnDateTimeChangedListener(new CaptureLambda(systemDefault, 8, this));
        // A single action instance handles every quick button; each button carries its NamedEntity
        // as its tag.
        final DateTimePickerAction dateTimePickerAction = new DateTimePickerAction(this, 0);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing bundle or missing key leaves the quick row empty; a value that is not a
            // NamedEntity array fails the cast below.
            final Serializable serializable = arguments.getSerializable("quickItems");
            if (serializable != null) {
                for (final NamedEntity namedEntity : (NamedEntity[]) serializable) {
                    // Inflated against the container without attaching, so layout params come from
                    // the FlexboxLayout and addView attaches the button exactly once.
                    final View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.shared_date_range_picker_quick_button, (ViewGroup) flexboxLayout, false);
                    if (inflate == null) {
                        ErrorHelper.throwNullPointer("rootView");
                        return;
                    }
                    final Button button = (Button) inflate;
                    // Gives each dynamically added button its own view id.
                    button.setId(View.generateViewId());
                    button.setTag(namedEntity);
                    button.setText(namedEntity.name);
                    button.setOnClickListener(new ClickDispatcher(8, dateTimePickerAction));
                    flexboxLayout.addView((View) button);
                }
            }
        }
        // The container is made VISIBLE only when at least one quick button was added; otherwise
        // its visibility stays as the layout set it.
        if (flexboxLayout.getChildCount() > 0) {
            flexboxLayout.setVisibility(0);
        }
        // Later date changes reach the picker-side action while this fragment, the lifecycle owner
        // here, is at least started.
        this.getViewModel().dateState.observe(this, new LambdaObserver(15, new DateTimePickerAction(this, 1)));
    }

    public final DateStateHolder getViewModel() {
        // The first call builds or fetches the view model through the delegate; later calls return
        // the same instance.
        return (DateStateHolder)this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        // Inflated with no parent; the root is later cast to LinearLayout.
        final View inflate = layoutInflater.inflate(R.layout.shared_date_range_picker_dialog_content, (ViewGroup)null, false);
        // id always holds the last id looked up, so when a lookup returns null the error below
        // names exactly that missing view.
        int id = R.id.completeButton;
        final Button button = (Button)WidgetUtils.findViewByIdInChildren(inflate, id);
        if (button != null) {
            id = R.id.picker;
            final DateTimePicker dateTimePicker = (DateTimePicker)WidgetUtils.findViewByIdInChildren(inflate, id);
            if (dateTimePicker != null) {
                id = R.id.quickItemContainer;
                final FlexboxLayout flexboxLayout = (FlexboxLayout)WidgetUtils.findViewByIdInChildren(inflate, id);
                if (flexboxLayout != null) {
                    id = R.id.title;
                    final TextView textView = (TextView)WidgetUtils.findViewByIdInChildren(inflate, id);
                    if (textView != null) {
                        final LinearLayout root = (LinearLayout)inflate;
                        this.binding = new DateRangePickerDialogBinding(root, button, dateTimePicker, flexboxLayout, textView);
                        root.getClass();
                        return (View)root;
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
}
