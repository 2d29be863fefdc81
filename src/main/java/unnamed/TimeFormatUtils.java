package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.fenlania.relax.domain.model.GoalThemeColor;

import java.util.Calendar;

/**
 * Paints goal-coloured backgrounds. CALENDAR is the shared calendar the screens touch before they
 * paint.
 */
public final class TimeFormatUtils {
    public static final Calendar CALENDAR = Calendar.getInstance();

    /**
     * A goal without a theme colour gets the default blue, RGB(108, 140, 255).
     */
    public static final void applyThemeColor(GradientDrawable drawable, GoalThemeColor color) {
        drawable.setColor(color != null ? color.getArgb() : Color.rgb(108, 140, 255));
    }
}
