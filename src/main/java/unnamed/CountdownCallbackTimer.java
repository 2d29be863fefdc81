/*
 * Adapts CountDownTimer to two callbacks: each tick hands the remaining milliseconds to
 * onTickCallback, and expiry runs onFinishCallback. Both are stored as given, so a null one throws
 * NullPointerException when it would fire.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.CountDownTimer;

// Ticks once per second.
public final class CountdownCallbackTimer extends CountDownTimer {
    public final ResultMapper onTickCallback;
    public final Function0 onFinishCallback;

    public CountdownCallbackTimer(long millisInFuture, ResultMapper onTick, Function0 onFinish) {
        super(millisInFuture, 1000L);
        this.onTickCallback = onTick;
        this.onFinishCallback = onFinish;
    }

    @Override
    public final void onFinish() {
        onFinishCallback.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        onTickCallback.invoke(millisUntilFinished);
    }
}
