/*
 * Turns each animator frame's value into a shifted position and hands it to the button group,
 * moving it one step for every listed position it passes in the given direction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class SegmentedAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SegmentedButtonGroup group;
    public final boolean rtl;
    public final ArrayList positions;

    public SegmentedAnimationListener(SegmentedButtonGroup group, ArrayList positions, boolean rtl) {
        this.group = group;
        this.positions = positions;
        this.rtl = rtl;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = SegmentedButtonGroup.C;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        Iterator it = this.positions.iterator();
        // Shifts accumulate in list order and later checks use the shifted value: with rtl false,
        // positions 3 then 2 and value 2.5, the first gives 1.5 and the second 0.5.
        while (it.hasNext()) {
            int iIntValue = ((Integer) it.next()).intValue();
            boolean z = this.rtl;
            if (z && floatValue >= iIntValue) {
                floatValue += 1.0f;
            } else if (!z && floatValue <= iIntValue) {
                floatValue -= 1.0f;
            }
        }
        this.group.b(floatValue);
    }
}
