/*
 * OkHttp interceptor that attaches the current session id to outgoing requests and reports
 * sessions the server rejects. Requests tagged PUBLIC pass through untouched. Every other request,
 * including one with no policy tag, captures the authorization at send time and is refused before
 * sending if its tagged session snapshot no longer matches. After the response, a 401 or 499
 * triggers onSessionInvalid with the identity that was actually sent.
 */
package com.fenlania.relax.data.network;

import com.fenlania.relax.domain.port.session.RequestSessionAuthorization;
import com.fenlania.relax.domain.port.session.RequestSessionSnapshot;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ConfirmationSignal;
import unnamed.SessionInvalidReason;

public final class AuthInterceptor implements Interceptor {
    @Deprecated
    public static final String TOKEN_HEADER = "x-relax-token";
    /**
     * Invoked once per non-public request; a null result means no session is active, so no token
     * header is added.
     */
    private final Function0<RequestSessionAuthorization> captureAuthorization;
    /**
     * Receives the identity the request was sent with, not whatever session is current when the
     * response arrives.
     */
    private final Function1<? super ConfirmationSignal, Unit> onSessionInvalid;
    private static final AuthInterceptor.Companion Companion = new AuthInterceptor.Companion((DefaultConstructorMarker)null);

    /**
     * 只改写需要授权的请求并捕获发起瞬间的认证快照；请求所属会话与当前认证不一致时拒绝发送
     */
    public AuthInterceptor(final Function0<RequestSessionAuthorization> captureAuthorization, final Function1<? super ConfirmationSignal, Unit> onSessionInvalid) {
        super();
        this.captureAuthorization = captureAuthorization;
        this.onSessionInvalid = onSessionInvalid;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        NetworkAuthorizationPolicy policy = originalRequest.tag(NetworkAuthorizationPolicy.class);
        if (policy == NetworkAuthorizationPolicy.PUBLIC) {
            return chain.proceed(originalRequest);
        } else {
            RequestSessionSnapshot requestIdentity = originalRequest.tag(RequestSessionSnapshot.class);
            RequestSessionAuthorization authorization = this.captureAuthorization.invoke();
            // A request tagged with a snapshot is refused when no session is active now or the
            // active identity differs. Untagged requests skip this check.
            if (requestIdentity != null && !Objects.equals(authorization != null ? authorization.identity : null, requestIdentity)) {
                throw new StaleRequestSessionException();
            } else {
                Request.Builder builder = originalRequest.newBuilder();
                if (authorization != null) {
                    builder.header("x-relax-token", authorization.sessionId);
                }

                Response response = chain.proceed(builder.build());
                int code = response.code();
                SessionInvalidReason reason;
                // Only 401 and 499 count as session failures: 401 gives Unauthorized, 499 gives
                // Kicked, and 500 gives null, so that response is returned with no signal.
                if (code != 401) {
                    if (code != 499) {
                        reason = null;
                    } else {
                        reason = SessionInvalidReason.Kicked;
                    }
                } else {
                    reason = SessionInvalidReason.Unauthorized;
                }

                // Without an authorization no credential was sent, so a 401 on such a request
                // raises no signal.
                if (authorization != null && reason != null) {
                    this.onSessionInvalid.invoke(new ConfirmationSignal(authorization.identity, reason));
                }

                return response;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
