/*
 * Zero-argument provider whose invoke returns one value chosen by kind: enum serializers, shared
 * singletons, fresh objects, the device's locale and time zone, or random data. Values read from
 * static fields or companion serializers are shared. Constructor cases and the random cases
 * produce a new result on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.security.SecureRandom;
import java.time.ZoneId;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import unnamed.ConstantProviderTypes.DailyNotifierConfig;
import unnamed.ConstantProviderTypes.NavigationEventHandler;

public final class ConstantProvider implements Function0 {
    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 9 wrap the enum's values() array, in declaration order, in an
                // EnumSerializer under a fixed serial name.
                EditMode[] values = EditMode.values();
                return new kotlinx.serialization.internal.EnumSerializer("com.fenlania.relax.core.navigation.TaskEditorOperation", values);
            case 1:
                return EditMode.Companion.serializer();
            case 2:
                return new NavigationEventHandler();
            case 3:
                Locale locale = Locale.getDefault();
                String languageTag = locale != null ? locale.toLanguageTag() : null;
                // A null locale or zone id makes requireNonNull throw NullPointerException before
                // the config is built.
                Objects.requireNonNull(languageTag);
                ZoneId systemDefault = ZoneId.systemDefault();
                String id = systemDefault != null ? systemDefault.getId() : null;
                Objects.requireNonNull(id);
                return new DailyNotifierConfig(languageTag, id);
            case 4:
                // Kinds 4 and default return the same shared default-state object on every
                // call.
                return StateViewModel2.serializers;
            case 5:
                return new TimerDataDialogFragment();
            case 6:
                return new ContentViewSerializer();
            // Kinds 7, 8 and 10 all return the same RouteType companion serializer.
            case 7:
                return RouteType.Companion.serializer();
            case 8:
                return RouteType.Companion.serializer();
            case 9:
                RouteType[] values2 = RouteType.values();
                return new kotlinx.serialization.internal.EnumSerializer("com.fenlania.relax.core.navigation.TimerRouteMode", values2);
            case 10:
                return RouteType.Companion.serializer();
            case 11:
                return Boolean.TRUE;
            case 12:
                return RepositoryViewModel.factory;
            case 13:
                // Kind 13 fills a new 32-byte array from a new SecureRandom on each call, so no
                // two callers share an array.
                byte[] bArr = new byte[32];
                new SecureRandom().nextBytes(bArr);
                return bArr;
            case 14:
                return UUID.randomUUID().toString();
            default:
                return YearlyReportViewModel.DEFAULT_STATE;
        }
    }
}
