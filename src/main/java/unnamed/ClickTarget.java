package unnamed;

/**
 * A view target whose click ClickDispatcher 10 forwards.
 */
public interface ClickTarget {
    void onClicked();
}
