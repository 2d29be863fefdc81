/*
 * Drawable stroke content for an animation layer: the constructor translates the shape's cap and
 * join types into Paint settings for StrokeContentBase, and builds a color animation from the
 * shape that is registered with the layer and listened to by this object. addValueCallback lets a
 * caller override the stroke color or attach a color filter animation, and draw applies the
 * current color and any filter to the paint before the base class strokes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeContent extends StrokeContentBase {
    public final ContentLayer container;
    public final String name;
    public final boolean hidden;
    public final ColorAnimation colorAnimation;
    public ConstantAnimation colorFilterAnimation;

    public StrokeContent(AnimationHost host, ContentLayer layer, StrokeShape shape) {
        // Cap ordinals map 0 to BUTT, 1 to ROUND and anything else to SQUARE; join ordinals map 0
        // to MITER, 1 to ROUND, 2 to BEVEL and anything else to null.
        super(host, layer, EnumCodes.ordinalOf(shape.capType) != 0 ? EnumCodes.ordinalOf(shape.capType) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, EnumCodes.ordinalOf(shape.joinType) != 0 ? EnumCodes.ordinalOf(shape.joinType) != 1 ? EnumCodes.ordinalOf(shape.joinType) != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, shape.miterLimit, shape.opacity, shape.width, shape.dashPattern, shape.dashOffset);

        this.container = layer;
        this.name = shape.name;
        this.hidden = shape.hidden;
        ColorAnimation createAnimation = (ColorAnimation) shape.color.build();
        this.colorAnimation = createAnimation;

        createAnimation.addListener(this);

        layer.addAnimation(createAnimation);
    }

    @Override
    public final void addValueCallback(CurrencyFormatter callback, Object obj) {
        super.addValueCallback(callback, obj);
        PointF pointF = ColorDefaults.firstPoint;
        // property key 2 selects the stroke color
        Integer colorProperty = 2;
        // The comparison is by reference; it matches a caller's autoboxed 2 because
        // Integer.valueOf caches small values.
        if (obj == colorProperty) {
            this.colorAnimation.setValueCallback(callback);
        } else if (obj == ColorDefaults.emptyColorFilter) {
            // The previous filter animation, if any, is taken off the layer before the field is
            // replaced.
            ConstantAnimation previousAnimation = this.colorFilterAnimation;
            ContentLayer layer = this.container;
            if (previousAnimation != null) {
                layer.removeAnimation(previousAnimation);
            }
            ConstantAnimation filterAnimation = new ConstantAnimation(callback, null);
            this.colorFilterAnimation = filterAnimation;
            filterAnimation.addListener(this);
            layer.addAnimation(this.colorAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        // Hidden strokes draw nothing, not even the base stroke.
        if (this.hidden) {
            return;
        }
        ColorAnimation animation = this.colorAnimation;
        int color = animation.interpolateColor(animation.getStartColor(), animation.getEndColor());
        Paint paint = this.paint;
        paint.setColor(color);
        ConstantAnimation constantAnimation = this.colorFilterAnimation;
        if (constantAnimation != null) {
            paint.setColorFilter((ColorFilter) constantAnimation.getValue());
        }

        super.draw(canvas, matrix, alpha);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
