package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

/**
 * Touch listener that scrolls a list while the touch stays near one of its edges.
 */
public final class EdgeAutoScroller implements View.OnTouchListener {

    /**
     * The default time to schedule start of auto-scroll.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /**
     * The view whose size scales the scroll velocity and that runs the scroll runnable.
     */
    public final ListViewBase host;

    /**
     * True when auto-scrolling is enabled, false otherwise.
     */
    public boolean enabled;

    /**
     * Set when a down event arrives.
     */
    public boolean pressed;

    /**
     * True once scrolling has been started during the current gesture.
     */
    public boolean started;

    /**
     * Runnable used to deliver scroll commands to the host View.
     */
    public TaskRunnable scrollRunnable;

    /**
     * Maps the linear edge offset onto a curve that rises slowly near the inner boundary of the
     * edge region and fast near the view's edge.
     */
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public final EdgeScrollRamp scrollState;

    public final ListViewBase listView;

    /**
     * Selects the branch taken in computeEdgeOffset. Only 1 is ever set here, which means full
     * speed past the edge only while scrolling.
     */
    public final int edgeType;
    /**
     * Each per-axis array is indexed by dim: 0 is horizontal (x), 1 is vertical (y), as onTouch
     * passes them.
     */
    public final float[] edgeRatio;
    public final float[] scrollLimit;
    public final float[] scrollAcceleration;
    public final float[] minVelocity;
    public final float[] maxVelocity;

    public final int scheduleDelay;

    /**
     * While set, advance() only clears scrolling and returns.
     */
    public boolean scrollRequested;
    /**
     * Blocks a second start in onTouch until cleared.
     */
    public boolean scrolling;

    /**
     * Creates a new EdgeAutoScroller for the given list.
     */
    public EdgeAutoScroller(ListViewBase host) {
        EdgeScrollRamp scrollState = new EdgeScrollRamp();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.endTime = -1L;
        scrollState.lastTime = 0;
        this.scrollState = scrollState;

        this.edgeRatio = new float[]{0, 0};
        this.scrollLimit = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.scrollAcceleration = new float[]{0, 0};
        this.minVelocity = new float[]{0, 0};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

        this.host = host;

        float density = Resources.getSystem().getDisplayMetrics().density;
        // The 1575 figure goes into the maxVelocity array and the 315 figure into minVelocity,
        // despite these local names. At density 2: (int)(3150 + 0.5) / 1000 = 3.15 and (int)(630 +
        // 0.5) / 1000 = 0.63 px per ms.
        float minVelocity = (int) (1575f * density + 0.5f) / 1000f;
        float maxVelocity = (int) (315f * density + 0.5f) / 1000f;

        this.maxVelocity[0] = minVelocity;
        this.maxVelocity[1] = minVelocity;
        this.minVelocity[0] = maxVelocity;
        this.minVelocity[1] = maxVelocity;
        this.edgeType = 1;
        this.scrollLimit[0] = Float.MAX_VALUE;
        this.scrollLimit[1] = Float.MAX_VALUE;
        this.edgeRatio[0] = 0.2f;
        this.edgeRatio[1] = 0.2f;
        this.scrollAcceleration[0] = 0.001f;
        this.scrollAcceleration[1] = 0.001f;
        this.scheduleDelay = TAP_TIMEOUT;

        this.listView = host;
        scrollState.rampDuration = 500;
        scrollState.stateDuration = 500;
    }

    /**
     * @param value The value to be clamped.
     * @param min The minimum range value.
     * @param max The maximum range value.
     *
     * @return The clamped value.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    public final float computeVelocity(int dim, float coord, float size, float surfaceSize) {
        // Edge region size: 0.2 of the view size, capped by scrollLimit. A 1000 px view gives a
        // 200 px region at each end.
        float ratio = clamp(edgeRatio[dim] * size, 0, scrollLimit[dim]);
        float valueLeft = computeEdgeOffset(coord, ratio);
        float valueRight = computeEdgeOffset(size - coord, ratio);
        // Positive near the far end (right or bottom), negative near the start, 0 in the middle.
        // With coord 950, size 1000 and edge 200: right = 1 - 50/200 = 0.75 and left = 0, so value
        // = 0.75.
        float value = valueRight - valueLeft;

        float velocity;
        if (value < 0) {
            // The interpolator takes the magnitude, and the sign is restored afterwards.
            velocity = -interpolator.getInterpolation(-value);
            velocity = clamp(velocity, -1f, 1f);
        } else if (value > 0) {
            velocity = interpolator.getInterpolation(value);
            velocity = clamp(velocity, -1f, 1f);
        } else {
            velocity = 0;
        }

        if (velocity == 0) {
            // Outside the edge range
            return 0;
        }

        float acceleration = scrollAcceleration[dim];
        float min = minVelocity[dim];
        float max = maxVelocity[dim];
        // Scales by the host size. A 1000 px host gives 1.0, so 0.75 becomes 0.5625 after the
        // interpolator, then is raised to the 0.63 floor.
        float relativeAcceleration = acceleration * surfaceSize;

        if (velocity > 0) {
            velocity *= relativeAcceleration;

            // Magnitude is clamped to [min, max], so any nonzero speed is at least min.
            return clamp(velocity, min, max);
        } else {
            velocity *= relativeAcceleration;

            // Clamps the magnitude and keeps the negative sign.
            return -clamp(-velocity, min, max);
        }
    }

    /**
     * @param coord The current coordinate within a given dimension.
     * @param edge The size of the edge region in that dimension.
     *
     * @return How far {@code coord} reaches into the edge region.
     */
    public final float computeEdgeOffset(float coord, float edge) {
        // A zero-size edge region never scrolls.
        if (edge != 0) {
            int edgeType = this.edgeType;
            if (edgeType != 0 && edgeType != 1) {
                if (edgeType == 2 && coord < 0) {
                    return coord / -edge;
                }
            } else if (coord < edge) {
                if (coord >= 0) {
                    // 1 at the view edge, falling linearly to 0 at the inner boundary of the
                    // region.
                    return 1 - coord / edge;
                }

                // Past the edge while already scrolling: keep full speed
                if (scrolling && edgeType == 1) {
                    return 1;
                }
            }
        }

        return 0;
    }

