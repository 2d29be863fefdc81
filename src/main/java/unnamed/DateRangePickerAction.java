package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import com.fenlania.relax.shared.ui.date_range_picker.DateRangePicker;

public final class DateRangePickerAction implements Function0
{

	/**
	 * Selects which action {@link #invoke()} runs.
	 */
	public final int kind;
	public final DateRangePicker picker;

	public DateRangePickerAction(DateRangePicker picker, int kind) {
		this.kind = kind;
		this.picker = picker;
	}

	@Override
	public Object invoke() {
		int kind = this.kind;
		Unit result = Unit.INSTANCE;
		DateRangePicker picker = this.picker;
		// Kind 0 returns an object created from a key, for example "date-range-42" for id 42. Kind
		// 1 opens the start date's picker. Any other kind opens the end date's picker.
		switch (kind) {
			case 0: {
				String key = "date-range-" + picker.getId();
				return ContinuationIntercepts.INSTANCE.create(key);
			}
			case 1:
				DateRangePicker.openStartDatePicker(picker);
				return result;
			default:
				DateRangePicker.openEndDatePicker(picker);
				return result;
		}
	}
}
