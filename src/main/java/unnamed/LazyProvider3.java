/*
 * A Function0 whose `kind`, fixed at construction, selects which dependency each invoke produces
 * from AppComponents. Depending on the kind, it reads a lazy field with getValue(), calls a
 * provide method, or reads or applies a setting through the application context. Kind 10 builds an
 * EntryPoint from providers of further kinds, so one instance can fan out into others. Nothing is
 * stored here, so every invoke repeats the lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

public final class LazyProvider3 implements Function0 {
    /**
     * Cases 0 to 28 each have their own branch; any other value takes the default.
     */
    public final int kind;
    public final AppComponents owner;

    public LazyProvider3(AppComponents appComponents, int i) {
        this.kind = i;
        this.owner = appComponents;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several kinds lead to the same call. Kinds 1, 11 and 27 give the repository; 2 and 12
        // give the DAO; 3 and 22 give the service; 7 and 25 give the dispatcher; 13 and 23 give
        // the clock.
        switch (this.kind) {
            case 0:
                return (PromotionCouponService) this.owner.couponService.getValue();
            case 1:
                return this.owner.provideRepository();
            case 2:
                return this.owner.provideDao();
            case 3:
                return this.owner.provideService();
            case 4:
                return (WeekEntryService) this.owner.mainComponent().weekEntryService.getValue();
            case 5:
                return (WeeklyReportUseCase) this.owner.mainComponent().weeklyReportUseCase.getValue();
            case 6:
                return this.owner.provideStore();
            case 7:
                return this.owner.provideDispatcher();
            case 8:
                return this.owner.environment.service;
            case 9:
                return (MutationGateway) this.owner.mutationGateway.getValue();
            case 10:
                // The EntryPoint receives providers for kinds 16, 17, 18 and 20 plus two
                // StoredSettingProviders. Each of them does its work only when the EntryPoint
                // invokes it.
                return new EntryPoint(new LazyProvider3(this.owner, 16), new StoredSettingProvider(this.owner, 0), new LazyProvider3(this.owner, 17), new LazyProvider3(this.owner, 18), new StoredSettingProvider(this.owner, 1), new LazyProvider3(this.owner, 20));
            case 11:
                return this.owner.provideRepository();
            case 12:
                return this.owner.provideDao();
            case 13:
                return this.owner.provideClock();
            case 14:
                return (ControlSnapshot2) this.owner.mainComponent().controlSnapshot.getValue();
            case 15:
                return this.owner.provideScheduler();
            case 16:
                Context context = this.owner.appContext;
                // getClass() throws if the application context is null.
                context.getClass();
                return AppUtils4.getAppLanguage(context);
            case 17:
                Context context2 = this.owner.appContext;
                context2.getClass();
                // Kinds 17 and 20 exist for their side effect and return UnitValue.INSTANCE.
                AppUtils4.applyAppLanguage(context2);
                return UnitValue.INSTANCE;
            case 18:
                Context context3 = this.owner.appContext;
                context3.getClass();
                // Mode 0 opens the private preferences file named "settings".
                SharedPreferences sharedPreferences = context3.getSharedPreferences("settings", 0);
                sharedPreferences.getClass();
                String string = sharedPreferences.getString("app_theme", "system");
                // A missing "app_theme" key, or a null read, falls back to "system", so this kind
                // never returns null.
                return string != null ? string : "system";
            case 19:
                return (TokenCache) this.owner.tokenCache.getValue();
            case 20:
                Context context4 = this.owner.appContext;
                context4.getClass();
                Dispatch.applySavedNightMode(context4);
                return UnitValue.INSTANCE;
            case 21:
                return this.owner.clientProfile;
            case 22:
                return this.owner.provideService();
            case 23:
                return this.owner.provideClock();
            case 24:
                return (TaskNoteLoader) this.owner.mainComponent().taskNoteLoader.getValue();
            case 25:
                return this.owner.provideDispatcher();
            case 26:
                return (SaveTaskFormHandler) this.owner.mainComponent().pendingSyncStore.getValue();
            case 27:
                return this.owner.provideRepository();
            case 28:
                return (PopupSeenStore) this.owner.popupSeenStore.getValue();
            default:
                // Any kind outside 0 to 28, including 29, gets a new LazyHolder around repository
                // thunk 1 on every call.
                return new LazyHolder(new AppRepositoryThunk(this.owner, 1));
        }
    }
}
