package com.fenlania.relax.data.network.config;

import com.fenlania.relax.data.network.CMDResponse;
import com.fenlania.relax.data.network.NetworkAttemptContext;

import java.util.List;

import kotlin.coroutines.Continuation;

import unnamed.UnitValue;
import unnamed.Body;
import unnamed.Post;
import unnamed.Tag;

public interface ConfigNetworkApi {
    /**
     * The body is the list of keys itself, not an object wrapping it.
     */
    @Post("user/config/list_by_key")
    Object getConfigsByKeys(
            @Tag NetworkAttemptContext requestTag,
            @Body List<String> requestBody,
            Continuation<? super CMDResponse<GetConfigsByKeysResponseData>> continuation
    );

    /**
     * All updates go as one list in a single request. The reply carries nothing beyond the
     * CMDResponse envelope.
     */
    @Post("user/config/update_by_key")
    Object updateConfigs(
            @Tag NetworkAttemptContext requestTag,
            @Body List<ConfigUpdate> requestBody,
            Continuation<? super CMDResponse<UnitValue>> continuation
    );
}
