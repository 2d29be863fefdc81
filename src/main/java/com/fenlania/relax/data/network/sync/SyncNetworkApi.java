package com.fenlania.relax.data.network.sync;

import com.fenlania.relax.data.network.CMDResponse;
import com.fenlania.relax.data.network.NetworkAttemptContext;

import java.util.List;

import kotlin.coroutines.Continuation;

import unnamed.Get;
import unnamed.NoWrap;
import unnamed.VersionFetchResult;
import unnamed.Body;
import unnamed.SessionAuth;
import unnamed.Post;
import unnamed.Tag;

/**
 * Every call in this interface takes an explicit SessionAuth tag alongside the attempt context.
 */
public interface SyncNetworkApi {
    @Get("account/version")
    Object getServerVersion(
            @Tag NetworkAttemptContext requestTag,
            @Tag SessionAuth sessionAuth,
            Continuation<? super CMDResponse<GetServerVersionResponseData>> continuation
    );

    @NoWrap
    @Post("resource/version-fetch")
    Object getUpdatedSinceServerVersion(
            @Tag NetworkAttemptContext requestTag,
            @Body GetUpdatedSinceServerVersionRequestBody requestBody,
            @Tag SessionAuth sessionAuth,
            Continuation<? super VersionFetchResult> continuation
    );

    /**
     * Local changes go up as one list of EntityResource in a single request.
     */
    @Post("resource/update")
    Object postLocalUpdated(
            @Tag NetworkAttemptContext requestTag,
            @Tag SessionAuth sessionAuth,
            @Body List<EntityResource> requestBody,
            Continuation<? super CMDResponse<PostLocalUpdatedResponseData>> continuation
    );
}
