/*
 * Maps a small integer index to one configuration flag that is read on demand: each constant fixes
 * an index, and getValue switches on it to fetch the current value. Most cases ask
 * NavigationDefaults.DEFAULT_ROUTE, or another shared flag source, for a typed flag by its key
 * string and default, and return what get() yields on the result. The same object also serves as a
 * two-argument callback through accept. Nothing is cached here, so each getValue call reads the
 * flag again.
 */
package unnamed;

import java.util.List;

public final class FlagValueSource implements FlagValueReader, PairCallback
{
    /**
     * Indexes 0 through 12 each select their own case in getValue; indexes 13 and 14 have no case,
     * so both reach the default branch.
     */
    public static final FlagValueSource IDLE_DISCONNECT_MILLIS = new FlagValueSource(0);
    public static final FlagValueSource TEST_LONG_FLAG = new FlagValueSource(1);
    public static final FlagValueSource MAX_CUSTOM_PARAMETERS = new FlagValueSource(2);
    public static final FlagValueSource MAX_BUNDLES = new FlagValueSource(3);
    public static final FlagValueSource ATTRIBUTION_URI_PATH = new FlagValueSource(4);
    public static final FlagValueSource ATTRIBUTION_QUERY_PARAMS_TO_REMOVE = new FlagValueSource(5);
    public static final FlagValueSource MAX_TRIGGER_URIS_AT_ONCE = new FlagValueSource(6);
    public static final FlagValueSource DEFAULT_FLAG_VALUES = new FlagValueSource(7);
    public static final FlagValueSource ENABLE_MAX_TRIGGER_URIS_SERVICE = new FlagValueSource(8);
    public static final FlagValueSource MAX_TRIGGER_URIS_SERVICE_FLAG = new FlagValueSource(9);
    public static final FlagValueSource MAX_EVENTS_PER_DAY_FLAG = new FlagValueSource(10);
    public static final FlagValueSource ENABLE_MAX_TRIGGER_URIS_QUERIED = new FlagValueSource(11);
    public static final FlagValueSource MAX_EVENTS_PER_DAY = new FlagValueSource(12);
    public static final FlagValueSource DEFAULT_CASE_FLAG = new FlagValueSource(13);
    public static final FlagValueSource FALLBACK_FLAG = new FlagValueSource(14);

    /**
     * Set once at construction; any value outside 0 to 12 takes the default branch.
     */
    public final int flagIndex;

    public FlagValueSource(final int i) {
        this.flagIndex = i;
    }

