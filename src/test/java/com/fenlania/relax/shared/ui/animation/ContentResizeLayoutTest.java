/*
 * Checks that ContentResizeLayout takes its child's height but no more than the height its parent
 * allows, by measuring one layout twice under two different AT_MOST limits.
 */
package com.fenlania.relax.shared.ui.animation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentResizeLayoutTest {
    @Test
    public void contentTallerThanTheSpaceIsClampedToIt() {
        ContentResizeLayout layout = new ContentResizeLayout(RuntimeEnvironment.getApplication(), null);
        View content = new View(RuntimeEnvironment.getApplication());
        // With WRAP_CONTENT height, the child's minimum height of 800 becomes its natural height.
        content.setMinimumHeight(800);
        layout.addView(content, new FrameLayout.LayoutParams(100, FrameLayout.LayoutParams.WRAP_CONTENT));

        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
        assertEquals(500, layout.getMeasuredHeight());

        // Measured again with room to spare, 800 fits under 1000, so the content's own height
        // wins; this shows that the 500 above was a clamp and not a fixed size.
        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST));
        assertEquals(800, layout.getMeasuredHeight());
    }
}
