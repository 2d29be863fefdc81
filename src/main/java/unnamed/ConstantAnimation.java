/*
 * Keyframe animation with no keyframes that always yields one fixed value, passed through the
 * value callback.
 */
package unnamed;

import java.util.Collections;

public final class ConstantAnimation extends KeyframeAnimation {
    public final Object value;

    public ConstantAnimation(CurrencyFormatter valueCallback, Object initialValue) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = initialValue;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        CurrencyFormatter valueCallback = this.valueCallback;
        Object obj = this.value;
        float f = this.progress;
        // The stored value is passed as both start and end value and both frame arguments are 0.
        // The current progress fills all three progress slots.
        return valueCallback.computeValue(0.0f, 0.0f, obj, obj, f, f, f);
    }

    @Override
    public final Object getValueForKeyframe(KeyframeData keyframeData, float f) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        if (this.valueCallback == null) {
            return;
        }
        super.notifyListeners();
    }

    @Override
    public final void setProgress(float f) {
        // Only stores the progress and notifies no listeners.
        this.progress = f;
    }
}
