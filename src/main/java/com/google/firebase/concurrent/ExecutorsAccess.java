package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Reaches the package-private executor holders of the served ExecutorsRegistrar for the decompiled
 * copy of its component factories (unnamed.ErrorThrower).
 */
public final class ExecutorsAccess {
    private ExecutorsAccess() {
    }

    public static Lazy<ScheduledExecutorService> backgroundExecutor() {
        return ExecutorsRegistrar.BG_EXECUTOR;
    }

    public static Lazy<ScheduledExecutorService> liteExecutor() {
        return ExecutorsRegistrar.LITE_EXECUTOR;
    }

    public static Lazy<ScheduledExecutorService> blockingExecutor() {
        return ExecutorsRegistrar.BLOCKING_EXECUTOR;
    }
}