    @Override
    public final Object getValue() {
        // Reading a static field such as ConfigKeys.keys initialises its class on first use, so
        // keeping these reads and the holder get() calls ahead of each lookup keeps that
        // initialisation order even though their results are discarded.
        switch (this.flagIndex) {
            case 0: {
                final List list = ConfigKeys.keys;
                final FlagSettingsHolder instance = FlagSettingsHolder.instance;
                instance.get();
                // number() takes an int, a long default and the key; here the default is 5000, and
                // the boxed Long from get() is returned unchanged.
                return (Long)NavigationDefaults.DEFAULT_ROUTE.number(36, 5000L, "measurement.service_client.idle_disconnect_millis").get();
            }
            case 1: {
                final List list2 = ConfigKeys.keys;
                final StoreProvider instance2 = StoreProvider.instance;
                instance2.get();
                // Unlike the other numeric cases, this one asks
                // SharedFunctionHolder.sharedFunction, with default -1, after calling get() on
                // StoreProvider.
                return (Long)SharedFunctionHolder.sharedFunction.number(4, -1L, "measurement.test.long_flag").get();
            }
            case 2: {
                final List list3 = ConfigKeys.keys;
                final FlagSettingsHolder instance3 = FlagSettingsHolder.instance;
                instance3.get();
                // The (int) cast keeps only the low 32 bits of the Long; defaults such as 27 here
                // and 100000 in case 12 fit without change.
                return (int)((Long)NavigationDefaults.DEFAULT_ROUTE.number(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get()).longValue();
            }
            case 3: {
                final List list4 = ConfigKeys.keys;
                final FlagSettingsHolder instance4 = FlagSettingsHolder.instance;
                instance4.get();
                return (int)((Long)NavigationDefaults.DEFAULT_ROUTE.number(67, 100L, "measurement.upload.max_bundles").get()).longValue();
            }
            case 4: {
                final List list5 = ConfigKeys.keys;
                final FlagSettingsHolder instance5 = FlagSettingsHolder.instance;
                instance5.get();
                // string() takes the key first, then an int, then the default text.
                return (String)NavigationDefaults.DEFAULT_ROUTE.string("measurement.rb.attribution.uri_path", 58, "privacy-sandbox/register-app-conversion").get();
            }
            case 5: {
                final List list6 = ConfigKeys.keys;
                final FlagSettingsHolder instance6 = FlagSettingsHolder.instance;
                instance6.get();
                return (String)NavigationDefaults.DEFAULT_ROUTE.string("measurement.rb.attribution.query_parameters_to_remove", 59, "").get();
            }
            case 6: {
                final List list7 = ConfigKeys.keys;
                final FlagSettingsHolder instance7 = FlagSettingsHolder.instance;
                instance7.get();
                return (int)((Long)NavigationDefaults.DEFAULT_ROUTE.number(25, 0L, "measurement.rb.attribution.max_trigger_uris_queried_at_once").get()).longValue();
            }
            case 7: {
                final List list8 = ConfigKeys.keys;
                final FlagSettingsHolder instance8 = FlagSettingsHolder.instance;
                instance8.get();
                return (Boolean)NavigationDefaults.DEFAULT_ROUTE.bool("measurement.config.default_flag_values", 10, true).get();
            }
            case 8: {
                final List list9 = ConfigKeys.keys;
                final BooleanFlagRegistry instance9  = BooleanFlagRegistry.instance;
                // Cases 8 to 10 and the default read and cast the registry's lazyStore.value, but
                // return the holder class's static value field instead of anything on that object.
                final BooleanFlagHolder holder1 = (BooleanFlagHolder)instance9.lazyStore.value;
                return (Boolean)BooleanFlagHolder.value.get();
            }
            case 9: {
                final List list10 = ConfigKeys.keys;
                final LongFlagRegistry longFlagRegistry = LongFlagRegistry.instance;
                final LongFlagHolder holder2 = (LongFlagHolder)longFlagRegistry.lazyStore.value;
                return (int)(long) LongFlagHolder.value.get();
            }
            case 10: {
                final List list10 = ConfigKeys.keys;
                final DeviceFlagRegistry deviceFlagRegistery  = DeviceFlagRegistry.instance;
                final DeviceFlagHolder holder2 = (DeviceFlagHolder) deviceFlagRegistery.lazyStore.value;
                return (Boolean)DeviceFlagHolder.value.get();
            }
            case 11: {
                final List list11 = ConfigKeys.keys;
                final TransitionRegistry instance11 = TransitionRegistry.instance;
                instance11.get();
                // Reads through PageTransitionHolder.instance after calling get() on
                // TransitionRegistry, with default true.
                return (Boolean)PageTransitionHolder.instance.bool("measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", 4, true).get();
            }
            case 12: {
                final List list11 = ConfigKeys.keys;
                final FlagSettingsHolder instance11 = FlagSettingsHolder.instance;
                instance11.get();
                return (int)((Long)NavigationDefaults.DEFAULT_ROUTE.number(71, 100000L, "measurement.upload.max_events_per_day").get()).longValue();
            }
            default: {
                final FlagRegistry instance10 = FlagRegistry.instance;
                final FlagHolder holder1 = (FlagHolder)instance10.lazyStore.value;
                final boolean booleanValue = (Boolean)FlagHolder.value.get();
                // Unboxes the flag into a boolean and boxes it again as a new Boolean, so a null
                // flag value throws NullPointerException at the unboxing.
                return new Boolean(booleanValue);
            }
        }
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // Casts both arguments, which throws ClassCastException for any other type, and reads
        // PhenotypeContext.contextValue; it does no other work.
        final CallbackHolder callbackHolder = (CallbackHolder)o2;
        final PhenotypeServiceClient phenotypeService = (PhenotypeServiceClient)o;
        final int contextValue = PhenotypeContext.contextValue;
    }
}
