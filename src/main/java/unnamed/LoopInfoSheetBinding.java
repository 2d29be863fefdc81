package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of the feature_create_edit_task_loop_info_dialog_content layout: its root and the
 * pager.
 */
public final class LoopInfoSheetBinding {
    public final LinearLayout first;
    public final ViewPager2 second;

    public LoopInfoSheetBinding(LinearLayout first, ViewPager2 second) {
        this.first = first;
        this.second = second;
    }
}
