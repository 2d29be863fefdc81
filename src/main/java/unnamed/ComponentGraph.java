package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The graph that Application.getComponent holds (ServiceProviderFactory case 19), built over the
 * application's container. transformer is read on demand; selectedTaskIds is bound to the session
 * check view model; eventHandler carries the application's navigation callbacks.
 */
public final class ComponentGraph {
    public final AppComponents database;
    public final Function0 transformer;
    public final EntityMappingFunction selectedTaskIds;
    public final EventHandler eventHandler;

    public ComponentGraph(AppComponents database, Function0 transformer, EntityMappingFunction selectedTaskIds, EventHandler eventHandler) {
        this.database = database;
        this.transformer = transformer;
        this.selectedTaskIds = selectedTaskIds;
        this.eventHandler = eventHandler;
    }

    /** The loop-data calendar's hint: whether it was shown, and marking it shown. */
    public final TaskPair getHintPair() {
        return (TaskPair) new AppRepositoryThunk(this.database, 8).invoke();
    }

    public final EntryPoint getEntryPoint() {
        return (EntryPoint) new LazyProvider3(this.database, 10).invoke();
    }

    public final SingleValueHolder getValueHolder() {
        return (SingleValueHolder) new ComponentFactory2(this.database, 11).invoke();
    }

    public final GoalScreenDependencies getGoalScreenDependencies() {
        AppComponents container = this.database;
        return new GoalScreenDependencies(container.sessionVisitorService(), container.syncRepository(), container.goalSyncRepository(), (SessionStateResolver) container.sessionStateResolverLazy.getValue(), container.subscriptionRepository(), container.configsRepository());
    }

    /** HomeViewModel's dependencies; the coupon service and the promotion configuration store are the container's held ones. */
    public final ComponentFactory getComponentFactory() {
        AppComponents container = this.database;
        return new ComponentFactory(container.sessionVisitorService(), container.configsRepository(), (PromotionCouponService) container.couponService.getValue(), container.subscriptionRepository(), (SessionStore) container.promotionAdapterLazy.getValue());
    }

    /** The data-sync dialog's dependencies, over the container's sync coordinator. */
    public final DataSyncDependencies getDataSyncDependencies() {
        SessionVisitorService session = this.database.sessionVisitorService();
        return new DataSyncDependencies(session, new DataSyncDialogService(this.database.syncCoordinator(), session.getSessionStore()));
    }

    /** The reset-password screen's dependencies: the container's session visitor service. */
    public final ResetPasswordComponent getResetPasswordComponent() {
        return new ResetPasswordComponent(this.database.sessionVisitorService());
    }

    /** The statistics screen's period view model inputs; the preferences are ComponentProvider 27's "statistics" file. */
    public final StatisticsPeriodDependencies getStatisticsPeriodDependencies() {
        AppComponents container = this.database;
        return new StatisticsPeriodDependencies(container.syncRepository(), container.subscriptionRepository(), container.sessionVisitorService(), container.configsRepository(), (StatisticsPreferences) new ComponentProvider(container, 27).invoke());
    }

    public final WeekStartProvider weekStartProvider() {
        return new WeekStartProvider(this.database.configsRepository());
    }

    /** The screens' recent-event presenter: the current session identity and the process epoch. */
    public final UserHolder getUserHolder() {
        return new UserHolder(this.database.getSessionIdentity(), (LazyStringHolder) this.database.taskComponents().stringHolderLazy.getValue());
    }

    /**
     * The widget configuration screens' bundle: the container's session publisher (owner state), the application as the
     * context that opens the stored widget owner epoch (WidgetConfigController), the mutation gateway for tasks, the widget refresh (ServiceProviderFactory 18's syncAppWidgets reference) as the goal mutation
     * notifier, and the current user id reference. The bundle keeps no dispatchers, so none is handed in.
     */
    public final DependencyBundle getDependencies() {
        AppComponents container = this.database;
        ReceiverFunction widgetRefresh = new ReceiverFunction(1, container.context, com.fenlania.relax.Application.class, "syncAppWidgets", "syncAppWidgets(Lcom/fenlania/relax/core/widget/refresh/WidgetRefreshReason;)V", 0, 18);
        return new DependencyBundle(container.container.sessionPublisher, new ApplicationCallback(container.context), widgetRefresh, new CurrentUserIdReference(container.sessionVisitorService()), container.mutationGateway(), null);
    }

    /** Every screen's session inputs: one session visitor service for the visitor, user id and token roles. */
    public final ScreenDependencies getScreenDependencies() {
        AppComponents container = this.database;
        SessionVisitorService visitor = container.sessionVisitorService();
        return new ScreenDependencies(visitor, container.sessionProvider(), visitor, visitor, container.subscriptionRepository(), (SessionMonitor) container.sessionMonitorLazy.getValue(), (ClockProvider) container.clockProviderLazy.getValue());
    }

    /**
     * A task list's card callbacks (TaskCalendarFragment's week list, MonthTaskListDialogFragment's month list), made
     * with the screen's context, the FragmentManager that opens a task's details, the screen's lifecycle scope and its
     * view model. The callbacks keep the FragmentManager, which the card binder reads, the card menu's host (the view
     * model as its time-log limit source, the context, the FragmentManager and the scope), and the card actions run in
     * the screen's scope on the task-action executor.
     */
    public final TaskCardCallbacks createTaskCallbacks(Context context, FragmentManager fragmentManager, CoroutineScope scope, ViewModel viewModel) {
        return new TaskCardCallbacks(fragmentManager, new CalendarCardActions(scope, this.database.taskActionCoordinator()),
                new DialogActionListenerTypes.ViewTransitionManager(viewModel, context, fragmentManager, scope));
    }

    public final Analytics getAnalytics() {
        return (Analytics) new ComponentFactory2(this.database, 13).invoke();
    }
}
