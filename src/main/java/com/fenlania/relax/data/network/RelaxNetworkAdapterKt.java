/*
 * Builds a new fh1 client on each call from a fresh eh1 builder: fields s, t and u get wt2.b of
 * the connect (15), read (30) and write (30) constants, and the auth then the meta interceptor are
 * added to builder.d.
 */
package com.fenlania.relax.data.network;

import unnamed.eh1;
import unnamed.fh1;
import unnamed.qx0;
import unnamed.wt2;

public final class RelaxNetworkAdapterKt {
    private static final long SYNC_CONNECT_TIMEOUT_SECONDS = 15L;

    private static final long SYNC_READ_TIMEOUT_SECONDS = 30L;

    private static final long SYNC_WRITE_TIMEOUT_SECONDS = 30L;

    public static final fh1 createSyncNetworkClient(qx0 authInterceptor, qx0 metaInterceptor) {
        eh1 builder = new eh1();
        builder.s = wt2.b(SYNC_CONNECT_TIMEOUT_SECONDS);
        builder.t = wt2.b(SYNC_READ_TIMEOUT_SECONDS);
        builder.u = wt2.b(SYNC_WRITE_TIMEOUT_SECONDS);
        builder.d.add(authInterceptor);
        builder.d.add(metaInterceptor);
        return new fh1(builder);
    }
}
