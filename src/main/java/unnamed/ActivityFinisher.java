/*
 * Wraps Activity.finish as a one-argument function: invoke casts its argument to an Activity,
 * finishes it and returns the shared unit value, and FINISH_ACTIVITY is the one prebuilt instance.
 */
package unnamed;

import android.app.Activity;

public final class ActivityFinisher extends NoReceiverFunctionReference implements ResultMapper {
    public static final ActivityFinisher FINISH_ACTIVITY = new ActivityFinisher(1, Activity.class, "finish", "finish()V", 0);

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        activity.finish();
        return UnitValue.INSTANCE;
    }

    public ActivityFinisher(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
