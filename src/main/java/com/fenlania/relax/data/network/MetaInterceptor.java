package com.fenlania.relax.data.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

import unnamed.Chain;
import unnamed.HeaderBuilder;
import unnamed.HttpInterceptor;
import unnamed.HttpResponse;
import unnamed.InterceptorChain;
import unnamed.ViewModelLazy;

/**
 * Stamps platform, app version and device model headers on every request, replacing any values
 * already set.
 */
public final class MetaInterceptor implements HttpInterceptor {
    private final Context context;
    private final String appVersion;

    public MetaInterceptor(Context context) {
        super();
        this.context = context;
        try {
            // Version is read once here. A missing package rethrows NameNotFoundException
            // unchecked from the constructor.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            this.appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        ViewModelLazy builder = ((Chain)chain).request.newBuilder();
        ((HeaderBuilder) builder.headers).set("x-relax-os", "android");
        ((HeaderBuilder) builder.headers).set("x-relax-version", this.appVersion);
        ((HeaderBuilder) builder.headers).set("x-relax-devicetype", Build.MODEL);
        return ((Chain)chain).proceed(builder.build());
    }

    /**
     * 不声明受检异常地重新抛出原异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
