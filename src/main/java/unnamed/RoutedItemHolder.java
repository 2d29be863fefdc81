package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DoneGoalTasksAdapterTypes.CallbackDispatcher;

/**
 * A task card of the done goal's task list (DoneGoalTasksAdapter view type 1). views is the row's
 * CrashReportManager (appId root, rootDir date info, baseDir status icon, openSessionsDir loop icon,
 * reportsDir main container, priorityReportsDir timer info, nativeReportsDir title). screenState
 * keeps the window the popup menu is shown in (primaryField), views (secondaryField), the card's
 * click gate (tertiaryField, released on rebind), its card-action slot (quinaryField, a
 * GoalEventsBus) and the open popup (senaryField). presenter is the bound row, null until the first
 * bind and after recycling. A long press opens the card's menu (PopupMenuLongClickListener kind 2).
 */
public final class RoutedItemHolder extends RecyclerView.ViewHolder {
    public final FragmentActivity host;
    public final OptionsHolder handler;
    public final ComponentContainerHelper screenState;
    public final CallbackDispatcher layoutBinding;
    public TaskRecord presenter;

    public RoutedItemHolder(FragmentActivity host, CrashReportManager views, OptionsHolder handler) {
        super((View) views.appId);
        this.host = host;
        this.handler = handler;
        View root = (View) views.appId;
        View mainContainer = (View) views.reportsDir;
        Context context = root.getContext();
        this.layoutBinding = new CallbackDispatcher(context, views);
        this.screenState = new ComponentContainerHelper();
        this.screenState.primaryField = host.getWindow();
        this.screenState.secondaryField = views;
        this.screenState.tertiaryField = new ChartLifecycleHelper(mainContainer);
        this.screenState.quinaryField = new GoalEventsBus();
        mainContainer.setOnLongClickListener(new PopupMenuLongClickListener(this, 2));
    }
}
