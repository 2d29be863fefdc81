package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.RemoteViews;

import androidx.appcompat.content.res.AppCompatResources;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.widgets.today_tasks.TaskItemRemoteViewsHelper$TaskItemData;
import com.fenlania.relax.utils.DimenUtils;
import com.fenlania.relax.utils.StringUtils;
import com.fenlania.relax.utils.UiUtils;

import java.util.ArrayList;

/**
 * The task rows of the today and to-do widgets: the row data made from a widget's TaskItems, and
 * the row views the list services and the inline collections draw from it.
 * A row's container opens the task (ButtonRole.Primary) and its checkbox checks it or, for a
 * quantity task, opens the quantity editor (ButtonRole.Action), through the signed
 * "collection_click" fill-in that WidgetCollectionClickDispatchActivity reads. The row does not
 * know which of the two widgets shows it, so the payload names no provider; the collection's
 * template intent carries EXTRA_PROVIDER.
 */
public final class ItemSourceRegistry implements WidgetRowFactory {
    public static final ItemSourceRegistry INSTANCE = new ItemSourceRegistry();

    private ItemSourceRegistry() {
    }

    /** One row per item, in order, each carrying the widget's week start (null: none). */
    public final ArrayList<TaskItemRemoteViewsHelper$TaskItemData> buildRows(TaskItems items, WeekStartSnapshot weekStart) {
        ArrayList<TaskItemRemoteViewsHelper$TaskItemData> rows = new ArrayList<>();
        for (WidgetTaskItem item : items.items()) {
            rows.add(new TaskItemRemoteViewsHelper$TaskItemData(item.id, item.title, item.goalThemeColor, item.isChecked,
                    item.isQuantityTask, item.progress, item.checkInProgress, item.ownerUserId,
                    weekStart != null ? weekStart.weekStart : null, weekStart != null ? weekStart.revision : null));
        }
        return rows;
    }

    @Override
    public final RemoteViews createRowView(Context context, WidgetTaskRow item, int position, int count) {
        Integer progress = item.getSortOrder();
        String checkInProgress = item.getDescription();
        boolean hasCheckInText = checkInProgress != null && !checkInProgress.trim().isEmpty();
        // The progress text view is only in the layout when there is a percentage or check-in text.
        RemoteViews views = new RemoteViews(context.getPackageName(), progress != null || hasCheckInText
                ? R.layout.widget_shared_task_list_item : R.layout.widget_shared_task_list_item_without_progress_text);
        views.setTextViewText(R.id.title, StringUtils.INSTANCE.getTitleText(context.getResources(), item.getTitle()));
        // A task with a percentage always shows the "add" checkbox.
        views.setInt(R.id.checkbox, "setBackgroundResource", progress != null ? R.drawable.ic_widget_task_checkbox_add
                : item.isChecked() ? R.drawable.ic_widget_task_checkbox_checked : R.drawable.ic_widget_task_checkbox_unchecked);
        if (progress != null) {
            views.setTextViewText(R.id.progressText, "(" + progress + "%)");
        } else if (hasCheckInText) {
            views.setTextViewText(R.id.progressText, checkInProgress);
        }
        views.setImageViewBitmap(R.id.themeColorView, themeColorBar(context, item.getPriority()));
        views.setViewVisibility(R.id.bottomLine, position == count - 1 ? 8 : 0);
        CommonUtils2.setWidgetClickIntent(views, R.id.container, clickIntent(context, item, ButtonRole.Primary));
        CommonUtils2.setWidgetClickIntent(views, R.id.checkbox, clickIntent(context, item, ButtonRole.Action));
        return views;
    }

    /** A placeholder row; its click carries an empty task id, which opens the calendar. */
    @Override
    public final RemoteViews createPlaceholderView(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_shared_task_list_item_placeholder);
        CommonUtils2.setWidgetClickIntent(views, R.id.container, WidgetActionRegistry.withPayload(context, new Intent(),
                new WidgetActionPayload(null, "collection_click", "", null, null, ButtonRole.Primary, false, null, null, 2)));
        return views;
    }

    private static Intent clickIntent(Context context, WidgetTaskRow item, ButtonRole role) {
        WeekStartSnapshot weekStart = item.getRecurrence();
        return WidgetActionRegistry.withPayload(context, new Intent(), new WidgetActionPayload(null, "collection_click",
                item.getId(), null, item.getLabel(), role, item.isEnabled(), weekStart,
                role == ButtonRole.Action ? WidgetActionKind.Mutation : null, weekStart != null ? 3 : 2));
    }

    /** The goal's colour bar, 4dp by 12.5dp; null when the drawable cannot be loaded. */
    private static Bitmap themeColorBar(Context context, Integer color) {
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.theme_color_bar_background);
        if (drawable == null) {
            return null;
        }
        UiUtils.INSTANCE.setDrawableColor((GradientDrawable) drawable, color != null ? Color.valueOf(color) : null);
        int width = (int) DimenUtils.INSTANCE.dp2px(4);
        int height = (int) DimenUtils.INSTANCE.dp2px(12.5f);
        return MiscHelpers.drawableToBitmap(drawable, width, height);
    }
}
