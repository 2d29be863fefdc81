/*
 * Declares the resource-sync endpoints. Each call carries both a NetworkAttemptContext tag and a
 * RequestSessionSnapshot tag. The calls read the server version, stream the changes made since a
 * version, and upload local EntityResource changes.
 */
package com.fenlania.relax.data.network.sync;

import com.fenlania.relax.data.network.CMDResponse;
import com.fenlania.relax.data.network.NetworkAttemptContext;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import com.fenlania.relax.domain.port.session.RequestSessionSnapshot;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface SyncNetworkApi {
    @GET("account/version")
    Object getServerVersion(
            @Tag NetworkAttemptContext requestTag,
            @Tag RequestSessionSnapshot sessionAuth,
            Continuation<? super CMDResponse<GetServerVersionResponseData>> continuation
    );

    @Streaming
    @POST("resource/version-fetch")
    Object getUpdatedSinceServerVersion(
            @Tag NetworkAttemptContext requestTag,
            @Body GetUpdatedSinceServerVersionRequestBody requestBody,
            @Tag RequestSessionSnapshot sessionAuth,
            Continuation<? super ResponseBody> continuation
    );

    /**
     * Uploads the list of local EntityResource entries as a JSON array and expects a
     * PostLocalUpdatedResponseData envelope back.
     */
    @POST("resource/update")
    Object postLocalUpdated(
            @Tag NetworkAttemptContext requestTag,
            @Tag RequestSessionSnapshot sessionAuth,
            @Body List<EntityResource> requestBody,
            Continuation<? super CMDResponse<PostLocalUpdatedResponseData>> continuation
    );
}
