/*
 * Interceptor that stamps every request with the platform, the app version name and the device
 * model. The version is read from the package manager once, in the constructor, and reused for
 * each request.
 */
package com.fenlania.relax.data.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class MetaInterceptor implements Interceptor {
    private final Context context;
    private final String appVersion;

    public MetaInterceptor(Context context) {
        super();
        this.context = context;
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            this.appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is rethrown unchecked, so a failed lookup aborts construction
            // without a throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces any existing value under the same name instead of adding a second one.
        builder.header("x-relax-os", "android");
        builder.header("x-relax-version", this.appVersion);
        builder.header("x-relax-devicetype", Build.MODEL);
        return chain.proceed(builder.build());
    }

    /**
     * 不声明受检异常地重新抛出原异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
