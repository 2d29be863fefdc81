package com.fenlania.relax.data.network;

import unnamed.MiscUtils;
import unnamed.MutableObjectList;

/**
 * Missing tags are not treated as PUBLIC; see AuthInterceptor.
 */
public enum NetworkAuthorizationPolicy {
    /**
     * 公开请求不附加登录凭据，也不触发会话失效处理
     */
    PUBLIC;

    private static final MutableObjectList ENTRIES;

    public static MutableObjectList getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = MiscUtils.enumEntries(values());
    }
}
