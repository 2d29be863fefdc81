/*
 * View binding for the widget's task detail config item layout. inflate inflates the layout
 * without attaching it to the parent, then looks up bar, checkIcon and taskTitle in that order and
 * wraps them with the root RelativeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

public final class TaskDetailConfigItemBinding {
    public final View bar;
    public final ImageView checkIcon;
    public final RelativeLayout rootView;
    public final TextView taskTitle;

    public TaskDetailConfigItemBinding(RelativeLayout relativeLayout, View view, ImageView imageView, TextView textView) {
        this.rootView = relativeLayout;
        this.bar = view;
        this.checkIcon = imageView;
        this.taskTitle = textView;
    }

    public static TaskDetailConfigItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.feature_widget_task_detail_config_task_item, viewGroup, false);
        // i always holds the id of the view currently being looked up, so a failed lookup reports
        // that view's id.
        int i = R.id.bar;
        View viewFindViewByIdInChildren = WidgetUtils.findViewByIdInChildren(viewInflate, R.id.bar);
        if (viewFindViewByIdInChildren != null) {
            i = R.id.checkIcon;
            ImageView imageView = (ImageView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.checkIcon);
            if (imageView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.taskTitle);
                if (textView != null) {
                    return new TaskDetailConfigItemBinding(relativeLayout, viewFindViewByIdInChildren, imageView, textView);
                }
                i = R.id.taskTitle;
            }
        }
        // getResourceName gives "package:type/entry"; for example, a missing checkIcon produces a
        // message ending in "id/checkIcon".
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
