/*
 * Draws a group of shape contents several times, placing each copy with a transform evaluated at
 * its index plus an animated offset. absorbContent must run first: it removes every content listed
 * before this one and wraps them in the ContentGroup that getPath, draw, getBounds and setContents
 * use. Any update to the copies, offset or transform animations invalidates the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawingContent, PathProvider, ListIteratorAction, KeyPathElement, ContentGroupElement {
    public final AnimatedDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final FloatKeyframeAnimation copies;
    public final FloatKeyframeAnimation offset;
    public final AnimatableTransform transform;
    public ContentGroup contentGroup;
    public final Matrix matrix;
    public final Path path;

    public RepeaterContent(AnimatedDrawable animatedDrawable, BaseLayer baseLayer, RepeaterData repeaterData) {
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        this.path = new Path();
        this.drawable = animatedDrawable;
        this.layer = baseLayer;
        this.name = repeaterData.name;
        this.hidden = repeaterData.hidden;
        // Each animation is registered with the layer so it advances with it, and has this content
        // as listener so every update reaches onValueChanged.
        BaseKeyframeAnimation copiesAnimation = repeaterData.copies.createAnimation();
        this.copies = (FloatKeyframeAnimation) copiesAnimation;
        baseLayer.addAnimation(copiesAnimation);
        copiesAnimation.addUpdateListener(this);
        BaseKeyframeAnimation offsetAnimation = ((AnimatableValue) repeaterData.offset).createAnimation();
        this.offset = (FloatKeyframeAnimation) offsetAnimation;
        baseLayer.addAnimation(offsetAnimation);
        offsetAnimation.addUpdateListener(this);
        TransformData transformData = (TransformData) repeaterData.transform;
        transformData.getClass();
        AnimatableTransform animatableTransform = new AnimatableTransform(transformData);
        this.transform = animatableTransform;
        animatableTransform.addAnimationsToLayer(baseLayer);
        animatableTransform.addListener(this);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.contentGroup.getBounds(rectF, matrix, z);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        Path path = this.contentGroup.getPath();
        Path path2 = this.path;
        // The path and matrix fields are reset and reused on every call, so the returned Path is
        // overwritten by the next call.
        path2.reset();
        // The copy count is truncated to an int, so 3.7 yields copies 2, 1 and 0. With an offset
        // of 0.5, they use the transform matrices at 2.5, 1.5 and 0.5, each applied to the group's
        // path.
        float copyCount = (Float) this.copies.getValue();
        float offsetValue = (Float) this.offset.getValue();
        for (int i = ((int) copyCount) - 1; i >= 0; i--) {
            Matrix matrix = this.transform.getMatrixAt(i + offsetValue);
            Matrix matrix2 = this.matrix;
            matrix2.set(matrix);
            path2.addPath(path, matrix2);
        }
        return path2;
    }

    @Override
    public final void setContents(List list, List list2) {
        this.contentGroup.setContents(list, list2);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        GeometryUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
        for (int i2 = 0; i2 < this.contentGroup.contents.size(); i2++) {
            NamedListUpdater content = (NamedListUpdater) this.contentGroup.contents.get(i2);
            if (content instanceof ContentGroupElement) {
                GeometryUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, (ContentGroupElement) content);
            }
        }
    }

    @Override
    public final void addValueCallback(CurrencyFormatter lottieValueCallback, Object obj) {
        if (!this.transform.applyValueCallback(lottieValueCallback, obj)) {
            // The transform gets the first chance to take the callback; only if it declines are
            // the copies and offset keys matched, by identity.
            if (obj == ColorDefaults.REPEATER_COPIES) {
                this.copies.setValueCallback(lottieValueCallback);
            } else if (obj == ColorDefaults.REPEATER_OFFSET) {
                this.offset.setValueCallback(lottieValueCallback);
            }
        }
    }

    @Override
    public final void absorbContent(ListIterator listIterator) {
        // Runs at most once, because a non-null group means the content was already absorbed.
        if (this.contentGroup != null) {
            return;
        }
        // Steps back to this element, then removes every earlier content. Reversing restores their
        // order, so A, B, this gives a group of A followed by B.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        ArrayList arrayList = new ArrayList();
        while (listIterator.hasPrevious()) {
            arrayList.add((NamedListUpdater) listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(arrayList);
        this.contentGroup = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, arrayList, null);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        float copyCount = (Float) this.copies.getValue();
        float offsetValue = (Float) this.offset.getValue();
        AnimatableTransform animatableTransform = this.transform;
        // The opacities are percentages; dividing by 100 gives a 0 to 1 factor that scales the
        // incoming alpha.
        float startOpacity = ((Float) ((BaseKeyframeAnimation) animatableTransform.startOpacity).getValue()).floatValue() / 100.0f;
        float endOpacity = ((Float) ((BaseKeyframeAnimation) animatableTransform.endOpacity).getValue()).floatValue() / 100.0f;
        for (int i2 = ((int) copyCount) - 1; i2 >= 0; i2--) {
            Matrix matrix2 = this.matrix;
            matrix2.set(matrix);
            matrix2.preConcat(animatableTransform.getMatrixAt(i2 + offsetValue));
            // Each copy's alpha is interpolated by index / count. With 4 copies, a start of 1.0,
            // an end of 0.5 and alpha 255, copy 2 uses 0.5, which gives 0.75 * 255 = 191 after the
            // cast.
            this.contentGroup.draw(canvas, matrix2, (int) (GeometryUtils.lerp(startOpacity, endOpacity, i2 / copyCount) * i));
        }
    }
}
