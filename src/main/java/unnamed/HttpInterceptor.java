/*
 * A single hook that takes the interceptor chain and returns a response, and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface HttpInterceptor {
    HttpResponse intercept(InterceptorChain chain) throws IOException;
}
