/*
 * Serves configuration flag values through static instances, each picking one flag by its kind
 * number. getValue switches on kind: most kinds read a long flag with a default and a key string,
 * some read boolean flags from holder objects, and any unmatched kind, 14 and 16 included, reads
 * MeasurementFlags.enableFixBackgroundEngagement. get ignores kind and instead reports whether the
 * current process's memory importance is at or above 400, logging what it finds. Callers must cast
 * getValue's result to the type their kind returns: Long, Integer or Boolean.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import java.util.List;

public final class PhenotypeFlagSupplier implements FlagValueReader, ValueSupplier {
    /**
     * Go by kind, not by name, to find the flag read: SAMPLED_FLAG (kind 8) reads the key
     * 45769094, and ATTRIBUTION_SERVICE_FLAG (kind 9) reads a deep-link referrer campaign flag.
     * Kinds 0 to 14 and 16 each have one instance, and no instance uses 15.
     */
    public static final PhenotypeFlagSupplier AD_ID_CACHE_TIME = new PhenotypeFlagSupplier(13);
    public static final PhenotypeFlagSupplier AD_STORAGE_FLAG = new PhenotypeFlagSupplier(14);
    public static final PhenotypeFlagSupplier ATTRIBUTION_FLAG = new PhenotypeFlagSupplier(11);
    public static final PhenotypeFlagSupplier ATTRIBUTION_SERVICE_FLAG = new PhenotypeFlagSupplier(9);
    public static final PhenotypeFlagSupplier EE_CLIENT_FLAG = new PhenotypeFlagSupplier(10);
    public static final PhenotypeFlagSupplier FALLBACK_FLAG = new PhenotypeFlagSupplier(16);
    public static final PhenotypeFlagSupplier MAX_EVENT_PARAM_VALUE_LENGTH = new PhenotypeFlagSupplier(3);
    public static final PhenotypeFlagSupplier MAX_TRIGGER_REGISTRATIONS_PER_DAY = new PhenotypeFlagSupplier(7);
    public static final PhenotypeFlagSupplier MIN_AD_SERVICES_VERSION = new PhenotypeFlagSupplier(4);
    public static final PhenotypeFlagSupplier SAMPLED_FLAG = new PhenotypeFlagSupplier(8);
    public static final PhenotypeFlagSupplier SERVICE_RECONNECT_MILLIS = new PhenotypeFlagSupplier(1);
    public static final PhenotypeFlagSupplier SESSION_ENGAGEMENT_INTERVAL = new PhenotypeFlagSupplier(5);
    public static final PhenotypeFlagSupplier TEST_CACHED_LONG = new PhenotypeFlagSupplier(2);
    public static final PhenotypeFlagSupplier UPLOAD_MAX_BATCH_SIZE = new PhenotypeFlagSupplier(6);
    public static final PhenotypeFlagSupplier UPLOAD_MAX_QUEUE_TIME = new PhenotypeFlagSupplier(0);
    public static final PhenotypeFlagSupplier VE_CLIENT_FLAG = new PhenotypeFlagSupplier(12);

    public final int kind;

    public PhenotypeFlagSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Filled in place by getMyMemoryState.
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        boolean backgrounded = false;

        memoryCheck: {
            boolean lowImportance;
            try {
                ActivityManager.getMyMemoryState(processInfo);
            } catch (RuntimeException e) {
                Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                // If the platform call throws, the warning is logged and the labelled break jumps
                // to the return with backgrounded still false.
                break memoryCheck;
            }

            // Importance 400 or higher counts as backgrounded; 399 or lower does not.
            if (processInfo.importance >= 400) {
                lowImportance = true;
            } else {
                lowImportance = false;
            }

            backgrounded = lowImportance;
            int importance = processInfo.importance;
            // Capacity is the digit count plus 17, the length of the prefix, so importance 400
            // gives exactly 20 chars.
            StringBuilder message = new StringBuilder(String.valueOf(importance).length() + 17);
            message.append("Memory state is: ");
            message.append(importance);
            Log.i("PhenotypeProcessReaper", message.toString());
        }

        return new Boolean(backgrounded);
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                List keys = ConfigKeys.ALL_KEYS;
                ConfigRegistry.DEFAULT_SOURCE.get();
                // Each long case hands getLongFlag an index, a default and a key, then returns the
                // flag's current value through get().
                return (Long)NavigationDefaults.DEFAULT_ROUTE.getLongFlag(73, 518400000L, "measurement.upload.max_queue_time").get();
            case 1:
                keys = ConfigKeys.ALL_KEYS;
                ConfigRegistry.DEFAULT_SOURCE.get();
                return (Long)NavigationDefaults.DEFAULT_ROUTE.getLongFlag(38, 1000L, "measurement.service_client.reconnect_millis").get();
            case 2:
                keys = ConfigKeys.ALL_KEYS;
                StoreProvider.INSTANCE.get();
                // Kind 2 alone reads from SharedFunctionHolder.sharedFunction, with default -1.
                return (Long)SharedFunctionHolder.sharedFunction.getLongFlag(1, -1L, "measurement.test.cached_long_flag").get();
            case 3:
                keys = ConfigKeys.ALL_KEYS;
                ConfigRegistry.DEFAULT_SOURCE.get();
                // Kinds 3, 4, 6 and 7 return Integer by casting the long flag to int, for example
                // the default 500 here. A flag beyond int range would keep only its low 32 bits.
                return (int)((Long)NavigationDefaults.DEFAULT_ROUTE.getLongFlag(19, 500L, "measurement.upload.max_event_parameter_value_length").get()).longValue();
            case 4:
                keys = ConfigKeys.ALL_KEYS;
                ConfigRegistry.DEFAULT_SOURCE.get();
                return (int)((Long)NavigationDefaults.DEFAULT_ROUTE.getLongFlag(26, 7L, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue();
            case 5:
                keys = ConfigKeys.ALL_KEYS;
                ConfigRegistry.DEFAULT_SOURCE.get();
                return (Long)NavigationDefaults.DEFAULT_ROUTE.getLongFlag(12, 3600000L, "measurement.session.engagement_interval").get();
            case 6:
                keys = ConfigKeys.ALL_KEYS;
                ConfigRegistry.DEFAULT_SOURCE.get();
                return (int)((Long)NavigationDefaults.DEFAULT_ROUTE.getLongFlag(75, 65536L, "measurement.upload.max_batch_size").get()).longValue();
            case 7:
                keys = ConfigKeys.ALL_KEYS;
                ConfigRegistry.DEFAULT_SOURCE.get();
                return (int)((Long)NavigationDefaults.DEFAULT_ROUTE.getLongFlag(24, 1000L, "measurement.rb.max_trigger_registrations_per_day").get()).longValue();
            case 8:
                keys = ConfigKeys.ALL_KEYS;
                ConfigRegistry.DEFAULT_SOURCE.get();
                return (Long)NavigationDefaults.DEFAULT_ROUTE.getLongFlag(11, 3600000L, "45769094").get();
            case 9:
                keys = ConfigKeys.ALL_KEYS;
                DeepLinkFlags deepLinkFlags = (DeepLinkFlags)DeepLinkFlagsHolder.INSTANCE.holder.holder;
                // Kinds 9, 10 and 12 read static boolean fields. The holder cast runs first and
                // throws ClassCastException if the holder holds another type.
                return (Boolean)DeepLinkFlags.lastDeepLinkReferrerCampaignFlag.get();
            case 10:
                keys = ConfigKeys.ALL_KEYS;
                StoreSafelistFlags safelistFlags = (StoreSafelistFlags)ProviderSingleton.instance.provider.provider;
                return (Boolean)StoreSafelistFlags.storeNullSafelist.get();
            case 11:
                keys = ConfigKeys.ALL_KEYS;
                ServiceHolder.DEFAULT_SUPPLIER.get();
                // Kind 11 reads a boolean flag that defaults to true. getBooleanFlag takes the key
                // first, unlike getLongFlag.
                return (Boolean)PageTransitionHolder.instance.getBooleanFlag("measurement.rb.attribution.service", 6, true).get();
            case 12:
                keys = ConfigKeys.ALL_KEYS;
                FirstPartyApiFlags firstPartyApiFlags = (FirstPartyApiFlags)FirstPartyApiFlagsHolder.INSTANCE.holder.holder;
                return (Boolean)FirstPartyApiFlags.removeConflictingFirstPartyApis.get();
            case 13:
                keys = ConfigKeys.ALL_KEYS;
                ConfigRegistry.DEFAULT_SOURCE.get();
                return (Long)NavigationDefaults.DEFAULT_ROUTE.getLongFlag(0, 10000L, "measurement.ad_id_cache_time").get();
            // Reached by kind 14, kind 16 and any other unmatched kind. The value is unboxed and
            // then reboxed as a new Boolean, so a null flag value throws NullPointerException.
            default:
                MeasurementFlags measurementFlags = (MeasurementFlags)BackgroundEngagementFlagsHolder.INSTANCE.holder.holder;
                boolean enabled = (Boolean)MeasurementFlags.enableFixBackgroundEngagement.get();
                return new Boolean(enabled);
        }
    }
}
