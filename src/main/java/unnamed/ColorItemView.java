/*
 * A color swatch view that inflates a layout holding a circle and a ring. It tints the circle with
 * the chosen color, strokes the ring in that color and shows the ring only while selected. The
 * constructor fails unless both views are present. setColor and setColorSelected both set the
 * ring's visibility from the stored selected flag.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlania.relax.R;

import java.util.Calendar;

public final class ColorItemView extends ColorOptionView {
    public final TaggedHolder binding;
    public int color;
    public boolean selected;

    public ColorItemView(Context context) {
        super(context, null, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.shared_color_picker_panel_color_item, this, false);
        addView(view);
        int i = R.id.colorCircle;
        // i follows the id being looked up, so the failure message names whichever view was
        // missing first.
        View findViewByIdInChildren = WidgetUtils.findViewByIdInChildren(view, R.id.colorCircle);
        if (findViewByIdInChildren != null) {
            i = R.id.colorRing;
            View findViewByIdInChildren2 = WidgetUtils.findViewByIdInChildren(view, R.id.colorRing);
            if (findViewByIdInChildren2 != null) {
                // the layout root is expected to be a FrameLayout
                FrameLayout frameLayout = (FrameLayout) view;
                // The circle is stored as primary and the ring as secondary, which is how setColor
                // and setColorSelected read them back.
                this.binding = new TaggedHolder(findViewByIdInChildren, 8, findViewByIdInChildren2);
                return;
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // throw null ends the constructor here; if it is reached, it throws a NullPointerException
        // itself.
        throw null;
    }

    @Override
    public int getColor() {
        return this.color;
    }

    public final void setColor(int i) {
        this.color = i;
        TaggedHolder taggedHolder = this.binding;
        ((View) taggedHolder.primary).setBackgroundTintList(ColorStateList.valueOf(i));
        Drawable background = ((View) taggedHolder.secondary).getBackground();
        GradientDrawable drawable = (GradientDrawable) background;
        // The stroke width is 2 dp converted to pixels with rounding; at a density of 2.75 this
        // gives (int)(5.5 + 0.5) = 6 px.
        int i2 = (int) ((Resources.getSystem().getDisplayMetrics().density * 2.0f) + 0.5f);
        Color calColor = Color.valueOf(i);
        // If no Color object is obtained, the stroke uses a fixed fallback color.
        drawable.setStroke(i2, calColor != null ? calColor.toArgb() : Color.rgb(108, 140, 255));
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden ring keeps its space and the
        // swatch does not shift.
        if (this.selected) {
            ((View) taggedHolder.secondary).setVisibility(0);
        } else {
            ((View) taggedHolder.secondary).setVisibility(4);
        }
    }

    @Override
    public void setColorSelected(boolean z) {
        this.selected = z;
        TaggedHolder taggedHolder = this.binding;
        if (z) {
            ((View) taggedHolder.secondary).setVisibility(0);
        } else {
            ((View) taggedHolder.secondary).setVisibility(4);
        }
    }
}
