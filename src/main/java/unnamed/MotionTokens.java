/*
 * Shared animation constants built once in the static block: five tween specs with fixed
 * millisecond durations and easings, plus dialog, control and spring specs. getDurationForDistance
 * maps a movement distance to a duration between 160 ms and contentResize's duration.
 */
package unnamed;

public abstract class MotionTokens {
    public static final TweenMotionSpec contentFade;
    public static final TweenMotionSpec controlVisibility;
    public static final TweenMotionSpec completionFeedback;
    public static final TweenMotionSpec editorPageTransition;
    public static final TweenMotionSpec contentResize;
    public static final DialogEntranceMotionSpec emphasized;
    public static final ControlSpring emphasizedAccelerate;
    public static final Springs linear;
    public static final SpringPair springs;

    static {
        contentFade = new TweenMotionSpec(MotionRole.ContentFade, 180L, MotionEasing.FastOutSlowIn);
        controlVisibility = new TweenMotionSpec(MotionRole.ControlVisibility, 140L, MotionEasing.FastOutSlowIn);
        completionFeedback = new TweenMotionSpec(MotionRole.CompletionFeedback, 180L, MotionEasing.FastOutSlowIn);
        editorPageTransition = new TweenMotionSpec(MotionRole.EditorPageTransition, 280L, MotionEasing.FastOutSlowIn);
        contentResize = new TweenMotionSpec(MotionRole.ContentResize, 300L, MotionEasing.Standard);
        emphasized = new DialogEntranceMotionSpec();
        emphasizedAccelerate = new ControlSpring();
        linear = new Springs();
        springs = new SpringPair(new SpringMotionSpec(1000.0f), new SpringMotionSpec(300.0f));
    }

    /**
     * Distance is made positive, divided by 320, clamped to 0..1 and square-rooted, then scaled
     * into the span from 160 ms to durationMillis. With durationMillis 300: 80 gives 0.25, root
     * 0.5, 140 x 0.5 + 160 = 230 ms; 320 or more gives 300; 0 gives 160.
     */
    public static long getDurationForDistance(float distance) {
        float t = (Math.abs(distance) / 320.0f);
        t = kotlin.ranges.RangesKt.coerceIn(t, 0.0f, 1.0f);
        t = (float) Math.sqrt(t);
        return kotlin.math.MathKt.roundToLong((float) (contentResize.durationMillis - 160L) * t + 160.0f);
    }
}
