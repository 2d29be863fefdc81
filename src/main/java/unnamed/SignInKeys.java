package unnamed;

import com.fenlania.relax.feature.sign_in.SignInActivity;

public abstract class SignInKeys {
    /**
     * Pairs the sign-in route with a value built from SignInActivity's class.
     */
    public static final RouteNavigator signInKey = new RouteNavigator(SignInRoute2.signInRoute, jn3.a(SignInActivity.class));
}
