/*
 * Holds one navigation key that ties the sign-in route to SignInActivity's Kotlin class; the key
 * is created once, when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import com.fenlania.relax.feature.sign_in.SignInActivity;

public abstract class SignInKeys {
    public static final RouteNavigator signInKey = new RouteNavigator(SignInRouteSpec.signInRoute, Reflection.getOrCreateKotlinClass(SignInActivity.class));
}
