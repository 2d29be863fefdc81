/*
 * Margin layout parameters that also carry `gravity` and `weight`. Only the copy constructor
 * carries both extra fields over; the other constructors leave them at zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CalendarLayoutParams extends ViewGroup.MarginLayoutParams {
	public int gravity;
	public int weight;

	public CalendarLayoutParams(CalendarLayoutParams source) {
		super(source);
		this.weight = 0;
		this.weight = source.weight;
		this.gravity = source.gravity;
	}

	public CalendarLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
		this.weight = 0;
	}

	public CalendarLayoutParams(int width, int height) {
		super(width, height);
	}

	public CalendarLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
