/*
 * Drives a paint's drop shadow from animated values. The constructor builds five animations from a
 * ShadowEffect: color, opacity, angle, distance and radius. It listens to each one and adds each
 * to the layer. Any change marks the shadow dirty and is passed on to the outer listener.
 * applyShadow recomputes the paint's shadow layer only when it is dirty, so repeated draws without
 * changes cost nothing.
 */
package unnamed;

import android.graphics.Color;

public final class ShadowLayerUpdater implements ValueChangeListener {

    public final ValueChangeListener listener;

    public final FloatAnimation opacity;

    public final FloatAnimation angle;
    public final FloatAnimation distance;

    public final FloatAnimation radius;

    public final ColorAnimation color;

    public boolean dirty = true;

    public ShadowLayerUpdater(ValueChangeListener listener, AnimationLayer layer, ShadowEffect effect) {
        this.listener = listener;
        BaseAnimation colorAnimation = ((ColorProperty) effect.color).createAnimation();
        this.color = (ColorAnimation) colorAnimation;
        colorAnimation.addListener(this);
        layer.addAnimation(colorAnimation);
        BaseAnimation opacityAnimation = ((FloatProperty) effect.opacity).createAnimation();
        this.opacity = (FloatAnimation) opacityAnimation;
        opacityAnimation.addListener(this);
        layer.addAnimation(opacityAnimation);
        BaseAnimation angleAnimation = ((FloatProperty) effect.angle).createAnimation();
        this.angle = (FloatAnimation) angleAnimation;
        angleAnimation.addListener(this);
        layer.addAnimation(angleAnimation);
        BaseAnimation distanceAnimation = ((FloatProperty) effect.distance).createAnimation();
        this.distance = (FloatAnimation) distanceAnimation;
        distanceAnimation.addListener(this);
        layer.addAnimation(distanceAnimation);
        BaseAnimation radiusAnimation = ((FloatProperty) effect.radius).createAnimation();
        this.radius = (FloatAnimation) radiusAnimation;
        radiusAnimation.addListener(this);
        layer.addAnimation(radiusAnimation);
    }

    public final void applyShadow(AlphaAwarePaint alphaAwarePaint) {
        if (this.dirty) {
            // The flag is cleared before the values are read, so a change reported during this
            // computation marks the shadow dirty again.
            this.dirty = false;
            // angle is given in degrees
            double radians = ((Float) this.angle.getValue()).floatValue() * 0.017453292519943295;
            float distanceValue = (Float) this.distance.getValue();
            // Angle 0° with distance 10 gives an x offset of 0 and a y offset of cos(π)·10 = −10,
            // which moves the shadow up. Angle 90° gives an x offset of 10 and a y offset of about
            // 0.
            float sin = ((float) Math.sin(radians)) * distanceValue;
            float cos = ((float) Math.cos(radians + 3.141592653589793d)) * distanceValue;
            int colorValue = (Integer) this.color.getValue();
            // The rounded opacity replaces the color's own alpha, and only its red, green and blue
            // channels are kept.
            int argb = Color.argb(Math.round(((Float) this.opacity.getValue()).floatValue()), Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
            alphaAwarePaint.setShadowLayer(((Float) this.radius.getValue()).floatValue(), sin, cos, argb);
        }
    }

    @Override
    public final void onValueChanged() {
        // Setting dirty before notifying means any redraw the listener triggers picks up the new
        // values.
        this.dirty = true;
        this.listener.onValueChanged();
    }

    public final void observe(CurrencyFormatter callback) {
        // The callback is wrapped in a ShadowLayerUpdater_Observer and attached to the opacity
        // animation only.
        this.opacity.setValueCallback(new ShadowLayerUpdater_Observer(callback));
    }
}
