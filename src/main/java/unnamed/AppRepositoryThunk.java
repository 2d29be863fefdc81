/*
 * Hands out app components on demand: invoke() either returns something from owner, often through
 * its lazy holders or factory methods, or runs a small piece of preference logic against
 * owner.context. The onboarding and agreement reads check the payload of a shared OptionsHolder
 * under its monitor before they fall back to SharedPreferences. The agreement write clears or
 * refills that payload depending on whether its commit succeeds. Selector 8 builds a TaskPair from
 * two more thunks on the same owner: 12 reads the popup hint flag and 13 sets it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenlania.relax.data.network.ConfigNetworkAdapter;
import com.fenlania.relax.data.network.PromotionActivityConfigurationNetworkAdapter;
import com.fenlania.relax.data.network.PromotionNetworkAdapter;
import com.fenlania.relax.data.network.SubscriptionNetworkAdapter;

import java.util.List;
import java.util.Objects;

/**
 * One Function0 whose invoke() result depends on selector. Each selector value is a separate provider
 * bound to owner, and any value not listed falls to the default branch.
 */
public final class AppRepositoryThunk implements Function0 {
    /**
     * Fixed at construction and read on every invoke(), so one instance always yields the same
     * kind of value.
     */
    public final int selector;
    public final AppComponents owner;

