/*
 * Fills a shape's combined path with a linear or radial gradient whose colour stops, start and end
 * points and opacity are animated. The constructor creates each animation, listens to it and
 * registers it with the owner, so any value change reaches onValueChanged and invalidates the
 * drawable. setContents collects the path providers that getBounds and draw merge into one shared
 * path on each call. Built shaders are cached per gradient type under a key derived from the
 * animations' progress, and addValueCallback installs overrides for opacity, colours, colour
 * filter, blur and drop shadow, matching property keys by identity.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent2 implements PaintableContent, ValueChangeListener, ContentGroupElement {
    /**
     * Shaders are looked up by computeGradientCacheKey, so one is rebuilt only when some progress
     * moves into a new step; a colour override change empties both caches.
     */
    public final LongSparseCache linearGradientCache = new LongSparseCache();
    public final LongSparseCache radialGradientCache = new LongSparseCache();
    /**
     * Shared scratch path, reset and rebuilt on every getBounds and draw call.
     */
    public final Path path = new Path();
    public final AlphaAwarePaint paint = new AlphaAwarePaint(1, 0);
    public final RectF bounds = new RectF();
    public final ArrayList contents = new ArrayList();
    public final IntAnimation opacity;
    public final KeyframeValueInterpolator startPoint;
    public final KeyframeValueInterpolator endPoint;
    public final KeyframeValueInterpolator colorStops;
    public final String name;
    public final boolean hidden;
    public final KeyframeAnimationOwner owner;
    public final int gradientType;
    /**
     * Number of cache steps across the animation: getDuration() of 320 gives 10, and any duration
     * under 32 truncates to 0, so every key comes out 17 and one shader per type is reused.
     */
    public final int scale;
    public ConstantAnimation colorStopsOverride;
    public ConstantAnimation colorFilterOverride;
    /**
     * Last blur value applied, so a new BlurMaskFilter is built only when the value changes.
     */
    public float blurRadius = 0.0f;
    public AnimatedValue blurAnimation;
    public final DrawableOwner drawable;
    public ShadowLayerUpdater shadowLayerUpdater;

    public GradientFillContent2(DrawableOwner swipeCallback, SizeSource baseLayer, KeyframeAnimationOwner swipeHelper, ShapeSource shapeData) {
        this.owner = swipeHelper;
        this.name = shapeData.name;
        this.hidden = shapeData.hidden;
        this.drawable = swipeCallback;
        this.gradientType = shapeData.gradientType;
        this.path.setFillType(shapeData.fillType);
        this.scale = (int) (baseLayer.getDuration() / 32.0f);
        AnimatedValue colorsAnimation = shapeData.colors.createAnimation();
        this.colorStops = (KeyframeValueInterpolator) colorsAnimation;
        colorsAnimation.addUpdateListener(this);
        swipeHelper.addAnimation(colorsAnimation);
        AnimatedValue opacityAnimation = shapeData.opacity.createAnimation();
        this.opacity = (IntAnimation) opacityAnimation;
        opacityAnimation.addUpdateListener(this);
        swipeHelper.addAnimation(opacityAnimation);
        AnimatedValue startAnimation = shapeData.startPoint.createAnimation();
        this.startPoint = (KeyframeValueInterpolator) startAnimation;
        startAnimation.addUpdateListener(this);
        swipeHelper.addAnimation(startAnimation);
        AnimatedValue endAnimation = shapeData.endPoint.createAnimation();
        this.endPoint = (KeyframeValueInterpolator) endAnimation;
        endAnimation.addUpdateListener(this);
        swipeHelper.addAnimation(endAnimation);
        // A blur animation exists only when the owner supplies one; addValueCallback can still
        // create one later.
        if (swipeHelper.getBlur() != null) {
            AnimatedValue blur = ((FloatAnimationSource) swipeHelper.getBlur().value).createAnimation();
            this.blurAnimation = blur;
            blur.addUpdateListener(this);
            swipeHelper.addAnimation(this.blurAnimation);
        }
        if (swipeHelper.getDropShadow() != null) {
            // The drop-shadow helper is made only when the owner has a drop shadow; shadow
            // callbacks are dropped without it.
            this.shadowLayerUpdater = new ShadowLayerUpdater(this, swipeHelper, swipeHelper.getDropShadow());
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Path dstPath = this.path;
        // The bounds come from the union of every content path transformed by parentMatrix,
        // widened by one unit on each side: bounds 0,0,10,10 become -1,-1,11,11.
        dstPath.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            dstPath.addPath(((PathProvider) this.contents.get(i)).getPath(), parentMatrix);
        }
        dstPath.computeBounds(outBounds, false);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    // Property keys are compared by identity.
    @Override
    public final void addValueCallback(RouteEntry lottieValueCallback, Object obj) {
        PointF point = ColorDefaults.firstPoint;
        // Integer.valueOf(4) returns the cached boxed instance, so == matches a property key boxed
        // the same way, but an Integer made with new would not match.
        if (obj == Integer.valueOf(4)) {
            this.opacity.setValueCallback(lottieValueCallback);
            return;
        }
        if (obj == ColorDefaults.emptyColorFilter) {
            // A previous colour filter override is unregistered from the owner before its
            // replacement is added.
            ConstantAnimation lottieAnimation = this.colorFilterOverride;
            KeyframeAnimationOwner layer = this.owner;
            if (lottieAnimation != null) {
                layer.removeAnimation(lottieAnimation);
            }
            ConstantAnimation filterAnimation = new ConstantAnimation(lottieValueCallback, null);
            this.colorFilterOverride = filterAnimation;
            filterAnimation.addUpdateListener(this);
            layer.addAnimation(this.colorFilterOverride);
            return;
        }
        if (obj == ColorDefaults.emptyIntegerArray) {
            ConstantAnimation lottieAnimation2 = this.colorStopsOverride;
            KeyframeAnimationOwner layer2 = this.owner;
            if (lottieAnimation2 != null) {
                layer2.removeAnimation(lottieAnimation2);
            }
            // Cached shaders hold the old colours, so both caches are emptied whenever the colour
            // override changes; a null callback just removes the override.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            if (lottieValueCallback == null) {
                this.colorStopsOverride = null;
                return;
            }
            ConstantAnimation colorsAnimation = new ConstantAnimation(lottieValueCallback, null);
            this.colorStopsOverride = colorsAnimation;
            colorsAnimation.addUpdateListener(this);
            layer2.addAnimation(this.colorStopsOverride);
            return;
        }
        if (obj == ColorDefaults.size17) {
            // An existing blur animation stays in place and only takes the new callback; without
            // one, a constant override is created and registered.
            AnimatedValue lottieAnimation3 = this.blurAnimation;
            if (lottieAnimation3 != null) {
                lottieAnimation3.setValueCallback(lottieValueCallback);
                return;
            }
            ConstantAnimation blur = new ConstantAnimation(lottieValueCallback, null);
            this.blurAnimation = blur;
            blur.addUpdateListener(this);
            this.owner.addAnimation(this.blurAnimation);
            return;
        }
        // Boxing 5 goes through Integer.valueOf, so the identity check below can match the same
        // cached instance.
        Integer colorKey = 5;
        ShadowLayerUpdater shadowLayerUpdater = this.shadowLayerUpdater;
        // Shadow keys apply only when a drop-shadow helper exists; otherwise the callback is
        // ignored.
        if (obj == colorKey && shadowLayerUpdater != null) {
            shadowLayerUpdater.colorSource.setValueCallback(lottieValueCallback);
            return;
        }
        if (obj == ColorDefaults.size15Alias && shadowLayerUpdater != null) {
            shadowLayerUpdater.observe(lottieValueCallback);
            return;
        }
        if (obj == ColorDefaults.size16Alias && shadowLayerUpdater != null) {
            shadowLayerUpdater.angleSource.setValueCallback(lottieValueCallback);
            return;
        }
        if (obj == ColorDefaults.size17Alias && shadowLayerUpdater != null) {
            shadowLayerUpdater.distanceSource.setValueCallback(lottieValueCallback);
        } else {
            if (obj != ColorDefaults.size18 || shadowLayerUpdater == null) {
                return;
            }
            shadowLayerUpdater.radiusSource.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only path-producing contents from contentsAfter are kept; contentsBefore is ignored, and
        // each call appends to the list.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentElement content = (ContentElement) contentsAfter.get(i);
            if (content instanceof PathProvider) {
                this.contents.add((PathProvider) content);
            }
        }
    }

    public final int[] resolveColors(int[] colors) {
        ConstantAnimation colorsOverride = this.colorStopsOverride;
        // Without an override the input array is returned as is.
        if (colorsOverride != null) {
            Integer[] numArr = (Integer[]) colorsOverride.getValue();
            int length = colors.length;
            int length2 = numArr.length;
            // Equal lengths overwrite the passed array in place; a different count allocates a new
            // one, so three stops with four override colours give an int[4].
            if (length == length2) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = numArr[i].intValue();
                }
            } else {
                colors = new int[length2];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    colors[i2] = numArr[i2].intValue();
                }
            }
        }
        return colors;
    }

    @Override
    public final void resolveKeyPath(ContentKeyPath keyPath, int depth, ArrayList accumulator, ContentKeyPath currentPartialKeyPath) {
        GeometryUtils.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden fills draw nothing.
        if (this.hidden) {
            return;
        }
        Path dstPath = this.path;
        dstPath.reset();
        for (int i2 = 0; i2 < this.contents.size(); i2++) {
            dstPath.addPath(((PathProvider) this.contents.get(i2)).getPath(), parentMatrix);
        }
        dstPath.computeBounds(this.bounds, false);
        Shader shader;
        // Type 1 builds a linear gradient; any other value builds a radial one.
        if (this.gradientType == 1) {
            long cacheKey = computeGradientCacheKey();
            LongSparseCache linearCache = this.linearGradientCache;
            shader = (LinearGradient) linearCache.get(cacheKey);
            if (shader == null) {
                PointF start = (PointF) this.startPoint.getValue();
                PointF end = (PointF) this.endPoint.getValue();
                GradientStops gradient = (GradientStops) this.colorStops.getValue();
                // Colours go through resolveColors so an override wins, and the new shader is
                // cached under the current key.
                shader = new LinearGradient(start.x, start.y, end.x, end.y, resolveColors(gradient.colors), gradient.positions, Shader.TileMode.CLAMP);
                linearCache.put(cacheKey, shader);
            }
        } else {
            long cacheKey2 = computeGradientCacheKey();
            LongSparseCache radialCache = this.radialGradientCache;
            shader = (RadialGradient) radialCache.get(cacheKey2);
            if (shader == null) {
                PointF start2 = (PointF) this.startPoint.getValue();
                PointF end2 = (PointF) this.endPoint.getValue();
                GradientStops gradient2 = (GradientStops) this.colorStops.getValue();
                int[] resolvedColors = resolveColors(gradient2.colors);
                float[] positions = gradient2.positions;
                float x = start2.x;
                float y = start2.y;
                // The radius is the start-to-end distance: start 0,0 and end 3,4 give 5.
                float radius = (float) Math.hypot(end2.x - x, end2.y - y);
                if (radius <= 0.0f) {
                    // RadialGradient rejects a radius of zero or less, so coincident points get a
                    // tiny positive one.
                    radius = 0.001f;
                }
                shader = new RadialGradient(x, y, radius, resolvedColors, positions, Shader.TileMode.CLAMP);
                radialCache.put(cacheKey2, shader);
            }
        }
        // The paths were transformed by parentMatrix, so the shader gets the same matrix to line
        // up with them.
        shader.setLocalMatrix(parentMatrix);
        AlphaAwarePaint paint = this.paint;
        paint.setShader(shader);
        ConstantAnimation lottieAnimation = this.colorFilterOverride;
        if (lottieAnimation != null) {
            paint.setColorFilter((ColorFilter) lottieAnimation.getValue());
        }
        AnimatedValue lottieAnimation2 = this.blurAnimation;
        if (lottieAnimation2 != null) {
            float blur = ((Float) lottieAnimation2.getValue()).floatValue();
            // A zero blur removes the mask filter.
            if (blur == 0.0f) {
                paint.setMaskFilter(null);
            } else if (blur != this.blurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
            }
            this.blurRadius = blur;
        }
        ShadowLayerUpdater shadowLayerUpdater = this.shadowLayerUpdater;
        if (shadowLayerUpdater != null) {
            shadowLayerUpdater.applyShadow(paint);
        }
        // Parent alpha is scaled by the opacity percentage: parentAlpha 255 with opacity 50 gives
        // 127, then clamped to 0..255 below.
        int alpha = (int) (((((parentAlpha / 255.0f) * ((Integer) this.opacity.getValue()).intValue()) / 100.0f) * 255.0f) * 1.0f);
        PointF point = GeometryUtils.TEMP_POINT;
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        canvas.drawPath(dstPath, paint);
        TaskUtils.decrementCount();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int computeGradientCacheKey() {
        float f = this.startPoint.progress;
        int i = this.scale;
        // Each progress is rounded to a step count of scale: progress 0.26 with scale 10 gives
        // step 3.
        int startStep = Math.round(f * i);
        int endStep = Math.round(this.endPoint.progress * i);
        int colorStep = Math.round(this.colorStops.progress * i);
        // Zero steps are skipped so they do not zero the product; with steps 3, 10 and 0 the key
        // is 3*527=1581, then 1581*31*10=490110.
        int hash = 17;
        if (startStep != 0) {
            hash = startStep * 527;
        }
        if (endStep != 0) {
            hash = hash * 31 * endStep;
        }
        return colorStep != 0 ? hash * 31 * colorStep : hash;
    }
}
