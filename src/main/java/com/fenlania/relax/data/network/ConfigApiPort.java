/*
 * Declares suspend-style calls that fetch configuration values by key and write configuration
 * entries; each call completes with an ApiResponse.
 */
package com.fenlania.relax.data.network;

import java.util.List;

import kotlin.coroutines.Continuation;

import unnamed.ApiResponse;
import unnamed.ConfigEntry;

public interface ConfigApiPort {
    Object getConfigsByKeys(List<String> keys, Continuation<? super ApiResponse> $completion);

    Object updateConfigs(List<ConfigEntry> configs, Continuation<? super ApiResponse> $completion);
}
