package unnamed;

/**
 * Implemented by GradientFillContent2 and ShadowLayerUpdater.
 */
public interface ValueChangeListener {
    void onValueChanged();
}
