/*
 * Paints a stroke filled with an animated linear or radial gradient. The constructor maps the
 * spec's cap and join ordinals to Paint values and creates three keyframe animations, for colours,
 * start point and end point, each with this object as listener and added to the layer. Each draw
 * turns the current progress into a cache key, reuses or builds a shader from the current points
 * and colours, and lets the superclass stroke with it. addValueCallback can install a colour
 * override that resolveColors applies.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientFillContent extends StrokeContentBase {
    public final int cacheSteps;
    public ConstantAnimation colorCallback;
    public final KeyframeValueInterpolator colorAnimation;
    public final KeyframeValueInterpolator endPoint;
    public final int gradientType;
    public final boolean hidden;
    public final KeyframeValueInterpolator startPoint;
    public final String name;
    public final LongSparseArrayMap linearGradientCache = new LongSparseArrayMap();
    public final LongSparseArrayMap radialGradientCache = new LongSparseArrayMap();
    public final RectF bounds = new RectF();

    public GradientFillContent(CompositionDrawable drawable, RenderLayer layer, GradientStrokeSpec spec) {
        // Cap ordinal 0 gives BUTT, 1 gives ROUND and any other gives SQUARE. Join ordinal 0 gives
        // MITER, 1 ROUND, 2 BEVEL, and any other gives null.
        super(drawable, layer,
                HashCombiner.ordinalOf(spec.capType) != 0 ? HashCombiner.ordinalOf(spec.capType) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT,
                HashCombiner.ordinalOf(spec.joinType) != 0 ? HashCombiner.ordinalOf(spec.joinType) != 1 ? HashCombiner.ordinalOf(spec.joinType) != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER,
                spec.miterLimit, spec.opacity, spec.width, spec.dashPattern, spec.dashOffset);
        this.name = spec.name;
        this.gradientType = spec.gradientType;
        this.hidden = spec.hidden;
        // Number of quantisation steps for the cache key: a composition duration of 320 gives 10,
        // and any duration under 32 gives 0.
        this.cacheSteps = (int) (drawable.composition.getDuration() / 32.0f);
        ValueAnimationBase baseKeyframeAnimation = spec.gradientColor.createAnimation();
        this.colorAnimation = (KeyframeValueInterpolator) baseKeyframeAnimation;
        baseKeyframeAnimation.addListener(this);
        layer.addAnimation(baseKeyframeAnimation);
        ValueAnimationBase baseKeyframeAnimation2 = spec.startPoint.createAnimation();
        this.startPoint = (KeyframeValueInterpolator) baseKeyframeAnimation2;
        baseKeyframeAnimation2.addListener(this);
        layer.addAnimation(baseKeyframeAnimation2);
        ValueAnimationBase baseKeyframeAnimation3 = spec.endPoint.createAnimation();
        this.endPoint = (KeyframeValueInterpolator) baseKeyframeAnimation3;
        baseKeyframeAnimation3.addListener(this);
        layer.addAnimation(baseKeyframeAnimation3);
    }

    /**
     * Each progress is rounded to a step count, and each non-zero count is multiplied into a seed
     * of 17 along with 31. With 10 steps and progress 0.25, 0 and 1.0, the counts are 3, 0 and 10,
     * giving 17 × 31 × 3 = 1581 and then 490110. With 0 steps the key is always 17.
     */
    public final int computeCacheKey() {
        int iRound = Math.round(this.startPoint.progress * this.cacheSteps);
        int iRound2 = Math.round(this.endPoint.progress * this.cacheSteps);
        int iRound3 = Math.round(this.colorAnimation.progress * this.cacheSteps);
        int i = 17;
        if (iRound != 0) {
            i = 17 * 31 * iRound;
        }
        if (iRound2 != 0) {
            i = i * 31 * iRound2;
        }
        return iRound3 != 0 ? i * 31 * iRound3 : i;
    }

    /**
     * Without an override, the gradient's own array is returned untouched. With one, a same-length
     * array is overwritten in place and a different length gets a new array.
     */
    public final int[] resolveColors(int[] iArr) {
        ConstantAnimation constantAnimation = this.colorCallback;
        if (constantAnimation == null) {
            return iArr;
        }
        Integer[] value = (Integer[]) constantAnimation.getValue();
        int i = 0;
        if (iArr.length == value.length) {
            while (i < iArr.length) {
                iArr[i] = value[i].intValue();
                i++;
            }
        } else {
            iArr = new int[value.length];
            while (i < value.length) {
                iArr[i] = value[i].intValue();
                i++;
            }
        }
        return iArr;
    }

    @Override
    public final void addValueCallback(PropertyCallback callback, Object obj) {
        super.addValueCallback(callback, obj);
        // Only the colour key, matched by reference, is handled here. Any earlier override is
        // taken off the layer first so two never run at once, and a null callback just clears it.
        if (obj == ColorDefaults.emptyIntegerArray) {
            ConstantAnimation constantAnimation = this.colorCallback;
            RenderLayer renderLayer = this.layer;
            if (constantAnimation != null) {
                renderLayer.removeAnimation(constantAnimation);
            }
            if (callback == null) {
                this.colorCallback = null;
                return;
            }
            ConstantAnimation constantAnimation2 = new ConstantAnimation(callback, null);
            this.colorCallback = constantAnimation2;
            constantAnimation2.addListener(this);
            renderLayer.addAnimation(this.colorCallback);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        Shader shader;
        // A hidden fill returns before touching the shader or the superclass, so nothing is drawn.
        if (this.hidden) {
            return;
        }
        computeBounds(this.bounds, matrix, false);
        // Type 1 is linear and every other type is radial. Each kind has its own cache, so one key
        // can hold a shader of each.
        if (this.gradientType == 1) {
            long jComputeCacheKey = computeCacheKey();
            shader = (LinearGradient) this.linearGradientCache.get(jComputeCacheKey);
            if (shader == null) {
                PointF pointF = (PointF) this.startPoint.getValue();
                PointF pointF2 = (PointF) this.endPoint.getValue();
                GradientColors gradientColors = (GradientColors) this.colorAnimation.getValue();
                shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors(gradientColors.colors), gradientColors.positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(jComputeCacheKey, shader);
            }
        } else {
            long jComputeCacheKey2 = computeCacheKey();
            Shader shader2 = (RadialGradient) this.radialGradientCache.get(jComputeCacheKey2);
            if (shader2 == null) {
                PointF pointF3 = (PointF) this.startPoint.getValue();
                PointF pointF4 = (PointF) this.endPoint.getValue();
                GradientColors gradientColors2 = (GradientColors) this.colorAnimation.getValue();
                // The radius is the distance between the two points: start (0, 0) and end (3, 4)
                // give 5.
                shader2 = new RadialGradient(pointF3.x, pointF3.y, (float) Math.hypot(pointF4.x - pointF3.x, pointF4.y - pointF3.y), resolveColors(gradientColors2.colors), gradientColors2.positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(jComputeCacheKey2, shader2);
            }
            shader = shader2;
        }
        // The local matrix is set on every draw, cached shaders included, so the shader follows
        // the current transform.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