    public final void advance() {
        if (scrollRequested) {
            scrolling = false;
            return;
        }

        long time = AnimationUtils.currentAnimationTimeMillis();
        EdgeScrollRamp scrollState = this.scrollState;
        // Clamped to [0, stateDuration] so later use stays in range.
        int elapsed = (int) (time - scrollState.startTime);
        int duration = scrollState.stateDuration;

        if (elapsed > duration) {
            elapsed = duration;
        } else if (elapsed < 0) {
            elapsed = 0;
        }
        scrollState.duration = elapsed;

        scrollState.velocity = scrollState.getValueAt(time);

        scrollState.endTime = time;
    }

    public final boolean canScrollInDirection() {
        EdgeScrollRamp scrollState = this.scrollState;
        float velocityY = scrollState.targetVelocity;
        // Gives the sign of velocityY. For 0 this is 0/0 = NaN, which casts to 0, so no vertical
        // motion returns false.
        int y = (int)(velocityY /  Math.abs(velocityY));
        // The horizontal direction is not checked
        Math.abs(scrollState.velocityX);
        if (y != 0) {
            ListViewBase lv = this.listView;
            int count = lv.getCount();
            // An empty list cannot scroll, and this return avoids reading children that do not
            // exist.
            if (count == 0) {
                return false;
            }
            int childCount = lv.getChildCount();
            int firstPosition = lv.getFirstVisiblePosition();
            if (y > 0) {
                // more items follow the visible ones
                if (firstPosition + childCount < count) {
                    return true;
                }
                int lastBottom = lv.getChildAt(childCount - 1).getBottom();
                int lvBottom = lv.getHeight();
                // last visible item extends below the view
                if (lastBottom > lvBottom) {
                    return true;
                }
            } else if (y < 0) {
                // more items precede the visible ones
                if (firstPosition > 0) {
                    return true;
                }
                // first visible item extends above the view
                int firstTop = lv.getChildAt(0).getTop();
                if (firstTop < 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent e) {
        // Disabled: nothing is recorded, and the event goes on to the view.
        if (!enabled) {
            return false;
        }

        int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.pressed = true;
                this.started = false;
                break;

            case MotionEvent.ACTION_CANCEL:
            // Ends the gesture without recomputing velocity.
            case MotionEvent.ACTION_UP:
                advance();
                return false;

            case MotionEvent.ACTION_MOVE:
                // No-op
                break;

            default:
                return false;
        }

        float x = e.getX();
        float y = e.getY();
        float hostWidth = this.host.getWidth();
        float hostHeight = this.host.getHeight();
        float listWidth = v.getWidth();
        float listHeight = v.getHeight();
        // The edge region comes from the touched view's size, but speed scales with the host's
        // size.
        float velocityX = computeVelocity(0, x, listWidth, hostWidth);
        float velocityY = computeVelocity(1, y, listHeight, hostHeight);
        EdgeScrollRamp scrollState = this.scrollState;
        scrollState.velocityX = velocityX;
        scrollState.targetVelocity = velocityY;

        // Starts only when not already scrolling and the list can move in the vertical direction.
        if (!scrolling && canScrollInDirection()) {
            // Created once and reused for later starts.
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new TaskRunnable(0, this);
            }

            scrolling = true;
            scrollRequested = true;

            // The first start in a gesture waits one tap timeout so a quick tap does not scroll.
            // Later starts in the same gesture run at once.
            if (!started && scheduleDelay > 0) {
                host.postOnAnimationDelayed(scrollRunnable, scheduleDelay);
            } else {
                scrollRunnable.run();
            }

            started = true;
        }

        // Always false, so the touched view still handles the event itself.
        return false;
    }
}
