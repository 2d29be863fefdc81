package com.fenlania.relax.data.network;

import unnamed.Function2;
import unnamed.ResultMapper;

/**
 * 延迟执行和 jitter 计算作为显式依赖传入
 */
public final class NetworkRetryRuntime {
    /**
     * Both functions are stored as given and invoked by users of the runtime.
     */
    private final Function2 delayMillis;
    private final ResultMapper fullJitterMillis;

    public NetworkRetryRuntime(Function2 delayMillis, ResultMapper fullJitterMillis) {
        super();
        this.delayMillis = delayMillis;
        this.fullJitterMillis = fullJitterMillis;
    }

    public final Function2 getDelayMillis() {
        return this.delayMillis;
    }

    public final ResultMapper getFullJitterMillis() {
        return this.fullJitterMillis;
    }
}
