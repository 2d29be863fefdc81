/*
 * Call adapter factory that handles only return types whose raw class is CompletableFuture and
 * returns null for any other type. It reports an error for a bare CompletableFuture, then chooses
 * between a body adapter and a response adapter from the type argument.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends TypeResolver {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

    @Override // unnamed.TypeResolver
    public final CallAdapter resolve(Type type, Annotation[] annotationArr) {
        // The raw class is compared by identity, so a subclass of CompletableFuture is not matched
        // here.
        if (CommonUtils4.getRawClass(type) != CompletableFuture.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            CoroutineErrors.reportError("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
        // For example, CompletableFuture<User> leads to TaggedDelegate(10, User), and
        // CompletableFuture<Response<User>> leads to ResponseCallAdapter(User).
        Type typeArgument = CommonUtils4.getTypeArgument(0, (ParameterizedType) type);
        // Any other argument gets a body adapter. An argument whose raw class is Response
        // must itself be parameterized, and its first argument goes to ResponseCallAdapter.
        if (CommonUtils4.getRawClass(typeArgument) != retrofit2.Response.class) {
            return new TaggedDelegate(10, typeArgument);
        }
        if (typeArgument instanceof ParameterizedType) {
            return new ResponseCallAdapter(CommonUtils4.getTypeArgument(0, (ParameterizedType) typeArgument));
        }
        CoroutineErrors.reportError("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        return null;
    }
}
