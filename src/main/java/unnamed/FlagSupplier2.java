/*
 * One flag-and-config helper class whose index field chooses its behaviour. read() returns the
 * typed value of one measurement flag per index. load() compares a module's local and remote
 * versions to choose between them. convert() rebuilds a zzjh config as an EncodedRecordMessage,
 * copying its scalar fields and then every typed flag value and tag group by group. The static
 * constants give each index 0 to 13 a fixed instance. The index only affects read().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.measurement.zzjo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagSupplier2 implements FlagValueReader, ModuleSelector, FlagSource {
    /**
     * Each constant's index is the switch case in read() that it reaches. Index 13 falls to the
     * default branch.
     */
    public static final FlagSupplier2 MAX_CURRENCY_TRACKED = new FlagSupplier2(0);
    public static final FlagSupplier2 TEST_STRING_FLAG = new FlagSupplier2(1);
    public static final FlagSupplier2 TEST_DOUBLE_FLAG = new FlagSupplier2(2);
    public static final FlagSupplier2 ATTRIBUTION_CACHE_TTL = new FlagSupplier2(3);
    public static final FlagSupplier2 ATTRIBUTION_URI_SCHEME = new FlagSupplier2(4);
    public static final FlagSupplier2 ATTRIBUTION_USER_PROPERTIES = new FlagSupplier2(5);
    public static final FlagSupplier2 MAX_RETRY_DELAY_SECONDS = new FlagSupplier2(6);
    public static final FlagSupplier2 NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new FlagSupplier2(7);
    public static final FlagSupplier2 REGISTRY_A_FLAG = new FlagSupplier2(8);
    public static final FlagSupplier2 REGISTRY_B_FLAG = new FlagSupplier2(9);
    public static final FlagSupplier2 REGISTRY_C_FLAG = new FlagSupplier2(10);
    public static final FlagSupplier2 UUID_GENERATION = new FlagSupplier2(11);
    public static final FlagSupplier2 REGISTRY_D_FLAG = new FlagSupplier2(12);
    public static final FlagSupplier2 REGISTRY_E_FLAG = new FlagSupplier2(13);
    public final int index;

    public FlagSupplier2(int index) {
        this.index = index;
    }

    @Override // unnamed.FlagValueReader
    public Object read() {
        switch (this.index) {
            case 0: {
                // Reading the static ConfigKeys.ALL forces that class to initialise before the
                // flag is looked up. The same line opens every case.
                List keys = ConfigKeys.ALL;
                // Called for its effect before the flag read; its return value is dropped.
                StoreProvider.LOADER.get();
                // The long flag value is narrowed with an int cast, so values outside the int
                // range wrap instead of failing.
                return Integer.valueOf((int) ((Long) NavigationDefaults.FLAGS.longFlag(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get()).longValue());
            }
            case 1: {
                List keys = ConfigKeys.ALL;
                TestFlagStore.LOADER.get();
                return (String) SharedFunctionHolder.FLAGS.stringFlag("measurement.test.string_flag", 5, "---").get();
            }
            case 2: {
                List keys = ConfigKeys.ALL;
                TestFlagStore.LOADER.get();
                FlagHolder holder = SharedFunctionHolder.FLAGS;
                // Flag cells are created lazily into an atomic array, with slot 2 reserved for the
                // test double flag.
                AtomicReferenceArray cells = (AtomicReferenceArray) holder.cells;
                FlagCell flagCell = (FlagCell) cells.get(2);
                if (flagCell == null) {
                    AppDatabase database = (AppDatabase) holder.source;
                    flagCell = new DoubleFlag("measurement.test.double_flag", (ValueProvider) database.target);
                    // publish the new cell unless another thread already stored one
                    do {
                        if (cells.compareAndSet(2, null, flagCell)) {
                            return (Double) flagCell.get();
                        }
                    } while (cells.get(2) == null);
                    flagCell = (FlagCell) cells.get(2);
                    flagCell.getClass();
                }
                return (Double) flagCell.get();
            }
            case 3: {
                List keys = ConfigKeys.ALL;
                StoreProvider.LOADER.get();
                // Returned as a Long with no narrowing, unlike indexes 0 and 6.
                return (Long) NavigationDefaults.FLAGS.longFlag(61, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
            }
            case 4: {
                List keys = ConfigKeys.ALL;
                StoreProvider.LOADER.get();
                return (String) NavigationDefaults.FLAGS.stringFlag("measurement.rb.attribution.uri_scheme", 60, "https").get();
            }
            case 5: {
                List keys = ConfigKeys.ALL;
                StoreProvider.LOADER.get();
                return (String) NavigationDefaults.FLAGS.stringFlag("measurement.rb.attribution.user_properties", 80, "_npa,npa|_fot,fot").get();
            }
            case 6: {
                List keys = ConfigKeys.ALL;
                StoreProvider.LOADER.get();
                // Narrowed to int just as index 0 is.
                return Integer.valueOf((int) ((Long) NavigationDefaults.FLAGS.longFlag(54, 16L, "measurement.rb.attribution.max_retry_delay_seconds").get()).longValue());
            }
            case 7: {
                List keys = ConfigKeys.ALL;
                StoreProvider.LOADER.get();
                return (Boolean) NavigationDefaults.FLAGS.booleanFlag("measurement.config.notify_trigger_uris_on_backgrounded", 31, true).get();
            }
            case 8: {
                List keys = ConfigKeys.ALL;
                // Indexes 8, 9, 10 and 12 read a FLAG from a registry's lazily held delegate value
                // and skip the loader step.
                return (Boolean) ((BooleanFlagHolderA) BooleanFlagRegistryA.INSTANCE.delegate.value).FLAG.get();
            }
            case 9: {
                List keys = ConfigKeys.ALL;
                return (Boolean) ((BooleanFlagHolderB) BooleanFlagRegistryB.INSTANCE.delegate.value).FLAG.get();
            }
            case 10: {
                List keys = ConfigKeys.ALL;
                return (Boolean) ((BooleanFlagHolderC) BooleanFlagRegistryC.INSTANCE.delegate.value).FLAG.get();
            }
            case 11: {
                List keys = ConfigKeys.ALL;
                UuidFlagSource.LOADER.get();
                return (Boolean) UuidFlagHolder.FLAGS.booleanFlag("measurement.rb.attribution.uuid_generation", 8, true).get();
            }
            case 12: {
                List keys = ConfigKeys.ALL;
                return (Boolean) ((BooleanFlagHolderD) BooleanFlagRegistryD.INSTANCE.delegate.value).FLAG.get();
            }
            default:
                // Reached by index 13 and any other unlisted index. It wraps the result in a new
                // Boolean object, so compare it with equals, not ==.
                return new Boolean(((Boolean) ((BooleanFlagHolderE) BooleanFlagRegistryE.INSTANCE.delegate.value).FLAG.get()).booleanValue());
        }
    }

    @Override // unnamed.ModuleSelector
    public ModuleLoadResult load(Context context, String str, ModuleLoader loader) {
        // Both versions are stored on the result before the choice is made, so callers see them
        // whatever selection comes out.
        ModuleLoadResult result = new ModuleLoadResult();
        result.localVersion = loader.getLocalVersion(context, str);
        result.remoteVersion = loader.getRemoteVersion(context, str, true);
        int localVersion = result.localVersion;
        int remoteVersion = result.remoteVersion;
        int selection = 1;
        // 0 when both versions are 0, -1 when the local version is at least the remote one, else 1
        if (localVersion != 0 || remoteVersion != 0 ? localVersion >= remoteVersion : (selection = 0) != 0) {
            selection = -1;
        }
        result.selection = selection;
        return result;
    }

    @Override // unnamed.FlagSource
    public Object convert(TextContent content) {
        zzjh config = (zzjh) content.getValue();
        ContextBoundBase builder = EncodedRecordMessage.createBuilder();
        String str = config.a;
        // ensureMutable comes before every write to builder.message, here and below, and any new
        // setter should keep that order.
        builder.ensureMutable();
        ((EncodedRecordMessage) builder.message).setName(str);
        String str2 = config.c;
        builder.ensureMutable();
        ((EncodedRecordMessage) builder.message).setLabel(str2);
        boolean flag = config.f;
        builder.ensureMutable();
        ((EncodedRecordMessage) builder.message).setFlag(flag);
        long number = config.g;
        builder.ensureMutable();
        ((EncodedRecordMessage) builder.message).setNumber(number);
        byte[] bArr = config.b;
        // The payload is set only when the byte array is non-null. An empty array is still copied
        // in.
        if (bArr != null) {
            ByteStringRef payload = ab7.h(bArr, 0, bArr.length);
            builder.ensureMutable();
            ((EncodedRecordMessage) builder.message).setPayload(payload);
        }
        // Walks every group and every value in it. The type tag g picks which field (b to f) is
        // copied into a ValueMessage2 under key a.
        for (zzjf flagGroup : config.d) {
            for (zzjo flag2 : flagGroup.b) {
                int i = flag2.g;
                String key = flag2.a;
                ValueMessage2 value = null;
                switch (i) {
                    case 1:
                        TextInputPresenter longBuilder = ValueMessage2.createBuilder();
                        longBuilder.setKey(key);
                        if (i != 1) {
                            Logger2.reportError("Not a long type");
                            return null;
                        }
                        long longValue = flag2.b;
                        longBuilder.ensureMutable();
                        ((ValueMessage2) longBuilder.message).setLongValue(longValue);
                        value = (ValueMessage2) longBuilder.buildMessage();
                        break;
                    case 2:
                        TextInputPresenter booleanBuilder = ValueMessage2.createBuilder();
                        booleanBuilder.setKey(key);
                        if (i != 2) {
                            Logger2.reportError("Not a boolean type");
                            return null;
                        }
                        boolean booleanValue = flag2.c;
                        booleanBuilder.ensureMutable();
                        ((ValueMessage2) booleanBuilder.message).setBooleanValue(booleanValue);
                        value = (ValueMessage2) booleanBuilder.buildMessage();
                        break;
                    case 3:
                        TextInputPresenter doubleBuilder = ValueMessage2.createBuilder();
                        doubleBuilder.setKey(key);
                        if (i != 3) {
                            Logger2.reportError("Not a double type");
                            return null;
                        }
                        double doubleValue = flag2.d;
                        doubleBuilder.ensureMutable();
                        ((ValueMessage2) doubleBuilder.message).setDoubleValue(doubleValue);
                        value = (ValueMessage2) doubleBuilder.buildMessage();
                        break;
                    case 4:
                        TextInputPresenter stringValueBuilder = ValueMessage2.createBuilder();
                        stringValueBuilder.setKey(key);
                        if (i != 4) {
                            Logger2.reportError("Not a String type");
                            return null;
                        }
                        String stringValue = flag2.e;
                        WidgetRefresher.checkNotNull(stringValue);
                        stringValueBuilder.ensureMutable();
                        ((ValueMessage2) stringValueBuilder.message).setStringValue(stringValue);
                        value = (ValueMessage2) stringValueBuilder.buildMessage();
                        break;
                    case 5:
                        TextInputPresenter bytesBuilder = ValueMessage2.createBuilder();
                        bytesBuilder.setKey(key);
                        if (i != 5) {
                            Logger2.reportError("Not a bytes type");
                            return null;
                        }
                        byte[] bytes = flag2.f;
                        WidgetRefresher.checkNotNull(bytes);
                        ByteStringRef bytesValue = ab7.h(bytes, 0, bytes.length);
                        bytesBuilder.ensureMutable();
                        ((ValueMessage2) bytesBuilder.message).setBytesValue(bytesValue);
                        value = (ValueMessage2) bytesBuilder.buildMessage();
                        break;
                    default:
                        int length = String.valueOf(i).length();
                        // Any tag outside 1 to 5 reports the error and makes the whole conversion
                        // return null, dropping values already added. For example, tag 7 yields
                        // the text "Unrecognized flag type: 7".
                        Logger2.reportError(FailureThrower.concatInt(new StringBuilder(length + 24), "Unrecognized flag type: ", i));
                        return null;
                }
                // Values are appended in group order and then value order, so the message keeps
                // the config's sequence.
                builder.ensureMutable();
                ((EncodedRecordMessage) builder.message).addValue(value);
            }
            // A group's tags are added after its values. A null tag array is skipped.
            String[] tags = flagGroup.c;
            if (tags != null) {
                for (String tag : tags) {
                    builder.ensureMutable();
                    ((EncodedRecordMessage) builder.message).addTag(tag);
                }
            }
        }
        return (EncodedRecordMessage) builder.buildMessage();
    }

}
