package com.fenlania.relax.data.network;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * This is the sync subset of the remote API. RelaxNetworkAdapter implements it by delegating each
 * method to NetworkApi.
 */
public interface SyncApiPort {
    Object getEntityResourceUpdatedSinceServerVersion(int serverVersion, Continuation<? super CMDResponse<GetUpdatedSinceServerVersionResponseData>> continuation);

    Object getServerVersion(Continuation<? super CMDResponse<GetServerVersionResponseData>> continuation);

    Object postLocalUpdated(List<EntityResource> entityResources, Continuation<? super CMDResponse<PostLocalUpdatedResponseData>> continuation);
}
