/*
 * Request tag read by AuthInterceptor. PUBLIC is the only value, and a request without this tag
 * takes the authorized path.
 */
package com.fenlania.relax.data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkAuthorizationPolicy {
    /**
     * 公开请求不附加登录凭据，也不触发会话失效处理
     */
    PUBLIC;

    private static final EnumEntries<NetworkAuthorizationPolicy> ENTRIES;

    public static EnumEntries<NetworkAuthorizationPolicy> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
