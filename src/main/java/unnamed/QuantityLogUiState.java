package unnamed;

/**
 * A quantity-log editor state that remembers how the editor was entered. ActivityEffectHandler's
 * close effect reads it from the screen's state: an entry point that is an EntryWithoutTransition
 * closes without the exit transition; any other state closes with it.
 */
public class QuantityLogUiState implements ViewState {
    public final Object entryPoint;

    public QuantityLogUiState(Object entryPoint) {
        this.entryPoint = entryPoint;
    }
}
