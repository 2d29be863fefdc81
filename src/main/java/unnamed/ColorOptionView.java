package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One colour option of the colour picker panel: a preset colour (ColorItemView) or the custom
 * colour (ColorCircleView). The panel reads its colour and marks it selected.
 */
public abstract class ColorOptionView extends FrameLayout {
    public ColorOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int getColor();

    public abstract void setColorSelected(boolean selected);
}
