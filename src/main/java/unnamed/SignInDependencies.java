/*
 * Lazy provider for a SignInActivity whose kind picks what invoke returns: 0 yields the
 * application's foreground component, 1 yields a ProviderArray binding SecondFactoryProduct to a
 * factory built from the session services, and any other value yields the SignInRoute read from
 * the launching intent. Kinds 0 and 1 need the application context to implement
 * ForegroundEntryPoint.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.fenlania.relax.feature.sign_in.SignInActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class SignInDependencies implements Function0 {
    public final int kind;
    public final SignInActivity activity;

    public SignInDependencies(SignInActivity signInActivity, int i) {
        this.kind = i;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke() {
        RouteEnvelope2 routeRef = null;
        Object result = null;
        switch (this.kind) {
            case 0:
                Context applicationContext = this.activity.getApplication().getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    result = ((ForegroundEntryPoint) applicationContext).foregroundComponent();
                } else {
                    // Otherwise a prefixed message naming the context goes to
                    // ErrorReporter2.throwIllegalState, and result is still null.
                    ErrorReporter2.throwIllegalState(FailureThrower.withPrefix(applicationContext, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            case 1:
                Context applicationContext2 = this.activity.getApplication().getApplicationContext();
                if (applicationContext2 instanceof ForegroundEntryPoint) {
                    SessionServicePair services = ((ForegroundEntryPoint) applicationContext2).sessionServices();
                    SessionVisitorService sessionVisitorService = services.first;
                    SessionVisitorService sessionVisitorService2 = services.second;
                    // Both services must be present; either one null throws NullPointerException.
                    Objects.requireNonNull(sessionVisitorService);
                    Objects.requireNonNull(sessionVisitorService2);
                    ArrayList arrayList = new ArrayList();
                    // The list holds one binding from the Java class of SecondFactoryProduct to a
                    // SwitchingFactory of kind 1 over both services; it is copied into the
                    // ProviderArray.
                    SwitchingFactory factory = new SwitchingFactory(sessionVisitorService, sessionVisitorService2, 1);
                    KClass classRef = Reflection.getOrCreateKotlinClass(SecondFactoryProduct.class);
                    arrayList.add(new ClassBinding(Objects.requireNonNull(JvmClassMappingKt.getJavaClass(classRef)), factory));
                    ClassBinding[] bindings = (ClassBinding[]) arrayList.toArray(new ClassBinding[0]);
                    result = new ProviderArray(Arrays.copyOf(bindings, bindings.length));
                } else {
                    ErrorReporter2.throwIllegalState(FailureThrower.withPrefix(applicationContext2, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            default:
                // Decoding with signInKey is tried first; a success returns its value as the
                // route.
                ReadResult readResult = IntentArgs.decode(this.activity.getIntent(), SignInKeys.signInKey);
                if (readResult instanceof ReadSuccess) {
                    return (SignInRoute) ((ReadSuccess) readResult).value;
                }
                if (readResult instanceof ReadFailure) {
                    // Fall back to the plain intent extras
                    String stringExtra = this.activity.getIntent().getStringExtra("phoneNumber");
                    String stringExtra2 = this.activity.getIntent().getStringExtra("com.fenlania.relax.sign_in.PENDING_ROUTE");
                    // The pending route is kept only if RouteParser yields a SuccessEnvelope; a
                    // missing extra or other parse result leaves it null, and the phone number may
                    // also be null.
                    if (stringExtra2 != null) {
                        RouteParseResult parsed = RouteParser.parse(stringExtra2);
                        SuccessEnvelope success = parsed instanceof SuccessEnvelope ? (SuccessEnvelope) parsed : null;
                        if (success != null) {
                            routeRef = success.envelope;
                        }
                    }
                    return new SignInRoute(stringExtra, routeRef);
                }
                // Any result that is neither success nor failure goes to
                // ErrorReporter2.throwDefault.
                ErrorReporter2.throwDefault();
                return result;
        }
    }
}
