/*
 * Reads and writes server-side user configuration entries through two tagged Retrofit suspend
 * calls.
 */
package com.fenlania.relax.data.network.config;

import com.fenlania.relax.data.network.CMDResponse;
import com.fenlania.relax.data.network.NetworkAttemptContext;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface ConfigNetworkApi {
    /**
     * The body is serialized as a bare JSON array of key strings. The update call below posts a
     * list of ConfigUpdate items and resolves to a CMDResponse with no data.
     */
    @POST("user/config/list_by_key")
    Object getConfigsByKeys(
            @Tag NetworkAttemptContext requestTag,
            @Body List<String> requestBody,
            Continuation<? super CMDResponse<GetConfigsByKeysResponseData>> continuation
    );

    @POST("user/config/update_by_key")
    Object updateConfigs(
            @Tag NetworkAttemptContext requestTag,
            @Body List<ConfigUpdate> requestBody,
            Continuation<? super CMDResponse<Unit>> continuation
    );
}
