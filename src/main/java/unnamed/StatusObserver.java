package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TimerDataDialog's observers of its StateViewModel2. Kind 0 takes the status as the page to show
 * in the sheet's pager; any other kind takes the visible flag and closes the sheet once it turns
 * false (the close button and a missing task post false).
 */
public final class StatusObserver implements Function1 {
    public final TimerDataDialog dialog;
    public final int kind;

    public StatusObserver(TimerDataDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            TaggedDelegate binding = this.dialog.binding;
            if (binding != null && value != null) {
                ((ViewPager2) binding.delegate).setCurrentItem(((Integer) value).intValue());
            }
        } else if (Boolean.FALSE.equals(value)) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