    public AppRepositoryThunk(AppComponents owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Starts true and only case 10 can clear it, so when case 11 returns it, it is true.
        boolean enabled = true;
        final AppComponents owner = this.owner;
        switch (selector) {
            case 0:
                return owner.mainRepository();
            case 1: {
                final Object accessor = ContextAccessor.INSTANCE;
                Context context = owner.context;
                // getClass() acts as a null check: a null context throws NullPointerException
                // before any preference lookup.
                context.getClass();
                return ContextAccessor.from(context).provide();
            }
            case 2: {
                Context context = owner.context;
                context.getClass();
                // Holding this object's monitor while reading payload orders the read with any
                // code that sets payload under the same monitor.
                OptionsHolder lock = RelaxUtilities.getDefaultOptions();
                SharedPreferences sp = context.getSharedPreferences("onboarding", 0);
                sp.getClass();
                boolean completed;
                // A pending snapshot takes precedence over what is stored
                synchronized (lock) {
                    OnboardingSnapshot pending = (OnboardingSnapshot) lock.payload;
                    // With no pending snapshot and no stored key, the result is false.
                    completed = pending != null ? pending.completed.value : sp.getBoolean("onboarding_completed", false);
                }
                return completed;
            }
            case 3: {
                // Forces callbackHolderLazy; a null callback is skipped and Unit is still
                // returned.
                Function0 block = ((CallbackHolder) owner.callbackHolderLazy.getValue()).callback;
                if (block != null) {
                    block.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 4:
                return (List) owner.itemsLazy.getValue();
            case 5:
                // Cases 5 and 14 both return localDatabase(); cases 6 and 17 share
                // preferenceStore(), and cases 7 and 21 share analyticsTracker().
                return owner.localDatabase();
            case 6:
                return owner.preferenceStore();
            case 7:
                return owner.analyticsTracker();
            case 8:
                // The pair receives thunks rather than values, so the hint flag is read or written
                // only when each one is invoked.
                return new TaskPair(new AppRepositoryThunk(owner, 12), new AppRepositoryThunk(owner, 13));
            case 9: {
                Context context = owner.context;
                context.getClass();
                // Cases 9 and 10 synchronize on the same GeneralUtils.sharedLock, so this read
                // cannot interleave with the consent write.
                OptionsHolder lock = GeneralUtils.sharedLock;
                SharedPreferences sp = context.getSharedPreferences("agreement", 0);
                sp.getClass();
                boolean agreed;
                synchronized (lock) {
                    AgreementSnapshot pending = (AgreementSnapshot) lock.payload;
                    // A pending AgreementSnapshot wins over the stored agreed key; with neither
                    // present the answer is false.
                    agreed = pending != null ? pending.agreed.value : sp.getBoolean("agreed", false);
                }
                return agreed;
            }
            case 10: {
                Context context = owner.context;
                context.getClass();
                OptionsHolder lock = GeneralUtils.sharedLock;
                SharedPreferences sp;
                SharedPrefsStore holder = new SharedPrefsStore(Objects.requireNonNull(sp = context.getSharedPreferences("agreement", 0)));
                synchronized (lock) {
                    AgreementSnapshot snapshot = (AgreementSnapshot) lock.payload;
                    // With no pending snapshot, one is built from the current prefs, recording for
                    // each key whether it exists and its value; an absent agreed key gives a field
                    // of (false, false).
                    if (snapshot == null) {
                        snapshot = new AgreementSnapshot(
                                new FlagField(holder.prefs.contains("agreed"), sp.getBoolean("agreed", false)),
                                new FlagField(holder.prefs.contains("oaid_collection_enabled"),
                                        sp.getBoolean("oaid_collection_enabled", false)));
                    }
                    try {
                        PrefsEditor editor = holder.edit();
                        editor.editor.putBoolean("agreed", true);
                        editor.editor.putBoolean("oaid_collection_enabled", true);
                        // commit() writes synchronously and reports success; on success the
                        // pending payload is cleared, so later reads in case 9 fall through to
                        // prefs.
                        if (editor.editor.commit()) {
                            lock.payload = null;
                        } else {
                            // On a failed commit the prior snapshot goes to lock.saveConsent and
                            // the thunk returns false.
                            lock.saveConsent(holder, snapshot);
                            enabled = false;
                        }
                    } catch (Exception e) {
                        // An exception while editing also hands the snapshot to saveConsent and
                        // then propagates to the caller.
                        lock.saveConsent(holder, snapshot);
                        throw e;
                    }
                }
                return enabled;
            }
            case 11:
                // True when sessionStore() reports a current session, false when it reports none.
                return owner.sessionStore().currentSession() == null ? false : enabled;
            case 12: {
                Context context = owner.context;
                context.getClass();
                SharedPreferences sp = context.getSharedPreferences("popups", 0);
                sp.getClass();
                // An absent key reads as false until case 13 has stored true.
                boolean shown = sp.getBoolean("loopDataCalendarClickHint", false);
                return shown;
            }
            case 13: {
                Context context = owner.context;
                context.getClass();
                SharedPreferences sp = context.getSharedPreferences("popups", 0);
                sp.getClass();
                SharedPreferences.Editor editor = sp.edit();
                editor.getClass();
                editor.putBoolean("loopDataCalendarClickHint", true);
                // apply() queues the disk write and reports no outcome, unlike the commit() in
                // case 10; a later read through these prefs still sees true.
                editor.apply();
                return UnitValue.INSTANCE;
            }
            case 14:
                return owner.localDatabase();
            case 15:
                return (ClockProvider) owner.clockProviderLazy.getValue();
            case 16:
                return (ClockProvider) owner.secondaryClockProviderLazy.getValue();
            case 17:
                return owner.preferenceStore();
            case 18:
                return (TransactionRunner) owner.transactionRunnerLazy.getValue();
            case 19:
                return owner.applicationScope;
            case 20:
                return owner.syncCoordinator();
            case 21:
                return owner.analyticsTracker();
            case 22:
                return owner.workScheduler();
            case 23:
                return owner.notificationCenter();
            case 24:
                return (TaskRelationLookup) owner.taskRelationLookupLazy.getValue();
            case 25:
                return (IoDispatcher3) owner.dispatcherLazy.getValue();
            case 26:
                // Cases 26 to 28 and the default branch each wrap one API from owner.networkApis()
                // in a new adapter on every call.
                return new SubscriptionNetworkAdapter(owner.networkApis().getSubscriptionNetworkApi$app());
            case 27:
                return new ConfigNetworkAdapter(owner.networkApis().getConfigNetworkApi$app());
            case 28:
                return new PromotionNetworkAdapter(owner.networkApis().getPromotionNetworkApi$app());
            // Reached for 29 and for any other unmatched selector, negatives included.
            default:
                return new PromotionActivityConfigurationNetworkAdapter(owner.networkApis().getPromotionActivityConfigurationNetworkApi$app());
        }
    }
}
