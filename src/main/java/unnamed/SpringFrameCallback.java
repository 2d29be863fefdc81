/*
 * A Choreographer frame callback that advances each registered SpringAnimator by the time since
 * its last frame. Animations that fall within both thresholds are snapped to their target and
 * finished. When the handler marks its list dirty, empty slots are compacted. The callback then
 * reposts itself on the Choreographer while any animations remain. The FrameAnimationHandler is
 * reached through the scheduler's payload delegate.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class SpringFrameCallback implements Choreographer.FrameCallback {
    public final DictionarySynchronizer scheduler;

    public SpringFrameCallback(DictionarySynchronizer dictionarySynchronizer) {
        this.scheduler = dictionarySynchronizer;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        FrameAnimationHandler handler = (FrameAnimationHandler) ((ShortcutsRowAdapter) this.scheduler.payload).delegate;
        // Every animation in this pass uses the same uptime reading, not Choreographer's
        // nanosecond frame time.
        long frameTime = SystemClock.uptimeMillis();
        ArrayList animations = handler.animations;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < animations.size(); i++) {
            SpringAnimator animation = (SpringAnimator) animations.get(i);
            // Null entries are removed slots; they are skipped here and compacted below.
            if (animation != null) {
                LookupMap delayedStartTimes = handler.delayedStartTimes;
                Long startTime = (Long) delayedStartTimes.get(animation);
                if (startTime != null) {
                    // Delayed animations wait until their start time has passed.
                    if (startTime >= now) {
                        continue;
                    }
                    // Once the start time has passed, the entry is dropped so the check isn't
                    // repeated.
                    delayedStartTimes.remove(animation);
                }
                long lastFrameTime = animation.lastFrameTime;
                // On an animation's first frame, only the time is recorded and the current value
                // applied, since there is no earlier frame to measure from.
                if (lastFrameTime == 0L) {
                    animation.lastFrameTime = frameTime;
                    animation.applyValue(animation.value);
                } else {
                    // For example, a last frame at 1000 ms and this one at 1016 ms give a step of
                    // 16 ms.
                    long deltaT = frameTime - lastFrameTime;
                    animation.lastFrameTime = frameTime;
                    float pendingPosition = animation.pendingPosition;
                    SpringModel spring = animation.spring;
                    // Float.MAX_VALUE marks that no new target is waiting.
                    if (pendingPosition != Float.MAX_VALUE) {
                        double finalPosition = spring.finalPosition;
                        double value = animation.value;
                        double velocity = animation.velocity;
                        // Integer halving drops a leftover millisecond, so a step of 17 ms
                        // advances 8 + 8 = 16 ms.
                        long halfDelta = deltaT / 2L;
                        // Advance half a frame toward the old target, then the rest toward the pending one.
                        MotionState state = spring.updateValues(value, velocity, halfDelta);
                        SpringModel currentSpring = animation.spring;
                        // The waiting target becomes the final position, and the marker is reset
                        // so the switch happens only once.
                        currentSpring.finalPosition = animation.pendingPosition;
                        animation.pendingPosition = Float.MAX_VALUE;
                        MotionState next = currentSpring.updateValues(state.value, state.velocity, halfDelta);
                        animation.value = next.value;
                        animation.velocity = next.velocity;
                    } else {
                        MotionState state = spring.updateValues(animation.value, animation.velocity, deltaT);
                        animation.value = state.value;
                        animation.velocity = state.velocity;
                    }
                    // The value is clamped to the float range, from −Float.MAX_VALUE to
                    // Float.MAX_VALUE.
                    float clamped = animation.value = Math.min(animation.value = Math.max(animation.value, -3.4028235E38F), Float.MAX_VALUE);
                    float currentVelocity = animation.velocity;
                    SpringModel currentSpring = animation.spring;
                    int atRest;
                    // The spring counts as at rest only when both the speed and the distance to
                    // the target are under their thresholds. It is then snapped exactly onto the
                    // target with zero velocity.
                    if (Math.abs(currentVelocity) < currentSpring.velocityThreshold && Math.abs(clamped - (float) currentSpring.finalPosition) < currentSpring.valueThreshold) {
                        animation.value = (float) animation.spring.finalPosition;
                        animation.velocity = 0.0F;
                        atRest = 1;
                    } else {
                        atRest = 0;
                    }
                    animation.applyValue(animation.value = Math.max(animation.value = Math.min(animation.value, Float.MAX_VALUE), -3.4028235E38F));
                    if (atRest != 0) {
                        // Finishing happens after the final value has been applied, so listeners
                        // see the settled value.
                        animation.finish(false);
                    }
                }
            }
        }
        if (handler.listDirty) {
            // Walking backwards lets removals happen without skipping any unvisited index.
            for (int size = animations.size() - 1; size >= 0; size--) {
                if (animations.get(size) == null) {
                    animations.remove(size);
                }
            }
            handler.listDirty = false;
        }
        // The callback is reposted only while animations remain, and its provider is created the
        // first time it is needed.
        if (animations.size() > 0) {
            if (handler.frameCallbackProvider == null) {
                handler.frameCallbackProvider = new DictionarySynchronizer(handler.frameTarget);
            }
            DictionarySynchronizer dictionarySynchronizer = handler.frameCallbackProvider;
            ((Choreographer) dictionarySynchronizer.value).postFrameCallback((SpringFrameCallback) dictionarySynchronizer.extra);
        }
    }
}
