/*
 * The selector int picks one of three roles for this class. Each static constant reads one
 * configuration flag through get(). The module-version methods choose between a local and a remote
 * version of a named module, and select asks the supplied ModuleLoader for the local version first
 * and the remote one second. The static startScope pushes a new trace onto the current TraceState
 * and returns a TraceScope for it.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.UUID;

public final class ConfigFlagProvider implements FlagValueReader, ModuleLoader, ModuleSelector, ValueSupplier {
    public static final ConfigFlagProvider AUDIENCE_FILTER_MAX_COUNT;
    public static final ConfigFlagProvider CONFIG_URL_AUTHORITY;
    public static final ConfigFlagProvider EXPERIMENT_MAX_IDS;
    public static final ConfigFlagProvider REDACTION_APP_INSTANCE_ID_TTL;
    public static final ConfigFlagProvider ATTRIBUTION_URI_AUTHORITY;
    public static final ConfigFlagProvider ATTRIBUTION_EVENT_PARAMS;
    public static final ConfigFlagProvider ATTRIBUTION_MIN_TIME_AFTER_BOOT;
    public static final ConfigFlagProvider ATTRIBUTION_NOTIFY_DELAY;
    public static final ConfigFlagProvider ANALYTICS_BOOLEAN_FLAG;
    public static final ConfigFlagProvider UPLOAD_MAX_EVENTS;
    public static final ConfigFlagProvider ATTRIBUTION_TRIGGER_REDACTION;
    public static final ConfigFlagProvider SDK_BOOLEAN_FLAG;
    public static final ConfigFlagProvider DEFAULT_BOOLEAN_FLAG;
    /**
     * Chooses the branch in get(); the constants use 0 to 8 and 10 to 13, and any other value,
     * such as 9, falls to the default branch.
     */
    public final int selector;

    static {
        AUDIENCE_FILTER_MAX_COUNT = new ConfigFlagProvider(0);
        CONFIG_URL_AUTHORITY = new ConfigFlagProvider(1);
        EXPERIMENT_MAX_IDS = new ConfigFlagProvider(2);
        REDACTION_APP_INSTANCE_ID_TTL = new ConfigFlagProvider(3);
        ATTRIBUTION_URI_AUTHORITY = new ConfigFlagProvider(4);
        ATTRIBUTION_EVENT_PARAMS = new ConfigFlagProvider(5);
        ATTRIBUTION_MIN_TIME_AFTER_BOOT = new ConfigFlagProvider(6);
        ATTRIBUTION_NOTIFY_DELAY = new ConfigFlagProvider(7);
        ANALYTICS_BOOLEAN_FLAG = new ConfigFlagProvider(8);
        UPLOAD_MAX_EVENTS = new ConfigFlagProvider(10);
        ATTRIBUTION_TRIGGER_REDACTION = new ConfigFlagProvider(11);
        SDK_BOOLEAN_FLAG = new ConfigFlagProvider(12);
        DEFAULT_BOOLEAN_FLAG = new ConfigFlagProvider(13);
    }

    public ConfigFlagProvider(int i) {
        this.selector = i;
    }

    // Opens a trace scope, starting a root trace when none is active.
    public static TraceScope startScope(String str) {
        // Every span opened here gets the empty extras.
        SpanExtras spanExtras = SpanExtrasDefaults.EMPTY;
        TraceState state = TraceManager.currentState();
        Trace trace = state.current;
        boolean z = false;
        // The NULL_TRACE marker is treated as no trace: the state is cleared, and the returned
        // scope learns of this through its boolean.
        if (trace == NullTrace.NULL_TRACE) {
            trace = null;
            TraceManager.setTrace(state, null);
            z = true;
        }
        if (trace == null) {
            // A root trace gets a fresh UUID and a formatted trace ID, and registered listeners
            // are notified only when the set is non-empty.
            UUID uuid = UuidGenerator.INSTANCE.nextUuid();
            String traceId = TraceIdFormatter.format(uuid);
            LightweightException origin = RootTraceDefaults.ORIGIN;
            TraceListenerSet listeners = (TraceListenerSet) TraceManager.LISTENERS.get();
            if (!listeners.isEmpty()) {
                listeners.forEach(new TraceListenerAction(1));
            }
            trace = new RootTrace(uuid, traceId, str, spanExtras, origin, state);
        } else if (trace instanceof ConnectionTransport) {
            trace = ((ConnectionTransport) trace).openStream(str, spanExtras, false, state);
        } else {
            trace = trace.createChild(str, spanExtras, state);
        }
        // The new trace becomes current before the scope is returned, so later startScope calls
        // nest beneath it.
        TraceManager.setTrace(state, trace);
        return new TraceScope(trace, z);
    }

    @Override
    public final Object get() {
        // Each case touches ConfigKeys.KEYS and its flag source, then reads one flag by key name
        // with a default. Several long flags are narrowed to int, so the audience-filter default
        // of 200 comes back as Integer 200.
        switch (this.selector) {
            case 0:
                List list = ConfigKeys.KEYS;
                MeasurementFlagSource.SUPPLIER.get();
                return (int) ((Long) NavigationDefaults.DEFAULT_ROUTE.longFlag(22, 200L, "measurement.audience.filter_result_max_count").get()).longValue();
            case 1:
                List list2 = ConfigKeys.KEYS;
                MeasurementFlagSource.SUPPLIER.get();
                return (String) NavigationDefaults.DEFAULT_ROUTE.stringFlag("measurement.config.url_authority", 7, "app-measurement.com").get();
            case 2:
                List list3 = ConfigKeys.KEYS;
                MeasurementFlagSource.SUPPLIER.get();
                return (int) ((Long) NavigationDefaults.DEFAULT_ROUTE.longFlag(21, 50L, "measurement.experiment.max_ids").get()).longValue();
            case 3:
                List list4 = ConfigKeys.KEYS;
                MeasurementFlagSource.SUPPLIER.get();
                // Unlike its neighbours, this flag stays a Long, defaulting to 7200000.
                return (Long) NavigationDefaults.DEFAULT_ROUTE.longFlag(62, 7200000L, "measurement.redaction.app_instance_id.ttl").get();
            case 4:
                List list5 = ConfigKeys.KEYS;
                MeasurementFlagSource.SUPPLIER.get();
                return (String) NavigationDefaults.DEFAULT_ROUTE.stringFlag("measurement.rb.attribution.uri_authority", 56, "google-analytics.com").get();
            case 5:
                List list6 = ConfigKeys.KEYS;
                MeasurementFlagSource.SUPPLIER.get();
                return (String) NavigationDefaults.DEFAULT_ROUTE.stringFlag("measurement.rb.attribution.event_params", 13, "value|currency").get();
            case 6:
                List list7 = ConfigKeys.KEYS;
                MeasurementFlagSource.SUPPLIER.get();
                return (int) ((Long) NavigationDefaults.DEFAULT_ROUTE.longFlag(55, 90L, "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
            case 7:
                List list8 = ConfigKeys.KEYS;
                MeasurementFlagSource.SUPPLIER.get();
                return (int) ((Long) NavigationDefaults.DEFAULT_ROUTE.longFlag(30, 3000L, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue();
            case 8:
                List list9 = ConfigKeys.KEYS;
                // Cases 8, 12 and the default load a holder's supplier value and then read a
                // static FLAG. Case 11 instead reads a named boolean whose default is true.
                ServiceFlags serviceFlags = (ServiceFlags) ServiceFlagHolder.INSTANCE.supplier.value;
                return (Boolean) ServiceFlags.FLAG.get();
            case 10:
                List list10 = ConfigKeys.KEYS;
                MeasurementFlagSource.SUPPLIER.get();
                return (int) ((Long) NavigationDefaults.DEFAULT_ROUTE.longFlag(70, 1000L, "measurement.upload.max_events_per_bundle").get()).longValue();
            case 11:
                List list11 = ConfigKeys.KEYS;
                AttributionFlagSource.SUPPLIER.get();
                return (Boolean) PageTransitionHolder.instance.booleanFlag("measurement.rb.attribution.enable_trigger_redaction", 7, true).get();
            case 12:
                List list12 = ConfigKeys.KEYS;
                SdkFlags sdkFlags = (SdkFlags) SdkFlagHolder.INSTANCE.supplier.value;
                return (Boolean) SdkFlags.FLAG.get();
            default:
                ClientFlags clientFlags = (ClientFlags) ClientFlagHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) ClientFlags.FLAG.get();
                return new Boolean(booleanValue);
        }
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return ModuleVersions.remoteVersion(context, str, z);
    }

    // Result is 0 when no version is available, -1 to use the local one, 1 to use the remote one.
    @Override
    public final VersionSelection select(Context context, String str, ModuleLoader moduleLoader) {
        VersionSelection selection = new VersionSelection();
        int local = selection.first = moduleLoader.getLocalVersion(context, str);
        int result = 1;
        int compared = 0;
        int remote;
        // The remote lookup is passed true only when no local version exists, that is when the
        // local version is 0.
        if (local != 0) {
            remote = moduleLoader.getRemoteVersion(context, str, false);
            selection.second = remote;
        } else {
            remote = moduleLoader.getRemoteVersion(context, str, true);
            selection.second = remote;
        }
        int first = selection.first;
        if (first == 0) {
            // When both versions are 0, the result is 0 and no comparison happens.
            if (remote == 0) {
                result = 0;
                selection.third = result;
                return selection;
            }
        } else {
            compared = first;
        }
        // Ties keep the local version: local 5 with remote 5 gives -1 and local 5 with remote 7
        // gives 1. Local 0 with remote 4 compares 0 against 4 and gives 1, and local 3 with remote
        // 0 gives -1.
        if (compared >= remote) {
            result = -1;
        }
        selection.third = result;
        return selection;
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return ModuleVersions.localVersion(context, str);
    }
}
