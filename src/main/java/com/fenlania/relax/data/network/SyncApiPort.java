package com.fenlania.relax.data.network;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.List;

import kotlin.coroutines.Continuation;

import unnamed.SyncEntityResource;
import unnamed.SyncResult;

/**
 * This is the sync subset of the remote API, implemented by SyncNetworkAdapter. Each call names the session it acts
 * for, and the request is refused before it is sent if that session is no longer the current one.
 */
public interface SyncApiPort {
    Object getEntityResourceUpdatedSinceServerVersion(int serverVersion, SessionIdentity identity, Continuation<? super SyncResult> continuation);

    Object getServerVersion(SessionIdentity identity, Continuation<? super SyncResult> continuation);

    Object postLocalUpdated(List<SyncEntityResource> entityResources, SessionIdentity identity, Continuation<? super SyncResult> continuation);
}
