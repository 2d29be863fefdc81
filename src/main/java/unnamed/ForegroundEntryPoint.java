package unnamed;

/**
 * What the Application hands to screens that take their dependencies from the application context.
 */
public interface ForegroundEntryPoint {
    AgreementRepository agreementRepository();

    OperationRequest operationRequest();

    EntryPoint getEntryPoint();

    /** The application's component graph (Application.getComponent); screens take their task card callbacks from it. */
    ComponentGraph getComponent();

    TaskPair getHintPair();

    ComponentFactory getComponentFactory();

    DataSyncDependencies getDataSyncDependencies();

    ScreenDependencies getScreenDependencies();

    GoalScreenDependencies getGoalScreenDependencies();

    BillingProvider getBillingProvider();

    AppComponents foregroundComponent();

    EntryPointComponent entryPointComponent();

    AppComponents getForegroundComponent();

    SessionServicePair sessionServices();

    SessionServicePair serviceContainer();

    ProSubscriptionDependencies proSubscriptionDependencies();

    TimerDependencies timerDependencies();

    DailyNotifierFactory getDailyNotifierComponent();

    StatisticsPeriodDependencies getStatisticsPeriodDependencies();

    ResetPasswordComponent getResetPasswordComponent();

    WeekStartProvider weekStartProvider();

    SessionComponent sessionComponent();

    SingleValueHolder getValueHolder();

    EventHandler getEventHandler();

    UserHolder getUserHolder();

    Analytics getAnalytics();

    /**
     * The tab selection's view model inputs (EntryPointFactory 8); EntryPointFactory 9 builds BlockDispatcher 1's
     * DriverViewModel from them.
     */
    DriverBundle getDefaultFactory();
}
