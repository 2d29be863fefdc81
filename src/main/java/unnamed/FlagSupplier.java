/*
 * One class that fills three roles. readFlag picks a configuration flag by index, chooseLoadSource
 * decides where a module loads from, and get builds a scheduled executor. Fifteen shared instances
 * carry indexes 0 to 13 and 15, and only readFlag looks at the index. Each readFlag case first
 * touches its flag group's provider and then reads a typed flag, so the boxed type returned
 * (Integer, Long, Boolean or String) depends on the constant used, and the caller must cast to
 * match.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FlagSupplier implements FlagValueReader, ModuleSelector, ScheduledExecutorSupplier
{
	public static final FlagSupplier GOOGLE_SIGNAL_QUEUE_TIME = new FlagSupplier(0);
	public static final FlagSupplier TEST_BOOLEAN_FLAG = new FlagSupplier(1);
	public static final FlagSupplier TEST_INT_FLAG = new FlagSupplier(2);
	public static final FlagSupplier MAX_BUNDLES_PER_ITERATION = new FlagSupplier(3);
	public static final FlagSupplier DMA_CONSENT_MAX_DAILY_DCU = new FlagSupplier(4);
	public static final FlagSupplier ATTRIBUTION_APP_ALLOWLIST = new FlagSupplier(5);
	public static final FlagSupplier ATTRIBUTION_MAX_QUEUE_TIME = new FlagSupplier(6);
	public static final FlagSupplier BUNDLE_FOR_BACKGROUNDED_APPS = new FlagSupplier(7);
	public static final FlagSupplier MAX_BUNDLE_SIZE = new FlagSupplier(8);
	public static final FlagSupplier NULL_SAFELIST_FLAG = new FlagSupplier(9);
	public static final FlagSupplier STORE_SAFELIST_FLAG = new FlagSupplier(10);
	public static final FlagSupplier ATTRIBUTION_CLIENT2 = new FlagSupplier(11);
	public static final FlagSupplier ATTRIBUTION_TRIGGER_URIS_HIGH_PRIORITY = new FlagSupplier(12);
	public static final FlagSupplier CONSENT_FLAG = new FlagSupplier(13);
	public static final FlagSupplier CONSENT_FLAG_ALT = new FlagSupplier(15);
	/**
	 * Selects the switch case in readFlag. Cases 0 to 12 are explicit, and every other value,
	 * including 13 and 15, takes the default branch.
	 */
	public final int index;

	public FlagSupplier(int i) {
		this.index = i;
	}

	@Override
	public Object readFlag() {
		boolean value;
		// default is written second, but Java still tries every case label first. Only an index
		// that matches none of them reaches the consent read.
		switch (this.index) {
			case 8 /* MAX_BUNDLE_SIZE */: {
				List list = ConfigKeys.keys;
				GlobalFlagsProvider.instance.get();
				// The long flag is narrowed to int with a plain cast, so a value outside int range
				// wraps. Cases 2, 3 and 4 do the same and also return Integer, while cases 0 and 6
				// return the Long unchanged.
				return Integer.valueOf((int) ((Long) GlobalFlags.flags.longFlag(66, 0x10000L, "measurement.upload.max_bundle_size").get()).longValue());
			}
			default /* CONSENT_FLAG, CONSENT_FLAG_ALT */: {
				// The default branch returns the consent flag as a boxed Boolean.
				ConsentFlags consentFlags = (ConsentFlags) SingletonProvider.instance.lazy.value;
				value = ((Boolean) ConsentFlags.flag.get()).booleanValue();
				return Boolean.valueOf(value);
			}

			case 9 /* NULL_SAFELIST_FLAG */: {
				List list = ConfigKeys.keys;
				NullSafelist flags = (NullSafelist) ComponentSupplier.INSTANCE.supplier.value;
				return (Boolean) NullSafelist.flag.get(); /* NullSafelist flag */
			}
			case 10 /* STORE_SAFELIST_FLAG */: {
				List list = ConfigKeys.keys;
				StoreSafelistFlags storeSafelistFlags = (StoreSafelistFlags) ProviderSingleton.instance.provider.value;
				return (Boolean) StoreSafelistFlags.storeSafelist.get(); /* Store safelist flag */
			}
			case 0 /* GOOGLE_SIGNAL_QUEUE_TIME */: {
				List list = ConfigKeys.keys;
				GlobalFlagsProvider.instance.get();
				return (Long) GlobalFlags.flags.longFlag(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
			}
			case 1 /* TEST_BOOLEAN_FLAG */: {
				List list = ConfigKeys.keys;
				TestFlagsProvider.instance.get();
				return (Boolean) TestFlags.flags.booleanFlag("measurement.test.boolean_flag", 0, false).get();
			}
			case 2 /* TEST_INT_FLAG */: {
				List list = ConfigKeys.keys;
				TestFlagsProvider.instance.get();
				return Integer.valueOf((int) ((Long) TestFlags.flags.longFlag(3, -2L, "measurement.test.int_flag").get()).longValue());
			}
			case 11 /* ATTRIBUTION_CLIENT2 */: {
				List list = ConfigKeys.keys;
				AttributionFlagsProvider.instance.get();
				return (Boolean) AttributionFlags.flags.booleanFlag("measurement.rb.attribution.client2", 1, true).get(); /* Attribution client flag */
			}
			case 3 /* MAX_BUNDLES_PER_ITERATION */: {
				List list = ConfigKeys.keys;
				GlobalFlagsProvider.instance.get();
				return Integer.valueOf((int) ((Long) GlobalFlags.flags.longFlag(3, 100L, "measurement.max_bundles_per_iteration").get()).longValue());
			}
			case 4 /* DMA_CONSENT_MAX_DAILY_DCU */: {
				List list = ConfigKeys.keys;
				GlobalFlagsProvider.instance.get();
				return Integer.valueOf((int) ((Long) GlobalFlags.flags.longFlag(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events").get()).longValue()); /* DMA consent max daily DCU */
			}
			case 12 /* ATTRIBUTION_TRIGGER_URIS_HIGH_PRIORITY */: {
				List list = ConfigKeys.keys;
				AttributionFlagsProvider.instance.get();
				return (Boolean) AttributionFlags.flags.booleanFlag("measurement.rb.attribution.service.trigger_uris_high_priority", 2, true).get();
			}
			case 5 /* ATTRIBUTION_APP_ALLOWLIST */: {
				List list = ConfigKeys.keys;
				GlobalFlagsProvider.instance.get();
				// The only case that returns a String.
				return (String) GlobalFlags.flags.stringFlag("measurement.rb.attribution.app_allowlist", 32, "").get(); /* Attribution app allowlist flag */
			}
			case 6 /* ATTRIBUTION_MAX_QUEUE_TIME */: {
				List list = ConfigKeys.keys;
				GlobalFlagsProvider.instance.get();
				return (Long) GlobalFlags.flags.longFlag(57, 864000000L, "measurement.rb.attribution.max_queue_time").get();
			}
			case 7 /* BUNDLE_FOR_BACKGROUNDED_APPS */: {
				List list = ConfigKeys.keys;
				GlobalFlagsProvider.instance.get();
				return (Boolean) GlobalFlags.flags.booleanFlag("measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get();
			}
		}
	}

	@Override
	public ModuleLoadResult chooseLoadSource(Context context, String moduleName, ModuleLoader loader) {
		// Local version first. For example, local 3 gives source -1 and the remote version is
		// never asked for. Local 0 with remote 5 gives source 1 and records both versions. If both
		// are 0, source is left as the new result set it.
		ModuleLoadResult result = new ModuleLoadResult();

		result.localVersion = loader.getLocalVersion(context, moduleName);
		if (result.localVersion != 0) {
			result.source = -1;
			return result;
		}

		result.remoteVersion = loader.getRemoteVersion(context, moduleName, true);
		if (result.remoteVersion != 0) {
			result.source = 1;
		}

		return result;
	}

	@Override
	public Object get() {
		Object lock = ProcessConstants.lock;
		// Each call creates a new single-thread scheduled executor from the named thread factory,
		// so a caller that wants one shared executor must keep the result.
		final ScheduledExecutorService src = Executors
				.newSingleThreadScheduledExecutor(
						NamedThreadFactory.PHENOTYPE_FACTORY);

		// An executor that already is a ScheduledExecutor is returned as it is. Any other kind is
		// wrapped.
		if (src instanceof ScheduledExecutor) {
			return (ScheduledExecutor) src;
		}
		return new ScheduledExecutor(src);
	}
}
