package unnamed;

/**
 * A receiver whose scale a bound float callback sets (ReceiverDispatch kinds 13 to 15).
 */
public interface ClickHandler {
    void setScale(float scale);

    static void applyScale(ClickHandler handler, float scale) {
        handler.setScale(scale);
    }
}
