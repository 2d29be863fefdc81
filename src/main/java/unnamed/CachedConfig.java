/*
 * Loads a snapshot through FlagConfigLoader the first time it is needed, then caches it, and can
 * also ask for a fresh copy remotely. The constructor gets the app id from the options holder and
 * builds the loader with it. getOrLoad uses double-checked locking on the volatile cachedValue.
 * The first caller loads the snapshot under the monitor, posts follow-up tasks on the process
 * executor based on the snapshot's length and flags, and publishes the result. refresh sends a
 * request built from the loader's stored string through that executor and attaches a completion
 * listener.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

public final class CachedConfig {
    public static final EffectExecutor DEFAULT_LOCK;
    public static final LazyKeyHolder DEFAULT_OPTIONS;
    public final String appId;
    public volatile sn3 cachedValue;
    public final ProcessConstants context;
    public final boolean enabled;
    public final t02 fallback;
    public final CompletionState2 lazyState;
    public final FlagConfigLoader loader;
    public final String sessionId;

    static {
        DEFAULT_LOCK = new EffectExecutor();
        nd7 defaultScope = nd7.c;
        int defaultFlags = t02.c;
        zn3 defaultLoader = zn3.j;
        DEFAULT_OPTIONS = new LazyKeyHolder(defaultScope, false, defaultLoader);
    }

    public CachedConfig(ProcessConstants processConstants, LazyKeyHolder lazyKeyHolder) {
        this.context = processConstants;
        Context appContext = processConstants.b;
        String appId = lazyKeyHolder.cachedValue;
        // The id is computed from the app Context only once and written back to the holder, so
        // later instances built from the same holder reuse it.
        if (appId == null) {
            appId = (String) lazyKeyHolder.a.apply(appContext);
            lazyKeyHolder.cachedValue = appId;
        }
        this.appId = appId;
        this.sessionId = "";
        this.enabled = lazyKeyHolder.enabled;
        this.fallback = lazyKeyHolder.c;
        this.cachedValue = null;
        this.lazyState = new CompletionState2(21);
        this.loader = new FlagConfigLoader(processConstants, this.appId);
    }

    /**
     * The fast path reads the volatile field once without locking. Only a null value enters the
     * synchronized block, where the field is checked again so two racing callers do not both load.
     */
    public final sn3 getOrLoad() {
        sn3 cachedValue = this.cachedValue;
        if (cachedValue == null) {
            sn3 cachedValue2;
            synchronized (this) {
                cachedValue2 = this.cachedValue;
                if (cachedValue2 == null) {
                    StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
                    try {
                        cachedValue2 = this.loader.fetchFlagSnapshot();
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
                    }
                    PositionLength positionLength = (PositionLength) cachedValue2.e;
                    // Snapshots whose length is 17 or 18 (i is 15 or 16) skip all scheduling; for
                    // example, length 20 gives i = 18 and enters the block.
                    int i = positionLength.length - 2;
                    if (!(i == 15 || i == 16)) {
                        ProcessConstants processConstants = this.context;
                        processConstants.g.a();
                        // Follow-up tasks run when enabled is set, file storage is on, or the
                        // snapshot's string is non-empty. Otherwise task 0 is posted, and an empty
                        // snapshot with the same position length replaces the loaded one.
                        if (this.enabled || this.loader.isFileStorageEnabled() || !((String) cachedValue2.b).isEmpty()) {
                            processConstants.a().execute(new zr7(this, 3));
                            processConstants.a.v((ab7) cachedValue2.c, this.fallback, this.appId);
                            if (!this.sessionId.equals("")) {
                                processConstants.a().execute(new zr7(this, 1));
                            }
                            if (this.loader.isFileStorageEnabled()) {
                                processConstants.a().execute(new zr7(this, 2));
                            }
                        } else {
                            processConstants.a().execute(new zr7(this, 0));
                            it7 empty = it7.A();
                            PositionLength positionLength2 = (PositionLength) cachedValue2.e;
                            cachedValue2 = new sn3(empty, positionLength2);
                        }
                    }
                    // When enabled is set and the length is 17, the snapshot is returned but not
                    // cached, so the next call loads again; every other result is published.
                    if (!this.enabled || ((PositionLength) cachedValue2.e).length != 17) {
                        this.cachedValue = cachedValue2;
                    }
                }
            }
            return cachedValue2;
        }
        return cachedValue;
    }

    public final void refresh() {
        FlagConfigLoader holder = this.loader;
        ProcessConstants b = (ProcessConstants) holder.primary;
        yp7 yp = (yp7) b.d.get();
        String s = (String) holder.tertiary;
        yp.getClass();
        s.getClass();
        mv1 api = yp.a;
        kw7 builder = kw7.b();
        x12 request = new x12();
        request.a = s;
        builder.b = request;
        gv7 gv = api.b(0, builder.a());
        FlagSupplier2 flagSupplier = new FlagSupplier2(15);
        iq0 executor = iq0.INSTANCE;
        c1 c1Var = kd1.f(yp7.b(gv.c(executor, flagSupplier)), nd7.d, b.a());
        ChainedFunction chainedFn = new ChainedFunction(1, holder);
        ProcessConstants b1 = this.context;
        kd1.g(c1Var, chainedFn, b1.a()).a(new ds7(this, c1Var, 1), b1.a());
    }
}
