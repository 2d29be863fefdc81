/*
 * Decides how a decoded payload becomes a NetworkResult. AbsentAllowed succeeds with Unit whatever
 * arrives. Required succeeds with the payload and turns null into a MISSING_PAYLOAD protocol
 * failure.
 */
package com.fenlania.relax.data.network;

import kotlin.Unit;

/**
 * 只有显式声明无负载的策略才接受空 payload
 */
public interface NetworkPayloadPolicy<T> {
    NetworkResult<T> success(T payload);

    /**
     * 忽略 payload，总是以 Unit 成功
     */
    public static final class AbsentAllowed implements NetworkPayloadPolicy<Unit> {
        /**
         * The class holds no state, so one shared instance is used. equals treats any
         * AbsentAllowed as equal, and hashCode is constant to match.
         */
        public static final NetworkPayloadPolicy.AbsentAllowed INSTANCE = new NetworkPayloadPolicy.AbsentAllowed();

        private AbsentAllowed() {
        }

        @Override
        public NetworkResult<Unit> success(Unit payload) {
            return new NetworkResult.Success(Unit.INSTANCE);
        }

        @Override
        public String toString() {
            return "AbsentAllowed";
        }

        @Override
        public int hashCode() {
            return 56337233;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NetworkPayloadPolicy.AbsentAllowed)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * payload 为空时返回缺少负载的协议失败
     */
    public static final class Required<T> implements NetworkPayloadPolicy<T> {
        @Override
        public NetworkResult<T> success(T payload) {
            // Example: "ok" yields Success("ok"), while null yields
            // Failure(Protocol(MISSING_PAYLOAD)) instead of a success holding null.
            return (NetworkResult<T>)(payload != null ? new NetworkResult.Success(payload) : new NetworkResult.Failure(new NetworkFailure.Protocol(NetworkProtocolCategory.MISSING_PAYLOAD)));
        }
    }
}
